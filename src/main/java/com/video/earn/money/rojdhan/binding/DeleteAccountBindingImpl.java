/*
 * Builds the account-deletion binding from an inflated view tree. mapBindings fills a nine-slot
 * array by ID, and the private constructor casts the slots to the base class's field types and
 * passes them up. It then links the binding to the root and marks it dirty. With no expressions, a
 * rebind only clears the flag, so the views are never changed here.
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
import android.widget.TextView;

import androidx.core.exoplayer.JennyEditText;

import com.video.earn.money.rojdhan.R;

public class DeleteAccountBindingImpl extends DeleteAccountBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.main_linear, 3);
    sViewsWithIds.put(R.id.message, 4);
    // ID password fills passwordInput from slot 5, and confirm_password fills confirmPasswordInput
    // from slot 6. delete fills deleteButton from slot 7.
    sViewsWithIds.put(R.id.password, 5);
    sViewsWithIds.put(R.id.confirm_password, 6);
    sViewsWithIds.put(R.id.delete, 7);
    sViewsWithIds.put(R.id.adbar, 8);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
       // The count of 9 is eight ID slots plus slot 0 for the root. It must be at least one above
       // the highest slot, 8.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so the slots are read as 8, 2, 6, 7, 3, 4, 5
    // and lastly 1 for toolbar. Any slot whose view has a different type throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[2]
        , (EditText) bindings[6]
        , (Button) bindings[7]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (JennyEditText) bindings[5]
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
   * Zeroes the flags atomically, so hasPendingBindings() returns false until invalidateAll() runs again.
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
