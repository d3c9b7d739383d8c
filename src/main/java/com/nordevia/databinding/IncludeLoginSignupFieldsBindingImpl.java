package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

/**
 * The layout has no variables or expressions. Its views are found by id under a ConstraintLayout
 * root without an id; executeBindings only clears the dirty flags.
 */
public class IncludeLoginSignupFieldsBindingImpl extends IncludeLoginSignupFieldsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_alternate_cta, 1);
    sViewsWithIds.put(R.id.button_cta, 2);
    sViewsWithIds.put(R.id.button_forgotpass, 3);
    sViewsWithIds.put(R.id.check_show_password, 4);
    sViewsWithIds.put(R.id.constraint_county_code, 5);
    sViewsWithIds.put(R.id.constraint_layout_password, 6);
    sViewsWithIds.put(R.id.county_code_expand, 7);
    sViewsWithIds.put(R.id.edittext_email, 8);
    sViewsWithIds.put(R.id.edittext_mobile_no, 9);
    sViewsWithIds.put(R.id.edittext_password, 10);
    sViewsWithIds.put(R.id.edittext_user_name, 11);
    sViewsWithIds.put(R.id.text_country_code, 12);
    sViewsWithIds.put(R.id.text_info, 13);
    sViewsWithIds.put(R.id.text_show_password, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeLoginSignupFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private IncludeLoginSignupFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (com.library.commonlib.RobotoRegular) bindings[12]
        , (com.library.commonlib.RobotoRegular) bindings[13]
        , (com.library.commonlib.RobotoRegular) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    // No variables are declared, so every id is accepted and ignored.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
