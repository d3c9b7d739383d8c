/*
 * Gives typed access to the nine child views of the gallery_dialog_createpost layout, whose root
 * is a ConstraintLayout. Callers go through inflate, or call bind on a hierarchy they already
 * have. bind looks up each required child by ID, in the order the fields are declared. If all are
 * found, it returns a binding whose fields never change. The first ID that cannot be found stops
 * the process with a NullPointerException carrying that ID's resource name. No view is created or
 * changed in bind; it only finds and casts.
 */
package com.nordevia.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.gallery.R;

public final class GalleryDialogCreatepostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegular counter;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final ImageView imgUploadPhotovideo;

  @NonNull
  public final LinearLayout linearPublish;

  @NonNull
  public final LinearLayout linearUploadPhotovideo;

  @NonNull
  public final RobotoBold textPublishPhotovideo;

  @NonNull
  public final RobotoBold textPublishTrip;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * Looked up as a plain View, so the layout may use any view type for this ID.
   */
  @NonNull
  public final View viewDevider;

  private GalleryDialogCreatepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegular counter, @NonNull ImageView imgPublish,
      @NonNull ImageView imgUploadPhotovideo, @NonNull LinearLayout linearPublish,
      @NonNull LinearLayout linearUploadPhotovideo, @NonNull RobotoBold textPublishPhotovideo,
      @NonNull RobotoBold textPublishTrip, @NonNull RobotoRegular textTitle,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.counter = counter;
    this.imgPublish = imgPublish;
    this.imgUploadPhotovideo = imgUploadPhotovideo;
    this.linearPublish = linearPublish;
    this.linearUploadPhotovideo = linearUploadPhotovideo;
    this.textPublishPhotovideo = textPublishPhotovideo;
    this.textPublishTrip = textPublishTrip;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDialogCreatepostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the dialog layout with no parent; the root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDialogCreatepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_dialog_createpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the hierarchy is checked for required views each time it is
    // inflated.
    return bind(root);
  }

  @NonNull
  public static GalleryDialogCreatepostBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id still set, so the code after the
    // block knows which ID failed. With nine checks in a row, only the first missing view is
    // reported; the rest are not checked.
    missingId: {
      id = R.id.counter;
      // findViewById returns the type of this local variable, so a view with the right ID but a
      // different class fails with ClassCastException, not the missing-ID error.
      RobotoRegular counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.img_publish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.img_upload_photovideo;
      ImageView imgUploadPhotovideo = rootView.findViewById(id);
      if (imgUploadPhotovideo == null) {
        break missingId;
      }

      id = R.id.linear_publish;
      LinearLayout linearPublish = rootView.findViewById(id);
      if (linearPublish == null) {
        break missingId;
      }

      id = R.id.linear_upload_photovideo;
      LinearLayout linearUploadPhotovideo = rootView.findViewById(id);
      if (linearUploadPhotovideo == null) {
        break missingId;
      }

      id = R.id.text_publish_photovideo;
      RobotoBold textPublishPhotovideo = rootView.findViewById(id);
      if (textPublishPhotovideo == null) {
        break missingId;
      }

      id = R.id.text_publish_trip;
      RobotoBold textPublishTrip = rootView.findViewById(id);
      if (textPublishTrip == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws. All nine children have already
      // been checked for null when it is reached.
      return new GalleryDialogCreatepostBinding((ConstraintLayout) rootView, counter, imgPublish,
          imgUploadPhotovideo, linearPublish, linearUploadPhotovideo, textPublishPhotovideo,
          textPublishTrip, textTitle, viewDevider);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
