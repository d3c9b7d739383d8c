/*
 * Binds the publishtrip_item_timelinespot layout. Its LinearLayout root holds three
 * MonitoringEditText fields, a RecyclerView, a WebView, two AppCompatImageView icons, a RobotoBold
 * text, two further LinearLayouts and two plain views. inflate builds the tree and calls bind.
 * bind resolves twelve children by ID in the order the fields are declared, uses the root itself
 * for linearMain, and returns a binding with all thirteen references. If any child is absent, bind
 * throws a NullPointerException naming the first one missing in that order, and no binding is
 * produced.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.publishtrip.R;
import com.nordevia.publishtrip.library.MonitoringEditText;

public final class PublishtripItemTimelinespotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonitoringEditText aboveEditReviewtemp;

  @NonNull
  public final LinearLayout editParent;

  @NonNull
  public final MonitoringEditText editReview;

  @NonNull
  public final MonitoringEditText editReviewtemp;

  @NonNull
  public final RecyclerView gridImages;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgLocationdelete;

  /**
   * The root cast to LinearLayout, so this field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final View newDevider;

  @NonNull
  public final LinearLayout relativeLocation;

  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final WebView videoDescription;

  @NonNull
  public final View viewDevider;

  private PublishtripItemTimelinespotBinding(@NonNull LinearLayout rootView,
      @NonNull MonitoringEditText aboveEditReviewtemp, @NonNull LinearLayout editParent,
      @NonNull MonitoringEditText editReview, @NonNull MonitoringEditText editReviewtemp,
      @NonNull RecyclerView gridImages, @NonNull AppCompatImageView imgLocation,
      @NonNull AppCompatImageView imgLocationdelete, @NonNull LinearLayout linearMain,
      @NonNull View newDevider, @NonNull LinearLayout relativeLocation,
      @NonNull RobotoBold textLocation, @NonNull WebView videoDescription,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.aboveEditReviewtemp = aboveEditReviewtemp;
    this.editParent = editParent;
    this.editReview = editReview;
    this.editReviewtemp = editReviewtemp;
    this.gridImages = gridImages;
    this.imgLocation = imgLocation;
    this.imgLocationdelete = imgLocationdelete;
    this.linearMain = linearMain;
    this.newDevider = newDevider;
    this.relativeLocation = relativeLocation;
    this.textLocation = textLocation;
    this.videoDescription = videoDescription;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static PublishtripItemTimelinespotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinespotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinespot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinespotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Each lookup sets id before searching, so the first miss decides the message; for example, if
    // above_edit_reviewtemp and edit_parent are found but edit_review is not, the exception names
    // edit_review, and grid_images and later views are never checked.
    missingId: {
      id = R.id.above_edit_reviewtemp;
      // findChildViewById is generic, so each result is cast to the declared field type when
      // assigned; a view with the right ID but another class fails with ClassCastException rather
      // than counting as missing.
      MonitoringEditText aboveEditReviewtemp = ViewBindings.findChildViewById(rootView, id);
      if (aboveEditReviewtemp == null) {
        break missingId;
      }

      id = R.id.edit_parent;
      LinearLayout editParent = ViewBindings.findChildViewById(rootView, id);
      if (editParent == null) {
        break missingId;
      }

      id = R.id.edit_review;
      MonitoringEditText editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.edit_reviewtemp;
      MonitoringEditText editReviewtemp = ViewBindings.findChildViewById(rootView, id);
      if (editReviewtemp == null) {
        break missingId;
      }

      id = R.id.grid_images;
      RecyclerView gridImages = ViewBindings.findChildViewById(rootView, id);
      if (gridImages == null) {
        break missingId;
      }

      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_locationdelete;
      AppCompatImageView imgLocationdelete = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationdelete == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the img_locationdelete value until new_devider
      // replaces it; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.new_devider;
      View newDevider = ViewBindings.findChildViewById(rootView, id);
      if (newDevider == null) {
        break missingId;
      }

      id = R.id.relative_location;
      LinearLayout relativeLocation = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocation == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoBold textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.video_description;
      WebView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, and the arguments follow the same order as
      // the fields.
      return new PublishtripItemTimelinespotBinding((LinearLayout) rootView,
          aboveEditReviewtemp, editParent, editReview, editReviewtemp, gridImages, imgLocation,
          imgLocationdelete, linearMain, newDevider, relativeLocation, textLocation, videoDescription,
          viewDevider);
    }
    // Turns the ID of the first missing view into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
