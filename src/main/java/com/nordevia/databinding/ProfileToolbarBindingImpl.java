/*
 * A concrete toolbar binding: it finds the ten toolbar views through the library's mapBindings,
 * using a static table from view id to array slot, and passes them to the base constructor. It
 * tracks pending work in mDirtyFlags under the object lock. invalidateAll sets a flag and requests
 * a rebind, executeBindings clears the flags, and hasPendingBindings reports whether any flag
 * remains. The two variables are stored, but no view is updated from them here.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public class ProfileToolbarBindingImpl extends ProfileToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 is held for the root, which is why
    // the values start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.linear_toolbarheader, 2);
    sViewsWithIds.put(R.id.img_toolbaruserimage, 3);
    sViewsWithIds.put(R.id.text_toolbarusername, 4);
    sViewsWithIds.put(R.id.text_toolbarfollowfollowing, 5);
    sViewsWithIds.put(R.id.relative_notification, 6);
    sViewsWithIds.put(R.id.img_notification, 7);
    sViewsWithIds.put(R.id.img_action, 8);
    sViewsWithIds.put(R.id.img_invite, 9);
    sViewsWithIds.put(R.id.text_option, 10);
  }
  /**
   * Starts at -1, with every bit set, so a binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;

  public ProfileToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by their table value: img_action was put at 8, so bindings[8] becomes
    // imgAction. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (RobotoMedium) bindings[10]
        , (TextView) bindings[5]
        , (RobotoMedium) bindings[4]
        );
    // Slot 0 is the root RelativeLayout; its tag is cleared, and then the root is linked to this
    // binding.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that a first binding pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags instead of adding to them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable ids 18 and 44 route to the two setters; any other id returns false, so callers
      // can tell the variable does not belong to this layout.
      if (18 == variableId) {
        setLeadsData((LeadsData) variable);
      }
      else if (44 == variableId) {
        setViewModel((MyLeadsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLeadsData(@Nullable LeadsData LeadsData) {
    // Only stores the reference; no dirty flag is set and no rebind is requested.
    this.mLeadsData = LeadsData;
  }

  @Override
  public void setViewModel(@Nullable MyLeadsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero tracked fields, every id falls to default and reports no change.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears all flags under the lock; no view is updated, so only hasPendingBindings sees the
        // effect.
        mDirtyFlags = 0;
    }
  }
}
