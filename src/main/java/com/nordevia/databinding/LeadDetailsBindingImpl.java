/*
 * Implements the lead_details binding. A ten-slot view map fills the parent's fields, with slots 3
 * to 5 holding the three included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to the includes in the order toolbar, header, nointernet.
 * executeBindings clears this binding's own flags and then runs each include's pending bindings.
 * The includes are the binding's three local observable fields, and a change reported with field
 * id 0 sets that include's dirty bit. The four variable setters only store their values.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public class LeadDetailsBindingImpl extends LeadDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all. Each setIncludes index is the slot of the parent view that holds the
    // include: the root (0) holds nointernet in slot 5, the appbar (1) holds the header in slot 4,
    // and the toolbar (2) holds the business toolbar in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"nointernet"},
      new int[] {5},
      new int[] {R.layout.nointernet});
    sIncludes.setIncludes(1, 
      new String[] {"lead_details_header"},
      new int[] {4},
      new int[] {R.layout.lead_details_header});
    sIncludes.setIncludes(2, 
      new String[] {"business_toolbar"},
      new int[] {3},
      new int[] {R.layout.business_toolbar});
    // Views located by id: coordinator 6, divider 7, tabs 8, pager 9. The appbar (1) and toolbar
    // (2) are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 6);
    sViewsWithIds.put(R.id.view_tab_divider, 7);
    sViewsWithIds.put(R.id.tabs_lead, 8);
    sViewsWithIds.put(R.id.pager_leads, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 toolbar include, 0x2 header include, 0x4 nointernet include, 0x80 invalidate-all.
   * The value is -1 until the constructor's invalidateAll sets it.
   */
  private long mDirtyFlags = -1L;

  public LeadDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LeadDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 local observable fields, matching the localFieldId cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[1]
        , (CoordinatorLayout) bindings[6]
        , (NointernetBinding) bindings[5]
        , (BusinessToolbarBinding) bindings[3]
        , (LeadDetailsHeaderBinding) bindings[4]
        , (ViewPager) bindings[9]
        , (NewPagerSlidingTab) bindings[8]
        , (Toolbar) bindings[2]
        , (View) bindings[7]
        );
    // Clears the lookup tags on the views found by tag, then tags the root with this binding.
    this.appbar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    // A full refresh of the parent also invalidates every include, so all nested layouts rebind as
    // well.
    includeToolbar.invalidateAll();
    includeUserdetails.invalidateAll();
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
    // Checks its own flags first, then each include in turn; the first pending one decides the
    // result.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    if (includeUserdetails.hasPendingBindings()) {
      return true;
    }
    if (includeNointernet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // variable ids are the generated BR ids
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Same ids as LeadCtaViewBindingImpl except 37 (text), so setVariable(37, ...) returns false
      // here.
      if (18 == variableId) {
        setLeadsData((LeadsData) variable);
      }
      else if (28 == variableId) {
        setPref((AppPreferencesHelper) variable);
      }
      else if (44 == variableId) {
        setViewModel((MyLeadsViewModel) variable);
      }
      else if (24 == variableId) {
        setNavigator((MyLeadsNavigator) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLeadsData(@Nullable LeadsData LeadsData) {
    // Only stores the value: no dirty bit is set and nothing is passed to an include.
    this.mLeadsData = LeadsData;
  }

  @Override
  public void setNavigator(@Nullable MyLeadsNavigator Navigator) {
    this.mNavigator = Navigator;
  }

  @Override
  public void setPref(@Nullable AppPreferencesHelper Pref) {
    this.mPref = Pref;
  }

  @Override
  public void setViewModel(@Nullable MyLeadsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each include, so observers inside them follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    includeUserdetails.setLifecycleOwner(lifecycleOwner);
    includeNointernet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 to 2 identifies which include reported the change; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((BusinessToolbarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeUserdetails((LeadDetailsHeaderBinding) object, fieldId);
      case 2 :
        return onChangeIncludeNointernet((NointernetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(BusinessToolbarBinding IncludeToolbar, int fieldId) {
    // Field id 0 is the catch-all id for a change to the whole object. Any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeUserdetails(LeadDetailsHeaderBinding IncludeUserdetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeNointernet(NointernetBinding IncludeNointernet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being checked. Every pass calls executeBindingsOn for all three
      // includes, and each include then runs its own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeUserdetails);
    executeBindingsOn(includeNointernet);
  }
}
