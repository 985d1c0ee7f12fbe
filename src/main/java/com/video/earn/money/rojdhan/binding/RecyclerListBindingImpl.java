/*
 * Builds the list binding from an inflated view tree whose root is a FrameLayout. mapBindings
 * fills a three-slot array by ID, the private constructor passes the two child views to the base
 * class, and then the binding is linked to the root and marked dirty. No expressions are bound, so
 * a rebind only clears the flag.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.video.earn.money.rojdhan.R;

public class RecyclerListBindingImpl extends RecyclerListBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
    // recyclerview takes slot 1 and progressbar takes slot 2. With the root at 0, that gives the 3
    // passed to mapBindings.
    sViewsWithIds.put(R.id.progressbar, 2);
    }

  
  private final FrameLayout mRoot;

  
  private long mDirtyFlags = -1;


  public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes progressBar first, so slot 2 is read before slot 1.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    
    // The root is cast to FrameLayout here, so the cast fails if the layout's root is a different
    // type.
    this.mRoot = (FrameLayout) bindings[0];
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
   * Zeroes the flags atomically, so hasPendingBindings() turns false.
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
