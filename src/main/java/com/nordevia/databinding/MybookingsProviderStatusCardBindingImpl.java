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
 * The provider info is included directly under the CardView root, which has no id. modalUser is
 * handed on to the included provider info, which shows the user's name, logo and rating.
 */
public class MybookingsProviderStatusCardBindingImpl extends MybookingsProviderStatusCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: the root at 0, the included layout at 1 and the view with an id at 2. The include is
    // a direct child of the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_providerinfo"},
        new int[] {1},
        new int[] {R.layout.include_providerinfo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_provider_history, 2);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public MybookingsProviderStatusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MybookingsProviderStatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, one per included binding, observed for whole-object changes.
    super(bindingComponent, root, 1
        , (com.nordevia.databinding.IncludeProviderinfoBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    includeProviderInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeProviderInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setModalUser((com.library.modal.profile.ModelUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModalUser(@Nullable com.library.modal.profile.ModelUser ModalUser) {
    this.mModalUser = ModalUser;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeProviderInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeProviderInfoChanged((com.nordevia.databinding.IncludeProviderinfoBinding) object, fieldId);
    }
    return false;
  }

  private boolean onIncludeProviderInfoChanged(com.nordevia.databinding.IncludeProviderinfoBinding IncludeProviderInfo, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.library.modal.profile.ModelUser modalUser = mModalUser;
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeProviderInfo.setModalUser(modalUser);
    }
    executeBindingsOn(includeProviderInfo);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
