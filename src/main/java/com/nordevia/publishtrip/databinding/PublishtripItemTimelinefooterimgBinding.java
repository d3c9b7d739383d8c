/*
 * Binds the views of the publishtrip_item_timelinefooterimg layout to typed final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by ID and reuses the root itself for
 * relativeMain. It then returns a binding that holds every reference, or throws an exception
 * naming the first child it could not find. An instance only stores references and shares no state
 * with other instances.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.nordevia.publishtrip.R;

public final class PublishtripItemTimelinefooterimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGallery;

  /**
   * Holds the same object as the root view, because bind casts the root for this field instead of
   * searching for a child.
   */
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

  /**
   * Passes a null parent, so the inflater has no parent to build layout parameters from, and the
   * returned root is left unattached.
   */
  @NonNull
  public static PublishtripItemTimelinefooterimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinefooterimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while false keeps
    // the root detached until the step below; attachToParent set to true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinefooterimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinefooterimgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so id still holds that view's ID
    // when control leaves the block; for example, if card_cover is found but img_delete is not, id
    // equals R.id.img_delete and img_gallery is never searched for.
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_caption;
      MSFontText textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.view_tint;
      View viewTint = ViewBindings.findChildViewById(rootView, id);
      if (viewTint == null) {
        break missingId;
      }

      return new PublishtripItemTimelinefooterimgBinding((RelativeLayout) rootView, cardCover,
          imgDelete, imgGallery, relativeMain, textCaption, viewTint);
    }
    // getResourceName returns the package, type and entry name of the ID, so the message points at
    // the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
