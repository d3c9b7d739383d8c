/*
 * Binds one media tile of the publishtrip_item_media layout, whose root is a CardView. Beside
 * plain views it holds two nested bindings for included layouts: the video duration and the upload
 * status. inflate builds the tree and calls bind. bind resolves the children in declaration order
 * and binds each included view with its own binding class as it is found. It throws naming the
 * first missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripItemMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGallery;

  /**
   * Holds a binding object, not a view; the included layout's children are reached through it.
   */
  @NonNull
  public final IncludeVideoDurationBinding includeVideoDuration;

  @NonNull
  public final IncludeVideoUploadstatusBinding includeVideoUploadstatus;

  @NonNull
  public final RobotoRegular textCaption;

  private PublishtripItemMediaBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull ImageView imgDelete, @NonNull ImageView imgGallery,
      @NonNull IncludeVideoDurationBinding includeVideoDuration,
      @NonNull IncludeVideoUploadstatusBinding includeVideoUploadstatus,
      @NonNull RobotoRegular textCaption) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imgDelete = imgDelete;
    this.imgGallery = imgGallery;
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
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the CardView root; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.publishtrip_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemMediaBinding bind(@NonNull View rootView) {
    String missingField;
    // missingField is set before each lookup. Example: if include_video_uploadstatus is absent,
    // missingField is includeVideoUploadstatus when the block exits, and text_caption is never
    // looked up.
    missingId: {
      missingField = "cardMain";
      CardView cardMain = rootView.findViewById(R.id.card_main);
      if (cardMain == null) {
        break missingId;
      }

      missingField = "imgDelete";
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingField = "imgGallery";
      ImageView imgGallery = rootView.findViewById(R.id.img_gallery);
      if (imgGallery == null) {
        break missingId;
      }

      missingField = "includeVideoDuration";
      View includeVideoDuration = rootView.findViewById(R.id.include_video_duration);
      if (includeVideoDuration == null) {
        break missingId;
      }
      // The include is first found as a plain View, then passed to its own binding class. If that
      // nested bind throws, the exception leaves this method directly and the later lookups are
      // not made.
      IncludeVideoDurationBinding binding_includeVideoDuration = IncludeVideoDurationBinding.bind(includeVideoDuration);

      missingField = "includeVideoUploadstatus";
      View includeVideoUploadstatus = rootView.findViewById(R.id.include_video_uploadstatus);
      if (includeVideoUploadstatus == null) {
        break missingId;
      }
      IncludeVideoUploadstatusBinding binding_includeVideoUploadstatus = IncludeVideoUploadstatusBinding.bind(includeVideoUploadstatus);

      missingField = "textCaption";
      RobotoRegular textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new PublishtripItemMediaBinding((CardView) rootView, cardMain, imgDelete, imgGallery,
          binding_includeVideoDuration, binding_includeVideoUploadstatus, textCaption);
    }
    // Reached only by a break, so it never covers failures thrown inside the nested bind calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
