/*
 * Holds final references to the six widgets of a rating screen: an ad container, two images, a
 * text view, a button and a toolbar. A subclass finds these widgets in an inflated layout and
 * passes them in through the constructor.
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

public abstract class BaseRateBinding extends ViewDataBinding {
    /**
     * Passes the component, root and local field count to ViewDataBinding first, as Java requires,
     * and then stores each widget. A null argument stays null in its final field.
     */
    protected BaseRateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adbar
        , ImageView banner
        , TextView description
        , Button rate
        , ImageView start
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adbar = adbar;
        this.banner = banner;
        this.description = description;
        this.rate = rate;
        this.start = start;
        this.toolbar = toolbar;
    }
    public final FrameLayout adbar;
    public final ImageView banner;
    public final TextView description;
    public final Button rate;
    public final ImageView start;
    public final Toolbar toolbar;
}
