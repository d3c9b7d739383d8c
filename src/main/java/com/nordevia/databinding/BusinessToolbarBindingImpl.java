/*
 * Concrete binding for business_toolbar. It finds the thirteen views once through mapBindings and
 * hands them to the abstract parent. The static sViewsWithIds table gives each view id a slot in a
 * fourteen-entry array, with slot 0 holding the root layout. The private constructor reads those
 * slots back in the parent's parameter order. No variables or observable fields are bound, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * flag.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class BusinessToolbarBindingImpl extends BusinessToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes read in the private constructor. For example,
    // filter_parent maps to 7, and bindings[7] is passed as filterParent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.sub_title, 3);
    sViewsWithIds.put(R.id.search_by_parent, 4);
    sViewsWithIds.put(R.id.search_by_text, 5);
    sViewsWithIds.put(R.id.img_search_by, 6);
    sViewsWithIds.put(R.id.filter_parent, 7);
    sViewsWithIds.put(R.id.img_filter, 8);
    sViewsWithIds.put(R.id.filter_text, 9);
    sViewsWithIds.put(R.id.img_drop, 10);
    sViewsWithIds.put(R.id.sort_parent, 11);
    sViewsWithIds.put(R.id.img_sort, 12);
    sViewsWithIds.put(R.id.sort_text, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BusinessToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 is the thirteen mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private BusinessToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never handles a field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.library.commonlib.RobotoMedium) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.library.commonlib.RobotoMedium) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.library.commonlib.RobotoMedium) bindings[13]
        , (com.library.commonlib.RobotoRegular) bindings[3]
        , (com.library.commonlib.RobotoBold) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on root, and invalidateAll
    // schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit. Any nonzero value makes hasPendingBindings report true until
        // executeBindings resets the flags to 0.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
