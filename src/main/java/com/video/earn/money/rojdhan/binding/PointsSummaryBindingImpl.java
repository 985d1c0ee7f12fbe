/*
 * Builds the points-summary binding from an inflated view tree. mapBindings fills a fifteen-slot
 * array from the ID table, and the private constructor casts fourteen slots to the base class's
 * field types, keeps the root LinearLayout and marks the binding dirty. No expressions are bound,
 * so a rebind only clears the flag that hasPendingBindings reports.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.earn.money.rojdhan.R;

public class PointsSummaryBindingImpl extends PointsSummaryBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    // The pairs interleave: pointN takes slot 2N and textN takes slot 2N+1, so point3 is slot 6
    // and text3 is slot 7. error, request and adbar follow at 12, 13 and 14.
    sViewsWithIds.put(R.id.point1, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.point2, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.point3, 6);
    sViewsWithIds.put(R.id.text3, 7);
    sViewsWithIds.put(R.id.point4, 8);
    sViewsWithIds.put(R.id.text4, 9);
    sViewsWithIds.put(R.id.point5, 10);
    sViewsWithIds.put(R.id.text5, 11);
    sViewsWithIds.put(R.id.error, 12);
    sViewsWithIds.put(R.id.request, 13);
    sViewsWithIds.put(R.id.adbar, 14);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public PointsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
       // 15 slots: slot 0 for the root plus IDs 1 to 14.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private PointsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes all five points before the texts. The slots are therefore read as
    // 14, 12, the even slots 2 to 10, then 13, the odd slots 3 to 11, and finally 1.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (Button) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (Toolbar) bindings[1]
        );
    
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * The flag is set before requestRebind() runs, so hasPendingBindings() already reports pending work by then.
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
   * Reads and zeroes the flags in one locked step, so hasPendingBindings() returns false until invalidateAll() runs again.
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
