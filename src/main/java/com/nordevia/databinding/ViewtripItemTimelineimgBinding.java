/*
 * Inflates the viewtrip_item_timelineimg layout and binds its image, inner RelativeLayout and
 * caption text view to final fields. inflate creates the root detached from any container and
 * hands it to bind. bind checks the three ids in order and only then calls the private
 * constructor. If a lookup fails, no binding is created and a NullPointerException names the first
 * missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class ViewtripItemTimelineimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final MSFontText textCaption;

  private ViewtripItemTimelineimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGallery, @NonNull RelativeLayout relativeMain,
      @NonNull MSFontText textCaption) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
    this.relativeMain = relativeMain;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemTimelineimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemTimelineimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. If attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.viewtrip_item_timelineimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemTimelineimgBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if img_gallery and relative_main are found but text_caption is not, missingId holds
    // "textCaption" when the break reaches the throw.
    missingId: {
      missingId = "imgGallery";
      ImageView imgGallery = rootView.findViewById(R.id.img_gallery);
      if (imgGallery == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textCaption";
      MSFontText textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws even after all three lookups
      // succeed.
      return new ViewtripItemTimelineimgBinding((RelativeLayout) rootView, imgGallery, relativeMain,
          textCaption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
