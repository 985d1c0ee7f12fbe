/*
 * Binds a scratch screen layout of 23 identified views: diamond and coin icons with their texts, a
 * remaining-count text, a gift icon, three scratch tiles (each a frame, a text, a ScratchCard and
 * a title), a button, a toolbar, a top frame and an ad container. mapBindings places each view in
 * the slot given by the static table, with the LinearLayout root in slot 0. The private
 * constructor casts the slots and passes them to the superclass by position. One dirty flag is set
 * by invalidateAll(), polled by hasPendingBindings() and cleared by executeBindings().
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

import androidx.core.scratch.ScratchCard;

import com.video.earn.money.rojdhan.R;

public class ScratchBinding extends ActivityScratchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 23 with no gaps, leaving 0 for the root, which is why 24 is
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.diamond_icon, 2);
        sViewsWithIds.put(R.id.diamond_text, 3);
        sViewsWithIds.put(R.id.coin_icon, 4);
        sViewsWithIds.put(R.id.coin_text, 5);
        sViewsWithIds.put(R.id.top_frame, 6);
        sViewsWithIds.put(R.id.remain, 7);
        sViewsWithIds.put(R.id.gift_icon, 8);
        sViewsWithIds.put(R.id.scratch_linear, 9);
        sViewsWithIds.put(R.id.scratch_frame1, 10);
        sViewsWithIds.put(R.id.scratch_text1, 11);
        sViewsWithIds.put(R.id.scratch_card1, 12);
        sViewsWithIds.put(R.id.scratch_title1, 13);
        sViewsWithIds.put(R.id.scratch_frame2, 14);
        sViewsWithIds.put(R.id.scratch_text2, 15);
        sViewsWithIds.put(R.id.scratch_card2, 16);
        sViewsWithIds.put(R.id.scratch_title2, 17);
        sViewsWithIds.put(R.id.scratch_frame3, 18);
        sViewsWithIds.put(R.id.scratch_text3, 19);
        sViewsWithIds.put(R.id.scratch_card3, 20);
        sViewsWithIds.put(R.id.scratch_title3, 21);
        sViewsWithIds.put(R.id.adbar, 22);
        sViewsWithIds.put(R.id.scratch, 23);
    }

    /**
     * Every bit starts set, so hasPendingBindings() is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ScratchBinding(DataBindingComponent bindingComponent, View root) {
        // If a view with one of these ids is missing from the layout, its slot stays null and so
        // does the matching field.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ScratchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides which field each view goes to: slot 22 (adbar) comes first, and the
        // ScratchCard slots 12, 16 and 20 are the ninth to eleventh arguments. A view whose class
        // does not match its cast, such as a view at R.id.scratch_card1 that is not a ScratchCard,
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            ,(FrameLayout) bindings[22]
            ,(ImageView) bindings[4]
            ,(TextView) bindings[5]
            ,(ImageView) bindings[2]
            ,(TextView) bindings[3]
            ,(ImageView) bindings[8]
            ,(TextView) bindings[7]
            ,(Button) bindings[23]
            ,(ScratchCard) bindings[12]
            ,(ScratchCard) bindings[16]
            ,(ScratchCard) bindings[20]
            ,(FrameLayout) bindings[10]
            ,(FrameLayout) bindings[14]
            ,(FrameLayout) bindings[18]
            ,(LinearLayout) bindings[9]
            ,(TextView) bindings[11]
            ,(TextView) bindings[15]
            ,(TextView) bindings[19]
            ,(TextView) bindings[13]
            ,(TextView) bindings[17]
            ,(TextView) bindings[21]
            ,(Toolbar) bindings[1]
            ,(FrameLayout) bindings[6]
        );
        // The root must be a LinearLayout, because any other root class throws on this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // This is the last step, so requestRebind() runs only on a fully built binding.
        this.invalidateAll();
    }

    /**
     * Replaces any earlier flags with the single bit 0x1 under the lock, then calls requestRebind() outside
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * True while any flag bit is set. Within this class, the flags go back to zero only in executeBindings().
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
        // Reading and zeroing under one lock means an invalidateAll() that races with this call is
        // either consumed here or leaves 0x1 set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
