/*
 * Builds the video item binding from an inflated view tree. mapBindings fills a seven-slot array
 * by ID, and the private constructor casts six slots to the base class's field types, keeps the
 * root LinearLayout and marks the binding dirty. No expressions are bound, so a rebind only clears
 * the flag that hasPendingBindings reads, and the views keep whatever callers set on them.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.video.earn.money.rojdhan.R;

public class VideoItemBindingImpl extends VideoItemBinding {

  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 6, with main_linear first and title last. Slot 0 is left for the
        // root, which is why mapBindings is given 7.
        sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.image_frame, 2);
    sViewsWithIds.put(R.id.main_image, 3);
    sViewsWithIds.put(R.id.play_icon, 4);
    sViewsWithIds.put(R.id.progressbar, 5);
    sViewsWithIds.put(R.id.title, 6);
    }

  
  private final LinearLayout mRoot;

  
  private long mDirtyFlags = -1;


  public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base constructor's, so imageFrame (slot 2) and mainImage (slot 3) come
    // before mainLinear (slot 1).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[6]
        );
    
    // Slot 0 (the root) and slot 1 (main_linear) are both LinearLayouts; mRoot keeps the root,
    // which is the outer one.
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
   * Clears the flags under the lock, so hasPendingBindings() reports false until invalidateAll() runs again.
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
