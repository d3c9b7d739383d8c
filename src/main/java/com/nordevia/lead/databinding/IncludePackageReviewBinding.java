/*
 * Binds the include_package_review layout: a ConstraintLayout root holding a rating arrow image, a
 * rating bar and three RobotoRegular text views. The inflate overloads create the tree from the
 * layout and pass it to bind(). bind() finds each required child by id, in field order, and
 * returns a binding only when all five exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

public final class IncludePackageReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRatingArrow;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textRating;

  @NonNull
  public final RobotoRegular textTotalReview;

  private IncludePackageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRatingArrow, @NonNull AppCompatRatingBar ratingbar,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textRating,
      @NonNull RobotoRegular textTotalReview) {
    this.rootView = rootView;
    this.imgRatingArrow = imgRatingArrow;
    this.ratingbar = ratingbar;
    this.textInfo = textInfo;
    this.textRating = textRating;
    this.textTotalReview = textTotalReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePackageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePackageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind() working on the
    // layout's own root, not on the parent that a true flag would return.
    View root = inflater.inflate(R.layout.include_package_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePackageReviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error below.
    int id;
    // Example: if ratingbar is absent, the null check after its lookup breaks out with id still
    // holding R.id.ratingbar, and the three text views are never looked up.
    missingId: {
      id = R.id.img_rating_arrow;
      AppCompatImageView imgRatingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingArrow == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_rating;
      RobotoRegular textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_total_review;
      RobotoRegular textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      return new IncludePackageReviewBinding((ConstraintLayout) rootView, imgRatingArrow, ratingbar,
          textInfo, textRating, textTotalReview);
    }
    // getResourceName turns the numeric id into a package:type/name string, which is what the
    // error message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
