/*
 * Gives typed access to sixteen views of the toolbarheader layout: seven ImageViews, three
 * RelativeLayouts, three RobotoMedium or RobotoRegular views, the Toolbar and two plain Views.
 * Every static factory without a component adds DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. Those overloads call inflateInternal or the base bind with
 * R.layout.toolbarheader. The views arrive from a subclass through the protected constructor, and
 * the subclass decides which located view fills each field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ToolbarheaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddMember;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeOption;

  @NonNull
  public final RobotoMedium textHeader;

  @NonNull
  public final RobotoMedium textOption;

  @NonNull
  public final RobotoRegular textSubheader;

  /**
   * A subclass may hand over the layout root itself here, so this field can be the same view the
   * binding is built on.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTint;

  /**
   * The sixteen view arguments are assigned in the order they are declared, so a subclass must
   * pass them in exactly this order.
   */
  protected ToolbarheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddMember, ImageView imgBack, ImageView imgBg, ImageView imgDone,
      ImageView imgHeader, ImageView imgSearch, ImageView imgUser, RelativeLayout relative,
      RelativeLayout relativeHeader, RelativeLayout relativeOption, RobotoMedium textHeader,
      RobotoMedium textOption, RobotoRegular textSubheader, Toolbar toolbar, View viewShadow,
      View viewTint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddMember = imgAddMember;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgDone = imgDone;
    this.imgHeader = imgHeader;
    this.imgSearch = imgSearch;
    this.imgUser = imgUser;
    this.relative = relative;
    this.relativeHeader = relativeHeader;
    this.relativeOption = relativeOption;
    this.textHeader = textHeader;
    this.textOption = textOption;
    this.textSubheader = textSubheader;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
    this.viewTint = viewTint;
  }

  @NonNull
  public static ToolbarheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if present, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarheaderBinding>inflateInternal(inflater, R.layout.toolbarheader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attach.
    return ViewDataBinding.<ToolbarheaderBinding>inflateInternal(inflater, R.layout.toolbarheader, null, false, component);
  }

  public static ToolbarheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result, which requires the view to come from the toolbarheader layout.
    return (ToolbarheaderBinding)bind(component, view, R.layout.toolbarheader);
  }
}
