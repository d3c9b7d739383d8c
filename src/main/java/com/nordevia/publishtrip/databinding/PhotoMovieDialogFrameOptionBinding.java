package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PhotoMovieDialogFrameOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegular textAddFrame;

  @NonNull
  public final RobotoRegular textDuplicateFrame;

  @NonNull
  public final RobotoRegular textRemoveFrame;

  @NonNull
  public final RobotoRegular textResize;

  @NonNull
  public final RobotoRegular textTitle;

  private PhotoMovieDialogFrameOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegular textAddFrame, @NonNull RobotoRegular textDuplicateFrame,
      @NonNull RobotoRegular textRemoveFrame, @NonNull RobotoRegular textResize,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.textAddFrame = textAddFrame;
    this.textDuplicateFrame = textDuplicateFrame;
    this.textRemoveFrame = textRemoveFrame;
    this.textResize = textResize;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoMovieDialogFrameOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMovieDialogFrameOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_movie_dialog_frame_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoMovieDialogFrameOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_add_frame;
      RobotoRegular textAddFrame = ViewBindings.findChildViewById(rootView, id);
      if (textAddFrame == null) {
        break missingId;
      }

      id = R.id.text_duplicate_frame;
      RobotoRegular textDuplicateFrame = ViewBindings.findChildViewById(rootView, id);
      if (textDuplicateFrame == null) {
        break missingId;
      }

      id = R.id.text_remove_frame;
      RobotoRegular textRemoveFrame = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveFrame == null) {
        break missingId;
      }

      id = R.id.text_resize;
      RobotoRegular textResize = ViewBindings.findChildViewById(rootView, id);
      if (textResize == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PhotoMovieDialogFrameOptionBinding((ConstraintLayout) rootView, textAddFrame,
          textDuplicateFrame, textRemoveFrame, textResize, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
