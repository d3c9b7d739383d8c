/*
 * Holds typed references to an inflated item layout whose root is a CardView. Besides plain image
 * and text views, it holds two nested bindings for included sub-layouts. bind looks up each child
 * by id, wraps each included subtree by passing its view to that binding's own bind, and throws
 * naming the first missing id.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeVideoDurationBinding;
import com.nordevia.publishtrip.R;

public final class PublishtripItemMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; the root is taken directly rather than searched for.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgInvalidSize;

  /**
   * A nested holder over an included sub-layout, built from the view that carries the include's
   * id.
   */
  @NonNull
  public final IncludeVideoDurationBinding includeVideoDuration;

  @NonNull
  public final IncludeVideoUploadstatusBinding includeVideoUploadstatus;

  @NonNull
  public final RobotoRegular textCaption;

  private PublishtripItemMediaBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull ImageView imgDelete, @NonNull ImageView imgGallery,
      @NonNull AppCompatImageView imgInvalidSize,
      @NonNull IncludeVideoDurationBinding includeVideoDuration,
      @NonNull IncludeVideoUploadstatusBinding includeVideoUploadstatus,
      @NonNull RobotoRegular textCaption) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imgDelete = imgDelete;
    this.imgGallery = imgGallery;
    this.imgInvalidSize = imgInvalidSize;
    this.includeVideoDuration = includeVideoDuration;
    this.includeVideoUploadstatus = includeVideoUploadstatus;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the CardView for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-CardView root fails with a ClassCastException
      // before any missing child is reported.
      CardView cardMain = (CardView) rootView;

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

      id = R.id.img_invalid_size;
      AppCompatImageView imgInvalidSize = ViewBindings.findChildViewById(rootView, id);
      if (imgInvalidSize == null) {
        break missingId;
      }

      id = R.id.include_video_duration;
      // The included layout's top view is found under the include's id, then wrapped. If it is
      // absent, the error names the include id rather than anything inside it.
      View includeVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoDuration == null) {
        break missingId;
      }
      IncludeVideoDurationBinding binding_includeVideoDuration = IncludeVideoDurationBinding.bind(includeVideoDuration);

      id = R.id.include_video_uploadstatus;
      View includeVideoUploadstatus = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoUploadstatus == null) {
        break missingId;
      }
      // Only built once its view was found; a null here breaks out before the nested bind call.
      IncludeVideoUploadstatusBinding binding_includeVideoUploadstatus = IncludeVideoUploadstatusBinding.bind(includeVideoUploadstatus);

      id = R.id.text_caption;
      RobotoRegular textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw included views, so callers reach inner views
      // through those holders.
      return new PublishtripItemMediaBinding((CardView) rootView, cardMain, imgDelete, imgGallery,
          imgInvalidSize, binding_includeVideoDuration, binding_includeVideoUploadstatus,
          textCaption);
    }
    // id still holds the id of whichever lookup returned null, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
