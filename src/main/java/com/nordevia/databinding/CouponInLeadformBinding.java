/*
 * Gives typed, direct access to the views of the coupon_in_leadform layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout, attaches it only when asked and
 * passes the root to bind. bind resolves each required child by id and hands them all to the
 * private constructor. The references are final and fixed at bind time. A missing view makes bind
 * throw a NullPointerException with the field name of the first view not found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class CouponInLeadformBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxImage;

  /**
   * Looked up by its own id, constraintLayout, and held apart from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView moreInfoIcon;

  @NonNull
  public final RobotoBold reqCreditsText;

  @NonNull
  public final RobotoBold savePriceText;

  @NonNull
  public final RobotoBold saveText;

  @NonNull
  public final RobotoRegular statusDescription;

  @NonNull
  public final RobotoRegular statusExtraDescription;

  @NonNull
  public final RobotoBold statusTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private CouponInLeadformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar loadingView, @NonNull ImageView moreInfoIcon,
      @NonNull RobotoBold reqCreditsText, @NonNull RobotoBold savePriceText,
      @NonNull RobotoBold saveText, @NonNull RobotoRegular statusDescription,
      @NonNull RobotoRegular statusExtraDescription, @NonNull RobotoBold statusTitle) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.constraintLayout = constraintLayout;
    this.loadingView = loadingView;
    this.moreInfoIcon = moreInfoIcon;
    this.reqCreditsText = reqCreditsText;
    this.savePriceText = savePriceText;
    this.saveText = saveText;
    this.statusDescription = statusDescription;
    this.statusExtraDescription = statusExtraDescription;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponInLeadformBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponInLeadformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following lines rather than the inflater. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.coupon_in_leadform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponInLeadformBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String name;
    // A null lookup jumps past the return to the throw, with name still holding the field being
    // searched. For example, if loading_view is missing, checkboxImage and constraintLayout were
    // already found, name is loadingView, and the message reads Missing required view with ID:
    // loadingView.
    missingId:
    {
      name = "checkboxImage";
      ImageView checkboxImage = rootView.findViewById(R.id.checkbox_image);
      if (checkboxImage == null) {
        break missingId;
      }

      name = "constraintLayout";
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      name = "loadingView";
      ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      name = "moreInfoIcon";
      ImageView moreInfoIcon = rootView.findViewById(R.id.more_info_icon);
      if (moreInfoIcon == null) {
        break missingId;
      }

      name = "reqCreditsText";
      RobotoBold reqCreditsText = rootView.findViewById(R.id.req_credits_text);
      if (reqCreditsText == null) {
        break missingId;
      }

      name = "savePriceText";
      RobotoBold savePriceText = rootView.findViewById(R.id.save_price_text);
      if (savePriceText == null) {
        break missingId;
      }

      name = "saveText";
      RobotoBold saveText = rootView.findViewById(R.id.save_text);
      if (saveText == null) {
        break missingId;
      }

      name = "statusDescription";
      RobotoRegular statusDescription = rootView.findViewById(R.id.status_description);
      if (statusDescription == null) {
        break missingId;
      }

      name = "statusExtraDescription";
      RobotoRegular statusExtraDescription = rootView.findViewById(R.id.status_extra_description);
      if (statusExtraDescription == null) {
        break missingId;
      }

      name = "statusTitle";
      RobotoBold statusTitle = rootView.findViewById(R.id.status_title);
      if (statusTitle == null) {
        break missingId;
      }

      // All ten children were found. The cast fails with ClassCastException if rootView is not a
      // ConstraintLayout.
      return new CouponInLeadformBinding((ConstraintLayout) rootView, checkboxImage,
          constraintLayout, loadingView, moreInfoIcon, reqCreditsText, savePriceText, saveText,
          statusDescription, statusExtraDescription, statusTitle);
    }
    // Only reachable through a break, so name always holds the field that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
