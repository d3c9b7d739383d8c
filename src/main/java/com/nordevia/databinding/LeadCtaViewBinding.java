/*
 * Declares the typed handle for the lead_cta_view layout: three child views as final fields, five
 * bindable variables in protected fields, and static factories that inflate a new layout or wrap
 * an existing view. Each factory passes R.layout.lead_cta_view to ViewDataBinding.inflateInternal
 * or bind, and the resulting object is a subclass that fills in the fields. Getters read the
 * fields directly, while the setters are abstract; LeadCtaViewBindingImpl implements them.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public abstract class LeadCtaViewBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegular badgeView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final RobotoMedium textView;

  /**
   * Five bindable variables, but LeadCtaViewBindingImpl only pushes mText into a view; the other
   * four are stored so callers can read them back.
   */
  @Bindable
  protected LeadsData mLeadsData;

  @Bindable
  protected MyLeadsNavigator mNavigator;

  @Bindable
  protected AppPreferencesHelper mPref;

  @Bindable
  protected String mText;

  @Bindable
  protected MyLeadsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to; LeadCtaViewBindingImpl
   * passes 0.
   */
  protected LeadCtaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegular badgeView, AppCompatImageView imgView, RobotoMedium textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.imgView = imgView;
    this.textView = textView;
  }

  @NonNull
  public static LeadCtaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, or null if nothing
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view stays detached from it.
    return ViewDataBinding.<LeadCtaViewBinding>inflateInternal(inflater, R.layout.lead_cta_view, root, attachToRoot, component);
  }

  @NonNull
  public static LeadCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container, so the inflated root gets no layout params and is left detached.
    return ViewDataBinding.<LeadCtaViewBinding>inflateInternal(inflater, R.layout.lead_cta_view, null, false, component);
  }

  public static LeadCtaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadCtaViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.lead_cta_view, so view must be the root of an inflated
    // lead_cta_view layout for the cast to hold.
    return (LeadCtaViewBinding)bind(component, view, R.layout.lead_cta_view);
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
  public String getText() {
    return mText;
  }

  @Nullable
  public MyLeadsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Of the five setters implemented in LeadCtaViewBindingImpl, only setText sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setLeadsData(@Nullable LeadsData LeadsData);

  public abstract void setNavigator(@Nullable MyLeadsNavigator Navigator);

  public abstract void setPref(@Nullable AppPreferencesHelper Pref);

  public abstract void setText(@Nullable String Text);

  public abstract void setViewModel(@Nullable MyLeadsViewModel ViewModel);
}
