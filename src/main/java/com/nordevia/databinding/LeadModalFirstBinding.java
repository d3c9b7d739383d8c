/*
 * Keeps direct references to the views of the lead_modal_first layout, whose root is a
 * ConstraintLayout. The views cover a form container, three BorderdEdittextBinding includes, a
 * location list inside a card, a progress bar, the otpView section with optVerify and otpImage,
 * and title and submit texts. inflate always inflates without attaching, then optionally adds the
 * root to the parent, and bind resolves every id in declaration order. Each of the three include
 * ids is wrapped in its own BorderdEdittextBinding. A missing id stops bind with a
 * NullPointerException naming the field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LeadModalFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formParent;

  @NonNull
  public final ImageView imageClose;

  /**
   * The three include fields are separate views with ids include, include2 and include3, each
   * bound to its own BorderdEdittextBinding, so the same nested field name means a different view
   * in each.
   */
  @NonNull
  public final BorderdEdittextBinding include;

  @NonNull
  public final BorderdEdittextBinding include2;

  @NonNull
  public final BorderdEdittextBinding include3;

  /**
   * Lives inside recyclerCard. Both are separate lookups, and either one missing fails bind.
   */
  @NonNull
  public final RecyclerView listSearchLocations;

  @NonNull
  public final RobotoBold optVerify;

  @NonNull
  public final ImageView otpImage;

  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView recyclerCard;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final RobotoBold submit;

  @NonNull
  public final RobotoBold title;

  private LeadModalFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formParent, @NonNull ImageView imageClose,
      @NonNull BorderdEdittextBinding include, @NonNull BorderdEdittextBinding include2,
      @NonNull BorderdEdittextBinding include3, @NonNull RecyclerView listSearchLocations,
      @NonNull RobotoBold optVerify, @NonNull ImageView otpImage,
      @NonNull ConstraintLayout otpView, @NonNull ProgressBar progress,
      @NonNull CardView recyclerCard, @NonNull RobotoRegular subTitle, @NonNull RobotoBold submit,
      @NonNull RobotoBold title) {
    this.rootView = rootView;
    this.formParent = formParent;
    this.imageClose = imageClose;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.listSearchLocations = listSearchLocations;
    this.optVerify = optVerify;
    this.otpImage = otpImage;
    this.otpView = otpView;
    this.progress = progress;
    this.recyclerCard = recyclerCard;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadModalFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadModalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so attaching is done by addView
    // below and bind always receives the layout root.
    View root = inflater.inflate(R.layout.lead_modal_first, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadModalFirstBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing
    String missingName;
    // Any failed lookup breaks out of this block to the throw, and missingName still names the
    // field being resolved at that moment.
    missingId: {
      missingName = "formParent";
      ConstraintLayout formParent = rootView.findViewById(R.id.form_parent);
      if (formParent == null) {
        break missingId;
      }

      missingName = "imageClose";
      ImageView imageClose = rootView.findViewById(R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      missingName = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The include view is checked for presence first, then BorderdEdittextBinding.bind gives
      // typed access to its children.
      BorderdEdittextBinding binding_include = BorderdEdittextBinding.bind(include);

      missingName = "include2";
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }
      BorderdEdittextBinding binding_include2 = BorderdEdittextBinding.bind(include2);

      missingName = "include3";
      View include3 = rootView.findViewById(R.id.include3);
      if (include3 == null) {
        break missingId;
      }
      // The three includes are resolved in order, so if include2 is missing, missingName is
      // include2 even when include3 is missing too.
      BorderdEdittextBinding binding_include3 = BorderdEdittextBinding.bind(include3);

      missingName = "listSearchLocations";
      RecyclerView listSearchLocations = rootView.findViewById(R.id.list_search_locations);
      if (listSearchLocations == null) {
        break missingId;
      }

      missingName = "optVerify";
      RobotoBold optVerify = rootView.findViewById(R.id.opt_verify);
      if (optVerify == null) {
        break missingId;
      }

      missingName = "otpImage";
      ImageView otpImage = rootView.findViewById(R.id.otp_image);
      if (otpImage == null) {
        break missingId;
      }

      missingName = "otpView";
      ConstraintLayout otpView = rootView.findViewById(R.id.otp_view);
      if (otpView == null) {
        break missingId;
      }

      missingName = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingName = "recyclerCard";
      CardView recyclerCard = rootView.findViewById(R.id.recycler_card);
      if (recyclerCard == null) {
        break missingId;
      }

      missingName = "subTitle";
      RobotoRegular subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingName = "submit";
      RobotoBold submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingName = "title";
      RobotoBold title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed; rootView must itself be a ConstraintLayout
      // for the cast.
      return new LeadModalFirstBinding((ConstraintLayout) rootView, formParent, imageClose,
          binding_include, binding_include2, binding_include3, listSearchLocations, optVerify,
          otpImage, otpView, progress, recyclerCard, subTitle, submit, title);
    }
    // Reached only through a break. For example, a missing progress view gives a message ending
    // with progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
