/*
 * Builds a ReferralBinding from an inflated view tree. mapBindings fills a 9-slot array by the
 * static id table, with the root in slot 0. The private constructor casts each slot in
 * ReferralBinding's parameter order and keeps the LinearLayout root privately. After clearing the
 * root's tag and attaching the binding to the root, it calls invalidateAll. Rebinding only takes
 * and clears the dirty flags under the object's lock.
 */
package com.video.earn.money.rojdhan.binding;

import android.view.View;

import com.video.earn.money.rojdhan.R;

public class ReferralBindingImpl extends ReferralBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: the layout brings in no included layouts for mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids are numbered from 1. The field names differ from the id
        // spellings: R.id.referell_title goes to slot 3 and becomes messageText, and R.id.tap
        // goes to slot 5 and becomes copyCodeText.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.referell_title, 3);
        sViewsWithIds.put(R.id.referell_code, 4);
        sViewsWithIds.put(R.id.tap, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.invite, 7);
        sViewsWithIds.put(R.id.adbar, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ReferralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 9 covers slot 0 for the root plus slots 1 to 8; it must grow if a slot above
        // 8 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReferralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ReferralBinding's parameters: nativeAdContainer gets bindings[8] from
        // adbar, and descriptionText gets bindings[6] from description. A view of another type in
        // any slot raises ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // The slot 0 root must be a LinearLayout. It is held privately because ReferralBinding has
        // no root field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // It runs last, so the rebind it schedules sees every field set.
        invalidateAll();
    }
    public void invalidateAll() {
        // It sets one flag bit under the lock before asking the base class to schedule
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true until executeBindings clears the flags: they start all-ones and
            // invalidateAll leaves 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. No view is updated after that, so
        // a pass only clears pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
