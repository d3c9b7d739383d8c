/*
 * Implements the lead_cta_view binding. The constructor maps the inflated views into a four-slot
 * array, stores them and schedules a first full bind. Variables arrive through the typed setters
 * or through setVariable by integer id. setText records the string, sets its dirty bit and
 * requests a rebind, while the other setters only store their value. executeBindings then takes
 * and clears the dirty bits under the object's lock and writes mText to textView when the text bit
 * or the invalidate-all bit is set.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public class LeadCtaViewBindingImpl extends LeadCtaViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id: the image goes to slot 2 and the badge to slot 3. Slot 0 is the root
    // and slot 1 the text view, both found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_view, 2);
    sViewsWithIds.put(R.id.badge_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public LeadCtaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: root, text, image and badge.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LeadCtaViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, so onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (RobotoRegular) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (RobotoMedium) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to find these views, then setRootTag tags the root with
    // this binding so bind() can find it again.
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the invalidate-all bit, kept apart from the 0x8 text bit; both are in
      // executeBindings' 0x28 mask.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count because it contains no included bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable ids are the generated BR ids
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (18 == variableId) {
        setLeadsData((LeadsData) variable);
      }
      else if (28 == variableId) {
        setPref((AppPreferencesHelper) variable);
      }
      else if (44 == variableId) {
        setViewModel((MyLeadsViewModel) variable);
      }
      else if (37 == variableId) {
        setText((String) variable);
      }
      else if (24 == variableId) {
        setNavigator((MyLeadsNavigator) variable);
      }
      else {
        // Ids not declared in this layout return false, so the caller can tell that the variable
        // was not applied.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLeadsData(@Nullable LeadsData LeadsData) {
    // Only stores the value, with no dirty bit and no rebind, so no view changes from this call
    // alone.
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
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // marks the text as dirty
      mDirtyFlags |= 0x8L;
    }
    // 37 is the same id that setVariable maps to text.
    notifyPropertyChanged(37);
    // Rebinds are batched, so several setText calls before the next frame lead to one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MyLeadsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock: a setText that arrives during a bind sets a fresh bit and
      // gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String textText = mText;
    // Example: after the constructor dirtyFlags is 0x20, and 0x20 & 0x28 is nonzero, so the text
    // is set even when mText is null. After setText alone it is 0x8, which also matches.
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.textView, textText);
    }
  }
}
