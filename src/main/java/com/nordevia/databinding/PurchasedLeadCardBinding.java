/*
 * Declares the typed binding for the purchased_lead_card layout. It holds final references to the
 * card's views and to four included CTA bindings, plus six bindable variables whose setters a
 * concrete subclass supplies. Callers get an instance from the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding so that the matching concrete binding is built over
 * the view tree. Callers then set the lead data, navigator, position, preferences, tab type and
 * view model, and each getter returns whatever its setter last stored.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

/**
 * Abstract because the six variable setters are left to a subclass, while this type fixes the view
 * fields, the variable storage and the factory methods.
 */
public abstract class PurchasedLeadCardBinding extends ViewDataBinding {
  /**
   * Every view reference is final and marked non-null, so it is assigned once in the constructor
   * and cannot be replaced later.
   */
  @NonNull
  public final RobotoRegular TextBudget;

  @NonNull
  public final RobotoMedium TextDeparture;

  @NonNull
  public final RobotoMedium TextDestination;

  @NonNull
  public final RobotoMedium TextName;

  @NonNull
  public final LinearLayout agentNote;

  @NonNull
  public final RobotoRegular agentNoteText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RobotoRegular assignToText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout cardChild1;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout creditAndTimeInfo;

  @NonNull
  public final RobotoRegular creditInfoText;

  @NonNull
  public final RobotoRegular customerInfo;

  @NonNull
  public final RobotoRegular dateInfoText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final AppCompatImageView followupIcon;

  @NonNull
  public final LinearLayout followupParent;

  @NonNull
  public final ConstraintLayout inactiveDivider;

  @NonNull
  public final ConstraintLayout leadMovedView;

  @NonNull
  public final LinearLayout locationParent;

  @NonNull
  public final RobotoMedium movedCardTitle;

  @NonNull
  public final RobotoRegular packageLink;

  @NonNull
  public final RobotoMedium paidLeadTag;

  @NonNull
  public final View sapView;

  @NonNull
  public final RobotoMedium stageDropdown;

  @NonNull
  public final LinearLayout stageDropdownParent;

  @NonNull
  public final RobotoMedium subStageDropdown;

  @NonNull
  public final LinearLayout subStageDropdownParent;

  @NonNull
  public final LinearLayout subStageParent;

  @NonNull
  public final RobotoRegular tagFollowup;

  @NonNull
  public final RobotoRegular tagPayment;

  @NonNull
  public final RobotoBold textDate;

  /**
   * Unlike the plain views, this field and the other three tipCta bindings wrap an included
   * layout, and the constructor registers each one with setContainedBinding.
   */
  @NonNull
  public final CtaInBoxBinding tipCtaCall;

  @NonNull
  public final CtaInBoxBinding tipCtaChat;

  /**
   * A plain scroll view, not a binding, so it is not registered as contained even though it sits
   * among the CTA fields.
   */
  @NonNull
  public final HorizontalScrollView tipCtaParent;

  @NonNull
  public final CtaInBoxBinding tipCtaPayment;

  @NonNull
  public final CtaInBoxBinding tipCtaQuote;

  @NonNull
  public final RobotoRegular nordeviaHintDescription;

  @NonNull
  public final AppCompatImageView nordeviaHintIcon;

  @NonNull
  public final RobotoMedium nordeviaHintTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDot;

  @NonNull
  public final ImageView viewDot2;

  /**
   * Backing fields for the bindable variables. They are protected so subclass setters can assign
   * them, and each reads as null until its setter runs.
   */
  @Bindable
  protected LeadsData mLeadsData;

  @Bindable
  protected MyLeadsNavigator mNavigator;

  /**
   * A boxed Integer, so an unset position reads as null rather than zero, and a caller that
   * unboxes getPosition must handle that.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AppPreferencesHelper mPref;

  @Bindable
  protected String mTabType;

  @Bindable
  protected MyLeadsViewModel mViewModel;

  /**
   * Receives the resolved views in a fixed order and stores them. The argument order must match
   * the field list one for one, because neighbours such as the RobotoMedium views share a type,
   * and a swap would compile but bind the wrong view. _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected PurchasedLeadCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegular TextBudget, RobotoMedium TextDeparture, RobotoMedium TextDestination,
      RobotoMedium TextName, LinearLayout agentNote, RobotoRegular agentNoteText,
      ImageView arrowView, RobotoRegular assignToText, Barrier barrier, Barrier barrier2,
      ConstraintLayout cardChild1, CardView cardImage, LinearLayout creditAndTimeInfo,
      RobotoRegular creditInfoText, RobotoRegular customerInfo, RobotoRegular dateInfoText,
      View dividerLine, TextView dividerView, AppCompatImageView followupIcon,
      LinearLayout followupParent, ConstraintLayout inactiveDivider,
      ConstraintLayout leadMovedView, LinearLayout locationParent, RobotoMedium movedCardTitle,
      RobotoRegular packageLink, RobotoMedium paidLeadTag, View sapView, RobotoMedium stageDropdown,
      LinearLayout stageDropdownParent, RobotoMedium subStageDropdown,
      LinearLayout subStageDropdownParent, LinearLayout subStageParent, RobotoRegular tagFollowup,
      RobotoRegular tagPayment, RobotoBold textDate, CtaInBoxBinding tipCtaCall,
      CtaInBoxBinding tipCtaChat, HorizontalScrollView tipCtaParent, CtaInBoxBinding tipCtaPayment,
      CtaInBoxBinding tipCtaQuote, RobotoRegular nordeviaHintDescription,
      AppCompatImageView nordeviaHintIcon, RobotoMedium nordeviaHintTitle, View viewDivider,
      View viewDivider2, View viewDot, ImageView viewDot2) {
    // Java requires the super call first, so the base state exists before the included bindings
    // are registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.TextBudget = TextBudget;
    this.TextDeparture = TextDeparture;
    this.TextDestination = TextDestination;
    this.TextName = TextName;
    this.agentNote = agentNote;
    this.agentNoteText = agentNoteText;
    this.arrowView = arrowView;
    this.assignToText = assignToText;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.cardChild1 = cardChild1;
    this.cardImage = cardImage;
    this.creditAndTimeInfo = creditAndTimeInfo;
    this.creditInfoText = creditInfoText;
    this.customerInfo = customerInfo;
    this.dateInfoText = dateInfoText;
    this.dividerLine = dividerLine;
    this.dividerView = dividerView;
    this.followupIcon = followupIcon;
    this.followupParent = followupParent;
    this.inactiveDivider = inactiveDivider;
    this.leadMovedView = leadMovedView;
    this.locationParent = locationParent;
    this.movedCardTitle = movedCardTitle;
    this.packageLink = packageLink;
    this.paidLeadTag = paidLeadTag;
    this.sapView = sapView;
    this.stageDropdown = stageDropdown;
    this.stageDropdownParent = stageDropdownParent;
    this.subStageDropdown = subStageDropdown;
    this.subStageDropdownParent = subStageDropdownParent;
    this.subStageParent = subStageParent;
    this.tagFollowup = tagFollowup;
    this.tagPayment = tagPayment;
    this.textDate = textDate;
    this.tipCtaCall = tipCtaCall;
    // Makes this binding the container of the included CTA binding, so the child's rebind requests
    // are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.tipCtaCall);
    this.tipCtaChat = tipCtaChat;
    setContainedBinding(this.tipCtaChat);
    this.tipCtaParent = tipCtaParent;
    this.tipCtaPayment = tipCtaPayment;
    setContainedBinding(this.tipCtaPayment);
    this.tipCtaQuote = tipCtaQuote;
    setContainedBinding(this.tipCtaQuote);
    this.nordeviaHintDescription = nordeviaHintDescription;
    this.nordeviaHintIcon = nordeviaHintIcon;
    this.nordeviaHintTitle = nordeviaHintTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDot = viewDot;
    this.viewDot2 = viewDot2;
  }

  /**
   * Each abstract setter is left to the subclass, and the paired getter below returns the
   * protected field that the setter fills, or null before any call.
   */
  public abstract void setLeadsData(@Nullable LeadsData leadsData);

  @Nullable
  public LeadsData getLeadsData() {
    return mLeadsData;
  }

  public abstract void setNavigator(@Nullable MyLeadsNavigator navigator);

  @Nullable
  public MyLeadsNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPref(@Nullable AppPreferencesHelper pref);

  @Nullable
  public AppPreferencesHelper getPref() {
    return mPref;
  }

  /**
   * The tab type is a free-form String, and nothing in this class checks its value.
   */
  public abstract void setTabType(@Nullable String tabType);

  @Nullable
  public String getTabType() {
    return mTabType;
  }

  public abstract void setViewModel(@Nullable MyLeadsViewModel viewModel);

  @Nullable
  public MyLeadsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shortest form. It resolves to inflate(inflater, default component), which calls
   * inflateInternal with a null parent and attachToRoot false, so the card is created detached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static PurchasedLeadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag through with the default component. When attachToRoot is
   * false, LayoutInflater uses the parent only to build layout params.
   */
  @NonNull
  public static PurchasedLeadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload still calls it. It passes
   * R.layout.purchased_lead_card to inflateInternal, which creates the binding registered for that
   * id.
   */
  @NonNull
  @Deprecated
  public static PurchasedLeadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchasedLeadCardBinding>inflateInternal(inflater, R.layout.purchased_lead_card, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with no parent, so the card is never attached.
   */
  @NonNull
  @Deprecated
  public static PurchasedLeadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchasedLeadCardBinding>inflateInternal(inflater, R.layout.purchased_lead_card, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view must come from
   * purchased_lead_card, because the layout id decides which binding is built.
   */
  public static PurchasedLeadCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchasedLeadCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (PurchasedLeadCardBinding)bind(component, view, R.layout.purchased_lead_card);
  }
}
