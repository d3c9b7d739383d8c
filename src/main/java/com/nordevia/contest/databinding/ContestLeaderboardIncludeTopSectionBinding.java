/*
 * Holds typed references to the seven required children of
 * contest_leaderboard_include_top_section: two image views, a RecyclerView and four text views. It
 * can be inflated on its own, or bound to an existing view, as
 * ContestLeaderboardActivityHomeBinding does for include_banner. bind checks the children in field
 * order and builds the holder only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.contest.R;

public final class ContestLeaderboardIncludeTopSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final RecyclerView listPrice;

  @NonNull
  public final TextView textCta;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textReadMore;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; instances come only from bind, after all seven children have been found.
   */
  private ContestLeaderboardIncludeTopSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgInfo,
      @NonNull RecyclerView listPrice, @NonNull TextView textCta, @NonNull TextView textDescription,
      @NonNull TextView textReadMore, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.listPrice = listPrice;
    this.textCta = textCta;
    this.textDescription = textDescription;
    this.textReadMore = textReadMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestLeaderboardIncludeTopSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardIncludeTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // addView below attaches it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.contest_leaderboard_include_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestLeaderboardIncludeTopSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that failed.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.list_price;
      RecyclerView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.text_cta;
      TextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_read_more;
      TextView textReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textReadMore == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ContestLeaderboardIncludeTopSectionBinding((ConstraintLayout) rootView, imgBack,
          imgInfo, listPrice, textCta, textDescription, textReadMore, textTitle);
    }
    // For example, if text_read_more is absent, the first five lookups pass, the sixth breaks, and
    // the message ends with package:id/text_read_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
