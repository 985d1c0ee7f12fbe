/*
 * Holds the single view reference, a FrameLayout named adBar, that the bar layout exposes; a
 * subclass finds that view in the inflated layout and passes it up once, in the constructor.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AdBarBinding extends ViewDataBinding {
    public final FrameLayout adBar;

    protected AdBarBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout adBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
    }

}
