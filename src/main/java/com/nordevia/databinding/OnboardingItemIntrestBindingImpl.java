/*
 * Concrete binding for the onboarding interest item: it finds the item's views by id, passes them
 * to the base constructor and tracks pending work in mDirtyFlags. The current position can be set
 * by variable id or directly, but executeBindings writes it to no view, so an execution pass only
 * clears the flags.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class OnboardingItemIntrestBindingImpl extends OnboardingItemIntrestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array, e.g. img_check goes to slot 4, which
    // the constructor casts to imgCheck; slot 0 holds the root.
    sViewsWithIds.put(R.id.relative_selection, 1);
    sViewsWithIds.put(R.id.img_tag, 2);
    sViewsWithIds.put(R.id.view_selection, 3);
    sViewsWithIds.put(R.id.img_check, 4);
    sViewsWithIds.put(R.id.text_tag, 5);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public OnboardingItemIntrestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OnboardingItemIntrestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.library.commonlib.RobotoRegular) bindings[5]
        , (android.view.View) bindings[3]
        );
    // Clears the tag on the root layout, then setRootTag links the root view to this binding.
    this.constraintParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (9 == variableId) {
      // The cast unboxes an Integer, so a null variable throws NullPointerException and any other
      // type throws ClassCastException.
      setCurrentPosition((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCurrentPosition(int CurrentPosition) {
      // Only stores the value; no dirty bit is set and no rebind is requested.
      this.mCurrentPosition = CurrentPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
