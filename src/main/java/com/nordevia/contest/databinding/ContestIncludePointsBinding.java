/*
 * Binds the contest_include_points layout to an ImageView, a bold points label and two regular
 * labels under a ConstraintLayout root. inflate reads the layout and passes the root to bind. bind
 * looks up the four children in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestIncludePointsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RobotoBold textPoints;

  @NonNull
  public final RobotoRegular textPointsInfo;

  @NonNull
  public final RobotoRegular textPointsType;

  private ContestIncludePointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RobotoBold textPoints, @NonNull RobotoRegular textPointsInfo,
      @NonNull RobotoRegular textPointsType) {
    this.rootView = rootView;
    this.img = img;
    this.textPoints = textPoints;
    this.textPointsInfo = textPointsInfo;
    this.textPointsType = textPointsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestIncludePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() and supplies any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestIncludePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that only the flag below decides whether the view is added;
    // parent, if present, still provides layout params.
    View root = inflater.inflate(R.layout.contest_include_points, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestIncludePointsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // id tracks the current lookup, so a break leaves it on the first absent child; with
    // text_points_info missing, img and text_points pass and the message names text_points_info.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_points;
      RobotoBold textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.text_points_info;
      RobotoRegular textPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPointsInfo == null) {
        break missingId;
      }

      id = R.id.text_points_type;
      RobotoRegular textPointsType = ViewBindings.findChildViewById(rootView, id);
      if (textPointsType == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after the lookups succeed.
      return new ContestIncludePointsBinding((ConstraintLayout) rootView, img, textPoints,
          textPointsInfo, textPointsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
