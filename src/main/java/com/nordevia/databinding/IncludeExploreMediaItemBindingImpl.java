/*
 * Wires the media item layout to its views and keeps the nested video binding in step with this
 * one. Two static tables tell mapBindings where each view goes in a three-slot array: slot 0 is
 * the root, slot 1 the included video element, slot 2 the image found by id. mDirtyFlags records
 * pending work: 0x1 when the nested binding reports a full change and 0x2 after invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the nested binding as well, so the pair acts as one unit.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeExploreMediaItemBindingImpl extends IncludeExploreMediaItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts ITEM_INCLUDED_LAYOUTS;
  static {
    // Size 3 equals the slot count passed to mapBindings; a smaller size would leave slots out of
    // range.
    ITEM_INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
    // Includes inside view 0 (the root): the layout tag include_video_element goes to slot 1 with
    // its layout resource.
    ITEM_INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"include_video_element"},
            new int[] {1},
            new int[] {com.nordevia.R.layout.include_video_element});
  }
  @Nullable
  private static final SparseIntArray ITEM_VIEW_IDS;
  static {
    ITEM_VIEW_IDS = new SparseIntArray();
    // Views without a binding tag are matched by id, so img_media lands in slot 2.
    ITEM_VIEW_IDS.put(com.nordevia.R.id.img_media, 2);
  }
  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public IncludeExploreMediaItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the array the private constructor reads by
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ITEM_INCLUDED_LAYOUTS, ITEM_VIEW_IDS));
  }
  private IncludeExploreMediaItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is for the nested video binding, which is watched as local field 0; the
    // casts rely on the slot numbers in the static tables.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.nordevia.databinding.IncludeVideoElementBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used while mapping, now that the root is stored in its field.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; assignment rather than OR discards any earlier bits, which
        // are covered by it.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, because executeBindings runs it through
    // executeBindingsOn rather than on its own schedule.
    includeVideoElement.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock; a nested change alone still counts as pending here.
    if (includeVideoElement.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested binding observes the same lifecycle as this one.
    includeVideoElement.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, the nested video binding; any other id returns false and
        // schedules nothing.
        return onChangeIncludeVideoElement((com.nordevia.databinding.IncludeVideoElementBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeVideoElement(IncludeVideoElementBinding IncludeVideoElement, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // A true return tells the caller to request a rebind, which executeBindings then
              // handles.
              mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before work starts, so a change arriving during execution
      // sets them again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeVideoElement);
  }
}
