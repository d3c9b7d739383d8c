/*
 * Binds the album list item layout, whose root is a RelativeLayout, to a cover image and two text
 * views. inflate inflates the layout without attaching it, adds it to the parent when asked, and
 * then hands the root to bind. bind looks up each child by id in a fixed order. If all three are
 * found it returns the holder; otherwise it throws a NullPointerException naming the first view
 * that is missing.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ViewAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCoverPhoto;

  @NonNull
  public final RobotoRegular textViewCount;

  @NonNull
  public final RobotoRegular textViewName;

  private ViewAlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCoverPhoto, @NonNull RobotoRegular textViewCount,
      @NonNull RobotoRegular textViewName) {
    this.rootView = rootView;
    this.imageViewCoverPhoto = imageViewCoverPhoto;
    this.textViewCount = textViewCount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the item's own root rather than the parent; attaching
    // is done separately below, so bind always receives the item view.
    View root = inflater.inflate(R.layout.view_album_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block; a complete lookup returns
    // from inside it, so the throw below runs only on failure.
    missingId: {
      ImageView imageViewCoverPhoto = rootView.findViewById(R.id.imageView_cover_photo);
      if (imageViewCoverPhoto == null) {
        missingId = "imageViewCoverPhoto";
        break missingId;
      }
      RobotoRegular textViewCount = rootView.findViewById(R.id.textView_count);
      if (textViewCount == null) {
        missingId = "textViewCount";
        break missingId;
      }
      RobotoRegular textViewName = rootView.findViewById(R.id.textView_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }
      // The cast assumes the view passed in is a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new ViewAlbumListItemBinding((RelativeLayout) rootView, imageViewCoverPhoto,
          textViewCount, textViewName);
    }
    // For example, a missing count view gives the message "Missing required view with ID:
    // textViewCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
