/*
 * Builds the claim binding from an inflated view tree. mapBindings puts each view with a listed ID
 * into a six-slot array, and the private constructor casts the slots and passes them to the base
 * class. It then clears the root's tag, links the binding to the root and marks everything dirty.
 * Because nothing is bound, executeBindings only resets the flag.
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

import com.video.earn.money.rojdhan.R;

public class ClaimBindingImpl extends ClaimBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.get, 4);
    // Five IDs take slots 1 to 5 and the root takes slot 0, so mapBindings gets a six-slot array.
    // Adding a view means adding an ID here and raising that count to one above the new highest
    // slot.
    sViewsWithIds.put(R.id.adbar, 5);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public ClaimBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. Slot 3, from ID text, becomes textView,
    // and slot 4, from ID get, becomes getButton.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[2]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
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
