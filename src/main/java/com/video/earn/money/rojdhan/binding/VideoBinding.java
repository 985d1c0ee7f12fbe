/*
 * Gives typed access to the views of a playback layout: three custom views from
 * androidx.core.exoplayer, a toolbar, two ImageViews, a ProgressBar and three FrameLayouts. A
 * subclass finds the views and passes them to the protected constructor. That constructor sets up
 * ViewDataBinding, then stores each in a final public field.
 */
package com.video.earn.money.rojdhan.binding;

public abstract class VideoBinding extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout adBar;
    public final android.widget.ImageView banner;
    /**
     * From id controller at slot 5. Along with videoView and timeProgress, it is one of the three
     * custom view types the subclass casts to.
     */
    public final androidx.core.exoplayer.UniversalMediaController controller;
    public final android.widget.ImageView mainImage;
    public final android.widget.ProgressBar progressBar;
    public final androidx.core.exoplayer.TimeProgress timeProgress;
    public final android.widget.FrameLayout timerFrame;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.FrameLayout videoFrame;
    /**
     * From id videoview at slot 4, inside the slot range just after videoFrame at slot 3.
     */
    public final androidx.core.exoplayer.UniversalVideoView videoView;
    /**
     * The parameters match the field order. adBar, timerFrame and videoFrame are all FrameLayout,
     * so swapping them still compiles but binds the wrong container.
     */
    protected VideoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout adBar
        , android.widget.ImageView banner
        , androidx.core.exoplayer.UniversalMediaController controller
        , android.widget.ImageView mainImage
        , android.widget.ProgressBar progressBar
        , androidx.core.exoplayer.TimeProgress timeProgress
        , android.widget.FrameLayout timerFrame
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.FrameLayout videoFrame
        , androidx.core.exoplayer.UniversalVideoView videoView
    ) {
        // The base constructor runs first, so the fields are unset until it returns.
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.controller = controller;
        this.mainImage = mainImage;
        this.progressBar = progressBar;
        this.timeProgress = timeProgress;
        this.timerFrame = timerFrame;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
        this.videoView = videoView;
    }
}
