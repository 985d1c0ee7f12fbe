/*
 * Builds a SignupBinding from an inflated view tree. mapBindings fills an 11-slot array by a
 * static table that gives ten ids slots 1 to 10, with slot 0 for the root. The private constructor
 * casts each slot in SignupBinding's parameter order and keeps the FrameLayout root privately. It
 * then clears the root's tag, attaches the binding and calls invalidateAll. Dirty tracking is one
 * flag word under the object's lock, which executeBindings only resets.
 */
package com.video.earn.money.rojdhan.binding;

import android.view.View;

import com.video.earn.money.rojdhan.R;

public class SignupBindingImpl extends SignupBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so numbering starts at 1. Each slot must be unique and
        // below 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.email, 3);
        // password gets slot 4; the constructor casts that slot to the custom edit-text type for
        // passwordEdit.
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.confirm_password, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.referell, 7);
        sViewsWithIds.put(R.id.forgot, 8);
        sViewsWithIds.put(R.id.signup, 9);
        sViewsWithIds.put(R.id.already, 10);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public SignupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus 1 to 10. The highest slot, 10 for already, must stay below this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order. For example, alreadyText comes first and
        // reads bindings[10], while confirmPasswordEdit reads bindings[5] from
        // R.id.confirm_password.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (androidx.core.exoplayer.JennyEditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[9]
            );
        // Unlike the other screens, this root is a FrameLayout. A layout whose outer element is
        // anything else throws here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        // One flag bit is set under the lock, then the base class schedules a rebind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings runs, because the flags
            // start all-ones and invalidateAll sets 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. No view is written after that, so
        // the pass only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
