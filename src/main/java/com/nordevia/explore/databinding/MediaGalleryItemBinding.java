/*
 * Binds the media_gallery_item layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as constraintParent, alongside a StyledPlayerView, a TouchImageView and a caption
 * TextView. inflate builds the tree and hands it to bind. bind checks the three children in the
 * order exoplayer, img, text_caption and throws for the first one it does not find. An instance
 * exists only once every required child is present, so all public fields are non-null.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.library.commonlib.TouchImageView;
import com.nordevia.explore.R;

public final class MediaGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final TouchImageView img;

  @NonNull
  public final TextView textCaption;

  /**
   * When called from bind, rootView and constraintParent are the same object.
   */
  private MediaGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull StyledPlayerView exoplayer,
      @NonNull TouchImageView img, @NonNull TextView textCaption) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.exoplayer = exoplayer;
    this.img = img;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // constraintParent is the root itself, not a looked-up child, so it has no id check and can
      // never be the view reported as missing. The cast throws a ClassCastException for a root
      // that is not a ConstraintLayout.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If img and text_caption are both missing, only img is
      // reported.
      id = R.id.img;
      TouchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      return new MediaGalleryItemBinding((ConstraintLayout) rootView, constraintParent, exoplayer,
          img, textCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
