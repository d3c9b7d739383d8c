/*
 * Binds the contest_item_participation_banner layout, whose root is a LinearLayout holding a
 * button, two ConstraintLayout sections, a banner image and five styled text views. Both inflate
 * overloads create the hierarchy and pass it to bind. bind checks nine ids in a fixed order and
 * calls the private constructor only when all nine resolve. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestItemParticipationBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final ConstraintLayout constraintLayoutLeaderboard;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Typed RobotoBold in this layout, although the header binding reads the same text_info id as
   * RobotoRegular. Each binding casts according to its own layout.
   */
  @NonNull
  public final RobotoBold textInfo;

  @NonNull
  public final RobotoRegular textInfoDesc;

  @NonNull
  public final RobotoRegular textLablePoints;

  @NonNull
  public final RobotoBold textLeaderboard;

  @NonNull
  public final RobotoRegular textTotalParticipants;

  private ContestItemParticipationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCta, @NonNull ConstraintLayout constraintLayoutBanner,
      @NonNull ConstraintLayout constraintLayoutLeaderboard, @NonNull ImageView imgBanner,
      @NonNull RobotoBold textInfo, @NonNull RobotoRegular textInfoDesc,
      @NonNull RobotoRegular textLablePoints, @NonNull RobotoBold textLeaderboard,
      @NonNull RobotoRegular textTotalParticipants) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.constraintLayoutLeaderboard = constraintLayoutLeaderboard;
    this.imgBanner = imgBanner;
    this.textInfo = textInfo;
    this.textInfoDesc = textInfoDesc;
    this.textLablePoints = textLablePoints;
    this.textLeaderboard = textLeaderboard;
    this.textTotalParticipants = textTotalParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestItemParticipationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the banner stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestItemParticipationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so on request, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.contest_item_participation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestItemParticipationBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine ids are checked in the order of the statements below. For example, if img_banner is
    // missing but btn_cta and both constraint layouts exist, the block exits with id equal to
    // R.id.img_banner, and the later text views are not looked up.
    missingId: {
      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.constraint_layout_banner;
      ConstraintLayout constraintLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBanner == null) {
        break missingId;
      }

      // This id is spelled constraintLayout_leaderboard, unlike constraint_layout_banner above, so
      // it must match the layout's id spelling exactly.
      id = R.id.constraintLayout_leaderboard;
      ConstraintLayout constraintLayoutLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLeaderboard == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.text_info;
      // The result is cast to the declared type on assignment. If the view with this id is not a
      // RobotoBold, a ClassCastException is thrown here rather than the missing-view error.
      RobotoBold textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_info_desc;
      RobotoRegular textInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDesc == null) {
        break missingId;
      }

      id = R.id.text_lable_points;
      RobotoRegular textLablePoints = ViewBindings.findChildViewById(rootView, id);
      if (textLablePoints == null) {
        break missingId;
      }

      id = R.id.text_leaderboard;
      RobotoBold textLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboard == null) {
        break missingId;
      }

      id = R.id.text_total_participants;
      RobotoRegular textTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textTotalParticipants == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContestItemParticipationBannerBinding((LinearLayout) rootView, btnCta,
          constraintLayoutBanner, constraintLayoutLeaderboard, imgBanner, textInfo, textInfoDesc,
          textLablePoints, textLeaderboard, textTotalParticipants);
    }
    // id still holds the failed lookup's value, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
