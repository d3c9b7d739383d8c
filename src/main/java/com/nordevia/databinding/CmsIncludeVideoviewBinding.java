/*
 * Holds typed references to the cms_include_videoview layout: a RelativeLayout root containing a
 * DMWebVideoView, an ImageView and a plain View. bind finds the three views by ID and returns the
 * binding only if all three exist; otherwise it throws, naming the first missing field. Both
 * inflate overloads end in bind.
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

import com.library.commonlib.DMWebVideoView;
import com.nordevia.R;

@SuppressWarnings("all")
public final class CmsIncludeVideoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DMWebVideoView dmWebVideoView;

  @NonNull
  public final ImageView imgPlay;

  /**
   * A plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTint;

  private CmsIncludeVideoviewBinding(@NonNull RelativeLayout rootView,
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
  public static CmsIncludeVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsIncludeVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind receives this layout's root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cms_include_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsIncludeVideoviewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "dmWebVideoView";
      // This ID is written as dmWebVideoView, unlike the snake-case IDs of the other two views, so
      // the layout must declare it with exactly that spelling.
      DMWebVideoView dmWebVideoView = rootView.findViewById(R.id.dmWebVideoView);
      if (dmWebVideoView == null) {
        break missingId;
      }

      missingId = "imgPlay";
      ImageView imgPlay = rootView.findViewById(R.id.img_play);
      if (imgPlay == null) {
        break missingId;
      }

      missingId = "viewTint";
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new CmsIncludeVideoviewBinding((RelativeLayout) rootView, dmWebVideoView, imgPlay,
          viewTint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
