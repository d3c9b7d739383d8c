/*
 * A concrete progressbar binding: it maps the layout's views into a three-slot array and passes
 * them to the base class. It has no variables and no observable fields, so its binding cycle only
 * sets and clears mDirtyFlags.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public class ProgressbarBindingImpl extends ProgressbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the two child ids take slots 1 and 2, matching the array size of 3
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }
  /**
   * Every bit is set, so a binding counts as pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public ProgressbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProgressbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ProgressView) bindings[1]
        , (RobotoBold) bindings[2]
        );
    // parentView is slot 0, the root; its tag is cleared before the root is linked to this
    // binding.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags and then asks for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, even though no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags, because there is nothing to apply to the views.
        mDirtyFlags = 0;
    }
  }
}
