/*
 * Holds typed references to the views of the filter_view_photo_editor_text layout: a bordering
 * FrameLayout, two AppCompatImageViews and a TextView, all under a FrameLayout. inflate creates
 * the layout unattached, adds it to the parent only when asked, and then calls bind. bind checks
 * the four children in a fixed order and builds the holder, or throws with the resource name of
 * the first missing id. The ids frmBorder and imgPhotoEditorClose are the same R.id constants used
 * by the image variant of this layout.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class FilterViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by id, distinct from the top FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgPhotoEditorClose;

  @NonNull
  public final TextView tvPhotoEditorText;

  private FilterViewPhotoEditorTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull AppCompatImageView imgEdit,
      @NonNull AppCompatImageView imgPhotoEditorClose, @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgEdit = imgEdit;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the view passed to bind is this layout's top view; attaching is
    // done below if requested.
    View root = inflater.inflate(R.layout.filter_view_photo_editor_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups run in field order; for example, a layout missing both img_edit and
    // tvPhotoEditorText reports img_edit.
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      AppCompatImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.tvPhotoEditorText;
      TextView tvPhotoEditorText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new FilterViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, imgEdit,
          imgPhotoEditorClose, tvPhotoEditorText);
    }
    // The failing id is turned into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
