/*
 * Gives typed access to the video player screen's views. inflate loads activity_videoplayer
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * looks up each required view by id and either returns the binding or throws. The included error
 * layout is wrapped in its own IncludeViewErrorBinding, which callers reach through includeError.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordevia.R;

public final class ActivityVideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final IncludeViewErrorBinding includeError;

  private ActivityVideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView exoplayer, @NonNull ImageView imgClose,
      @NonNull IncludeViewErrorBinding includeError) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.imgClose = imgClose;
    this.includeError = includeError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayerBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup names itself in missingId before searching, so a break leaves the name of the
    // first absent view: with no img_close, the message ends in imgClose.
    missing: {
      missingId = "exoplayer";
      PlayerView exoplayer = rootView.findViewById(R.id.exoplayer);
      if (exoplayer == null) {
        break missing;
      }

      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missing;
      }

      missingId = "includeError";
      View includeError = rootView.findViewById(R.id.include_error);
      if (includeError == null) {
        break missing;
      }
      IncludeViewErrorBinding binding_includeError = IncludeViewErrorBinding.bind(includeError);

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ActivityVideoplayerBinding((RelativeLayout) rootView, exoplayer, imgClose,
          binding_includeError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
