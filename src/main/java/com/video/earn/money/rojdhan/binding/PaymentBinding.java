/*
 * Binds a payment screen layout with 46 identified views: a toolbar, an ad container, and two
 * titled groups of six tiles, each tile being a frame, a logo image and a text. The static id
 * table tells mapBindings which array slot each view lands in. The private constructor then casts
 * those slots, hands them to the base class, tags the root and calls invalidateAll(). There are no
 * observed fields or expressions, so the dirty flag only records whether a rebind is still due:
 * invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.earn.money.rojdhan.R;

public class PaymentBinding extends BasePaymentBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so numbering starts at 1, and the highest slot, 46, is why an array size of 47
        // is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.paytm_title, 2);
        sViewsWithIds.put(R.id.linear1, 3);
        sViewsWithIds.put(R.id.paytm_linear123, 4);
        sViewsWithIds.put(R.id.paytm1, 5);
        sViewsWithIds.put(R.id.paytm_logo1, 6);
        sViewsWithIds.put(R.id.paytm_text1, 7);
        sViewsWithIds.put(R.id.paytm2, 8);
        sViewsWithIds.put(R.id.paytm_logo2, 9);
        sViewsWithIds.put(R.id.paytm_text2, 10);
        sViewsWithIds.put(R.id.paytm3, 11);
        sViewsWithIds.put(R.id.paytm_logo3, 12);
        sViewsWithIds.put(R.id.paytm_text3, 13);
        sViewsWithIds.put(R.id.paytm_linear456, 14);
        sViewsWithIds.put(R.id.paytm4, 15);
        sViewsWithIds.put(R.id.paytm_logo4, 16);
        sViewsWithIds.put(R.id.paytm_text4, 17);
        sViewsWithIds.put(R.id.paytm5, 18);
        sViewsWithIds.put(R.id.paytm_logo5, 19);
        sViewsWithIds.put(R.id.paytm_text5, 20);
        sViewsWithIds.put(R.id.paytm6, 21);
        sViewsWithIds.put(R.id.paytm_logo6, 22);
        sViewsWithIds.put(R.id.paytm_text6, 23);
        sViewsWithIds.put(R.id.paypal_title, 24);
        sViewsWithIds.put(R.id.linear2, 25);
        sViewsWithIds.put(R.id.paypal_linear123, 26);
        sViewsWithIds.put(R.id.paypal1, 27);
        sViewsWithIds.put(R.id.paypal_logo1, 28);
        sViewsWithIds.put(R.id.paypal_text1, 29);
        sViewsWithIds.put(R.id.paypal2, 30);
        sViewsWithIds.put(R.id.paypal_logo2, 31);
        sViewsWithIds.put(R.id.paypal_text2, 32);
        sViewsWithIds.put(R.id.paypal3, 33);
        sViewsWithIds.put(R.id.paypal_logo3, 34);
        sViewsWithIds.put(R.id.paypal_text3, 35);
        sViewsWithIds.put(R.id.paypal_linear456, 36);
        sViewsWithIds.put(R.id.paypal4, 37);
        sViewsWithIds.put(R.id.paypal_logo4, 38);
        sViewsWithIds.put(R.id.paypal_text4, 39);
        sViewsWithIds.put(R.id.paypal5, 40);
        sViewsWithIds.put(R.id.paypal_logo5, 41);
        sViewsWithIds.put(R.id.paypal_text5, 42);
        sViewsWithIds.put(R.id.paypal6, 43);
        sViewsWithIds.put(R.id.paypal_logo6, 44);
        sViewsWithIds.put(R.id.paypal_text6, 45);
        sViewsWithIds.put(R.id.adbar, 46);
    }

    /**
     * Every bit starts set, so hasPendingBindings() is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, which is kept apart from the base-class widget fields.
     */
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills the 47-element array. If a view with
     * one of the listed ids is absent from the layout, its slot stays null.
     */
    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor by position, not by slot number: for example, the
        // first is slot 46 (adbar) and the second is slot 3 (linear1). Swapping two arguments of
        // the same widget type still compiles but binds the wrong view, while a type mismatch
        // throws ClassCastException here. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            ,(FrameLayout) bindings[46]
            ,(LinearLayout) bindings[3]
            ,(LinearLayout) bindings[25]
            ,(FrameLayout) bindings[27]
            ,(FrameLayout) bindings[30]
            ,(FrameLayout) bindings[33]
            ,(FrameLayout) bindings[37]
            ,(FrameLayout) bindings[40]
            ,(FrameLayout) bindings[43]
            ,(LinearLayout) bindings[26]
            ,(LinearLayout) bindings[36]
            ,(ImageView) bindings[28]
            ,(ImageView) bindings[31]
            ,(ImageView) bindings[34]
            ,(ImageView) bindings[38]
            ,(ImageView) bindings[41]
            ,(ImageView) bindings[44]
            ,(TextView) bindings[29]
            ,(TextView) bindings[32]
            ,(TextView) bindings[35]
            ,(TextView) bindings[39]
            ,(TextView) bindings[42]
            ,(TextView) bindings[45]
            ,(TextView) bindings[24]
            ,(FrameLayout) bindings[5]
            ,(FrameLayout) bindings[8]
            ,(FrameLayout) bindings[11]
            ,(FrameLayout) bindings[15]
            ,(FrameLayout) bindings[18]
            ,(FrameLayout) bindings[21]
            ,(LinearLayout) bindings[4]
            ,(LinearLayout) bindings[14]
            ,(ImageView) bindings[6]
            ,(ImageView) bindings[9]
            ,(ImageView) bindings[12]
            ,(ImageView) bindings[16]
            ,(ImageView) bindings[19]
            ,(ImageView) bindings[22]
            ,(TextView) bindings[7]
            ,(TextView) bindings[10]
            ,(TextView) bindings[13]
            ,(TextView) bindings[17]
            ,(TextView) bindings[20]
            ,(TextView) bindings[23]
            ,(TextView) bindings[2]
            ,(Toolbar) bindings[1]
        );
        // This is assigned after super() because Java allows no use of this before the superclass
        // constructor returns.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        // This call comes last so that every field is assigned before a rebind is requested. It
        // also replaces the initial all-ones flags with 0x1.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1 under the lock, then calls requestRebind() after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * True while any bit is set. Within this class, only executeBindings() returns the flags to zero.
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

    /**
     * Reads and zeroes the flags in one locked step, so a concurrent invalidateAll() either lands
     * before and is consumed, or lands after and leaves the flags set. For example, flags of 0x1
     * become 0 and hasPendingBindings() turns false. There are no expressions to apply afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
