/*
 * Gives typed access to the fifteen named views of the photo_movie_popup_frames layout, whose root
 * is a ConstraintLayout: three buttons, two nested ConstraintLayouts, four image views, a
 * RecyclerView and five text views. inflate loads the layout without attaching it during inflation
 * and passes the root to bind, which can also be used on a root inflated elsewhere. bind looks
 * every child up by ID, stops at the first one that is missing and throws a NullPointerException
 * naming it, so every child field of a returned instance is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.publishtrip.R;

public final class PhotoMoviePopupFramesBinding implements ViewBinding {
  /**
   * The root has no public field of its own here; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddImage;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonSkipFrame;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ConstraintLayout constraintScreenShot;

  @NonNull
  public final AppCompatImageView imgAuthorFrame;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ShapeableImageView imgCustomLogo;

  @NonNull
  public final ShapeableImageView imgOption;

  @NonNull
  public final RecyclerView listFrames;

  @NonNull
  public final TextView textAddCustomLogoInfo;

  @NonNull
  public final TextView textAuthorName;

  @NonNull
  public final TextView textCurrentFrame;

  @NonNull
  public final TextView textFrameQuestionInfo;

  @NonNull
  public final TextView textTag;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PhotoMoviePopupFramesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddImage, @NonNull Button buttonDone, @NonNull Button buttonSkipFrame,
      @NonNull ConstraintLayout constraintFooter, @NonNull ConstraintLayout constraintScreenShot,
      @NonNull AppCompatImageView imgAuthorFrame, @NonNull AppCompatImageView imgBg,
      @NonNull ShapeableImageView imgCustomLogo, @NonNull ShapeableImageView imgOption,
      @NonNull RecyclerView listFrames, @NonNull TextView textAddCustomLogoInfo,
      @NonNull TextView textAuthorName, @NonNull TextView textCurrentFrame,
      @NonNull TextView textFrameQuestionInfo, @NonNull TextView textTag) {
    this.rootView = rootView;
    this.buttonAddImage = buttonAddImage;
    this.buttonDone = buttonDone;
    this.buttonSkipFrame = buttonSkipFrame;
    this.constraintFooter = constraintFooter;
    this.constraintScreenShot = constraintScreenShot;
    this.imgAuthorFrame = imgAuthorFrame;
    this.imgBg = imgBg;
    this.imgCustomLogo = imgCustomLogo;
    this.imgOption = imgOption;
    this.listFrames = listFrames;
    this.textAddCustomLogoInfo = textAddCustomLogoInfo;
    this.textAuthorName = textAuthorName;
    this.textCurrentFrame = textCurrentFrame;
    this.textFrameQuestionInfo = textFrameQuestionInfo;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoMoviePopupFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMoviePopupFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout params; the explicit addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.photo_movie_popup_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoMoviePopupFramesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the error path below with a single
    // break, skipping the constructor.
    missingId: {
      // Each lookup sets id first, so id names the view being checked at the moment a break
      // happens.
      id = R.id.button_add_image;
      // findChildViewById returns its result typed to the local's declared type, so a child with
      // this ID but of another class fails here with ClassCastException rather than as a missing
      // view.
      Button buttonAddImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddImage == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_skip_frame;
      Button buttonSkipFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipFrame == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.constraint_screen_shot;
      ConstraintLayout constraintScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (constraintScreenShot == null) {
        break missingId;
      }

      id = R.id.img_author_frame;
      AppCompatImageView imgAuthorFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorFrame == null) {
        break missingId;
      }

      // Checks run in declaration order and stop at the first failure: if both img_bg and text_tag
      // are absent, the exception names img_bg and text_tag is never looked up.
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_custom_logo;
      ShapeableImageView imgCustomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomLogo == null) {
        break missingId;
      }

      id = R.id.img_option;
      ShapeableImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.list_frames;
      RecyclerView listFrames = ViewBindings.findChildViewById(rootView, id);
      if (listFrames == null) {
        break missingId;
      }

      id = R.id.text_add_custom_logo_info;
      TextView textAddCustomLogoInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAddCustomLogoInfo == null) {
        break missingId;
      }

      id = R.id.text_author_name;
      TextView textAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorName == null) {
        break missingId;
      }

      id = R.id.text_current_frame;
      TextView textCurrentFrame = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentFrame == null) {
        break missingId;
      }

      id = R.id.text_frame_question_info;
      TextView textFrameQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFrameQuestionInfo == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only once every child was found.
      return new PhotoMoviePopupFramesBinding((ConstraintLayout) rootView, buttonAddImage,
          buttonDone, buttonSkipFrame, constraintFooter, constraintScreenShot, imgAuthorFrame,
          imgBg, imgCustomLogo, imgOption, listFrames, textAddCustomLogoInfo, textAuthorName,
          textCurrentFrame, textFrameQuestionInfo, textTag);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
