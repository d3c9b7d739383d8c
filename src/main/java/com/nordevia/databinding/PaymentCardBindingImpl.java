/*
 * Concrete binding for the payment card: it locates the root, three views with ids and nine
 * included field bindings, and keeps its own dirty state in step with theirs. A change reported by
 * an include reaches onFieldChange, which sets one bit per include in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk the nine includes in slot
 * order. The three variable setters only store their values, and an execution pass clears the
 * flags and runs the includes without writing to this card's own views.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.R;
import com.nordevia.business.leads.details.LeadDetailsNavigator;
import com.nordevia.business.leads.details.LeadDetailsViewModel;
import com.nordevia.business.leads.details.model.History;

public class PaymentCardBindingImpl extends PaymentCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Reserves 13 binding slots and declares that the root in slot 0 holds nine includes of
    // mybooking_itme_fields in slots 1 to 9; names, slots and layout ids line up by array
    // position.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields", "mybooking_itme_fields"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields, R.layout.mybooking_itme_fields});
    sViewsWithIds = new SparseIntArray();
    // Views with ids take the slots after the includes, so title is 10, payment_action_btn 11 and
    // flowLayout_tags 12.
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.payment_action_btn, 11);
    sViewsWithIds.put(R.id.flowLayout_tags, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits 0x1 to 0x100 mark the nine includes as changed and 0x1000 marks a full invalidation; -1
   * keeps every bit set until the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PaymentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of local fields, one per include, matching ids 0 to 8 in onFieldChange; e.g.
    // bindings[1] is passed as includeStatus and is handled as local id 0.
    super(bindingComponent, root, 9
        , (com.library.commonlib.FlowLayout) bindings[12]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[4]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[6]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[3]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[5]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[8]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[9]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[7]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[2]
        , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[1]
        , (com.library.commonlib.RobotoMedium) bindings[11]
        , (com.library.commonlib.RobotoBold) bindings[10]
        );
    // The root ConstraintLayout has no public field, so it is kept here; its tag is cleared and
    // setRootTag links the root view to this binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so include bits set earlier are replaced by the
        // full-invalidation bit; each include is then invalidated in turn.
        mDirtyFlags = 0x1000L;
    }
    includeStatus.invalidateAll();
    includeReferenceId.invalidateAll();
    includeCreated.invalidateAll();
    includeAmount.invalidateAll();
    includeEmail.invalidateAll();
    includeContact.invalidateAll();
    includeNotes.invalidateAll();
    includeLink.invalidateAll();
    includeMadeOn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this card's flags first, then each include in slot order, returning at the first one
    // with pending work; false only when all ten are clear.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeStatus.hasPendingBindings()) {
        return true;
    }
    if (includeReferenceId.hasPendingBindings()) {
        return true;
    }
    if (includeCreated.hasPendingBindings()) {
        return true;
    }
    if (includeAmount.hasPendingBindings()) {
        return true;
    }
    if (includeEmail.hasPendingBindings()) {
        return true;
    }
    if (includeContact.hasPendingBindings()) {
        return true;
    }
    if (includeNotes.hasPendingBindings()) {
        return true;
    }
    if (includeLink.hasPendingBindings()) {
        return true;
    }
    if (includeMadeOn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 14, 44 and 24 route to the history data, view model and navigator setters, and any other
    // id returns false; a value of the wrong type throws ClassCastException at the cast.
    if (14 == variableId) {
      setHistoryData((com.nordevia.business.leads.details.model.History) variable);
    }
    else if (44 == variableId) {
      setViewModel((com.nordevia.business.leads.details.LeadDetailsViewModel) variable);
    }
    else if (24 == variableId) {
      setNavigator((com.nordevia.business.leads.details.LeadDetailsNavigator) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHistoryData(@Nullable History HistoryData) {
    // Only stores the value, as do the other two setters: no dirty bit is set and no rebind is
    // requested.
    this.mHistoryData = HistoryData;
  }

  @Override
  public void setNavigator(@Nullable LeadDetailsNavigator Navigator) {
    this.mNavigator = Navigator;
  }

  @Override
  public void setViewModel(@Nullable LeadDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id equals the include's slot minus one, e.g. local id 3 is includeAmount in slot
    // 4; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onIncludeStatusChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 1 :
        return onIncludeReferenceIdChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 2 :
        return onIncludeCreatedChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 3 :
        return onIncludeAmountChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 4 :
        return onIncludeEmailChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 5 :
        return onIncludeContactChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 6 :
        return onIncludeNotesChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 7 :
        return onIncludeLinkChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
      case 8 :
        return onIncludeMadeOnChanged((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeStatusChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeStatus, int fieldId) {
    // Only a fieldId of 0 counts as a change, ORing this include's bit 0x1 into the flags and
    // returning true; other fieldIds return false and leave the flags alone. The eight handlers
    // below do the same with bits 0x2 to 0x100.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeReferenceIdChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeReferenceId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeCreatedChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeCreated, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeAmountChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeEmailChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeContactChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeContact, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeNotesChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeNotes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeLinkChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeLink, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeMadeOnChanged(com.nordevia.databinding.MybookingItmeFieldsBinding IncludeMadeOn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Gives the same owner to the base class and then to each of the nine includes.
    super.setLifecycleOwner(lifecycleOwner);
    includeStatus.setLifecycleOwner(lifecycleOwner);
    includeReferenceId.setLifecycleOwner(lifecycleOwner);
    includeCreated.setLifecycleOwner(lifecycleOwner);
    includeAmount.setLifecycleOwner(lifecycleOwner);
    includeEmail.setLifecycleOwner(lifecycleOwner);
    includeContact.setLifecycleOwner(lifecycleOwner);
    includeNotes.setLifecycleOwner(lifecycleOwner);
    includeLink.setLifecycleOwner(lifecycleOwner);
    includeMadeOn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the includes run, so a change reported during the
    // pass sets a fresh bit and keeps hasPendingBindings true for the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeStatus);
    executeBindingsOn(includeReferenceId);
    executeBindingsOn(includeCreated);
    executeBindingsOn(includeAmount);
    executeBindingsOn(includeEmail);
    executeBindingsOn(includeContact);
    executeBindingsOn(includeNotes);
    executeBindingsOn(includeLink);
    executeBindingsOn(includeMadeOn);
  }
}
