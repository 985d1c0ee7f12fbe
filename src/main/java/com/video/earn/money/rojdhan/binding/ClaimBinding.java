/*
 * Exposes five views of a claim screen as public final fields: the toolbar, the banner image, a
 * text view, the get button and the ad bar frame. The subclass constructor sets each of them once
 * from the inflated layout.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ClaimBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final ImageView banner;
    /**
     * getButton and textView are filled from the layout IDs get and text, so these field names
     * differ from the IDs.
     */
    public final Button getButton;
    public final TextView textView;
    public final Toolbar toolbar;

    protected ClaimBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout adBar
        , ImageView banner
        , Button getButton
        , TextView textView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.getButton = getButton;
        this.textView = textView;
        this.toolbar = toolbar;
    }

}
