/*
 * Holds typed references to the nine views of the provider banner layout and offers static ways to
 * create a binding for it. Callers either inflate the layout through one of the inflate overloads
 * or wrap an already inflated view with bind. Both routes end in ViewDataBinding, which builds the
 * concrete subclass and passes the looked-up views into the protected constructor. The public
 * fields are final and set once there, so they stay valid for the binding's whole lifetime.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class IncludeProviderBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBannerCta;

  @NonNull
  public final ImageView imgCtaArrow;

  @NonNull
  public final ImageView imgRatingArrow;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final LinearLayout linerBannerCta;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  /**
   * Declared with the exact view classes the constructor receives, so callers reach their methods
   * without casting.
   */
  @NonNull
  public final RobotoMedium textNoreview;

  @NonNull
  public final RobotoRegular textRating;

  @NonNull
  public final TextView textTotalReview;

  /**
   * Receives views already resolved by the subclass, in this parameter order; _localFieldCount is
   * the number of observed fields handed on to ViewDataBinding.
   */
  protected IncludeProviderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBannerCta, ImageView imgCtaArrow, ImageView imgRatingArrow, LinearLayout linearRating,
      LinearLayout linerBannerCta, AppCompatRatingBar ratingbar, RobotoMedium textNoreview,
      RobotoRegular textRating, TextView textTotalReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBannerCta = btnBannerCta;
    this.imgCtaArrow = imgCtaArrow;
    this.imgRatingArrow = imgRatingArrow;
    this.linearRating = linearRating;
    this.linerBannerCta = linerBannerCta;
    this.ratingbar = ratingbar;
    this.textNoreview = textNoreview;
    this.textRating = textRating;
    this.textTotalReview = textTotalReview;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static IncludeProviderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static IncludeProviderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the next overload, passing the banner layout id so the
   * library picks the matching binding class.
   */
  @Deprecated
  @NonNull
  public static IncludeProviderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProviderBannerBinding>inflateInternal(inflater, R.layout.include_provider_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeProviderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProviderBannerBinding>inflateInternal(inflater, R.layout.include_provider_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from the banner layout; the layout id passed below ties the
   * lookup to that layout.
   */
  public static IncludeProviderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProviderBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeProviderBannerBinding)bind(component, view, R.layout.include_provider_banner);
  }
}
