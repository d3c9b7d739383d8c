/*
 * Holds direct references to the views of the photoblog_item_addinfo layout, whose
 * NestedScrollView root contains a caption editor, a media player, a zoomable image and a
 * thumbnail selector with a seek bar. Callers either use one of the inflate overloads, both of
 * which end in bind, or call bind on a view tree they already have. bind looks up each required
 * view by id in a fixed order. It either returns a fully populated instance or throws, naming the
 * first view it could not find. The included upload-status layout is wrapped in its own binding
 * rather than stored as a plain view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.TouchImageView;
import com.nordevia.R;
import com.nordevia.publishtrip.databinding.IncludeVideoUploadstatusBinding;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to create
 * an instance.
 */
public final class PhotoblogItemAddinfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editCaption;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final TouchImageView img;

  @NonNull
  public final ImageView imgThumbPreview;

  /**
   * This is a nested binding object for the included layout, not a View; it is built by
   * IncludeVideoUploadstatusBinding.bind.
   */
  @NonNull
  public final IncludeVideoUploadstatusBinding includeVideoUploadstatus;

  @NonNull
  public final LinearLayout linearCaptionParent;

  @NonNull
  public final LinearLayout linearContainerThumbnails;

  @NonNull
  public final LinearLayout linearThumbnailSelector;

  /**
   * Holds the view with id R.id.parent and has nothing to do with the parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout relativeMedia;

  @NonNull
  public final RelativeLayout relativeThumbPreview;

  @NonNull
  public final RelativeLayout relativeThumbpreviewParent;

  @NonNull
  public final SeekBar seekbarThumbnail;

  @NonNull
  public final RobotoRegular textCharLimit;

  @NonNull
  public final RobotoRegular textSelectthumbLabel;

  @NonNull
  public final RobotoRegular textVideoDuration;

  /**
   * Private so that every instance goes through bind's null checks. The arguments arrive in the
   * same order as the field declarations.
   */
  private PhotoblogItemAddinfoBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editCaption, @NonNull PlayerView exoplayer, @NonNull TouchImageView img,
      @NonNull ImageView imgThumbPreview, @NonNull IncludeVideoUploadstatusBinding includeVideoUploadstatus,
      @NonNull LinearLayout linearCaptionParent, @NonNull LinearLayout linearContainerThumbnails,
      @NonNull LinearLayout linearThumbnailSelector, @NonNull LinearLayout parent,
      @NonNull RelativeLayout relativeMedia, @NonNull RelativeLayout relativeThumbPreview,
      @NonNull RelativeLayout relativeThumbpreviewParent, @NonNull SeekBar seekbarThumbnail,
      @NonNull RobotoRegular textCharLimit, @NonNull RobotoRegular textSelectthumbLabel,
      @NonNull RobotoRegular textVideoDuration) {
    this.rootView = rootView;
    this.editCaption = editCaption;
    this.exoplayer = exoplayer;
    this.img = img;
    this.imgThumbPreview = imgThumbPreview;
    this.includeVideoUploadstatus = includeVideoUploadstatus;
    this.linearCaptionParent = linearCaptionParent;
    this.linearContainerThumbnails = linearContainerThumbnails;
    this.linearThumbnailSelector = linearThumbnailSelector;
    this.parent = parent;
    this.relativeMedia = relativeMedia;
    this.relativeThumbPreview = relativeThumbPreview;
    this.relativeThumbpreviewParent = relativeThumbpreviewParent;
    this.seekbarThumbnail = seekbarThumbnail;
    this.textCharLimit = textCharLimit;
    this.textSelectthumbLabel = textSelectthumbLabel;
    this.textVideoDuration = textVideoDuration;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogItemAddinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemAddinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always left false here and done by addView below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.photoblog_item_addinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemAddinfoBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A labelled block: any break skips the constructor call and falls through to the throw,
    // carrying whatever name missingId held at that moment.
    missingId: {
      // The name is set before each lookup. So if exoplayer is missing, the message ends in
      // exoplayer even though editCaption was found.
      missingId = "editCaption";
      EditText editCaption = rootView.findViewById(R.id.edit_caption);
      if (editCaption == null) {
        break missingId;
      }

      missingId = "exoplayer";
      PlayerView exoplayer = rootView.findViewById(R.id.exoplayer);
      if (exoplayer == null) {
        break missingId;
      }

      missingId = "img";
      TouchImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "imgThumbPreview";
      ImageView imgThumbPreview = rootView.findViewById(R.id.img_thumb_preview);
      if (imgThumbPreview == null) {
        break missingId;
      }

      missingId = "includeVideoUploadstatus";
      // Found first as a plain View so that its absence can be reported by name. Only after that
      // is it wrapped by the included layout's own bind.
      View includeVideoUploadstatus = rootView.findViewById(R.id.include_video_uploadstatus);
      if (includeVideoUploadstatus == null) {
        break missingId;
      }
      IncludeVideoUploadstatusBinding binding_includeVideoUploadstatus = IncludeVideoUploadstatusBinding.bind(includeVideoUploadstatus);

      missingId = "linearCaptionParent";
      LinearLayout linearCaptionParent = rootView.findViewById(R.id.linear_caption_parent);
      if (linearCaptionParent == null) {
        break missingId;
      }

      missingId = "linearContainerThumbnails";
      LinearLayout linearContainerThumbnails = rootView.findViewById(R.id.linear_container_thumbnails);
      if (linearContainerThumbnails == null) {
        break missingId;
      }

      missingId = "linearThumbnailSelector";
      LinearLayout linearThumbnailSelector = rootView.findViewById(R.id.linear_thumbnail_selector);
      if (linearThumbnailSelector == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "relativeMedia";
      RelativeLayout relativeMedia = rootView.findViewById(R.id.relative_media);
      if (relativeMedia == null) {
        break missingId;
      }

      missingId = "relativeThumbPreview";
      RelativeLayout relativeThumbPreview = rootView.findViewById(R.id.relative_thumb_preview);
      if (relativeThumbPreview == null) {
        break missingId;
      }

      missingId = "relativeThumbpreviewParent";
      RelativeLayout relativeThumbpreviewParent = rootView.findViewById(R.id.relative_thumbpreview_parent);
      if (relativeThumbpreviewParent == null) {
        break missingId;
      }

      missingId = "seekbarThumbnail";
      SeekBar seekbarThumbnail = rootView.findViewById(R.id.seekbar_thumbnail);
      if (seekbarThumbnail == null) {
        break missingId;
      }

      missingId = "textCharLimit";
      RobotoRegular textCharLimit = rootView.findViewById(R.id.text_char_limit);
      if (textCharLimit == null) {
        break missingId;
      }

      missingId = "textSelectthumbLabel";
      RobotoRegular textSelectthumbLabel = rootView.findViewById(R.id.text_selectthumb_label);
      if (textSelectthumbLabel == null) {
        break missingId;
      }

      missingId = "textVideoDuration";
      RobotoRegular textVideoDuration = rootView.findViewById(R.id.text_video_duration);
      if (textVideoDuration == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws a ClassCastException if
      // rootView is not a NestedScrollView.
      return new PhotoblogItemAddinfoBinding((NestedScrollView) rootView, editCaption, exoplayer,
          img, imgThumbPreview, binding_includeVideoUploadstatus, linearCaptionParent,
          linearContainerThumbnails, linearThumbnailSelector, parent, relativeMedia,
          relativeThumbPreview, relativeThumbpreviewParent, seekbarThumbnail, textCharLimit,
          textSelectthumbLabel, textVideoDuration);
    }
    // Only the first missing view is reported, because the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
