/*
 * Concrete binding for credits_item that only locates its views. The layout has no bound
 * variables, so executeBindings just clears the dirty flags. The five child views are found by id
 * through sViewIdMap into slots 1 to 5, and slot 0 holds the root ConstraintLayout.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class CreditsItemBindingImpl extends CreditsItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
  static {
      // Each number here is the slot the private constructor reads and casts. Changing one means
      // changing the matching cast below.
      sViewIdMap.put(R.id.text_tag, 1);
      sViewIdMap.put(R.id.text_description, 2);
      sViewIdMap.put(R.id.text_time, 3);
      sViewIdMap.put(R.id.tag_counter, 4);
      sViewIdMap.put(R.id.image_logo, 5);
  }

  public CreditsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewIdMap));
  }
  private CreditsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.library.commonlib.RobotoBold) bindings[4]
        , (com.library.commonlib.RobotoRegular) bindings[2]
        , (com.library.commonlib.RobotoRegular) bindings[1]
        , (com.library.commonlib.RobotoRegular) bindings[3]
        );
    // Only the root carries a binding tag, so it is the only one cleared.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports any variable id as accepted while storing nothing.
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
      // There are no values to push. Clearing the flags is what makes hasPendingBindings return
      // false afterward.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
