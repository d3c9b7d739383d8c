/*
 * Holds typed references to the views of the photo_movie_item_theme layout, whose root is a
 * CardView holding an image, a progress bar, a text view and a plain view. Both inflate overloads
 * load that layout and pass its root to bind, which can also be called on a root that already
 * exists. bind looks the children up by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoMovieItemThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root cast to CardView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textThemeName;

  @NonNull
  public final View viewSelected;

  private PhotoMovieItemThemeBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull AppCompatImageView imgBg, @NonNull ProgressBar progressbar,
      @NonNull TextView textThemeName, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.imgBg = imgBg;
    this.progressbar = progressbar;
    this.textThemeName = textThemeName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoMovieItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMovieItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params for the root;
    // attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_movie_item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoMovieItemThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error.
      CardView cardParent = (CardView) rootView;

      // id is assigned before each lookup, so a break leaves it holding the ID that was not found;
      // with img_bg present and progressbar absent, the message names progressbar.
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_theme_name;
      TextView textThemeName = ViewBindings.findChildViewById(rootView, id);
      if (textThemeName == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new PhotoMovieItemThemeBinding((CardView) rootView, cardParent, imgBg, progressbar,
          textThemeName, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
