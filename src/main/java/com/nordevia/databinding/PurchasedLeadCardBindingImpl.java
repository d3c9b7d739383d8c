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
 * Purchased lead card: the four CTA boxes (cta_in_box) are included directly under the
 * ConstraintLayout root. The six variables are stored for the code holding the card; no expression
 * of this layout reads them, so setting one schedules no rebind.
 */
public class PurchasedLeadCardBindingImpl extends PurchasedLeadCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 48 slots: the root at 0, the included layouts at 1 to 4 and the views with ids at 5 to 47.
    // The includes are direct children of the root, in this order.
    sIncludes = new ViewDataBinding.IncludedLayouts(48);
    sIncludes.setIncludes(0, 
        new String[] {"cta_in_box", "cta_in_box", "cta_in_box", "cta_in_box"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.cta_in_box, R.layout.cta_in_box, R.layout.cta_in_box, R.layout.cta_in_box});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Text_budget, 5);
    sViewsWithIds.put(R.id.Text_departure, 6);
    sViewsWithIds.put(R.id.Text_destination, 7);
    sViewsWithIds.put(R.id.Text_name, 8);
    sViewsWithIds.put(R.id.agent_note, 9);
    sViewsWithIds.put(R.id.agent_note_text, 10);
    sViewsWithIds.put(R.id.arrow_view, 11);
    sViewsWithIds.put(R.id.assign_to_text, 12);
    sViewsWithIds.put(R.id.barrier, 13);
    sViewsWithIds.put(R.id.barrier2, 14);
    sViewsWithIds.put(R.id.card_child1, 15);
    sViewsWithIds.put(R.id.card_image, 16);
    sViewsWithIds.put(R.id.credit_and_time_info, 17);
    sViewsWithIds.put(R.id.credit_info_text, 18);
    sViewsWithIds.put(R.id.customer_info, 19);
    sViewsWithIds.put(R.id.date_info_text, 20);
    sViewsWithIds.put(R.id.divider_line, 21);
    sViewsWithIds.put(R.id.divider_view, 22);
    sViewsWithIds.put(R.id.followup_icon, 23);
    sViewsWithIds.put(R.id.followup_parent, 24);
    sViewsWithIds.put(R.id.inactive_divider, 25);
    sViewsWithIds.put(R.id.lead_moved_view, 26);
    sViewsWithIds.put(R.id.location_parent, 27);
    sViewsWithIds.put(R.id.moved_card_title, 28);
    sViewsWithIds.put(R.id.package_link, 29);
    sViewsWithIds.put(R.id.paid_lead_tag, 30);
    sViewsWithIds.put(R.id.sap_view, 31);
    sViewsWithIds.put(R.id.stage_dropdown, 32);
    sViewsWithIds.put(R.id.stage_dropdown_parent, 33);
    sViewsWithIds.put(R.id.sub_stage_dropdown, 34);
    sViewsWithIds.put(R.id.sub_stage_dropdown_parent, 35);
    sViewsWithIds.put(R.id.sub_stage_parent, 36);
    sViewsWithIds.put(R.id.tag_followup, 37);
    sViewsWithIds.put(R.id.tag_payment, 38);
    sViewsWithIds.put(R.id.text_date, 39);
    sViewsWithIds.put(R.id.tip_cta_parent, 40);
    sViewsWithIds.put(R.id.nordevia_hint_description, 41);
    sViewsWithIds.put(R.id.nordevia_hint_icon, 42);
    sViewsWithIds.put(R.id.nordevia_hint_title, 43);
    sViewsWithIds.put(R.id.view_divider, 44);
    sViewsWithIds.put(R.id.view_divider2, 45);
    sViewsWithIds.put(R.id.view_dot, 46);
    sViewsWithIds.put(R.id.view_dot2, 47);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PurchasedLeadCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private PurchasedLeadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 local fields, one per included binding, observed for whole-object changes.
    super(bindingComponent, root, 4
        , (com.library.commonlib.RobotoRegular) bindings[5]
        , (com.library.commonlib.RobotoMedium) bindings[6]
        , (com.library.commonlib.RobotoMedium) bindings[7]
        , (com.library.commonlib.RobotoMedium) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.library.commonlib.RobotoRegular) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.library.commonlib.RobotoRegular) bindings[12]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (com.library.commonlib.RobotoRegular) bindings[18]
        , (com.library.commonlib.RobotoRegular) bindings[19]
        , (com.library.commonlib.RobotoRegular) bindings[20]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (com.library.commonlib.RobotoMedium) bindings[28]
        , (com.library.commonlib.RobotoRegular) bindings[29]
        , (com.library.commonlib.RobotoMedium) bindings[30]
        , (android.view.View) bindings[31]
        , (com.library.commonlib.RobotoMedium) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (com.library.commonlib.RobotoMedium) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (com.library.commonlib.RobotoRegular) bindings[37]
        , (com.library.commonlib.RobotoRegular) bindings[38]
        , (com.library.commonlib.RobotoBold) bindings[39]
        , (com.nordevia.databinding.CtaInBoxBinding) bindings[1]
        , (com.nordevia.databinding.CtaInBoxBinding) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[40]
        , (com.nordevia.databinding.CtaInBoxBinding) bindings[3]
        , (com.nordevia.databinding.CtaInBoxBinding) bindings[4]
        , (com.library.commonlib.RobotoRegular) bindings[41]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
        , (com.library.commonlib.RobotoMedium) bindings[43]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[46]
        , (android.widget.ImageView) bindings[47]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x400L;
    }
    tipCtaCall.invalidateAll();
    tipCtaChat.invalidateAll();
    tipCtaPayment.invalidateAll();
    tipCtaQuote.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tipCtaCall.hasPendingBindings()) {
      return true;
    }
    if (tipCtaChat.hasPendingBindings()) {
      return true;
    }
    if (tipCtaPayment.hasPendingBindings()) {
      return true;
    }
    if (tipCtaQuote.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setLeadsData((com.nordevia.business.leads.model.LeadsData) variable);
    }
    else if (24 == variableId) {
      setNavigator((com.nordevia.business.leads.home.MyLeadsNavigator) variable);
    }
    else if (27 == variableId) {
      setPosition((Integer) variable);
    }
    else if (28 == variableId) {
      setPref((com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper) variable);
    }
    else if (36 == variableId) {
      setTabType((String) variable);
    }
    else if (44 == variableId) {
      setViewModel((com.nordevia.business.leads.home.MyLeadsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLeadsData(@Nullable com.nordevia.business.leads.model.LeadsData LeadsData) {
    this.mLeadsData = LeadsData;
  }

  @Override
  public void setNavigator(@Nullable com.nordevia.business.leads.home.MyLeadsNavigator Navigator) {
    this.mNavigator = Navigator;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }

  @Override
  public void setPref(@Nullable com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper Pref) {
    this.mPref = Pref;
  }

  @Override
  public void setTabType(@Nullable String TabType) {
    this.mTabType = TabType;
  }

  @Override
  public void setViewModel(@Nullable com.nordevia.business.leads.home.MyLeadsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tipCtaCall.setLifecycleOwner(lifecycleOwner);
    tipCtaChat.setLifecycleOwner(lifecycleOwner);
    tipCtaPayment.setLifecycleOwner(lifecycleOwner);
    tipCtaQuote.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTipCtaCallChanged((com.nordevia.databinding.CtaInBoxBinding) object, fieldId);
      case 1 :
        return onTipCtaChatChanged((com.nordevia.databinding.CtaInBoxBinding) object, fieldId);
      case 2 :
        return onTipCtaPaymentChanged((com.nordevia.databinding.CtaInBoxBinding) object, fieldId);
      case 3 :
        return onTipCtaQuoteChanged((com.nordevia.databinding.CtaInBoxBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTipCtaCallChanged(com.nordevia.databinding.CtaInBoxBinding TipCtaCall, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onTipCtaChatChanged(com.nordevia.databinding.CtaInBoxBinding TipCtaChat, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onTipCtaPaymentChanged(com.nordevia.databinding.CtaInBoxBinding TipCtaPayment, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onTipCtaQuoteChanged(com.nordevia.databinding.CtaInBoxBinding TipCtaQuote, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    executeBindingsOn(tipCtaCall);
    executeBindingsOn(tipCtaChat);
    executeBindingsOn(tipCtaPayment);
    executeBindingsOn(tipCtaQuote);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
