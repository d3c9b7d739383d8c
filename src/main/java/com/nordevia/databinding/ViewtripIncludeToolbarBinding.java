/*
 * Declares the typed view references and the single bindable view-model slot for the toolbar
 * layout, leaving the variable setter and the binding logic to a subclass. The static inflate and
 * bind methods all resolve to the data-binding library's inflateInternal or bind with this
 * layout's ID. They use the default component when none is given and cast the result to this type.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

public abstract class ViewtripIncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHeaderCta;

  @NonNull
  public final ImageView imgHeaderOption;

  @NonNull
  public final ImageView imgHeaderShare;

  @NonNull
  public final LinearLayout linearHeaderCta;

  @NonNull
  public final LinearLayout linearToolbarheader;

  @NonNull
  public final RelativeLayout relativeToolbarParent;

  @NonNull
  public final RobotoMedium textHeaderCta;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final View viewShadow;

  /**
   * Holds the view model the layout binds to; only the subclass setter writes it and
   * getToolBarIncludeView returns it unchanged, so it stays null until set.
   */
  @Bindable
  protected ContestLandingPageViewModel mToolBarIncludeView;

  /**
   * The binding component, root and local field count go to ViewDataBinding; the views arrive
   * already located by the subclass, which decides which array slot feeds each parameter.
   */
  protected ViewtripIncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, AppCompatImageView imgHeaderCta, ImageView imgHeaderOption,
      ImageView imgHeaderShare, LinearLayout linearHeaderCta, LinearLayout linearToolbarheader,
      RelativeLayout relativeToolbarParent, RobotoMedium textHeaderCta, RobotoBold textTitle,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHeaderCta = imgHeaderCta;
    this.imgHeaderOption = imgHeaderOption;
    this.imgHeaderShare = imgHeaderShare;
    this.linearHeaderCta = linearHeaderCta;
    this.linearToolbarheader = linearToolbarheader;
    this.relativeToolbarParent = relativeToolbarParent;
    this.textHeaderCta = textHeaderCta;
    this.textTitle = textTitle;
    this.viewShadow = viewShadow;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty and request a rebind so
   * the new model reaches the views.
   */
  public abstract void setToolBarIncludeView(@Nullable ContestLandingPageViewModel toolBarIncludeView);

  @Nullable
  public ContestLandingPageViewModel getToolBarIncludeView() {
    return mToolBarIncludeView;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload does the actual
   * inflation.
   */
  @NonNull
  public static ViewtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument component overload, which passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewtrip_include_toolbar, adds it to root when
    // attachToRoot is true, and returns the binding object for that layout.
    return ViewDataBinding.<ViewtripIncludeToolbarBinding>inflateInternal(inflater, R.layout.viewtrip_include_toolbar, root, attachToRoot, component);
  }

  public static ViewtripIncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewtripIncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding registered for this layout ID and binds it to the existing
    // view tree; the cast assumes that binding is a subtype of this class.
    return (ViewtripIncludeToolbarBinding)bind(component, view, R.layout.viewtrip_include_toolbar);
  }

  @Deprecated
  @NonNull
  public static ViewtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, (ViewGroup)null, false, component);
  }
}
