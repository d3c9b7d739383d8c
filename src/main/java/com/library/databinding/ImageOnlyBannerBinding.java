/*
 * Binds the image-only banner layout, a ConstraintLayout with a banner image, title text and
 * call-to-action button, to typed fields. inflate produces the view, and bind checks btn_cta,
 * img_banner and text_title in that order. bind then returns the binding or throws for the first
 * view missing.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class ImageOnlyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCta;

  /**
   * Refers to the root layout itself; bind fills it from the root view, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RobotoRegular textTitle;

  private ImageOnlyBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCta,
      @NonNull ConstraintLayout constraintLayoutBanner, @NonNull ImageView imgBanner,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.imgBanner = imgBanner;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. Attachment happens through addView only when requested,
   * and before bind runs.
   */
  @NonNull
  public static ImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_only_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOnlyBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // Placed after the button lookup, so a missing btn_cta is reported before a wrong root type
      // can throw ClassCastException.
      ConstraintLayout constraintLayoutBanner = (ConstraintLayout) rootView;

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ImageOnlyBannerBinding((ConstraintLayout) rootView, btnCta, constraintLayoutBanner,
          imgBanner, textTitle);
    }
    // For example, with btn_cta and img_banner present but text_title absent, id still holds
    // text_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
