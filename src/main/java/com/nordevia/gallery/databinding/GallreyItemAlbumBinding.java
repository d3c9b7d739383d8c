/*
 * Gives typed access to the three child views of the album item layout: an image and two text
 * views. Either inflate overload loads the layout unattached, adds it to the parent only when
 * asked, and passes it to bind. bind looks up each required child by ID and casts the root to
 * RelativeLayout. The first child it cannot find stops the lookup and is reported by resource name
 * in a NullPointerException, so a binding is never built with a null field.
 */
package com.nordevia.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.gallery.R;

public final class GallreyItemAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final RobotoRegular textCount;

  @NonNull
  public final RobotoRegular textTitle;

  private GallreyItemAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAlbum,
      @NonNull RobotoRegular textCount, @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallreyItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallreyItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallrey_item_album, parent, false);
    // Attaching needs a non-null parent. The layout is always inflated with attach false first, so
    // bind receives the item root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallreyItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_album;
      ImageView imgAlbum = rootView.findViewById(id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.text_count;
      RobotoRegular textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new GallreyItemAlbumBinding((RelativeLayout) rootView, imgAlbum, textCount, textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
