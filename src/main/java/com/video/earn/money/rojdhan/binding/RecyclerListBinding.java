/*
 * Exposes the two views of a list layout, a RecyclerView and a ProgressBar, as public final
 * fields. The subclass constructor sets each of them once, taking the views from the inflated
 * layout that it maps by ID.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    protected RecyclerListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
