/*
 * Binds a splash layout whose FrameLayout root holds a logo image and a progress bar. The static
 * table puts those two ids in slots 1 and 2, and mapBindings returns a three-slot array. The
 * private constructor casts the slots into the base fields, then tags the root and requests a
 * rebind.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.video.earn.money.rojdhan.R;

public class SplashBinding extends BaseSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * Every bit starts set, so hasPendingBindings() is true even before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 1 and the progress bar from slot 2. A layout view of another
        // class at either id throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[1]
            ,(ProgressBar) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1 under the lock, then asks the base class to schedule a rebind.
     * The constructor calls this method, so the initial -1 never survives construction.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock makes hasPendingBindings() return false until the
        // next invalidateAll(). No view values are set afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
