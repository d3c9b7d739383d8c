/*
 * Binds the include_cover_header layout to typed fields for a cover image, its RelativeLayout
 * container and two Roboto text views, under a RelativeLayout root. Callers either inflate the
 * layout, which then passes the new tree to bind, or call bind on a tree they already have. bind
 * looks up each child by ID and throws as soon as one is absent, so any returned binding holds all
 * four views plus the root.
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

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class IncludeCoverHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RelativeLayout relativeCover;

  @NonNull
  public final RobotoRegular textHeaderInfo;

  @NonNull
  public final RobotoBold textHeaderTitle;

  private IncludeCoverHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
      @NonNull RelativeLayout relativeCover, @NonNull RobotoRegular textHeaderInfo,
      @NonNull RobotoBold textHeaderTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.relativeCover = relativeCover;
    this.textHeaderInfo = textHeaderInfo;
    this.textHeaderTitle = textHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so attaching happens only through the explicit addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_cover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCoverHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // The labeled block lets a failed lookup jump straight to the throw with missingName already
    // naming that view; e.g. if img_cover is found but relative_cover is not, the message ends in
    // "relativeCover".
    missingId: {
      missingName = "imgCover";
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      missingName = "relativeCover";
      RelativeLayout relativeCover = rootView.findViewById(R.id.relative_cover);
      if (relativeCover == null) {
        break missingId;
      }

      missingName = "textHeaderInfo";
      RobotoRegular textHeaderInfo = rootView.findViewById(R.id.text_header_info);
      if (textHeaderInfo == null) {
        break missingId;
      }

      missingName = "textHeaderTitle";
      RobotoBold textHeaderTitle = rootView.findViewById(R.id.text_header_title);
      if (textHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new IncludeCoverHeaderBinding((RelativeLayout) rootView, imgCover, relativeCover,
          textHeaderInfo, textHeaderTitle);
    }
    // Reached only through a break, so at least one required view was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
