/*
 * Binds the views of the lead_item_review layout (an ImageView, a RatingBar and three
 * RobotoRegular views) to typed final fields. inflate produces the View and hands it to bind,
 * which looks up five children in a fixed order and throws if any is absent. relativeMain is the
 * root itself rather than a child, and getRoot returns that same object.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

public final class LeadItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Same object as rootView: bind fills it with the cast root, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout relativeMain;

  @NonNull
  public final RobotoRegular textAuthorName;

  @NonNull
  public final RobotoRegular textReview;

  @NonNull
  public final RobotoRegular textShowMore;

  /**
   * Private; only bind calls it, and only after every lookup succeeded, so no field is ever null.
   */
  private LeadItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAuthor,
      @NonNull RatingBar ratingBar, @NonNull ConstraintLayout relativeMain,
      @NonNull RobotoRegular textAuthorName, @NonNull RobotoRegular textReview,
      @NonNull RobotoRegular textShowMore) {
    this.rootView = rootView;
    this.imgAuthor = imgAuthor;
    this.ratingBar = ratingBar;
    this.relativeMain = relativeMain;
    this.textAuthorName = textAuthorName;
    this.textReview = textReview;
    this.textShowMore = textShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the layout's root layout_* attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root View is returned. With attachToParent true, the root is added
    // afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.lead_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadItemReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still set.
    int id;
    missingId: {
      id = R.id.img_author;
      ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after img_author and rating_bar were found.
      ConstraintLayout relativeMain = (ConstraintLayout) rootView;

      id = R.id.text_author_name;
      RobotoRegular textAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorName == null) {
        break missingId;
      }

      id = R.id.text_review;
      RobotoRegular textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      RobotoRegular textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      return new LeadItemReviewBinding((ConstraintLayout) rootView, imgAuthor, ratingBar,
          relativeMain, textAuthorName, textReview, textShowMore);
    }
    // id holds the lookup that failed; for example, it is text_show_more when only that view is
    // missing. Its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
