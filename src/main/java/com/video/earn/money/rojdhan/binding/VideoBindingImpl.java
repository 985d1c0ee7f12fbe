/*
 * Builds a VideoBinding from an inflated view tree. mapBindings fills an 11-slot array from a
 * static id table, with the root in slot 0. The private constructor casts each slot in
 * VideoBinding's parameter order and keeps the LinearLayout root privately. It then clears the
 * root's tag, attaches the binding to the root and calls invalidateAll. Rebinding only takes and
 * clears one dirty-flag word under the object's lock.
 */
package com.video.earn.money.rojdhan.binding;

import android.view.View;

import com.video.earn.money.rojdhan.R;

public class VideoBindingImpl extends VideoBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids run from 1 to 10. The ids videoview, progressbar and
        // time_progress become the fields videoView, progressBar and timeProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.video_frame, 3);
        // Slot 4 must hold the custom video view type, or the cast in the private constructor
        // fails.
        sViewsWithIds.put(R.id.videoview, 4);
        sViewsWithIds.put(R.id.controller, 5);
        sViewsWithIds.put(R.id.main_image, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        sViewsWithIds.put(R.id.timer_frame, 8);
        sViewsWithIds.put(R.id.time_progress, 9);
        sViewsWithIds.put(R.id.adbar, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public VideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 11 covers the root and slots 1 to 10. Raising the highest slot past 10 would
        // need this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its field's slot. For example, adBar reads bindings[10] from R.id.adbar,
        // and videoView reads bindings[4] from R.id.videoview. A mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.exoplayer.UniversalMediaController) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.core.exoplayer.TimeProgress) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.core.exoplayer.UniversalVideoView) bindings[4]
            );
        // The slot 0 root must be a LinearLayout. It stays private because VideoBinding has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the rebind it schedules sees them all set.
        invalidateAll();
    }
    public void invalidateAll() {
        // One flag bit is set under the lock, then the base class is asked to schedule
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until executeBindings clears the flags: they start with all bits
            // set and invalidateAll leaves 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically. No view is written afterwards, so a pass
        // only clears pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
