/*
 * Builds a ProfileBinding from an inflated view tree. A static table maps nine view ids to slots 1
 * to 9, and mapBindings fills a 10-slot array. The private constructor casts each slot in
 * ProfileBinding's parameter order and keeps the root from slot 0 in a private field. It then
 * clears the root's tag, attaches the binding to the root and calls invalidateAll. Dirty tracking
 * is one flag word under the object's lock, and executeBindings only resets it.
 */
package com.video.earn.money.rojdhan.binding;

import android.view.View;

import com.video.earn.money.rojdhan.R;

public class ProfileBindingImpl2 extends ProfileBinding  {

    /**
     * Null, so there are no included layouts for mapBindings to wire up.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids start at 1. Example: R.id.name goes to slot 4 and is passed on as
        // nameInput.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.main_linear, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.update, 7);
        sViewsWithIds.put(R.id.change, 8);
        sViewsWithIds.put(R.id.adbar, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ProfileBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 10 must exceed the highest slot, 9 for adbar; a higher slot would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, not slot order. For example, emailInput is fourth
        // and reads bindings[5] from R.id.email, while nameInput is sixth and reads bindings[4].
        // Swapping those two indices compiles but puts the email box in nameInput.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        // The root from slot 0 must be a LinearLayout, or this cast throws. It is kept privately,
        // because ProfileBinding exposes no field for the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled rebind finds them set.
        invalidateAll();
    }
    public void invalidateAll() {
        // It sets one flag bit under the lock and then schedules a rebind through the base class.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Nonzero from construction until executeBindings clears it: the field starts with all
        // bits set and invalidateAll leaves 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically under the lock. Nothing is written to the
        // views afterwards, so a pass only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
