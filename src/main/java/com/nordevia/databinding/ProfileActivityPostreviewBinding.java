/*
 * Holds typed references to the review-posting layout, whose root is a NestedScrollView, plus a
 * nested holder for the included provider info layout. The inflate overloads inflate
 * profile_activity_postreview and pass the root to bind. bind checks eight entries in order and
 * fails on the first absent one with a NullPointerException that names its field. The included
 * layout is found as a plain View and then bound through IncludeProviderinfoBinding.bind, so its
 * inner views are checked by that class.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ProfileActivityPostreviewBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText editReview;

  @NonNull
  public final ImageView imgBack;

  /**
   * A holder for the included layout rather than a View, so callers reach its children as typed
   * fields.
   */
  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RobotoRegular textLable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RatingBar userRatingbar;

  /**
   * Private: only bind constructs this, and only after every lookup has succeeded.
   */
  private ProfileActivityPostreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPost, @NonNull EditText editReview, @NonNull ImageView imgBack,
      @NonNull IncludeProviderinfoBinding includeProviderinfo, @NonNull NestedScrollView scroll,
      @NonNull RobotoRegular textLable, @NonNull Toolbar toolbar,
      @NonNull RatingBar userRatingbar) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.editReview = editReview;
    this.imgBack = imgBack;
    this.includeProviderinfo = includeProviderinfo;
    this.scroll = scroll;
    this.textLable = textLable;
    this.toolbar = toolbar;
    this.userRatingbar = userRatingbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityPostreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityPostreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns this layout's root and not the parent. The
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.profile_activity_postreview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityPostreviewBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // A missing view breaks to the throw below, carrying the field name most recently assigned. If
    // btn_post and edit_review exist but img_back does not, the error names "imgBack".
    missingId: {
      missingId = "btnPost";
      Button btnPost = rootView.findViewById(R.id.btn_post);
      if (btnPost == null) {
        break missingId;
      }

      missingId = "editReview";
      EditText editReview = rootView.findViewById(R.id.edit_review);
      if (editReview == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "includeProviderinfo";
      // The include is first checked by id as a generic View so its absence is reported under the
      // name "includeProviderinfo".
      View includeProviderinfo = rootView.findViewById(R.id.include_providerinfo);
      if (includeProviderinfo == null) {
        break missingId;
      }
      // Runs before the scroll lookup, so a failure while binding the included layout comes from
      // IncludeProviderinfoBinding.bind before any later missing view is reported.
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      missingId = "scroll";
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "textLable";
      RobotoRegular textLable = rootView.findViewById(R.id.text_lable);
      if (textLable == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "userRatingbar";
      RatingBar userRatingbar = rootView.findViewById(R.id.user_ratingbar);
      if (userRatingbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new ProfileActivityPostreviewBinding((NestedScrollView) rootView, btnPost, editReview,
          imgBack, binding_includeProviderinfo, scroll, textLable, toolbar, userRatingbar);
    }
    // Only reachable by break, with missingId naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
