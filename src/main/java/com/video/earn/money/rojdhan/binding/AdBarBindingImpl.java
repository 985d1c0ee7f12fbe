/*
 * Binds a bar layout whose root is a LinearLayout holding one FrameLayout. The public constructor
 * maps views by ID into a two-slot array, and the private constructor hands the FrameLayout to the
 * base class and then marks the binding dirty. No expressions are bound, so executeBindings only
 * clears the flag that hasPendingBindings reads.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.video.earn.money.rojdhan.R;

public class AdBarBindingImpl extends AdBarBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so IDs start at 1. The array size passed to mapBindings, 2 here,
        // must be one above the highest slot or the mapping runs out of range.
        sViewsWithIds.put(R.id.adbar, 1);
    }

  
  private final LinearLayout mRoot;

  
  /**
   * Starts at -1, with all bits set, so hasPendingBindings already returns true before
   * invalidateAll sets the value to 1.
   */
  private long mDirtyFlags = -1;


  public AdBarBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    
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
   * Zeroes the flags under the lock, so hasPendingBindings() returns false until invalidateAll() runs again.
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
