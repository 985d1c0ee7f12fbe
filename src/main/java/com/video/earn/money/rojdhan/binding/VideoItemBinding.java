/*
 * Exposes the six views of a video item layout as public final fields: a title text, a main image
 * with a play icon and a progress bar, the frame around the image, and the main LinearLayout. The
 * subclass constructor sets each field once from the inflated layout.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final FrameLayout imageFrame;
    public final ImageView mainImage;
    public final LinearLayout mainLinear;
    public final ImageView playIcon;
    public final ProgressBar progressBar;
    public final TextView title;

    /**
     * The subclass passes 0 as localFieldCount, so no observable fields are tracked and only these
     * view references are stored.
     */
    protected VideoItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout imageFrame
        , ImageView mainImage
        , LinearLayout mainLinear
        , ImageView playIcon
        , ProgressBar progressBar
        , TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageFrame = imageFrame;
        this.mainImage = mainImage;
        this.mainLinear = mainLinear;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.title = title;
    }

}
