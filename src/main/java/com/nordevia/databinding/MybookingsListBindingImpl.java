package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.R;

/**
 * The toolbar header is a data-bound include directly under the swipe_container root; the no-
 * internet view is a plain layout, found by its include id and bound with its view binding.
 * myBookingsViewModel is stored for the activity; no expression reads it, so setting it schedules
 * no rebind.
 */
public class MybookingsListBindingImpl extends MybookingsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: the root at 0, the included layout at 1 and the views with ids at 2 to 3. The
    // include is a direct child of the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbarheader"},
        new int[] {1},
        new int[] {R.layout.toolbarheader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_nointernet, 2);
    sViewsWithIds.put(R.id.recycler_booking, 3);
  }

  public MybookingsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MybookingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, one per included binding, observed for whole-object changes.
    super(bindingComponent, root, 1
        , (bindings[2] != null) ? com.library.databinding.NoInternetBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (com.nordevia.databinding.ToolbarheaderBinding) bindings[1]
        );
    this.swipeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    toolbarHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setMyBookingsViewModel((com.nordevia.profile.bookings.MyBookingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyBookingsViewModel(@Nullable com.nordevia.profile.bookings.MyBookingsViewModel MyBookingsViewModel) {
    this.mMyBookingsViewModel = MyBookingsViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarHeaderChanged((com.nordevia.databinding.ToolbarheaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarHeaderChanged(com.nordevia.databinding.ToolbarheaderBinding ToolbarHeader, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarHeader);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
