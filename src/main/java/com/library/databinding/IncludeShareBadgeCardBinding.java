/*
 * Wraps a ConstraintLayout-rooted card layout, inflated here from include_share_badge_card or
 * passed in. It exposes eight required children: three AppCompatImageViews, four Roboto text views
 * and a plain View. bind is the only path to an instance, whether called directly or from the
 * inflate overloads. It looks the children up by id one after another and either constructs the
 * binding with all of them or throws naming the first missing id. IncludeShareCustomviewBinding
 * also calls bind on its included card view to build this binding as a nested field.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class IncludeShareBadgeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final RobotoBold textBadgeTitle;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textLevel;

  @NonNull
  public final RobotoMedium textUserName;

  /**
   * Declared as a plain View because the lookup below asks for View, so any widget class carrying
   * this id satisfies it.
   */
  @NonNull
  public final View viewArc;

  /**
   * Argument order matches bind's lookup order, so bind passes the found views straight through.
   */
  private IncludeShareBadgeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBadge, @NonNull AppCompatImageView imageCover,
      @NonNull AppCompatImageView imageProfile, @NonNull RobotoBold textBadgeTitle,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textLevel,
      @NonNull RobotoMedium textUserName, @NonNull View viewArc) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.imageCover = imageCover;
    this.imageProfile = imageProfile;
    this.textBadgeTitle = textBadgeTitle;
    this.textInfo = textInfo;
    this.textLevel = textLevel;
    this.textUserName = textUserName;
    this.viewArc = viewArc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBadgeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBadgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout parameters. Attachment happens through addView so
    // that bind receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.include_share_badge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBadgeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.image_badge;
      AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_profile;
      AppCompatImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_badge_title;
      RobotoBold textBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_level;
      RobotoRegular textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      RobotoMedium textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.view_arc;
      View viewArc = ViewBindings.findChildViewById(rootView, id);
      if (viewArc == null) {
        break missingId;
      }

      // If the view handed to bind has the right children but a root that is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      return new IncludeShareBadgeCardBinding((ConstraintLayout) rootView, imageBadge, imageCover,
          imageProfile, textBadgeTitle, textInfo, textLevel, textUserName, viewArc);
    }
    // Because id is overwritten before every lookup, it names the first absent view. Views later
    // in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
