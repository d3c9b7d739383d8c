/*
 * Gives typed access to the gallery_item_image layout, including two included sub-layouts that get
 * their own binding objects. bind looks up each direct child by ID. For an included layout, it
 * finds the include's root and passes it to that sub-binding's bind. The sub-binding's result is
 * then stored in this binding. Lookups run in field order and stop at the first missing ID, which
 * is reported by its resource name in a NullPointerException.
 */
package com.nordevia.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeVideoDurationBinding;
import com.nordevia.gallery.R;

public final class GalleryItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * A nested binding for the included PDF icon layout, not a single view; reach its children
   * through this object.
   */
  @NonNull
  public final IncludePdfIconViewBinding includePdfView;

  /**
   * A nested binding from the shared library for the included video-duration layout.
   */
  @NonNull
  public final IncludeVideoDurationBinding includeVideoDuration;

  @NonNull
  public final ConstraintLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeSelectParent;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSelectImage;

  private GalleryItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
      @NonNull IncludePdfIconViewBinding includePdfView,
      @NonNull IncludeVideoDurationBinding includeVideoDuration,
      @NonNull ConstraintLayout relativeMain, @NonNull RelativeLayout relativeSelectParent,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textSelectImage) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.includePdfView = includePdfView;
    this.includeVideoDuration = includeVideoDuration;
    this.relativeMain = relativeMain;
    this.relativeSelectParent = relativeSelectParent;
    this.textInfo = textInfo;
    this.textSelectImage = textSelectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root has no container layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, not by the inflater; attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.gallery_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID. A view that
    // is present but of another class instead fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.include_pdf_view;
      // The include's ID is found here as a plain View, the root of the included layout. Its
      // children are resolved by the nested bind below.
      View includePdfView = rootView.findViewById(id);
      if (includePdfView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure inside it comes from that
      // bind, not from this method's error path below.
      IncludePdfIconViewBinding binding_includePdfView = IncludePdfIconViewBinding.bind(includePdfView);

      id = R.id.include_video_duration;
      View includeVideoDuration = rootView.findViewById(id);
      if (includeVideoDuration == null) {
        break missingId;
      }
      // Resolved the same way as the PDF include: find the include root by ID, then hand it to the
      // library binding's bind.
      IncludeVideoDurationBinding binding_includeVideoDuration = IncludeVideoDurationBinding.bind(includeVideoDuration);

      id = R.id.relative_main;
      // Found by ID under the root like the other children, even though it has the same
      // ConstraintLayout type as the root.
      ConstraintLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.relative_select_parent;
      RelativeLayout relativeSelectParent = rootView.findViewById(id);
      if (relativeSelectParent == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_select_image;
      RobotoRegular textSelectImage = rootView.findViewById(id);
      if (textSelectImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The nested bindings are
      // stored, not the raw include views.
      return new GalleryItemImageBinding((ConstraintLayout) rootView, imgCover,
          binding_includePdfView, binding_includeVideoDuration, relativeMain, relativeSelectParent,
          textInfo, textSelectImage);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
