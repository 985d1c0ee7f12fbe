/*
 * Builds a binding for a profile layout that has a header and five rows. mapBindings fills a
 * 24-slot array by ID, and the private constructor casts 23 of those slots and passes them to the
 * base class constructor in its parameter order. It then keeps the root LinearLayout, links the
 * binding to it and marks it dirty. No expressions are bound, so executeBindings only resets the
 * flag and the views are never touched.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.earn.money.rojdhan.R;

public class ProfileBindingImpl extends FragmentDrawerBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.fullname, 3);
    // Each row N takes consecutive slots starting at 4N, in the order linearN, iconN, textN,
    // litiN, so row 1 uses slots 4 to 7 and row 4 uses 16 to 19. Row 5 has only linear5, icon5 and
    // text5 at slots 20 to 22, so adbar lands at 23.
    sViewsWithIds.put(R.id.linear1, 4);
    sViewsWithIds.put(R.id.icon1, 5);
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.liti1, 7);
    sViewsWithIds.put(R.id.linear2, 8);
    sViewsWithIds.put(R.id.icon2, 9);
    sViewsWithIds.put(R.id.text2, 10);
    sViewsWithIds.put(R.id.liti2, 11);
    sViewsWithIds.put(R.id.linear3, 12);
    sViewsWithIds.put(R.id.icon3, 13);
    sViewsWithIds.put(R.id.text3, 14);
    sViewsWithIds.put(R.id.liti3, 15);
    sViewsWithIds.put(R.id.linear4, 16);
    sViewsWithIds.put(R.id.icon4, 17);
    sViewsWithIds.put(R.id.text4, 18);
    sViewsWithIds.put(R.id.liti4, 19);
    sViewsWithIds.put(R.id.linear5, 20);
    sViewsWithIds.put(R.id.icon5, 21);
    sViewsWithIds.put(R.id.text5, 22);
    sViewsWithIds.put(R.id.adbar, 23);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
       // 24 slots: the root at 0 plus IDs 1 to 23.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the base constructor's order, grouped by kind: slot 23, then 3, the icon
    // slots 5 to 21 by fours, image slot 2, the linear slots 4 to 20, the liti slots 7 to 19,
    // profile slot 1, and the text slots 6 to 22. Each liti slot is cast to ImageView.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[23]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[17]
        , (ImageView) bindings[21]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[20]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (ImageView) bindings[15]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[22]
        );
    
    // Slot 0 (the root) and slot 1 (profile) are both LinearLayouts; only slot 0 is kept as mRoot.
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Clears the flags under the lock, so hasPendingBindings() returns false until invalidateAll() runs again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  
  
}
