/*
 * Holds typed references to an inflated timeline video item with a RelativeLayout root. Under that
 * root sit a button, a web video view, two images, a LinearLayout, two RelativeLayout containers
 * and a caption text. The inflate overloads funnel into bind, which finds each child by id in a
 * fixed order. bind takes relativeMain from the root itself, then builds the holder or throws
 * naming the first missing id.
 */
package com.nordevia.publishtrip.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.DMWebVideoView;
import com.library.commonlib.MSFontText;
import com.nordevia.publishtrip.R;

public final class PublishtripItemTimelineVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOthervideo;

  @NonNull
  public final DMWebVideoView dmWebVideoView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView otherVideoPlayBtn;

  /**
   * A child LinearLayout found by id; it is not the root.
   */
  @NonNull
  public final LinearLayout parentView;

  /**
   * The same object as rootView, assigned from the cast root.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeOthervideo;

  @NonNull
  public final RelativeLayout relativeYoutubevideo;

  @NonNull
  public final MSFontText textCaption;

  private PublishtripItemTimelineVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOthervideo, @NonNull DMWebVideoView dmWebVideoView,
      @NonNull ImageView imgVideo, @NonNull ImageView otherVideoPlayBtn,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeOthervideo, @NonNull RelativeLayout relativeYoutubevideo,
      @NonNull MSFontText textCaption) {
    this.rootView = rootView;
    this.btnOthervideo = btnOthervideo;
    this.dmWebVideoView = dmWebVideoView;
    this.imgVideo = imgVideo;
    this.otherVideoPlayBtn = otherVideoPlayBtn;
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
  public static PublishtripItemTimelineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's top view, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.publishtrip_item_timeline_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelineVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break reports the child being sought. For
    // example, with btn_othervideo found and the web video view missing, the message names that
    // view's id and the remaining six lookups never run.
    missingId: {
      id = R.id.btn_othervideo;
      Button btnOthervideo = ViewBindings.findChildViewById(rootView, id);
      if (btnOthervideo == null) {
        break missingId;
      }

      id = R.id.dmWebVideoView;
      DMWebVideoView dmWebVideoView = ViewBindings.findChildViewById(rootView, id);
      if (dmWebVideoView == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.other_video_play_btn;
      ImageView otherVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoPlayBtn == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // No lookup here; the root is cast directly, and a non-RelativeLayout root throws a
      // ClassCastException.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_othervideo;
      RelativeLayout relativeOthervideo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOthervideo == null) {
        break missingId;
      }

      id = R.id.relative_youtubevideo;
      RelativeLayout relativeYoutubevideo = ViewBindings.findChildViewById(rootView, id);
      if (relativeYoutubevideo == null) {
        break missingId;
      }

      id = R.id.text_caption;
      MSFontText textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      return new PublishtripItemTimelineVideoBinding((RelativeLayout) rootView, btnOthervideo,
          dmWebVideoView, imgVideo, otherVideoPlayBtn, parentView, relativeMain, relativeOthervideo,
          relativeYoutubevideo, textCaption);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
