/*
 * Holds typed references to the views of viewtrip_dialog_images under a RelativeLayout root. These
 * are the close and share images, an included pager-indicator layout wrapped in
 * MicroblogIncludePagerindicatorBinding, and a PagerContainer. Callers either inflate through
 * inflate or pass an existing tree to bind, which checks each view in turn and fails on the first
 * one that is absent.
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

import com.nordevia.R;
import com.nordevia.library.common.PagerContainer;

public final class ViewtripDialogImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MicroblogIncludePagerindicatorBinding includePagerindicator;

  @NonNull
  public final PagerContainer pagerContainer;

  private ViewtripDialogImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgShare,
      @NonNull MicroblogIncludePagerindicatorBinding includePagerindicator,
      @NonNull PagerContainer pagerContainer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.includePagerindicator = includePagerindicator;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripDialogImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripDialogImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout itself rather than parent, then adds it if
    // asked. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewtrip_dialog_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripDialogImagesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // If img_close is present but img_share is absent, the break leaves missingName as imgShare
    // and the throw below reports "Missing required view with ID: imgShare".
    missingId: {
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        missingName = "imgClose";
        break missingId;
      }

      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        missingName = "imgShare";
        break missingId;
      }

      View includePagerindicator = rootView.findViewById(R.id.include_pagerindicator);
      if (includePagerindicator == null) {
        missingName = "includePagerindicator";
        break missingId;
      }
      // The included layout is bound only after its own null check, so the nested binding always
      // receives a real view.
      MicroblogIncludePagerindicatorBinding binding_includePagerindicator = MicroblogIncludePagerindicatorBinding.bind(includePagerindicator);

      PagerContainer pagerContainer = rootView.findViewById(R.id.pager_container);
      if (pagerContainer == null) {
        missingName = "pagerContainer";
        break missingId;
      }

      // The cast requires the root of the tree passed to bind to be a RelativeLayout.
      return new ViewtripDialogImagesBinding((RelativeLayout) rootView, imgClose, imgShare,
          binding_includePagerindicator, pagerContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
