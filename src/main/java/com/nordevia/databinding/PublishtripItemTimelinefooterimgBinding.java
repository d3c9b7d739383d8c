/*
 * Binds the views of the publishtrip_item_timelinefooterimg layout to typed fields so callers do
 * not repeat lookups. Callers either inflate the layout through an inflate method, which ends in
 * bind, or pass an already inflated view straight to bind. bind looks up each required child by
 * id, and the private constructor runs only once all six are found, so every public field holds a
 * non-null view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class PublishtripItemTimelinefooterimgBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final MSFontText textCaption;

  @NonNull
  public final View viewTint;

  private PublishtripItemTimelinefooterimgBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageView imgDelete, @NonNull ImageView imgGallery,
      @NonNull RelativeLayout relativeMain, @NonNull MSFontText textCaption,
      @NonNull View viewTint) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.imgDelete = imgDelete;
    this.imgGallery = imgGallery;
    this.relativeMain = relativeMain;
    this.textCaption = textCaption;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemTimelinefooterimgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinefooterimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and makes inflate return the new
    // root rather than the parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinefooterimg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinefooterimgBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingView;
    // Each lookup records its field name first, so breaking out of this block leaves the name of
    // the first view not found; for example, if card_cover is found but img_delete is not, the
    // message ends with imgDelete and the later lookups never run.
    missingId: {
      missingView = "cardCover";
      CardView cardCover = rootView.findViewById(R.id.card_cover);
      if (cardCover == null) {
        break missingId;
      }

      missingView = "imgDelete";
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingView = "imgGallery";
      ImageView imgGallery = rootView.findViewById(R.id.img_gallery);
      if (imgGallery == null) {
        break missingId;
      }

      missingView = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingView = "textCaption";
      MSFontText textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingId;
      }

      missingView = "viewTint";
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new PublishtripItemTimelinefooterimgBinding((RelativeLayout) rootView, cardCover,
          imgDelete, imgGallery, relativeMain, textCaption, viewTint);
    }
    // Reached only through a break, so missingView is always assigned; it holds the field name,
    // not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
