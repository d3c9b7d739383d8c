/*
 * Gives typed access to the gallery_dialog_gogolephoto_images layout: an image, two regular text
 * views and a medium text view, under a CardView root. inflate creates the hierarchy and passes it
 * to bind, which finds the four children by ID and builds an immutable binding. If any child is
 * missing, bind throws a NullPointerException naming the first missing ID.
 */
package com.nordevia.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.gallery.R;

public final class GalleryDialogGogolephotoImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSource;

  @NonNull
  public final RobotoMedium textSource;

  @NonNull
  public final RobotoRegular textSourceinfo;

  @NonNull
  public final RobotoRegular textTitle;

  private GalleryDialogGogolephotoImagesBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSource, @NonNull RobotoMedium textSource,
      @NonNull RobotoRegular textSourceinfo, @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.imgSource = imgSource;
    this.textSource = textSource;
    this.textSourceinfo = textSourceinfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static GalleryDialogGogolephotoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDialogGogolephotoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching happens below and needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_dialog_gogolephoto_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDialogGogolephotoImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with its ID in id. The order img_source,
    // text_source, text_sourceinfo, text_title sets which missing view is reported.
    missingId: {
      id = R.id.img_source;
      ImageView imgSource = rootView.findViewById(id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.text_source;
      RobotoMedium textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_sourceinfo;
      RobotoRegular textSourceinfo = rootView.findViewById(id);
      if (textSourceinfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Assumes the root view is the layout's CardView; any other root type throws
      // ClassCastException here.
      return new GalleryDialogGogolephotoImagesBinding((CardView) rootView, imgSource, textSource,
          textSourceinfo, textTitle);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
