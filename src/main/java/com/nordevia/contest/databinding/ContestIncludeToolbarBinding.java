/*
 * Binds the contest_include_toolbar layout to typed fields: a back image, two AppCompatImageViews,
 * two LinearLayouts and two Roboto labels, plus the RelativeLayout root exposed a second time as
 * relativeToolbarParent. inflate reads the layout and passes its root to bind. bind looks up each
 * child by id in order, but takes the toolbar parent directly from the root. A null lookup ends
 * the block, and the first missing id is reported in a NullPointerException.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.contest.R;

public final class ContestIncludeToolbarBinding implements ViewBinding {
  /**
   * The same RelativeLayout as relativeToolbarParent, because bind assigns the cast root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHeaderShare;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayout linearHeaderCta;

  @NonNull
  public final LinearLayout linearToolbarheader;

  /**
   * Never looked up by id: bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout relativeToolbarParent;

  @NonNull
  public final RobotoMedium textHeaderCta;

  @NonNull
  public final RobotoBold textTitle;

  private ContestIncludeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgHeaderShare,
      @NonNull AppCompatImageView imgInfo, @NonNull LinearLayout linearHeaderCta,
      @NonNull LinearLayout linearToolbarheader,
      @NonNull RelativeLayout relativeToolbarParent, @NonNull RobotoMedium textHeaderCta,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHeaderShare = imgHeaderShare;
    this.imgInfo = imgInfo;
    this.linearHeaderCta = linearHeaderCta;
    this.linearToolbarheader = linearToolbarheader;
    this.relativeToolbarParent = relativeToolbarParent;
    this.textHeaderCta = textHeaderCta;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held false here so that the flag below alone controls adding, while parent can
    // still supply layout params.
    View root = inflater.inflate(R.layout.contest_include_toolbar, parent, false);
    // Attaching requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestIncludeToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed child; a missing
    // img_info, for example, is reported after img_back and img_header_share were found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_header_share;
      AppCompatImageView imgHeaderShare = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderShare == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.linear_header_cta;
      LinearLayout linearHeaderCta = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderCta == null) {
        break missingId;
      }

      id = R.id.linear_toolbarheader;
      LinearLayout linearToolbarheader = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbarheader == null) {
        break missingId;
      }

      // The root itself is the toolbar parent, so it is cast rather than searched for, and id
      // keeps its previous value because no check can fail at this step.
      RelativeLayout relativeToolbarParent = (RelativeLayout) rootView;

      id = R.id.text_header_cta;
      RobotoMedium textHeaderCta = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCta == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The earlier cast already requires the root to be a RelativeLayout; otherwise
      // ClassCastException is thrown before this point.
      return new ContestIncludeToolbarBinding((RelativeLayout) rootView, imgBack, imgHeaderShare,
          imgInfo, linearHeaderCta, linearToolbarheader, relativeToolbarParent, textHeaderCta,
          textTitle);
    }
    // Reached only through a break, with id still holding the failing lookup, which
    // getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
