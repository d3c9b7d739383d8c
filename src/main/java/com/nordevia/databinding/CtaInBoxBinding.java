/*
 * Declares the views and bindable variables of the cta_in_box layout. The views are a badge, a
 * parent container, a text label and an icon. The variables are a CTA type, leads data, a
 * navigator, label text and a view model. Getters return the stored protected fields, while the
 * setters are abstract so the generated subclass decides whether to mark dirty bits and rebind.
 * Static inflate and bind overloads fill in the default binding component and delegate to
 * ViewDataBinding with R.layout.cta_in_box.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.business.leads.home.MyLeadsNavigator;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public abstract class CtaInBoxBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegular badgeView;

  @NonNull
  public final ConstraintLayout ctaParent;

  @NonNull
  public final RobotoRegular textType;

  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * Read at click time by the subclass to choose between the chat and call actions.
   */
  @Bindable
  protected String mCtaType;

  @Bindable
  protected LeadsData mLeadsData;

  @Bindable
  protected MyLeadsNavigator mNavigator;

  /**
   * Drives the label's text and whether the label or the icon is visible.
   */
  @Bindable
  protected String mTextToSet;

  @Bindable
  protected MyLeadsViewModel mViewModel;

  /**
   * The subclass passes the views in the order badge, parent, label, icon, taken from its binding
   * slots 3, 0, 1 and 2.
   */
  protected CtaInBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegular badgeView, ConstraintLayout ctaParent, RobotoRegular textType,
      AppCompatImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.ctaParent = ctaParent;
    this.textType = textType;
    this.typeIcon = typeIcon;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setCtaType(@Nullable String ctaType);

  @Nullable
  public String getCtaType() {
    return mCtaType;
  }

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

  public abstract void setTextToSet(@Nullable String textToSet);

  @Nullable
  public String getTextToSet() {
    return mTextToSet;
  }

  /**
   * The subclass only stores this value; no dirty bit or rebind follows.
   */
  public abstract void setViewModel(@Nullable MyLeadsViewModel viewModel);

  @Nullable
  public MyLeadsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CtaInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CtaInBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtaInBoxBinding>inflateInternal(inflater, R.layout.cta_in_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CtaInBoxBinding>inflateInternal(inflater, R.layout.cta_in_box, null, false, component);
  }

  @Deprecated
  public static CtaInBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cta_in_box.
    return (CtaInBoxBinding)bind(component, view, R.layout.cta_in_box);
  }
}
