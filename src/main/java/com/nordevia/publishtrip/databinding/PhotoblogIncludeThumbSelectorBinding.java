/*
 * Gives typed access to the six required children of the photoblog_include_thumb_selector layout:
 * a preview image and its container, a thumbnail strip container, a seek bar, and two
 * RobotoRegular text views. inflate creates the layout and hands its root to bind. bind finds each
 * child by ID, then builds the binding, casting the root to ConstraintLayout only at that point.
 * If any child is absent, bind throws and no binding is returned.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PhotoblogIncludeThumbSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumbPreview;

  /**
   * Typed as LinearLayout, so a view under this ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout linearContainerThumbnails;

  @NonNull
  public final RelativeLayout relativeThumbPreview;

  @NonNull
  public final SeekBar seekbarThumbnail;

  /**
   * Both text fields are typed as RobotoRegular, so the views under these IDs must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RobotoRegular textSelectThumbLabel;

  @NonNull
  public final RobotoRegular textVideoDuration;

  /**
   * Private so instances come only from bind, which has checked every argument for null.
   */
  private PhotoblogIncludeThumbSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumbPreview, @NonNull LinearLayout linearContainerThumbnails,
      @NonNull RelativeLayout relativeThumbPreview, @NonNull SeekBar seekbarThumbnail,
      @NonNull RobotoRegular textSelectThumbLabel, @NonNull RobotoRegular textVideoDuration) {
    this.rootView = rootView;
    this.imgThumbPreview = imgThumbPreview;
    this.linearContainerThumbnails = linearContainerThumbnails;
    this.relativeThumbPreview = relativeThumbPreview;
    this.seekbarThumbnail = seekbarThumbnail;
    this.textSelectThumbLabel = textSelectThumbLabel;
    this.textVideoDuration = textVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogIncludeThumbSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogIncludeThumbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.photoblog_include_thumb_selector, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogIncludeThumbSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the exception, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.img_thumb_preview;
      ImageView imgThumbPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbPreview == null) {
        break missingId;
      }

      id = R.id.linear_container_thumbnails;
      LinearLayout linearContainerThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerThumbnails == null) {
        break missingId;
      }

      id = R.id.relative_thumb_preview;
      RelativeLayout relativeThumbPreview = ViewBindings.findChildViewById(rootView, id);
      if (relativeThumbPreview == null) {
        break missingId;
      }

      id = R.id.seekbar_thumbnail;
      SeekBar seekbarThumbnail = ViewBindings.findChildViewById(rootView, id);
      // A missing seek bar stops the lookups here, so the two text views below are not checked.
      if (seekbarThumbnail == null) {
        break missingId;
      }

      id = R.id.text_select_thumb_label;
      RobotoRegular textSelectThumbLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSelectThumbLabel == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      RobotoRegular textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a root that is not a
      // ConstraintLayout is reported only when every child exists.
      return new PhotoblogIncludeThumbSelectorBinding((ConstraintLayout) rootView, imgThumbPreview,
          linearContainerThumbnails, relativeThumbPreview, seekbarThumbnail, textSelectThumbLabel,
          textVideoDuration);
    }
    // For example, if relative_thumb_preview is absent, id is R.id.relative_thumb_preview at the
    // break and the message names that entry, whatever else is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
