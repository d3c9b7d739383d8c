/*
 * Holds typed references to the views of the caption_editor_activity_home layout: a Button, an
 * AppCompatImageView, a ScrollingPagerIndicator and a ViewPager2. inflate builds the layout
 * without attaching it, adds it to the parent only if asked, then calls bind. bind looks up each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.nordevia.publishtrip.R;

public final class CaptionEditorActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final AppCompatImageView imgBackCross;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager2 listMedia;

  private CaptionEditorActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull AppCompatImageView imgBackCross,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ViewPager2 listMedia) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.imgBackCross = imgBackCross;
    this.indicator = indicator;
    this.listMedia = listMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionEditorActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionEditorActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false uses the parent only for layout params, so bind always
    // gets the inflated root and not the parent; attaching happens just below.
    View root = inflater.inflate(R.layout.caption_editor_activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionEditorActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so if both button_done and list_media are missing, the
    // error names button_done.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.img_back_cross;
      AppCompatImageView imgBackCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCross == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.list_media;
      ViewPager2 listMedia = ViewBindings.findChildViewById(rootView, id);
      if (listMedia == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new CaptionEditorActivityHomeBinding((ConstraintLayout) rootView, buttonDone,
          imgBackCross, indicator, listMedia);
    }
    // getResourceName returns the full "package:type/name" form, which makes the exception message
    // name the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
