/*
 * Binds the contest_leaderboard_item_price layout into typed fields. The root is a CardView
 * holding a constraint parent, arrow and cover images, and info, tag and title texts. inflate
 * builds the view tree and hands it to bind. bind finds each child by id and either returns a
 * binding holding them all or throws, naming the first id it could not find. Instances come only
 * from bind, so every field is set once and is non-null.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.contest.R;

public final class ContestLeaderboardItemPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, and only after every view has been
   * found.
   */
  private ContestLeaderboardItemPriceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgCover, @NonNull TextView textInfo, @NonNull TextView textTag,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgArrow = imgArrow;
    this.imgCover = imgCover;
    this.textInfo = textInfo;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestLeaderboardItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented inflate: the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if given, only supplies layout params; attaching is left to
    // the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contest_leaderboard_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestLeaderboardItemPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still holding
    // that view's id, so the later lookups and the return are skipped.
    missingId: {
      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ContestLeaderboardItemPriceBinding((CardView) rootView, constraintParent,
          imgArrow, imgCover, textInfo, textTag, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so for an absent text_tag the
    // message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
