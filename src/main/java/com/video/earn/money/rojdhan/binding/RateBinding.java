/*
 * Binds a rating screen layout. A static table gives six view ids the slots 1 to 6, mapBindings
 * fills a seven-slot array with the LinearLayout root in slot 0, and the private constructor casts
 * the slots into the base class's widget fields. A long dirty flag, guarded by the binding's own
 * lock, tracks whether a rebind is pending.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.earn.money.rojdhan.R;

public class RateBinding extends BaseRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.rate, 5);
        sViewsWithIds.put(R.id.adbar, 6);
    }

    /**
     * Every bit starts set, so hasPendingBindings() reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RateBinding(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: the root at 0 plus one per id. For example, R.id.start lands
        // in slot 3 and becomes the start ImageView, and any id missing from the layout yields a
        // null field.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(FrameLayout) bindings[6]
            ,(ImageView) bindings[2]
            ,(TextView) bindings[4]
            ,(Button) bindings[5]
            ,(ImageView) bindings[3]
            ,(Toolbar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The constructor calls this, so every new binding starts with flags of 0x1 and a rebind
     * already requested. The write here and the read in hasPendingBindings() use the same lock.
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
        // Taking and clearing the flags together under the lock means hasPendingBindings() returns
        // false afterwards, until invalidateAll() runs again. Nothing else is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
