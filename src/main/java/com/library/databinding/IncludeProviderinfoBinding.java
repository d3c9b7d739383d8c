/*
 * Wraps a RelativeLayout-rooted layout and holds typed references to its six required child views.
 * The layout is either inflated here from include_providerinfo or passed in already inflated. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It builds the
 * instance only when every child is found, and otherwise throws naming the first absent id. Every
 * reference is final once built, so callers read the views directly instead of repeating lookups.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class IncludeProviderinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgProviderLogo;

  @NonNull
  public final LinearLayout linearRatingInfo;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RobotoRegular textAvgRating;

  @NonNull
  public final RobotoBold textName;

  @NonNull
  public final RobotoRegular textTotalReview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private IncludeProviderinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgProviderLogo, @NonNull LinearLayout linearRatingInfo,
      @NonNull RatingBar ratingbar, @NonNull RobotoRegular textAvgRating,
      @NonNull RobotoBold textName, @NonNull RobotoRegular textTotalReview) {
    this.rootView = rootView;
    this.imgProviderLogo = imgProviderLogo;
    this.linearRatingInfo = linearRatingInfo;
    this.ratingbar = ratingbar;
    this.textAvgRating = textAvgRating;
    this.textName = textName;
    this.textTotalReview = textTotalReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProviderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProviderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs; an attaching inflate would return parent instead. Attaching is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_providerinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProviderinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_provider_logo;
      CircleImageView imgProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgProviderLogo == null) {
        break missingId;
      }

      id = R.id.linear_rating_info;
      LinearLayout linearRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingInfo == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.text_avg_rating;
      RobotoRegular textAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (textAvgRating == null) {
        break missingId;
      }

      id = R.id.text_name;
      RobotoBold textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_total_review;
      RobotoRegular textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new IncludeProviderinfoBinding((RelativeLayout) rootView, imgProviderLogo,
          linearRatingInfo, ratingbar, textAvgRating, textName, textTotalReview);
    }
    // id still holds the value set just before the failed lookup. For example, if both ratingbar
    // and text_name are absent, only ratingbar is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
