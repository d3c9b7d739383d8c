/*
 * Declares the banner layout's data binding: nine view fields, one bindable
 * ContestLandingPageViewModel variable, and static factories. The two non-deprecated inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component and call the
 * deprecated overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind. The
 * concrete subclass supplies setCollapsingHeader and the rebinding work, and writes the protected
 * variable field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

public abstract class MicroblogIncludeHomebannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBannerCta;

  @NonNull
  public final AppCompatImageView imgNextArrow;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final LinearLayout linearBannerCta;

  @NonNull
  public final RobotoRegular textBannerCta;

  @NonNull
  public final RobotoRegular textBannerInfo;

  @NonNull
  public final RobotoBold textBannerTitle;

  @Bindable
  protected ContestLandingPageViewModel mCollapsingHeader;

  /**
   * Each view is stored once. The subclass passes in views it has already mapped out of the
   * inflated layout.
   */
  protected MicroblogIncludeHomebannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgBanner, ImageView imgBannerCta, AppCompatImageView imgNextArrow,
      LinearLayout linearBanner, LinearLayout linearBannerCta, RobotoRegular textBannerCta,
      RobotoRegular textBannerInfo, RobotoBold textBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgBannerCta = imgBannerCta;
    this.imgNextArrow = imgNextArrow;
    this.linearBanner = linearBanner;
    this.linearBannerCta = linearBannerCta;
    this.textBannerCta = textBannerCta;
    this.textBannerInfo = textBannerInfo;
    this.textBannerTitle = textBannerTitle;
  }

  /**
   * Implementations must store the value in mCollapsingHeader so that getCollapsingHeader and
   * click handling see it.
   */
  public abstract void setCollapsingHeader(@Nullable ContestLandingPageViewModel collapsingHeader);

  @Nullable
  public ContestLandingPageViewModel getCollapsingHeader() {
    return mCollapsingHeader;
  }

  @NonNull
  public static MicroblogIncludeHomebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroblogIncludeHomebannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MicroblogIncludeHomebannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroblogIncludeHomebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to this class. With attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<MicroblogIncludeHomebannerBinding>inflateInternal(inflater, R.layout.microblog_include_homebanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MicroblogIncludeHomebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MicroblogIncludeHomebannerBinding>inflateInternal(inflater, R.layout.microblog_include_homebanner, null, false, component);
  }

  @Deprecated
  public static MicroblogIncludeHomebannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view under this layout id is cast to this type; a binding of
    // another class would throw ClassCastException.
    return (MicroblogIncludeHomebannerBinding)bind(component, view, R.layout.microblog_include_homebanner);
  }
}
