/*
 * Binds profile_activity_postreview, whose root is a NestedScrollView, to typed references for its
 * rating bar, text field, button, image, label, toolbar and an included provider-info layout.
 * inflate produces the tree and passes its root to bind. bind resolves seven ids in order, exits
 * at the first missing one, and builds an immutable holder. The scroll field is the root itself,
 * so getRoot() and scroll return the same object.
 */
package com.nordevia.profile.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeProviderinfoBinding;
import com.nordevia.profile.R;

public final class ProfileActivityPostreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText editReview;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the IncludeProviderinfoBinding for the include, through which its inner views are
   * reached.
   */
  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Declared as RobotoRegular, so a view of another class under text_lable fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RobotoRegular textLable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RatingBar userRatingbar;

  private ProfileActivityPostreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPost, @NonNull EditText editReview, @NonNull ImageView imgBack,
      @NonNull IncludeProviderinfoBinding includeProviderinfo, @NonNull NestedScrollView scroll,
      @NonNull RobotoRegular textLable, @NonNull Toolbar toolbar, @NonNull RatingBar userRatingbar) {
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
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityPostreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the NestedScrollView root. A given parent only
    // lends layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.profile_activity_postreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityPostreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edit_review;
      EditText editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_providerinfo;
      View includeProviderinfo = ViewBindings.findChildViewById(rootView, id);
      if (includeProviderinfo == null) {
        break missingId;
      }
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      // The root doubles as this field, with no id lookup. Because the cast runs here, a root of
      // another type throws ClassCastException before text_lable, toolbar and user_ratingbar are
      // checked.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.text_lable;
      RobotoRegular textLable = ViewBindings.findChildViewById(rootView, id);
      if (textLable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_ratingbar;
      RatingBar userRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as scroll.
      return new ProfileActivityPostreviewBinding((NestedScrollView) rootView, btnPost, editReview,
          imgBack, binding_includeProviderinfo, scroll, textLable, toolbar, userRatingbar);
    }
    // For example, a missing edit_review leaves id at R.id.edit_review, even though btn_post was
    // already found, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
