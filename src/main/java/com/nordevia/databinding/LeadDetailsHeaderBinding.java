/*
 * Declares the typed handle for the lead_details_header layout: a first-line LinearLayout plus
 * eight included copies of lead_cta_view, each exposed as its own LeadCtaViewBinding. The
 * constructor stores every include and registers it with setContainedBinding, so a rebind
 * requested by any CTA copy goes through this header binding, which LeadDetailsBinding itself
 * contains. Static factories pass R.layout.lead_details_header to ViewDataBinding, and the four
 * variable setters are left abstract for the subclass.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public abstract class LeadDetailsHeaderBinding extends ViewDataBinding {
  /**
   * These four bindable variables have the same types as the ones in LeadDetailsBinding and
   * LeadCtaViewBinding, but nothing in this class passes them down to the eight includes.
   */
  @Bindable
  protected LeadsData mLeadsData;

  @Bindable
  protected MyLeadsNavigator mNavigator;

  @Bindable
  protected AppPreferencesHelper mPref;

  @Bindable
  protected MyLeadsViewModel mViewModel;

  /**
   * All eight includes share one type, so only the parameter position tells them apart. Swapping
   * two arguments would still compile but would put an include in the wrong field.
   */
  protected LeadDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLineView, LeadCtaViewBinding includeCallIcon,
      LeadCtaViewBinding includeChatIcon, LeadCtaViewBinding includeCommentIcon,
      LeadCtaViewBinding includeFollowUpIcon, LeadCtaViewBinding includeMore,
      LeadCtaViewBinding includePaymentLinkIcon, LeadCtaViewBinding includeSendQuoteIcon,
      LeadCtaViewBinding includeSubStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineView = firstLineView;
    this.includeCallIcon = includeCallIcon;
    // Every include follows this assign-then-register pair; adding another CTA copy needs both the
    // field and its setContainedBinding call.
    setContainedBinding(this.includeCallIcon);
    this.includeChatIcon = includeChatIcon;
    setContainedBinding(this.includeChatIcon);
    this.includeCommentIcon = includeCommentIcon;
    setContainedBinding(this.includeCommentIcon);
    this.includeFollowUpIcon = includeFollowUpIcon;
    setContainedBinding(this.includeFollowUpIcon);
    this.includeMore = includeMore;
    setContainedBinding(this.includeMore);
    this.includePaymentLinkIcon = includePaymentLinkIcon;
    setContainedBinding(this.includePaymentLinkIcon);
    this.includeSendQuoteIcon = includeSendQuoteIcon;
    setContainedBinding(this.includeSendQuoteIcon);
    this.includeSubStage = includeSubStage;
    setContainedBinding(this.includeSubStage);
  }

  @NonNull
  public static LeadDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if there is none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated header.
    return ViewDataBinding.<LeadDetailsHeaderBinding>inflateInternal(inflater, R.layout.lead_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static LeadDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and leaves the root detached.
    return ViewDataBinding.<LeadDetailsHeaderBinding>inflateInternal(inflater, R.layout.lead_details_header, null, false, component);
  }

  public static LeadDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated lead_details_header layout for the cast to hold.
    return (LeadDetailsHeaderBinding)bind(component, view, R.layout.lead_details_header);
  }

  @Nullable
  public LeadsData getLeadsData() {
    return mLeadsData;
  }

  @Nullable
  public MyLeadsNavigator getNavigator() {
    return mNavigator;
  }

  @Nullable
  public AppPreferencesHelper getPref() {
    return mPref;
  }

  @Nullable
  public MyLeadsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether setting a variable schedules a rebind is left to the subclass.
   */
  public abstract void setLeadsData(@Nullable LeadsData LeadsData);

  public abstract void setNavigator(@Nullable MyLeadsNavigator Navigator);

  public abstract void setPref(@Nullable AppPreferencesHelper Pref);

  public abstract void setViewModel(@Nullable MyLeadsViewModel ViewModel);

  @NonNull
  public final LinearLayout firstLineView;

  /**
   * Each include field gives access to that copy's badgeView, imgView and textView and to its own
   * setText, which sets a dirty bit and schedules a rebind in LeadCtaViewBindingImpl.
   */
  @NonNull
  public final LeadCtaViewBinding includeCallIcon;

  @NonNull
  public final LeadCtaViewBinding includeChatIcon;

  @NonNull
  public final LeadCtaViewBinding includeCommentIcon;

  @NonNull
  public final LeadCtaViewBinding includeFollowUpIcon;

  @NonNull
  public final LeadCtaViewBinding includeMore;

  @NonNull
  public final LeadCtaViewBinding includePaymentLinkIcon;

  @NonNull
  public final LeadCtaViewBinding includeSendQuoteIcon;

  @NonNull
  public final LeadCtaViewBinding includeSubStage;
}
