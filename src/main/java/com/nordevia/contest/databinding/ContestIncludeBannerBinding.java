/*
 * Binds the contest_include_banner layout to typed fields: an image, an arrow, two LinearLayouts
 * and three Roboto labels, under a RelativeLayout root. inflate reads the layout and hands the
 * root to bind, and bind also works on a root from elsewhere. bind checks the seven children by id
 * in order. It returns a binding only when all seven are found, and otherwise throws a
 * NullPointerException naming the first missing resource.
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
import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestIncludeBannerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to RelativeLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * findChildViewById returns a generic type, so assigning its result to an AppCompatImageView
   * checks the view's class. A view of another type under img_next_arrow throws ClassCastException
   * instead of reporting a missing id.
   */
  @NonNull
  public final AppCompatImageView imgNextArrow;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final LinearLayout linearBannerCta;

  @NonNull
  public final RobotoRegular textBannerCta;

  @NonNull
  public final RobotoRegular textBannerInfo;

  @NonNull
  public final RobotoBold textBannerTitle;

  private ContestIncludeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBanner, @NonNull AppCompatImageView imgNextArrow,
      @NonNull LinearLayout linearBanner, @NonNull LinearLayout linearBannerCta,
      @NonNull RobotoRegular textBannerCta, @NonNull RobotoRegular textBannerInfo,
      @NonNull RobotoBold textBannerTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgNextArrow = imgNextArrow;
    this.linearBanner = linearBanner;
    this.linearBannerCta = linearBannerCta;
    this.textBannerCta = textBannerCta;
    this.textBannerInfo = textBannerInfo;
    this.textBannerTitle = textBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestIncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestIncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that the explicit add below is the only attachment, while a given
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.contest_include_banner, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestIncludeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Because id is updated before each lookup, a break leaves it naming the first missing child.
    // For example, an absent linear_banner_cta is reported after img_banner, img_next_arrow and
    // linear_banner pass.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_next_arrow;
      AppCompatImageView imgNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNextArrow == null) {
        break missingId;
      }

      id = R.id.linear_banner;
      LinearLayout linearBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearBanner == null) {
        break missingId;
      }

      id = R.id.linear_banner_cta;
      LinearLayout linearBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (linearBannerCta == null) {
        break missingId;
      }

      id = R.id.text_banner_cta;
      RobotoRegular textBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (textBannerCta == null) {
        break missingId;
      }

      id = R.id.text_banner_info;
      RobotoRegular textBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBannerInfo == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      RobotoBold textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed, so every public field is non-null.
      return new ContestIncludeBannerBinding((RelativeLayout) rootView, imgBanner, imgNextArrow,
          linearBanner, linearBannerCta, textBannerCta, textBannerInfo, textBannerTitle);
    }
    // Reached only through a break; the resource name of id makes the message identify the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
