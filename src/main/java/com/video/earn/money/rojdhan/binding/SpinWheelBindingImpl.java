/*
 * Builds the spin-wheel binding from an inflated view tree. mapBindings fills a sixteen-slot array
 * by ID, and the private constructor casts fifteen slots to the base class's field types and
 * passes them up. It then clears the root's tag, links the binding to the root and marks it dirty.
 * With nothing bound, executeBindings only resets the flag, so the wheel and counters are left
 * untouched.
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

import androidx.core.wheel.LuckyWheelView;

import com.video.earn.money.rojdhan.R;

public class SpinWheelBindingImpl extends SpinWheelBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    // Slots: toolbar 1, the diamond pair 2 and 3, the coin pair 4 and 5, top_frame 6, remain 7,
    // gift_icon 8, wheel_frame 9, luckyWheel 10, spin_border, spin_topper and spin_center 11 to
    // 13, play 14, adbar 15.
    sViewsWithIds.put(R.id.diamond_icon, 2);
    sViewsWithIds.put(R.id.diamond_text, 3);
    sViewsWithIds.put(R.id.coin_icon, 4);
    sViewsWithIds.put(R.id.coin_text, 5);
    sViewsWithIds.put(R.id.top_frame, 6);
    sViewsWithIds.put(R.id.remain, 7);
    sViewsWithIds.put(R.id.gift_icon, 8);
    sViewsWithIds.put(R.id.wheel_frame, 9);
    sViewsWithIds.put(R.id.luckyWheel, 10);
    sViewsWithIds.put(R.id.spin_border, 11);
    sViewsWithIds.put(R.id.spin_topper, 12);
    sViewsWithIds.put(R.id.spin_center, 13);
    sViewsWithIds.put(R.id.play, 14);
    sViewsWithIds.put(R.id.adbar, 15);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public SpinWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
       // 16 slots: the root at 0 plus IDs 1 to 15. The count must stay one above the highest slot.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private SpinWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's field order. So the coin slots 4 and 5 come before
    // the diamond slots 2 and 3, and spinCenter takes slot 13 before spinTopper takes slot 12.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[15]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[8]
        , (LuckyWheelView) bindings[10]
        , (Button) bindings[14]
        , (TextView) bindings[7]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (Toolbar) bindings[1]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[9]
        );
    
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * The dirty flag is set under the lock before requestRebind() is called.
   */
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
   * The flags are cleared atomically, so hasPendingBindings() reports false afterwards.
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
