/*
 * Wires the media list layout to its four views and keeps the nested video binding in step with
 * this one. Two static tables tell mapBindings where each view goes in a five-slot array: slot 0
 * is the root, slot 1 the included video element, and slots 2 to 4 the player list, the cover
 * image and the button, found by id. mDirtyFlags holds pending work, 0x1 for a full change in the
 * nested binding and 0x2 after invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the nested binding, so both update together.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeExploreMediaListBindingImpl extends IncludeExploreMediaListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts LIST_INCLUDED_LAYOUTS;
  static {
    // Size 5 matches the slot count given to mapBindings in the public constructor.
    LIST_INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
    // Within the root view (index 0), the include tagged include_video_element is placed in slot
    // 1.
    LIST_INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"include_video_element"},
            new int[] {1},
            new int[] {com.nordevia.R.layout.include_video_element});
  }
  @Nullable
  private static final SparseIntArray LIST_VIEW_IDS;
  static {
    LIST_VIEW_IDS = new SparseIntArray();
    // Views without binding tags are located by id; these three puts fill slots 2, 3 and 4.
    LIST_VIEW_IDS.put(com.nordevia.R.id.list_exoplayer_media, 2);
    LIST_VIEW_IDS.put(com.nordevia.R.id.img_media_cover_image, 3);
    LIST_VIEW_IDS.put(com.nordevia.R.id.btn_cta, 4);
  }
  /**
   * -1 sets every bit, so the binding stays pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public IncludeExploreMediaListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the view tree once and returns the array that the private constructor
    // indexes by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, LIST_INCLUDED_LAYOUTS, LIST_VIEW_IDS));
  }
  private IncludeExploreMediaListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super arguments follow the constructor's parameter order, not slot order: the button is
    // slot 4, the cover image slot 3, the video binding slot 1 and the list slot 2; local field
    // count 1 covers the nested binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.nordevia.databinding.IncludeVideoElementBinding) bindings[1]
        , (com.nordevia.explore.library.RecyclerViewHorizontalExoPlayer) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag used for mapping now that the root view is held in rootLayout.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and replaces earlier bits, since it already covers them.
        mDirtyFlags = 0x2L;
    }
    // The nested binding must be invalidated here as well, because executeBindings only runs it
    // via executeBindingsOn.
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
    // A nested binding with pending work makes this one pending too, even when its own flags are
    // zero.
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
    // Gives the nested binding the same lifecycle owner, so both observe the same lifecycle.
    includeVideoElement.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the nested video binding; other ids fall through and return false.
        return onChangeIncludeVideoElement((com.nordevia.databinding.IncludeVideoElementBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeVideoElement(IncludeVideoElementBinding IncludeVideoElement, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // Returning true after setting 0x1 makes the caller request a rebind.
              mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the nested execution, so any change made meanwhile sets the
      // flags again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeVideoElement);
  }
}
