/*
 * Binds the views of the lead_include_rating_info layout to typed final fields, so callers reach
 * the see-all button, star image, review list and review text without repeated lookups. Both
 * inflate overloads end in bind, which checks each required child in a fixed order and builds the
 * only instance. The root layout itself serves as constraintReviewParent.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.lead.R;

public final class LeadIncludeRatingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeAllReview;

  /**
   * Not a child view: bind stores the root cast to ConstraintLayout here, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintReviewParent;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final RecyclerView listReview;

  @NonNull
  public final RobotoMedium textReview;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * exists.
   */
  private LeadIncludeRatingInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSeeAllReview,
      @NonNull ConstraintLayout constraintReviewParent, @NonNull AppCompatImageView imgStar,
      @NonNull RecyclerView listReview, @NonNull RobotoMedium textReview) {
    this.rootView = rootView;
    this.btnSeeAllReview = btnSeeAllReview;
    this.constraintReviewParent = constraintReviewParent;
    this.imgStar = imgStar;
    this.listReview = listReview;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadIncludeRatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadIncludeRatingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned View is the
    // layout root rather than the parent that inflate returns when attaching; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lead_include_rating_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadIncludeRatingInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_see_all_review;
      Button btnSeeAllReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllReview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after
      // btn_see_all_review was already found.
      ConstraintLayout constraintReviewParent = (ConstraintLayout) rootView;

      id = R.id.img_star;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.list_review;
      RecyclerView listReview = ViewBindings.findChildViewById(rootView, id);
      if (listReview == null) {
        break missingId;
      }

      id = R.id.text_review;
      RobotoMedium textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      return new LeadIncludeRatingInfoBinding((ConstraintLayout) rootView, btnSeeAllReview,
          constraintReviewParent, imgStar, listReview, textReview);
    }
    // Only reached through a break. For example, if img_star and list_review are both absent, the
    // message names img_star, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
