/*
 * Gives typed references to the views of the include_dialog_createnew layout, so callers need no
 * lookups of their own. Either inflate method builds the layout's view tree and passes its root to
 * bind. bind finds each required child by id, turns the five nested include views into
 * IncludeCreateCtaBinding objects, and only then builds the instance. The fields are final and all
 * point into the one view tree whose root getRoot returns. If any child is missing, binding stops
 * with an exception that names that child's id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class IncludeDialogCreatenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDraftArrow;

  /**
   * This is a nested binding built by IncludeCreateCtaBinding.bind from the included view, not the
   * view itself. The same holds for the four other include fields below.
   */
  @NonNull
  public final IncludeCreateCtaBinding includeCreatePhotoMovie;

  @NonNull
  public final IncludeCreateCtaBinding includeCreatePhotoVideo;

  @NonNull
  public final IncludeCreateCtaBinding includeCreateTrip;

  @NonNull
  public final IncludeCreateCtaBinding includeInvite;

  @NonNull
  public final IncludeCreateCtaBinding includePostQuestion;

  @NonNull
  public final RecyclerView listTrip;

  @NonNull
  public final RobotoRegular textCommunity;

  @NonNull
  public final RobotoMedium textDraftCount;

  @NonNull
  public final RobotoRegular textInvite;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found to be non-null.
   */
  private IncludeDialogCreatenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDraftArrow,
      @NonNull IncludeCreateCtaBinding includeCreatePhotoMovie,
      @NonNull IncludeCreateCtaBinding includeCreatePhotoVideo,
      @NonNull IncludeCreateCtaBinding includeCreateTrip,
      @NonNull IncludeCreateCtaBinding includeInvite,
      @NonNull IncludeCreateCtaBinding includePostQuestion, @NonNull RecyclerView listTrip,
      @NonNull RobotoRegular textCommunity, @NonNull RobotoMedium textDraftCount,
      @NonNull RobotoRegular textInvite, @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.imgDraftArrow = imgDraftArrow;
    this.includeCreatePhotoMovie = includeCreatePhotoMovie;
    this.includeCreatePhotoVideo = includeCreatePhotoVideo;
    this.includeCreateTrip = includeCreateTrip;
    this.includeInvite = includeInvite;
    this.includePostQuestion = includePostQuestion;
    this.listTrip = listTrip;
    this.textCommunity = textCommunity;
    this.textDraftCount = textDraftCount;
    this.textInvite = textInvite;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogCreatenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no layout params from a
    // container. The caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogCreatenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not parent.
    // Here parent only lets the inflater build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.include_dialog_createnew, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then a null parent throws
      // NullPointerException. Nullable holds only for the false case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogCreatenewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    // Lookups after the first miss never run, so only one missing view is reported per call.
    missingId: {
      id = R.id.img_draft_arrow;
      AppCompatImageView imgDraftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDraftArrow == null) {
        break missingId;
      }

      id = R.id.include_create_photo_movie;
      View includeCreatePhotoMovie = ViewBindings.findChildViewById(rootView, id);
      if (includeCreatePhotoMovie == null) {
        break missingId;
      }
      // The nested bind runs before the later ids in this block are checked. Any exception it
      // throws propagates from here first.
      IncludeCreateCtaBinding binding_includeCreatePhotoMovie = IncludeCreateCtaBinding.bind(includeCreatePhotoMovie);

      id = R.id.include_create_photo_video;
      View includeCreatePhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (includeCreatePhotoVideo == null) {
        break missingId;
      }
      IncludeCreateCtaBinding binding_includeCreatePhotoVideo = IncludeCreateCtaBinding.bind(includeCreatePhotoVideo);

      id = R.id.include_create_trip;
      View includeCreateTrip = ViewBindings.findChildViewById(rootView, id);
      if (includeCreateTrip == null) {
        break missingId;
      }
      IncludeCreateCtaBinding binding_includeCreateTrip = IncludeCreateCtaBinding.bind(includeCreateTrip);

      id = R.id.include_invite;
      View includeInvite = ViewBindings.findChildViewById(rootView, id);
      if (includeInvite == null) {
        break missingId;
      }
      IncludeCreateCtaBinding binding_includeInvite = IncludeCreateCtaBinding.bind(includeInvite);

      id = R.id.include_post_question;
      View includePostQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includePostQuestion == null) {
        break missingId;
      }
      IncludeCreateCtaBinding binding_includePostQuestion = IncludeCreateCtaBinding.bind(includePostQuestion);

      id = R.id.list_trip;
      RecyclerView listTrip = ViewBindings.findChildViewById(rootView, id);
      if (listTrip == null) {
        break missingId;
      }

      id = R.id.text_community;
      RobotoRegular textCommunity = ViewBindings.findChildViewById(rootView, id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_draft_count;
      RobotoMedium textDraftCount = ViewBindings.findChildViewById(rootView, id);
      if (textDraftCount == null) {
        break missingId;
      }

      id = R.id.text_invite;
      RobotoRegular textInvite = ViewBindings.findChildViewById(rootView, id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after every lookup has passed.
      return new IncludeDialogCreatenewBinding((ConstraintLayout) rootView, imgDraftArrow,
          binding_includeCreatePhotoMovie, binding_includeCreatePhotoVideo,
          binding_includeCreateTrip, binding_includeInvite, binding_includePostQuestion, listTrip,
          textCommunity, textDraftCount, textInvite, textTitle);
    }
    // This turns the numeric id of the failed lookup into its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
