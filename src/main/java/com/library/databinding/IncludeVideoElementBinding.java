/*
 * Gives typed access to the include_video_element layout: a FrameLayout root that holds a cover
 * image, a volume-control image, a progress bar and a duration label. The inflate overloads end in
 * bind, which looks up the four children by id and throws on the first one that is absent. The
 * root serves twice, as the result of getRoot and as mediaContainer, so those two refer to one
 * view object.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeVideoElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMediaCoverImage;

  @NonNull
  public final AppCompatImageView imgVolumeControl;

  /**
   * Same object as rootView, so any change made through one, such as adding a child, shows through
   * the other.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegular textVideoDuration;

  private IncludeVideoElementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgMediaCoverImage, @NonNull AppCompatImageView imgVolumeControl,
      @NonNull FrameLayout mediaContainer, @NonNull ProgressBar progressbar,
      @NonNull RobotoRegular textVideoDuration) {
    this.rootView = rootView;
    this.imgMediaCoverImage = imgMediaCoverImage;
    this.imgVolumeControl = imgVolumeControl;
    this.mediaContainer = mediaContainer;
    this.progressbar = progressbar;
    this.textVideoDuration = textVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so root is the FrameLayout itself even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.include_video_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoElementBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.img_media_cover_image;
      ImageView imgMediaCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.img_volume_control;
      AppCompatImageView imgVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeControl == null) {
        break missingId;
      }

      // The root view itself is the media container.
      FrameLayout mediaContainer = (FrameLayout) rootView;

      // mediaContainer is taken from the root rather than looked up, because findChildViewById
      // searches only below the root and would miss it. With no lookup, id still holds
      // img_volume_control's value until this line.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      RobotoRegular textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts act on the same object, so they succeed or
      // fail together, and the first one already ran.
      return new IncludeVideoElementBinding((FrameLayout) rootView, imgMediaCoverImage,
          imgVolumeControl, mediaContainer, progressbar, textVideoDuration);
    }
    // Reached only for the four looked-up ids. The root is never named here, because it needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
