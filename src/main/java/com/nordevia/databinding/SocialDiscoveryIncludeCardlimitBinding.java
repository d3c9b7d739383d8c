/*
 * Abstract base for the card-limit panel binding. It exposes five views and sends every bind and
 * inflate overload through ViewDataBinding with the card-limit layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(); the overloads that take a component are
 * deprecated. The concrete subclass supplies the views through the protected constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class SocialDiscoveryIncludeCardlimitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RobotoRegular textCta;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoBold textTitle;

  protected SocialDiscoveryIncludeCardlimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardParent, ImageView img, RobotoRegular textCta,
      RobotoRegular textSubtitle, RobotoBold textTitle) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // SocialDiscoveryIncludeCardlimitBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParent = cardParent;
    this.img = img;
    this.textCta = textCta;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public static SocialDiscoveryIncludeCardlimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialDiscoveryIncludeCardlimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view. The result is cast to this type.
    return (SocialDiscoveryIncludeCardlimitBinding)bind(component, view, R.layout.social_discovery_include_cardlimit);
  }

  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialDiscoveryIncludeCardlimitBinding)inflateInternal(inflater, R.layout.social_discovery_include_cardlimit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attach, so the view is returned detached with no parent params
    // applied.
    return (SocialDiscoveryIncludeCardlimitBinding)inflateInternal(inflater, R.layout.social_discovery_include_cardlimit, null, false, component);
  }
}
