/*
 * Exposes a points-summary screen as public final fields: five TextView pairs named pointN and
 * textN, an error TextView, a request button, the toolbar and the ad bar frame. The subclass
 * constructor sets each field once from the inflated layout, and callers use the fields directly
 * instead of looking up IDs.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PointsSummaryBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final TextView error;
    /**
     * point1 to point5 and text1 to text5 are separate fields. The subclass gives each pointN the
     * slot just before its textN, so the five pairs occupy slots 2 to 11.
     */
    public final TextView point1;
    public final TextView point2;
    public final TextView point3;
    public final TextView point4;
    public final TextView point5;
    public final Button request;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final Toolbar toolbar;

    protected PointsSummaryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout adBar
        , TextView error
        , TextView point1
        , TextView point2
        , TextView point3
        , TextView point4
        , TextView point5
        , Button request
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.error = error;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.point5 = point5;
        this.request = request;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.toolbar = toolbar;
    }

}
