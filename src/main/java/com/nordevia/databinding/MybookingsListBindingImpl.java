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
 * The toolbar header and the no-internet view are included directly under the swipe_container
 * root. myBookingsViewModel is stored for the activity; no expression reads it, so setting it
 * schedules no rebind.
 */
public class MybookingsListBindingImpl extends MybookingsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: the root at 0, the included layouts at 1 to 2 and the views with ids at 3 to 3. The
    // includes are direct children of the root, in this order.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbarheader", "nointernet"},
        new int[] {1, 2},
        new int[] {R.layout.toolbarheader, R.layout.nointernet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_booking, 3);
  }

  public MybookingsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MybookingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, one per included binding, observed for whole-object changes.
    super(bindingComponent, root, 2
        , (com.nordevia.databinding.NointernetBinding) bindings[2]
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
      mDirtyFlags = 0x8L;
    }
    toolbarHeader.invalidateAll();
    includeNointernet.invalidateAll();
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
    if (includeNointernet.hasPendingBindings()) {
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
    includeNointernet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarHeaderChanged((com.nordevia.databinding.ToolbarheaderBinding) object, fieldId);
      case 1 :
        return onIncludeNointernetChanged((com.nordevia.databinding.NointernetBinding) object, fieldId);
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

  private boolean onIncludeNointernetChanged(com.nordevia.databinding.NointernetBinding IncludeNointernet, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    executeBindingsOn(includeNointernet);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
