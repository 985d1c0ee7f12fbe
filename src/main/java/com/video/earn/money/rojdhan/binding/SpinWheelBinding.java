/*
 * Exposes fifteen views of a spin-wheel screen as public final fields: the LuckyWheelView with its
 * border, topper and center images, two frames, the diamond and coin icons with their texts, the
 * remain text, a gift icon, the play button, the toolbar and the ad bar. The subclass constructor
 * sets each field once from the inflated layout.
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

import androidx.core.wheel.LuckyWheelView;

public abstract class SpinWheelBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final ImageView coinIcon;
    public final TextView coinText;
    public final ImageView diamondIcon;
    public final TextView diamondText;
    public final ImageView giftIcon;
    /**
     * luckyWheel is typed LuckyWheelView, so the layout's luckyWheel view must be that type or the
     * subclass cast throws ClassCastException.
     */
    public final LuckyWheelView luckyWheel;
    public final Button play;
    public final TextView remain;
    public final ImageView spinBorder;
    public final ImageView spinCenter;
    public final ImageView spinTopper;
    public final Toolbar toolbar;
    public final FrameLayout topFrame;
    public final FrameLayout wheelFrame;

    /**
     * Parameters run in alphabetical field order, and the subclass reads its slots in this same
     * order rather than in slot order.
     */
    protected SpinWheelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout adBar
        , ImageView coinIcon
        , TextView coinText
        , ImageView diamondIcon
        , TextView diamondText
        , ImageView giftIcon
        , LuckyWheelView luckyWheel
        , Button play
        , TextView remain
        , ImageView spinBorder
        , ImageView spinCenter
        , ImageView spinTopper
        , Toolbar toolbar
        , FrameLayout topFrame
        , FrameLayout wheelFrame
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.coinIcon = coinIcon;
        this.coinText = coinText;
        this.diamondIcon = diamondIcon;
        this.diamondText = diamondText;
        this.giftIcon = giftIcon;
        this.luckyWheel = luckyWheel;
        this.play = play;
        this.remain = remain;
        this.spinBorder = spinBorder;
        this.spinCenter = spinCenter;
        this.spinTopper = spinTopper;
        this.toolbar = toolbar;
        this.topFrame = topFrame;
        this.wheelFrame = wheelFrame;
    }

}
