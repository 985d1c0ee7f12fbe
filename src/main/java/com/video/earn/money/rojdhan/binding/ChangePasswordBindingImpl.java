/*
 * Builds the password-change binding from an inflated view tree. mapBindings fills a nine-slot
 * array by ID, and the private constructor casts each slot to its field type, passes it to the
 * base class and then marks the binding dirty. No expressions are bound, so a rebind only resets
 * the dirty flag.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.exoplayer.JennyEditText;

import com.video.earn.money.rojdhan.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID gets its own slot from 1 to 8. Slot 0 belongs to the root, which is why
        // mapBindings is given 9.
        sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.main_linear, 3);
    sViewsWithIds.put(R.id.old_password, 4);
    sViewsWithIds.put(R.id.new_password, 5);
    sViewsWithIds.put(R.id.new_confirm_password, 6);
    sViewsWithIds.put(R.id.change, 7);
    sViewsWithIds.put(R.id.adbar, 8);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order: adBar comes from slot 8
    // and toolbar from slot 1. Passing 0 as the third argument means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[2]
        , (Button) bindings[7]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[6]
        , (JennyEditText) bindings[5]
        , (JennyEditText) bindings[4]
        , (Toolbar) bindings[1]
        );
    
    // Clears the tag the root carried during mapping, then setRootTag links this binding to the
    // root view.
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Sets the flag before requestRebind(), so hasPendingBindings() already returns true when requestRebind() runs.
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
