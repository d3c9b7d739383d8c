/*
 * Gives typed access to the views of the profile_item_provierreview layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind, which also accepts a view
 * tree built elsewhere. bind searches for twelve children by id in a fixed order, stops at the
 * first one absent and throws a NullPointerException naming it, and builds the binding only when
 * all are found. relativeMain is not searched for but is the root itself, so it and getRoot refer
 * to the same object.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class ProfileItemProvierreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  /**
   * Typed as CircleImageView, so the img_author view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgAuthor;

  @NonNull
  public final ImageView imgAuthorNologo;

  @NonNull
  public final LinearLayout linearAuthor;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearReviewAccess;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoBold textAuthorname;

  @NonNull
  public final RobotoRegular textReview;

  @NonNull
  public final RobotoRegular textShowMore;

  @NonNull
  public final RobotoRegular textTime;

  /**
   * Called only from bind once every lookup has succeeded; all fourteen references are stored
   * unchanged.
   */
  private ProfileItemProvierreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull CircleImageView imgAuthor,
      @NonNull ImageView imgAuthorNologo, @NonNull LinearLayout linearAuthor,
      @NonNull LinearLayout linearInfo, @NonNull LinearLayout linearReviewAccess,
      @NonNull RatingBar ratingbar, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoBold textAuthorname, @NonNull RobotoRegular textReview,
      @NonNull RobotoRegular textShowMore, @NonNull RobotoRegular textTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imgAuthor = imgAuthor;
    this.imgAuthorNologo = imgAuthorNologo;
    this.linearAuthor = linearAuthor;
    this.linearInfo = linearInfo;
    this.linearReviewAccess = linearReviewAccess;
    this.ratingbar = ratingbar;
    this.relativeMain = relativeMain;
    this.textAuthorname = textAuthorname;
    this.textReview = textReview;
    this.textShowMore = textShowMore;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemProvierreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemProvierreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params here; joining parent is left to addView, so a
    // caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.profile_item_provierreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemProvierreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With btn_edit and ratingbar both absent, the block breaks at btn_edit, the earlier of the
    // two, and that is the id reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_author;
      CircleImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_author_nologo;
      ImageView imgAuthorNologo = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorNologo == null) {
        break missingId;
      }

      id = R.id.linear_author;
      LinearLayout linearAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linearAuthor == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linear_review_access;
      LinearLayout linearReviewAccess = ViewBindings.findChildViewById(rootView, id);
      if (linearReviewAccess == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // relativeMain needs no lookup or null check because it is the root passed in; the cast
      // throws ClassCastException if that root is not a RelativeLayout, before any later child is
      // searched.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_authorname;
      RobotoBold textAuthorname = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorname == null) {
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

      id = R.id.text_time;
      RobotoRegular textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // rootView and relativeMain are the same object, cast twice.
      return new ProfileItemProvierreviewBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          imgAuthor, imgAuthorNologo, linearAuthor, linearInfo, linearReviewAccess, ratingbar,
          relativeMain, textAuthorname, textReview, textShowMore, textTime);
    }
    // Only reached through a break, so id is the lookup that failed; getResourceName expands it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
