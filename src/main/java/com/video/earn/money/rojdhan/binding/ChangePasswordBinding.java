/*
 * Exposes the eight views of a password-change screen as public final fields, each set once by the
 * subclass constructor from a view already found in the inflated layout. Callers use these fields
 * directly, for example the three password inputs and the change button, instead of looking views
 * up by ID.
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

import androidx.core.exoplayer.JennyEditText;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final ImageView banner;
    public final Button change;
    public final LinearLayout mainLinear;
    public final EditText newConfirmPassword;
    /**
     * newPassword and oldPassword are typed JennyEditText, while newConfirmPassword is a plain
     * EditText. A layout that declares other types makes the subclass's casts throw
     * ClassCastException at construction.
     */
    public final JennyEditText newPassword;
    public final JennyEditText oldPassword;
    public final Toolbar toolbar;

    protected ChangePasswordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout adBar
        , ImageView banner
        , Button change
        , LinearLayout mainLinear
        , EditText newConfirmPassword
        , JennyEditText newPassword
        , JennyEditText oldPassword
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.change = change;
        this.mainLinear = mainLinear;
        this.newConfirmPassword = newConfirmPassword;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.toolbar = toolbar;
    }

}
