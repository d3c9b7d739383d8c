package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PhotoMovieCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ConstraintLayout constraintCreateParent;

  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final RobotoRegular textLocationLabel;

  @NonNull
  public final RobotoRegular textPrivacy;

  @NonNull
  public final RobotoRegular textProgress;

  @NonNull
  public final RobotoRegular textTitle;

  private PhotoMovieCreatePostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPost,
      @NonNull ConstraintLayout constraintCreateParent,
      @NonNull ConstraintLayout constraintProgress, @NonNull EditText editDescription,
      @NonNull EditText editTitle, @NonNull AppCompatImageView imgNext,
      @NonNull ProgressBar progressbar, @NonNull SwitchCompat switchPrivacy,
      @NonNull RobotoRegular textLocation, @NonNull RobotoRegular textLocationLabel,
      @NonNull RobotoRegular textPrivacy, @NonNull RobotoRegular textProgress,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.constraintCreateParent = constraintCreateParent;
    this.constraintProgress = constraintProgress;
    this.editDescription = editDescription;
    this.editTitle = editTitle;
    this.imgNext = imgNext;
    this.progressbar = progressbar;
    this.switchPrivacy = switchPrivacy;
    this.textLocation = textLocation;
    this.textLocationLabel = textLocationLabel;
    this.textPrivacy = textPrivacy;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoMovieCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMovieCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_movie_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoMovieCreatePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.constraint_create_parent;
      ConstraintLayout constraintCreateParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintCreateParent == null) {
        break missingId;
      }

      id = R.id.constraint_progress;
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintProgress == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.switch_privacy;
      SwitchCompat switchPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacy == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoRegular textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_location_label;
      RobotoRegular textLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLocationLabel == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      RobotoRegular textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_progress;
      RobotoRegular textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PhotoMovieCreatePostBinding((ConstraintLayout) rootView, btnPost,
          constraintCreateParent, constraintProgress, editDescription, editTitle, imgNext,
          progressbar, switchPrivacy, textLocation, textLocationLabel, textPrivacy, textProgress,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
