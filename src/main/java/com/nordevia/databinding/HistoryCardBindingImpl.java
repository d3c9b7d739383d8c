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
public class HistoryCardBindingImpl extends HistoryCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.call_play_parent, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.recording_text, 4);
    sViewsWithIds.put(R.id.sub_title, 5);
    sViewsWithIds.put(R.id.text_share, 6);
    sViewsWithIds.put(R.id.title, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HistoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HistoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.library.commonlib.RobotoBold) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.library.commonlib.RobotoRegular) bindings[4]
        , (com.library.commonlib.RobotoRegular) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.library.commonlib.RobotoRegular) bindings[7]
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
