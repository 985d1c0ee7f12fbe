/*
 * Exposes the eight views of an account-deletion screen as public final fields, each assigned once
 * by the subclass constructor from a view already found in the inflated layout. Callers reach the
 * message text, the password and confirm inputs, the delete button, the toolbar, the banner and
 * the ad bar through these fields, without any ID lookups.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.exoplayer.JennyEditText;

public abstract class DeleteAccountBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final ImageView banner;
    public final EditText confirmPasswordInput;
    public final Button deleteButton;
    public final LinearLayout mainLinear;
    public final TextView message;
    /**
     * passwordInput is a JennyEditText while confirmPasswordInput is a plain EditText. The layout must
     * declare these exact types, or the subclass's casts fail.
     */
    public final JennyEditText passwordInput;
    public final Toolbar toolbar;

    /**
     * localFieldCount goes straight to the base class. The subclass passes 0, so no observable
     * fields are tracked, and the views are the only state this binding holds.
     */
    protected DeleteAccountBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout adBar
        , ImageView banner
        , EditText confirmPasswordInput
        , Button deleteButton
        , LinearLayout mainLinear
        , TextView message
        , JennyEditText passwordInput
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.confirmPasswordInput = confirmPasswordInput;
        this.deleteButton = deleteButton;
        this.mainLinear = mainLinear;
        this.message = message;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
    }

}
