/*
 * Gives typed access to the four views of the activity_videoplayer_webview layout: a back image,
 * an overlay image, a progress bar and a DMWebVideoView. inflate builds the tree and calls bind,
 * which looks up each child by ID in order. If one is not found, bind throws an exception naming
 * it, so a returned binding has all four fields set. ActivityFullVideo uses the same layout and
 * IDs through findViewById.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.DMWebVideoView;
import com.nordevia.explore.R;

public final class ActivityVideoplayerWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final DMWebVideoView videoplayer;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivityVideoplayerWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgView, @NonNull ProgressBar progressbar,
      @NonNull DMWebVideoView videoplayer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgView = imgView;
    this.progressbar = progressbar;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // the root is added by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_videoplayer_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayerWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // A break leaves id at the ID of the failed lookup, and the code after the block turns that
    // into the error message.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      DMWebVideoView videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout. It is reached only when all
      // four views exist.
      return new ActivityVideoplayerWebviewBinding((RelativeLayout) rootView, imgBack, imgView,
          progressbar, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
