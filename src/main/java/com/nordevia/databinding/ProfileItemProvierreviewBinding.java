/*
 * Holds direct references to the views of a profile review item layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from calling bind on a view that is already inflated. bind looks up each
 * child by id in a fixed order and builds the instance only when every lookup succeeds; otherwise
 * it throws. Every field is final, so a binding points at the same views for its whole life.
 */
package com.nordevia.databinding;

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

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * Instances exist only through bind, because the constructor is private; each public view field is
 * set once and is non-null once bind returns.
 */
public final class ProfileItemProvierreviewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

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
   * Only bind calls this, after all of its lookups have succeeded.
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
    // Returns the root stored at construction, which is the view to place in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ProfileItemProvierreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params until
    // someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemProvierreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here, so the call returns the new root itself, which bind needs; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.profile_item_provierreview, parent, false);
    // The root is added only on request; with attachToParent true and a null parent, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the failure check happen in bind, so inflate and a direct bind share
    // one path.
    return bind(root);
  }

  @NonNull
  public static ProfileItemProvierreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The first missing view ends the block with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_delete;
      // findViewById searches the root and its descendants; a null result means the layout has no
      // view with this id.
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        missingName = "btnDelete";
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        missingName = "btnEdit";
        break missingId;
      }

      id = R.id.img_author;
      CircleImageView imgAuthor = rootView.findViewById(id);
      if (imgAuthor == null) {
        missingName = "imgAuthor";
        break missingId;
      }

      id = R.id.img_author_nologo;
      ImageView imgAuthorNologo = rootView.findViewById(id);
      if (imgAuthorNologo == null) {
        missingName = "imgAuthorNologo";
        break missingId;
      }

      id = R.id.linear_author;
      LinearLayout linearAuthor = rootView.findViewById(id);
      if (linearAuthor == null) {
        missingName = "linearAuthor";
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = rootView.findViewById(id);
      if (linearInfo == null) {
        missingName = "linearInfo";
        break missingId;
      }

      id = R.id.linear_review_access;
      LinearLayout linearReviewAccess = rootView.findViewById(id);
      if (linearReviewAccess == null) {
        missingName = "linearReviewAccess";
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        missingName = "ratingbar";
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        missingName = "relativeMain";
        break missingId;
      }

      id = R.id.text_authorname;
      RobotoBold textAuthorname = rootView.findViewById(id);
      if (textAuthorname == null) {
        missingName = "textAuthorname";
        break missingId;
      }

      id = R.id.text_review;
      RobotoRegular textReview = rootView.findViewById(id);
      if (textReview == null) {
        missingName = "textReview";
        break missingId;
      }

      id = R.id.text_show_more;
      RobotoRegular textShowMore = rootView.findViewById(id);
      if (textShowMore == null) {
        missingName = "textShowMore";
        break missingId;
      }

      id = R.id.text_time;
      RobotoRegular textTime = rootView.findViewById(id);
      if (textTime == null) {
        missingName = "textTime";
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the passed view to be a
      // RelativeLayout; any other type throws ClassCastException here.
      return new ProfileItemProvierreviewBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          imgAuthor, imgAuthorNologo, linearAuthor, linearInfo, linearReviewAccess, ratingbar,
          relativeMain, textAuthorname, textReview, textShowMore, textTime);
    }
    // Reached only through a break, so missingName is always assigned. For example, a layout that
    // has btn_delete but lacks btn_edit stops at the second check and gives a message ending in
    // btnEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
