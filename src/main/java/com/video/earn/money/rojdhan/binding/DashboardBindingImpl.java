/*
 * Builds the dashboard binding from an inflated view tree. A static table gives each view id a
 * slot number. mapBindings walks the tree under the root and fills a 62-slot array by that table.
 * The private constructor casts each slot to its field type and passes them to DashboardBinding in
 * field order, then clears the root's tag, attaches the binding to the root and marks it dirty.
 * Rebinding only resets a dirty-flag word guarded by the object's lock, because executeBindings
 * writes to no view.
 */
package com.video.earn.money.rojdhan.binding;

import android.view.View;

import com.video.earn.money.rojdhan.R;

public class DashboardBindingImpl extends DashboardBinding  {

    /**
     * Null, so mapBindings is given no included layouts and creates no nested bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids run from 1 to 61 with no gaps. Each number must be
        // unique and below the array size 62 given to mapBindings; two ids sharing a slot would
        // leave one view unbound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_linear, 3);
        sViewsWithIds.put(R.id.name_linear, 4);
        // name, number and edit at slots 5, 6 and 7 become the fields nameText, numberText and
        // editIcon.
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.coin_linear, 8);
        sViewsWithIds.put(R.id.coin_icon, 9);
        sViewsWithIds.put(R.id.coin_text, 10);
        sViewsWithIds.put(R.id.diamond_linear, 11);
        sViewsWithIds.put(R.id.diamond_icon, 12);
        sViewsWithIds.put(R.id.diamond_text, 13);
        sViewsWithIds.put(R.id.linear1, 14);
        sViewsWithIds.put(R.id.diamond_header, 15);
        // icon ids are not numbered in slot order: icon8 takes slot 16, ahead of icon1 at slot 20.
        sViewsWithIds.put(R.id.icon8, 16);
        sViewsWithIds.put(R.id.daily_linear, 17);
        sViewsWithIds.put(R.id.daily_icon, 18);
        sViewsWithIds.put(R.id.daily_text, 19);
        sViewsWithIds.put(R.id.icon1, 20);
        sViewsWithIds.put(R.id.daily_value, 21);
        sViewsWithIds.put(R.id.video_linear, 22);
        sViewsWithIds.put(R.id.video_icon, 23);
        sViewsWithIds.put(R.id.video_text, 24);
        sViewsWithIds.put(R.id.icon2, 25);
        sViewsWithIds.put(R.id.video_value, 26);
        sViewsWithIds.put(R.id.videoad_linear, 27);
        sViewsWithIds.put(R.id.videoad_icon, 28);
        sViewsWithIds.put(R.id.videoad_text, 29);
        sViewsWithIds.put(R.id.icon3, 30);
        sViewsWithIds.put(R.id.videoad_value, 31);
        sViewsWithIds.put(R.id.linear2, 32);
        sViewsWithIds.put(R.id.coin_header, 33);
        sViewsWithIds.put(R.id.icon9, 34);
        sViewsWithIds.put(R.id.spin_linear, 35);
        sViewsWithIds.put(R.id.spin_icon, 36);
        sViewsWithIds.put(R.id.spin_text, 37);
        sViewsWithIds.put(R.id.spin_upto, 38);
        sViewsWithIds.put(R.id.icon4, 39);
        sViewsWithIds.put(R.id.spin_value, 40);
        sViewsWithIds.put(R.id.scratch_linear, 41);
        sViewsWithIds.put(R.id.scratch_icon, 42);
        sViewsWithIds.put(R.id.scratch_text, 43);
        sViewsWithIds.put(R.id.scratch_upto, 44);
        sViewsWithIds.put(R.id.icon5, 45);
        sViewsWithIds.put(R.id.scratch_value, 46);
        sViewsWithIds.put(R.id.linear3, 47);
        sViewsWithIds.put(R.id.coin_extra_header, 48);
        sViewsWithIds.put(R.id.icon10, 49);
        sViewsWithIds.put(R.id.rate_linear, 50);
        sViewsWithIds.put(R.id.rate_icon, 51);
        sViewsWithIds.put(R.id.rate_text, 52);
        sViewsWithIds.put(R.id.icon6, 53);
        sViewsWithIds.put(R.id.rate_value, 54);
        sViewsWithIds.put(R.id.invite_linear, 55);
        sViewsWithIds.put(R.id.invite_icon, 56);
        sViewsWithIds.put(R.id.invite_text, 57);
        sViewsWithIds.put(R.id.icon7, 58);
        sViewsWithIds.put(R.id.invite_value, 59);
        // banner and adbar hold the two highest slots. Any slot above 61 would also need the 62 in
        // the public constructor raised, or the array would be too short.
        sViewsWithIds.put(R.id.banner, 60);
        sViewsWithIds.put(R.id.adbar, 61);
    }

    public DashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a fresh array of 62 slots: 0 for the root, 1 to 61 by sViewsWithIds.
        // It is passed straight to the private constructor, because the super call must come first
        // and can't use a local variable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of the matching DashboardBinding parameter. For example, the
        // first argument, adBar, reads bindings[61], which the table gave to R.id.adbar. A view of
        // another type in a slot throws ClassCastException here. The 0 is the count of observed
        // fields the base class tracks.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // drawer is the root from slot 0. Its tag is cleared once mapping is done, and setRootTag
        // then attaches this binding to the root so it can be found from the view.
        this.drawer.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and clearing
        // the flags on another thread. requestRebind then asks the base class to schedule
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings, and again after
        // each invalidateAll. The field starts with all bits set and invalidateAll sets it to 1,
        // so both states are nonzero.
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
        // The flags are copied and zeroed under the lock, so a concurrent invalidateAll is either
        // seen now or left for the next pass. No view is written afterwards, so a pass only ends
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
