/*
 * Gives typed access to the views of the photoblog_activity_video_creator layout. inflate creates
 * the layout and hands its root to bind. bind looks up each required child by ID, wraps the two
 * included sub-layouts in their own bindings, and passes everything to the private constructor.
 * Callers then read the public final fields, and getRoot returns the top ConstraintLayout, which
 * is the same object as constraintParent. If any required view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.library.commonlib.slideshow.alphamovie.AlphaMovieView;
import com.library.commonlib.slideshow.render.GLTextureView;
import com.nordevia.publishtrip.R;

public final class PhotoblogActivityVideoCreatorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddSound;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ExtendedFloatingActionButton buttonSelectTemplate;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AlphaMovieView glTextureOverlayVideo;

  @NonNull
  public final GLTextureView glTextureSlideshow;

  @NonNull
  public final AppCompatImageView imgBackCross;

  /**
   * Holds the included layout's own binding, so its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final PhotoMovieIncludeIntroBinding includePhotoMovieInto;

  @NonNull
  public final IncludeSelectedAudioBinding includeSelectedAudioStatus;

  @NonNull
  public final RecyclerView listEffect;

  @NonNull
  public final TextView textProcessingTheme;

  /**
   * Private so instances come only from bind, which has already rejected every null; rootView and
   * constraintParent receive the same object.
   */
  private PhotoblogActivityVideoCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddSound, @NonNull Button buttonEdit, @NonNull Button buttonNext,
      @NonNull ExtendedFloatingActionButton buttonSelectTemplate,
      @NonNull ConstraintLayout constraintParent, @NonNull AlphaMovieView glTextureOverlayVideo,
      @NonNull GLTextureView glTextureSlideshow, @NonNull AppCompatImageView imgBackCross,
      @NonNull PhotoMovieIncludeIntroBinding includePhotoMovieInto,
      @NonNull IncludeSelectedAudioBinding includeSelectedAudioStatus,
      @NonNull RecyclerView listEffect, @NonNull TextView textProcessingTheme) {
    this.rootView = rootView;
    this.buttonAddSound = buttonAddSound;
    this.buttonEdit = buttonEdit;
    this.buttonNext = buttonNext;
    this.buttonSelectTemplate = buttonSelectTemplate;
    this.constraintParent = constraintParent;
    this.glTextureOverlayVideo = glTextureOverlayVideo;
    this.glTextureSlideshow = glTextureSlideshow;
    this.imgBackCross = imgBackCross;
    this.includePhotoMovieInto = includePhotoMovieInto;
    this.includeSelectedAudioStatus = includeSelectedAudioStatus;
    this.listEffect = listEffect;
    this.textProcessingTheme = textProcessingTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogActivityVideoCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to turn the root's layout_ attributes into
    // layout params, so the caller must supply params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogActivityVideoCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the inflated root
    // itself rather than parent, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.photoblog_activity_video_creator, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogActivityVideoCreatorBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any break skips the return and falls through to the exception below; the return at the end
    // is the only normal exit.
    missingId: {
      id = R.id.button_add_sound;
      // findChildViewById casts to the declared type, so a view with this ID but an unrelated
      // class throws ClassCastException instead of breaking out.
      Button buttonAddSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSound == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_select_template;
      ExtendedFloatingActionButton buttonSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectTemplate == null) {
        break missingId;
      }

      // Uses the root itself, not a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the four buttons above were found.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.gl_texture_overlay_video;
      AlphaMovieView glTextureOverlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (glTextureOverlayVideo == null) {
        break missingId;
      }

      id = R.id.gl_texture_slideshow;
      GLTextureView glTextureSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (glTextureSlideshow == null) {
        break missingId;
      }

      id = R.id.img_back_cross;
      AppCompatImageView imgBackCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCross == null) {
        break missingId;
      }

      id = R.id.include_photo_movie_into;
      View includePhotoMovieInto = ViewBindings.findChildViewById(rootView, id);
      if (includePhotoMovieInto == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception for them.
      PhotoMovieIncludeIntroBinding binding_includePhotoMovieInto = PhotoMovieIncludeIntroBinding.bind(includePhotoMovieInto);

      id = R.id.include_selected_audio_status;
      View includeSelectedAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectedAudioStatus == null) {
        break missingId;
      }
      IncludeSelectedAudioBinding binding_includeSelectedAudioStatus = IncludeSelectedAudioBinding.bind(includeSelectedAudioStatus);

      id = R.id.list_effect;
      RecyclerView listEffect = ViewBindings.findChildViewById(rootView, id);
      if (listEffect == null) {
        break missingId;
      }

      id = R.id.text_processing_theme;
      TextView textProcessingTheme = ViewBindings.findChildViewById(rootView, id);
      if (textProcessingTheme == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new PhotoblogActivityVideoCreatorBinding((ConstraintLayout) rootView, buttonAddSound,
          buttonEdit, buttonNext, buttonSelectTemplate, constraintParent, glTextureOverlayVideo,
          glTextureSlideshow, imgBackCross, binding_includePhotoMovieInto,
          binding_includeSelectedAudioStatus, listEffect, textProcessingTheme);
    }
    // getResourceName gives the package:type/entry form. For example, if button_edit is absent,
    // the lookups stop there and the message names button_edit even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
