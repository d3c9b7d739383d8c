/*
 * Holds typed references to every view of the contest_item_pointsbreakup layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each required child in a fixed order and calls the private constructor only when all of
 * them are found. Three children are sub-layouts, each wrapped in its own
 * ContestIncludePointsBinding. A missing view stops binding with an exception that names the first
 * missing id, so a holder never has a null field.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestItemPointsbreakupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContestIncludePointsBinding contestIncludeInvitepoints;

  @NonNull
  public final ContestIncludePointsBinding contestIncludeViewpoints;

  @NonNull
  public final ContestIncludePointsBinding contestIncludeWishlistpoints;

  @NonNull
  public final View deviderTotalPoints;

  @NonNull
  public final View deviderTripPoints;

  @NonNull
  public final RobotoRegular textInviteTypePointInfo;

  @NonNull
  public final RobotoRegular textInvitetypePoint;

  @NonNull
  public final RobotoRegular textPointInfo;

  @NonNull
  public final RobotoBold textTotalPoints;

  @NonNull
  public final RobotoRegular textTriptypePoint;

  @NonNull
  public final Barrier viewBarrier;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ContestItemPointsbreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContestIncludePointsBinding contestIncludeInvitepoints,
      @NonNull ContestIncludePointsBinding contestIncludeViewpoints,
      @NonNull ContestIncludePointsBinding contestIncludeWishlistpoints,
      @NonNull View deviderTotalPoints, @NonNull View deviderTripPoints,
      @NonNull RobotoRegular textInviteTypePointInfo, @NonNull RobotoRegular textInvitetypePoint,
      @NonNull RobotoRegular textPointInfo, @NonNull RobotoBold textTotalPoints,
      @NonNull RobotoRegular textTriptypePoint, @NonNull Barrier viewBarrier) {
    this.rootView = rootView;
    this.contestIncludeInvitepoints = contestIncludeInvitepoints;
    this.contestIncludeViewpoints = contestIncludeViewpoints;
    this.contestIncludeWishlistpoints = contestIncludeWishlistpoints;
    this.deviderTotalPoints = deviderTotalPoints;
    this.deviderTripPoints = deviderTripPoints;
    this.textInviteTypePointInfo = textInviteTypePointInfo;
    this.textInvitetypePoint = textInvitetypePoint;
    this.textPointInfo = textPointInfo;
    this.textTotalPoints = textTotalPoints;
    this.textTriptypePoint = textTriptypePoint;
    this.viewBarrier = viewBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestItemPointsbreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestItemPointsbreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it; the addView below attaches it only on request, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_item_pointsbreakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestItemPointsbreakupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step below sets id before its lookup, so when a break leaves the block, id still holds
    // the id that failed; a lookup placed before its id assignment would report the previous view
    // instead.
    missingId: {
      id = R.id.contest_include_invitepoints;
      View contestIncludeInvitepoints = ViewBindings.findChildViewById(rootView, id);
      if (contestIncludeInvitepoints == null) {
        break missingId;
      }
      // The nested bind checks the sub-layout's own children and can throw for one of them before
      // this method finishes its own checks.
      ContestIncludePointsBinding binding_contestIncludeInvitepoints = ContestIncludePointsBinding.bind(contestIncludeInvitepoints);

      id = R.id.contest_include_viewpoints;
      View contestIncludeViewpoints = ViewBindings.findChildViewById(rootView, id);
      if (contestIncludeViewpoints == null) {
        break missingId;
      }
      ContestIncludePointsBinding binding_contestIncludeViewpoints = ContestIncludePointsBinding.bind(contestIncludeViewpoints);

      id = R.id.contest_include_wishlistpoints;
      View contestIncludeWishlistpoints = ViewBindings.findChildViewById(rootView, id);
      if (contestIncludeWishlistpoints == null) {
        break missingId;
      }
      ContestIncludePointsBinding binding_contestIncludeWishlistpoints = ContestIncludePointsBinding.bind(contestIncludeWishlistpoints);

      id = R.id.devider_total_points;
      View deviderTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (deviderTotalPoints == null) {
        break missingId;
      }

      id = R.id.devider_trip_points;
      View deviderTripPoints = ViewBindings.findChildViewById(rootView, id);
      if (deviderTripPoints == null) {
        break missingId;
      }

      id = R.id.text_invite_type_point_info;
      RobotoRegular textInviteTypePointInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInviteTypePointInfo == null) {
        break missingId;
      }

      id = R.id.text_invitetype_point;
      RobotoRegular textInvitetypePoint = ViewBindings.findChildViewById(rootView, id);
      if (textInvitetypePoint == null) {
        break missingId;
      }

      id = R.id.text_point_info;
      RobotoRegular textPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPointInfo == null) {
        break missingId;
      }

      id = R.id.text_total_points;
      RobotoBold textTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPoints == null) {
        break missingId;
      }

      id = R.id.text_triptype_point;
      RobotoRegular textTriptypePoint = ViewBindings.findChildViewById(rootView, id);
      if (textTriptypePoint == null) {
        break missingId;
      }

      id = R.id.view_barrier;
      Barrier viewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBarrier == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ContestItemPointsbreakupBinding((ConstraintLayout) rootView,
          binding_contestIncludeInvitepoints, binding_contestIncludeViewpoints,
          binding_contestIncludeWishlistpoints, deviderTotalPoints, deviderTripPoints,
          textInviteTypePointInfo, textInvitetypePoint, textPointInfo, textTotalPoints,
          textTriptypePoint, viewBarrier);
    }
    // Turns the numeric id into its full resource name. For example, if text_point_info is absent,
    // the first seven lookups pass, the eighth breaks, and the message ends with that name in
    // package:id/text_point_info form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers that catch
    // by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
