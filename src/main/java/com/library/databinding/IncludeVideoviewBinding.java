/*
 * Binds the include_videoview layout, whose RelativeLayout root holds a DMWebVideoView, a play
 * image and a tint view. The inflate overloads defer to bind, which finds the three children in
 * order and throws an exception naming the first one that is missing.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.DMWebVideoView;

public final class IncludeVideoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DMWebVideoView dmWebVideoView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final View viewTint;

  private IncludeVideoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DMWebVideoView dmWebVideoView, @NonNull ImageView imgPlay, @NonNull View viewTint) {
    this.rootView = rootView;
    this.dmWebVideoView = dmWebVideoView;
    this.imgPlay = imgPlay;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout context. Attachment happens via addView, so root stays the
    // inflated RelativeLayout.
    View root = inflater.inflate(R.layout.include_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoviewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The lookups run in the order dmWebVideoView, img_play, view_tint. If two are missing, the
      // exception names the earlier one.
      id = R.id.dmWebVideoView;
      DMWebVideoView dmWebVideoView = ViewBindings.findChildViewById(rootView, id);
      if (dmWebVideoView == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.view_tint;
      View viewTint = ViewBindings.findChildViewById(rootView, id);
      if (viewTint == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-RelativeLayout root
      // surfaces as ClassCastException rather than as a missing-view error.
      return new IncludeVideoviewBinding((RelativeLayout) rootView, dmWebVideoView, imgPlay,
          viewTint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
