/*
 * Declares the typed handle for include_banner: a ConstraintLayout parent holding the CTA button,
 * banner image, next arrow, info text and title. The views are exposed as final fields and there
 * are no bindable variables. The static inflate and bind methods create an instance for that
 * layout, and the concrete subclass maps the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class IncludeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBannerCta;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RobotoRegular textBannerInfo;

  @NonNull
  public final RobotoMedium textBannerTitle;

  /**
   * The six views are assigned once to final fields, so the concrete subclass must pass them cast
   * and in this order.
   */
  protected IncludeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBannerCta, ConstraintLayout constraintParent, ImageView imgBanner,
      AppCompatImageView imgNext, RobotoRegular textBannerInfo, RobotoMedium textBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBannerCta = buttonBannerCta;
    this.constraintParent = constraintParent;
    this.imgBanner = imgBanner;
    this.imgNext = imgNext;
    this.textBannerInfo = textBannerInfo;
    this.textBannerTitle = textBannerTitle;
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, R.layout.include_banner, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true needs a non-null root to attach to.
    return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, R.layout.include_banner, root, attachToRoot, bindingComponent);
  }
  public static IncludeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from include_banner.
    return (IncludeBannerBinding)bind(bindingComponent, view, R.layout.include_banner);
  }
}
