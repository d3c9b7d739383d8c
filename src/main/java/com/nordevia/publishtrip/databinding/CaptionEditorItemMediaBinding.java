/*
 * Holds typed references to the views of the caption_editor_item_media layout, whose top view is a
 * NestedScrollView. The layout holds two ConstraintLayouts, a caption EditText, a
 * StyledPlayerView, two image views, a TextView and an included layout wrapped in its own binding.
 * inflate creates the layout unattached, adds it to the parent if asked, and hands it to bind.
 * bind resolves the eight children in a fixed order and throws with the id of the first missing
 * one. It builds the binding for the included layout along the way, so its fields hold a nested
 * binding rather than a raw view.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.publishtrip.R;

public final class CaptionEditorItemMediaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintMediaParent;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final EditText editCaption;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final ShapeableImageView imgCrop;

  @NonNull
  public final ImageView imgMedia;

  /**
   * A binding for the included layout, not a View; reach its children through this object's own
   * fields.
   */
  @NonNull
  public final PhotoblogIncludeThumbSelectorBinding includeThumbSelector;

  @NonNull
  public final TextView textIndex;

  private CaptionEditorItemMediaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintMediaParent, @NonNull ConstraintLayout constraintParent,
      @NonNull EditText editCaption, @NonNull StyledPlayerView exoplayer,
      @NonNull ShapeableImageView imgCrop, @NonNull ImageView imgMedia,
      @NonNull PhotoblogIncludeThumbSelectorBinding includeThumbSelector,
      @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.constraintMediaParent = constraintMediaParent;
    this.constraintParent = constraintParent;
    this.editCaption = editCaption;
    this.exoplayer = exoplayer;
    this.imgCrop = imgCrop;
    this.imgMedia = imgMedia;
    this.includeThumbSelector = includeThumbSelector;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionEditorItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionEditorItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the value passed to bind is the layout's own top view;
    // attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.caption_editor_item_media, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionEditorItemMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so when several views are missing, the one checked first is
    // reported; for example, edit_caption is reported before text_index.
    missingId: {
      id = R.id.constraint_media_parent;
      ConstraintLayout constraintMediaParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintMediaParent == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.edit_caption;
      EditText editCaption = ViewBindings.findChildViewById(rootView, id);
      if (editCaption == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_crop;
      ShapeableImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.img_media;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.include_thumb_selector;
      // The include is first found as a plain View, so a missing include is reported through the
      // missing-id path like the other children.
      View includeThumbSelector = ViewBindings.findChildViewById(rootView, id);
      if (includeThumbSelector == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, without the
      // missing-id message built below.
      PhotoblogIncludeThumbSelectorBinding binding_includeThumbSelector = PhotoblogIncludeThumbSelectorBinding.bind(includeThumbSelector);

      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new CaptionEditorItemMediaBinding((NestedScrollView) rootView,
          constraintMediaParent, constraintParent, editCaption, exoplayer, imgCrop, imgMedia,
          binding_includeThumbSelector, textIndex);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
