/*
 * Stores final references to an ad container, a tab strip, a toolbar and a pager, so a subclass
 * can hand over the widgets it has found in an inflated layout.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseTabBinding extends ViewDataBinding {
    /**
     * The widgets are assigned only after the ViewDataBinding constructor returns. Because the
     * fields are final, each one stays fixed for the lifetime of the binding, and a null passed
     * here stays null.
     */
    protected BaseTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adbar
        , TabLayout tablayout
        , Toolbar toolbar
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adbar = adbar;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    public final FrameLayout adbar;
    public final TabLayout tablayout;
    public final Toolbar toolbar;
    public final ViewPager viewpager;
}
