/*
 * Binds the views of the lead_modal_first layout to typed final fields, including three nested
 * BorderdEdittextBinding objects built from included sub-layouts. inflate hands its View to bind,
 * which walks fourteen ids in a fixed order, stopping at the first one that is missing. Each
 * include is wrapped in its own binding as soon as it is found. formParent is a looked-up child,
 * not the root, and the root is cast only when the instance is built.
 */
package com.nordevia.lead.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

public final class LeadModalFirstBinding implements ViewBinding {
  /**
   * Set from the root cast in bind's final return, so a root that is not a ConstraintLayout throws
   * ClassCastException only after all fourteen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a separate child found by id form_parent; it is not the same object
   * as getRoot.
   */
  @NonNull
  public final ConstraintLayout formParent;

  @NonNull
  public final ImageView imageClose;

  /**
   * A nested binding built by BorderdEdittextBinding.bind from the view with id include, rather
   * than the View itself; include2 and include3 are built the same way from their own ids.
   */
  @NonNull
  public final BorderdEdittextBinding include;

  @NonNull
  public final BorderdEdittextBinding include2;

  @NonNull
  public final BorderdEdittextBinding include3;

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

  /**
   * Only bind calls this, passing the fourteen found views or bindings plus the cast root, so
   * every field is non-null.
   */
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
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadModalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.lead_modal_first, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadModalFirstBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still set.
    int id;
    // Each id is assigned before its lookup so the label can report it. For example, with progress
    // and title both missing, progress is named because it is checked first.
    missingId: {
      id = R.id.form_parent;
      ConstraintLayout formParent = ViewBindings.findChildViewById(rootView, id);
      if (formParent == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, since only BorderdEdittextBinding.bind needs it and the raw View is
      // not kept.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built right after the null check, so bind always receives a found view, and before
      // include2 is searched.
      BorderdEdittextBinding binding_include = BorderdEdittextBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Same pattern as include: checked for null, then wrapped, before include3 is searched.
      BorderdEdittextBinding binding_include2 = BorderdEdittextBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // The last of the three wrapped includes; the remaining lookups are plain typed views.
      BorderdEdittextBinding binding_include3 = BorderdEdittextBinding.bind(include3);

      id = R.id.list_search_locations;
      RecyclerView listSearchLocations = ViewBindings.findChildViewById(rootView, id);
      if (listSearchLocations == null) {
        break missingId;
      }

      id = R.id.opt_verify;
      RobotoBold optVerify = ViewBindings.findChildViewById(rootView, id);
      if (optVerify == null) {
        break missingId;
      }

      id = R.id.otp_image;
      ImageView otpImage = ViewBindings.findChildViewById(rootView, id);
      if (otpImage == null) {
        break missingId;
      }

      id = R.id.otp_view;
      ConstraintLayout otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_card;
      CardView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RobotoRegular subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      RobotoBold submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Field order here must match the constructor parameters; three fields share
      // BorderdEdittextBinding and several share RobotoBold, so a swap would still compile.
      return new LeadModalFirstBinding((ConstraintLayout) rootView, formParent, imageClose,
          binding_include, binding_include2, binding_include3, listSearchLocations, optVerify,
          otpImage, otpView, progress, recyclerCard, subTitle, submit, title);
    }
    // Reached only through a break. id names the first missing view in the order above and is
    // reported as a NullPointerException carrying the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
