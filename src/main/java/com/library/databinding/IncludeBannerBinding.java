/*
 * Holds typed references to the children of the include_banner layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which hands the new root to bind, or pass
 * an already inflated view straight to bind. bind confirms that six children exist by id before it
 * builds the instance, so every public field is non-null once construction succeeds. A missing
 * child stops binding with a NullPointerException that names the id, and a root of another type
 * fails its cast.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

/**
 * All fields are final and are set once by the private constructor, which only bind calls.
 */
public final class IncludeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBannerCta;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RobotoRegular textBadge;

  @NonNull
  public final RobotoRegular textBannerInfo;

  @NonNull
  public final RobotoMedium textBannerTitle;

  private IncludeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBannerCta,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgBanner,
      @NonNull AppCompatImageView imgNext, @NonNull RobotoRegular textBadge,
      @NonNull RobotoRegular textBannerInfo, @NonNull RobotoMedium textBannerTitle) {
    this.rootView = rootView;
    this.buttonBannerCta = buttonBannerCta;
    this.constraintParent = constraintParent;
    this.imgBanner = imgBanner;
    this.imgNext = imgNext;
    this.textBadge = textBadge;
    this.textBannerInfo = textBannerInfo;
    this.textBannerTitle = textBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and attaching happens below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.include_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // For example, if img_banner is absent, id still holds R.id.img_banner when the block is left,
    // so the message names that id and no later lookup runs.
    missingId: {
      id = R.id.button_banner_cta;
      Button buttonBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonBannerCta == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once button_banner_cta has been found.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.text_badge;
      RobotoRegular textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.text_banner_info;
      RobotoRegular textBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBannerInfo == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      RobotoMedium textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      return new IncludeBannerBinding((ConstraintLayout) rootView, buttonBannerCta,
          constraintParent, imgBanner, imgNext, textBadge, textBannerInfo, textBannerTitle);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
