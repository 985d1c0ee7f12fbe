/*
 * Binds a tabbed screen layout with a LinearLayout root, a toolbar, a tab strip, a pager and an ad
 * container. The static table gives those four ids the slots 1 to 4, mapBindings fills a five-slot
 * array, and the private constructor casts each slot into the base fields. invalidateAll(),
 * hasPendingBindings() and executeBindings() share one dirty flag, guarded by the binding's own
 * lock.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.video.earn.money.rojdhan.R;

public class TabBinding extends BaseTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.adbar, 4);
    }

    /**
     * Every bit starts set, so hasPendingBindings() reports pending work from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public TabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: slot 4 (adbar)
        // comes first, then slots 2, 1 and 3.
        super(bindingComponent, root, 0
            ,(FrameLayout) bindings[4]
            ,(TabLayout) bindings[2]
            ,(Toolbar) bindings[1]
            ,(ViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets only bit 0x1 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll() and executeBindings() use when they
     * write it. A nonzero value, such as 0x1 after construction, means a rebind is still due.
     */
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
        synchronized (this) {
            // Zeroing here, under the lock, ends the pending state until invalidateAll() sets 0x1
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
