/*
 * Concrete binding for the ledgen_include_inputselection_fields layout, which declares no
 * variables to bind. The constructor collects the root and four child views through mapBindings
 * into a five-slot array and passes slots 1 to 4 to the parent in its field order. A single
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public class LedgenIncludeInputselectionFieldsBindingImpl extends LedgenIncludeInputselectionFieldsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view ID to its slot in the bindings array; slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_horizontal_lable, 1);
    sViewsWithIds.put(R.id.textinput, 2);
    sViewsWithIds.put(R.id.edit_form, 3);
    sViewsWithIds.put(R.id.img_dropdown, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public LedgenIncludeInputselectionFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LedgenIncludeInputselectionFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which matches onFieldChange never reacting to a change.
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[3]
        , (ImageView) bindings[4]
        , (RobotoRegular) bindings[1]
        , (TextInputLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's plain tag after mapBindings has read the layout.
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can be found from the view later.
    setRootTag(root);
    // Marks everything dirty once so that a first binding pass is scheduled.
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
    // Nothing is stored; the value is not inspected and true is returned for any id.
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
        // Clearing the flags is the whole binding pass, since there are no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
  /**
   * Every read and write shown here synchronizes on this; the constructor's invalidateAll replaces
   * the initial value with 1.
   */
  private  long mDirtyFlags = -1L;
}
