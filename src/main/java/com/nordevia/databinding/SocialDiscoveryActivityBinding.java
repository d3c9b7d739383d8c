/*
 * Declares the view fields of a data-bound screen layout, three of which are nested bindings for
 * included layouts, plus the static factories that build it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the social_discovery_activity
 * layout id, and the data binding library creates the concrete binding object. The overloads
 * without a component argument fill in DataBindingUtil's default component. The constructor links
 * each nested binding to this one with setContainedBinding, so a rebind requested on a nested
 * binding goes through this binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public abstract class SocialDiscoveryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgConnect;

  @NonNull
  public final AppCompatImageView imgCreditCoin;

  @NonNull
  public final AppCompatImageView imgDislike;

  @NonNull
  public final AppCompatImageView imgSuperconnect;

  @NonNull
  public final SocialDiscoveryIncludeCardlimitBinding includeCardLimit;

  @NonNull
  public final MicroblogIncludeIntostepBinding includeIntro;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoBold textArrow;

  @NonNull
  public final ToolbarheaderBinding toolbar;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its tracking of observable fields;
   * the constructor itself only stores the views it is given.
   */
  protected SocialDiscoveryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintFooter, ConstraintLayout constraintParent,
      AppCompatImageView imgConnect, AppCompatImageView imgCreditCoin,
      AppCompatImageView imgDislike, AppCompatImageView imgSuperconnect,
      SocialDiscoveryIncludeCardlimitBinding includeCardLimit,
      MicroblogIncludeIntostepBinding includeIntro, RecyclerView list, ProgressBar progressbar,
      RobotoBold textArrow, ToolbarheaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFooter = constraintFooter;
    this.constraintParent = constraintParent;
    this.imgConnect = imgConnect;
    this.imgCreditCoin = imgCreditCoin;
    this.imgDislike = imgDislike;
    this.imgSuperconnect = imgSuperconnect;
    this.includeCardLimit = includeCardLimit;
    // setContainedBinding runs right after each nested binding is stored, for includeCardLimit,
    // includeIntro and toolbar; the other nine fields are plain views and need no linking.
    setContainedBinding(this.includeCardLimit);
    this.includeIntro = includeIntro;
    setContainedBinding(this.includeIntro);
    this.list = list;
    this.progressbar = progressbar;
    this.textArrow = textArrow;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static SocialDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was set globally through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through so its layout params apply, and attaching is left to the
    // library according to attachToParent.
    return ViewDataBinding.<SocialDiscoveryActivityBinding>inflateInternal(inflater, R.layout.social_discovery_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SocialDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component and, through the overload below, no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the one-argument inflate, so the caller attaches the root
    // itself.
    return ViewDataBinding.<SocialDiscoveryActivityBinding>inflateInternal(inflater, R.layout.social_discovery_activity, null, false, component);
  }

  /**
   * bind is for a view already inflated from this layout; no per-child null checks happen here,
   * unlike the view-binding classes.
   */
  public static SocialDiscoveryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialDiscoveryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from social_discovery_activity.
    return (SocialDiscoveryActivityBinding)bind(component, view, R.layout.social_discovery_activity);
  }
}
