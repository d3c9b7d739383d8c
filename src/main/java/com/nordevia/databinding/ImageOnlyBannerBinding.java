/*
 * Declares the typed handle for the image_only_banner layout. It exposes four views (CTA button,
 * container, image and title text) as final fields, plus two bindable variables: a Banner and a
 * MyBookingsViewModel. Callers get an instance through inflate or bind and then set the two
 * variables through the abstract setters. A concrete subclass turns those values into view
 * updates; the getters only return the last values stored.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.bookings.MyBookingsViewModel;
import com.nordevia.profile.bookings.model.Banner;

public abstract class ImageOnlyBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCta;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RobotoRegular textTitle;

  @Bindable
  protected Banner mBanner;

  @Bindable
  protected MyBookingsViewModel mBookingViewModel;

  /**
   * Each view argument is stored once into a final field, so callers must pass them already cast
   * and in this order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ImageOnlyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCta, ConstraintLayout constraintLayoutBanner, ImageView imgBanner,
      RobotoRegular textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.imgBanner = imgBanner;
    this.textTitle = textTitle;
  }

  /**
   * Abstract so that the subclass can store the value into mBanner and schedule a rebind;
   * getBanner reads that same protected field.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  public abstract void setBookingViewModel(@Nullable MyBookingsViewModel bookingViewModel);

  @Nullable
  public MyBookingsViewModel getBookingViewModel() {
    return mBookingViewModel;
  }

  @NonNull
  public static ImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component when the caller has none to give.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached from any
    // view tree.
    return ViewDataBinding.<ImageOnlyBannerBinding>inflateInternal(inflater, R.layout.image_only_banner, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageOnlyBannerBinding>inflateInternal(inflater, R.layout.image_only_banner, root, attachToRoot, bindingComponent);
  }
  /**
   * Expects a view already inflated from image_only_banner; the cast in the two-argument bind
   * relies on that.
   */
  public static ImageOnlyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageOnlyBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ImageOnlyBannerBinding)bind(bindingComponent, view, R.layout.image_only_banner);
  }
}
