/*
 * Declares the data-binding base type for the profile toolbar layout: it holds the toolbar's views
 * plus two bindable variables, a LeadsData and a MyLeadsViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the profile_toolbar layout id, and bind casts the result of
 * the library's bind for the same id. The setters are abstract, and the getters read the protected
 * fields that the implementing class writes.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.business.leads.home.MyLeadsViewModel;
import com.nordevia.business.leads.model.LeadsData;

public abstract class ProfileToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgToolbaruserimage;

  @NonNull
  public final LinearLayout linearToolbarheader;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final RobotoMedium textOption;

  @NonNull
  public final TextView textToolbarfollowfollowing;

  @NonNull
  public final RobotoMedium textToolbarusername;

  /**
   * Protected so the implementing class can store it in setLeadsData; getLeadsData returns null
   * until it has been set.
   */
  @Bindable
  protected LeadsData mLeadsData;

  /**
   * Written by the implementing class in setViewModel and null until then.
   */
  @Bindable
  protected MyLeadsViewModel mViewModel;

  /**
   * The implementing class passes the views in this parameter order after finding them;
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAction, ImageView imgBack, ImageView imgInvite, ImageView imgNotification,
      ImageView imgToolbaruserimage, LinearLayout linearToolbarheader,
      RelativeLayout relativeNotification, RobotoMedium textOption,
      TextView textToolbarfollowfollowing, RobotoMedium textToolbarusername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.imgBack = imgBack;
    this.imgInvite = imgInvite;
    this.imgNotification = imgNotification;
    this.imgToolbaruserimage = imgToolbaruserimage;
    this.linearToolbarheader = linearToolbarheader;
    this.relativeNotification = relativeNotification;
    this.textOption = textOption;
    this.textToolbarfollowfollowing = textToolbarfollowfollowing;
    this.textToolbarusername = textToolbarusername;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value also schedules a rebind.
   */
  public abstract void setLeadsData(@Nullable LeadsData leadsData);

  @Nullable
  public LeadsData getLeadsData() {
    return mLeadsData;
  }

  public abstract void setViewModel(@Nullable MyLeadsViewModel viewModel);

  @Nullable
  public MyLeadsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the library's default binding component; with attachToRoot true and a non-null root,
   * the inflated view is added to that root.
   */
  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favour of the overloads without a component argument, which call this
    // one with the default component.
    return ViewDataBinding.<ProfileToolbarBinding>inflateInternal(inflater, R.layout.profile_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // parent.
    return ViewDataBinding.<ProfileToolbarBinding>inflateInternal(inflater, R.layout.profile_toolbar, null, false, component);
  }

  public static ProfileToolbarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from profile_toolbar, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the library returns a ProfileToolbarBinding for this layout id.
    return (ProfileToolbarBinding)bind(component, view, R.layout.profile_toolbar);
  }
}
