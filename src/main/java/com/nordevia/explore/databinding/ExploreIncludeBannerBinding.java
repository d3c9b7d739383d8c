/*
 * Holds typed references to the views of the explore_include_banner layout so callers can reach
 * them without repeated lookups. inflate creates the view tree and passes it to bind. bind looks
 * up nine child views by ID and, when all exist, wraps them with the root in a new binding. The
 * first missing ID aborts with an exception that names it. The root must be a RelativeLayout
 * because bind casts it to one.
 */
package com.nordevia.explore.databinding;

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

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

public final class ExploreIncludeBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBannerCta;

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

  private ExploreIncludeBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBanner, @NonNull ImageView imgBannerCta,
      @NonNull AppCompatImageView imgNextArrow, @NonNull LinearLayout linearBanner,
      @NonNull LinearLayout linearBannerCta, @NonNull RobotoRegular textBannerCta,
      @NonNull RobotoRegular textBannerInfo, @NonNull RobotoBold textBannerTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgBannerCta = imgBannerCta;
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
  public static ExploreIncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreIncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, only supplies layout
    // params, and the view is added by hand below so that attachToParent alone decides attachment.
    // When attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.explore_include_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreIncludeBannerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on a break, it still holds the ID that failed.
    // For example, if img_back and img_banner are found but img_banner_cta is not, id equals
    // R.id.img_banner_cta when the block exits.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_banner_cta;
      ImageView imgBannerCta = rootView.findViewById(id);
      if (imgBannerCta == null) {
        break missingId;
      }

      id = R.id.img_next_arrow;
      AppCompatImageView imgNextArrow = rootView.findViewById(id);
      if (imgNextArrow == null) {
        break missingId;
      }

      id = R.id.linear_banner;
      LinearLayout linearBanner = rootView.findViewById(id);
      if (linearBanner == null) {
        break missingId;
      }

      id = R.id.linear_banner_cta;
      LinearLayout linearBannerCta = rootView.findViewById(id);
      if (linearBannerCta == null) {
        break missingId;
      }

      id = R.id.text_banner_cta;
      RobotoRegular textBannerCta = rootView.findViewById(id);
      if (textBannerCta == null) {
        break missingId;
      }

      id = R.id.text_banner_info;
      RobotoRegular textBannerInfo = rootView.findViewById(id);
      if (textBannerInfo == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      RobotoBold textBannerTitle = rootView.findViewById(id);
      if (textBannerTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // root is some other view type.
      return new ExploreIncludeBannerBinding((RelativeLayout) rootView, imgBack, imgBanner,
          imgBannerCta, imgNextArrow, linearBanner, linearBannerCta, textBannerCta, textBannerInfo,
          textBannerTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. An ID
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
