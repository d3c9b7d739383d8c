/*
 * Binds the publishtrip_caption layout: a RelativeLayout root holding a done button, a close image
 * and a ViewPager. inflate creates the view tree and passes it to bind. bind looks up btn_done,
 * img_close and pager in that order and builds the binding only if all three are present;
 * otherwise it throws, naming the first one missing.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordevia.publishtrip.R;

public final class PublishtripCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the ViewPager itself is held; its pages are not bound here.
   */
  @NonNull
  public final ViewPager pager;

  private PublishtripCaptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView imgClose, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publishtrip_caption, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripCaptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // If pager is missing but btn_done and img_close exist, id holds R.id.pager when the block is
    // left, so the message names pager.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PublishtripCaptionBinding((RelativeLayout) rootView, btnDone, imgClose, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
