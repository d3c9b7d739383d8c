/*
 * Binds the publishtrip_item_timelinespot layout, rooted at a LinearLayout, to thirteen typed
 * child fields, including three MonitoringEditText fields, an ExpandableHeightGridView, a WebView
 * and two plain View fields. Inflating goes through inflate, which optionally attaches the new
 * root to a parent and then calls bind; bind can also be used on its own with a view that already
 * exists. bind resolves the children one at a time in a fixed order and stops at the first id it
 * cannot find, so a binding object exists only when all thirteen are present.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.expandableheightlistView.ExpandableHeightGridView;
import com.nordevia.publishtrip.library.MonitoringEditText;

public final class PublishtripItemTimelinespotBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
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
  public final ExpandableHeightGridView gridImages;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationdelete;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final View newDevider;

  @NonNull
  public final LinearLayout relativeLocation;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final WebView videoDescription;

  @NonNull
  public final View viewDevider;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PublishtripItemTimelinespotBinding(@NonNull LinearLayout rootView,
      @NonNull MonitoringEditText aboveEditReviewtemp, @NonNull LinearLayout editParent,
      @NonNull MonitoringEditText editReview, @NonNull MonitoringEditText editReviewtemp,
      @NonNull ExpandableHeightGridView gridImages, @NonNull ImageView imgLocation,
      @NonNull ImageView imgLocationdelete, @NonNull LinearLayout linearMain,
      @NonNull View newDevider, @NonNull LinearLayout relativeLocation,
      @NonNull RobotoRegular textLocation, @NonNull WebView videoDescription,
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

  @NonNull
  public static PublishtripItemTimelinespotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinespotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is passed as false here so inflate returns the new root itself; a true
    // attachToParent is honoured just below through addView.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinespot, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinespotBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingView;
    // missingView is reassigned before each lookup, so a break reports the view whose lookup just
    // failed; with above_edit_reviewtemp and edit_parent present but edit_review absent, the
    // exception names editReview and the later lookups never run.
    missingId: {
      missingView = "aboveEditReviewtemp";
      // View.findViewById also matches the root itself, not only its descendants.
      MonitoringEditText aboveEditReviewtemp = rootView.findViewById(R.id.above_edit_reviewtemp);
      if (aboveEditReviewtemp == null) {
        break missingId;
      }

      missingView = "editParent";
      LinearLayout editParent = rootView.findViewById(R.id.edit_parent);
      if (editParent == null) {
        break missingId;
      }

      missingView = "editReview";
      MonitoringEditText editReview = rootView.findViewById(R.id.edit_review);
      if (editReview == null) {
        break missingId;
      }

      missingView = "editReviewtemp";
      MonitoringEditText editReviewtemp = rootView.findViewById(R.id.edit_reviewtemp);
      if (editReviewtemp == null) {
        break missingId;
      }

      missingView = "gridImages";
      ExpandableHeightGridView gridImages = rootView.findViewById(R.id.grid_images);
      if (gridImages == null) {
        break missingId;
      }

      missingView = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      missingView = "imgLocationdelete";
      ImageView imgLocationdelete = rootView.findViewById(R.id.img_locationdelete);
      if (imgLocationdelete == null) {
        break missingId;
      }

      missingView = "linearMain";
      LinearLayout linearMain = rootView.findViewById(R.id.linear_main);
      if (linearMain == null) {
        break missingId;
      }

      missingView = "newDevider";
      View newDevider = rootView.findViewById(R.id.new_devider);
      if (newDevider == null) {
        break missingId;
      }

      missingView = "relativeLocation";
      LinearLayout relativeLocation = rootView.findViewById(R.id.relative_location);
      if (relativeLocation == null) {
        break missingId;
      }

      missingView = "textLocation";
      RobotoRegular textLocation = rootView.findViewById(R.id.text_location);
      if (textLocation == null) {
        break missingId;
      }

      missingView = "videoDescription";
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws a ClassCastException instead of being reported as missing.
      WebView videoDescription = rootView.findViewById(R.id.video_description);
      if (videoDescription == null) {
        break missingId;
      }

      missingView = "viewDevider";
      View viewDevider = rootView.findViewById(R.id.view_devider);
      if (viewDevider == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new PublishtripItemTimelinespotBinding((LinearLayout) rootView, aboveEditReviewtemp,
          editParent, editReview, editReviewtemp, gridImages, imgLocation, imgLocationdelete,
          linearMain, newDevider, relativeLocation, textLocation, videoDescription, viewDevider);
    }
    // Only the first missing view is named; views after it in the sequence are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
