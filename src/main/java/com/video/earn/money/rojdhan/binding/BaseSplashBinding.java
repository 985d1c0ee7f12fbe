/*
 * Keeps final references to a logo image and a progress bar, which a subclass constructor supplies
 * after ViewDataBinding is set up with the component, root and local field count.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public abstract class BaseSplashBinding extends ViewDataBinding {
    protected BaseSplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.progressBar = progressBar;
    }
    public final ImageView logo;
    public final ProgressBar progressBar;
}
