/*
 * Wraps the include_media_item layout as typed fields: a ConstraintLayout root holding an
 * ExoPlayer StyledPlayerView and an AppCompatImageView. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the two children by id and reuses the root as
 * parentView. If either child is absent, bind throws a NullPointerException naming that resource.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.library.R;

public final class IncludeMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final AppCompatImageView imgMedia;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Private; only bind builds instances, and it passes the same root object as both rootView and
   * parentView.
   */
  private IncludeMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView exoplayer, @NonNull AppCompatImageView imgMedia,
      @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.imgMedia = imgMedia;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls parent.addView when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMediaItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Only two children are searched, exoplayer first. If it is absent, img_media is never
    // checked.
    missingId: {
      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_media;
      AppCompatImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      // parentView is the root itself, cast rather than searched for, so it can't trigger the
      // missing-id error; a non-ConstraintLayout root throws ClassCastException here instead.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new IncludeMediaItemBinding((ConstraintLayout) rootView, exoplayer, imgMedia,
          parentView);
    }
    // With exoplayer found and img_media absent, id still holds img_media, and this resolves it to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
