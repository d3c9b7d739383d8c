/*
 * Binds the viewtrip_item_timeline_video layout, whose RelativeLayout root holds a DMWebVideoView,
 * image views, a button, a tint View, several containers, a caption and an included layout.
 * inflate creates the tree and passes the root to bind, which checks eleven ids in order. The
 * included layout is not kept as a plain View but wrapped by InstagramCardBinding.bind, so its
 * children are reached through the nested binding. The binding holds only these references and
 * does nothing beyond lookup.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.DMWebVideoView;
import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class ViewtripItemTimelineVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOthervideo;

  @NonNull
  public final DMWebVideoView dmWebVideoView;

  @NonNull
  public final ImageView imgVideo;

  /**
   * Holds a nested binding rather than a View, so the included views are reached through that
   * binding's own members.
   */
  @NonNull
  public final InstagramCardBinding includeInstagramView;

  @NonNull
  public final ImageView otherVideoPlayBtn;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View otherVideoTint;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeOthervideo;

  @NonNull
  public final RelativeLayout relativeYoutubevideo;

  @NonNull
  public final MSFontText textCaption;

  private ViewtripItemTimelineVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOthervideo, @NonNull DMWebVideoView dmWebVideoView,
      @NonNull ImageView imgVideo, @NonNull InstagramCardBinding includeInstagramView,
      @NonNull ImageView otherVideoPlayBtn, @NonNull View otherVideoTint,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeOthervideo, @NonNull RelativeLayout relativeYoutubevideo,
      @NonNull MSFontText textCaption) {
    this.rootView = rootView;
    this.btnOthervideo = btnOthervideo;
    this.dmWebVideoView = dmWebVideoView;
    this.imgVideo = imgVideo;
    this.includeInstagramView = includeInstagramView;
    this.otherVideoPlayBtn = otherVideoPlayBtn;
    this.otherVideoTint = otherVideoTint;
    this.parentView = parentView;
    this.relativeMain = relativeMain;
    this.relativeOthervideo = relativeOthervideo;
    this.relativeYoutubevideo = relativeYoutubevideo;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemTimelineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemTimelineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind casts; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.viewtrip_item_timeline_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemTimelineVideoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "btnOthervideo";
      Button btnOthervideo = rootView.findViewById(R.id.btn_othervideo);
      if (btnOthervideo == null) {
        break missingId;
      }

      missingId = "dmWebVideoView";
      // The id constant here is dmWebVideoView itself rather than a snake_case name like the
      // others, so the layout must declare that exact id.
      DMWebVideoView dmWebVideoView = rootView.findViewById(R.id.dmWebVideoView);
      if (dmWebVideoView == null) {
        break missingId;
      }

      missingId = "imgVideo";
      ImageView imgVideo = rootView.findViewById(R.id.img_video);
      if (imgVideo == null) {
        break missingId;
      }

      missingId = "includeInstagramView";
      // Only null is checked here; whether this view has the children InstagramCardBinding expects
      // is left to InstagramCardBinding.bind on the next line.
      View includeInstagramView = rootView.findViewById(R.id.include_instagram_view);
      if (includeInstagramView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even when a later view
      // turns out to be missing and the outer bind then throws.
      InstagramCardBinding binding_includeInstagramView = InstagramCardBinding.bind(includeInstagramView);

      missingId = "otherVideoPlayBtn";
      ImageView otherVideoPlayBtn = rootView.findViewById(R.id.other_video_play_btn);
      if (otherVideoPlayBtn == null) {
        break missingId;
      }

      missingId = "otherVideoTint";
      View otherVideoTint = rootView.findViewById(R.id.other_video_tint);
      if (otherVideoTint == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "relativeOthervideo";
      RelativeLayout relativeOthervideo = rootView.findViewById(R.id.relative_othervideo);
      if (relativeOthervideo == null) {
        break missingId;
      }

      missingId = "relativeYoutubevideo";
      RelativeLayout relativeYoutubevideo = rootView.findViewById(R.id.relative_youtubevideo);
      if (relativeYoutubevideo == null) {
        break missingId;
      }

      missingId = "textCaption";
      MSFontText textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The nested binding, not the raw include view, is passed to
      // the constructor, and the root cast requires a RelativeLayout.
      return new ViewtripItemTimelineVideoBinding((RelativeLayout) rootView, btnOthervideo,
          dmWebVideoView, imgVideo, binding_includeInstagramView, otherVideoPlayBtn, otherVideoTint,
          parentView, relativeMain, relativeOthervideo, relativeYoutubevideo, textCaption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
