/*
 * Holds typed references to the views of the image dialog layout under a RelativeLayout root: a
 * close image, a share image, a pager-indicator include and a ViewPager. Both inflate overloads
 * end in bind. bind looks up each view by id among the root's children in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. The constructor is
 * private, so a binding can only come from inflate or bind, with every field set once.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.library.databinding.IncludePagerindicatorBinding;
import com.nordevia.viewtrips.R;

public final class ViewtripDialogImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Exposes the included pager indicator layout through its own binding type rather than as a raw
   * view.
   */
  @NonNull
  public final IncludePagerindicatorBinding includePagerindicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewtripDialogImagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgShare, @NonNull IncludePagerindicatorBinding includePagerindicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.includePagerindicator = includePagerindicator;
    this.viewPager = viewPager;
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
    // The inflater is given parent but not allowed to attach, so the root gets layout params
    // suited to parent. Attaching happens separately through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtrip_dialog_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripDialogImagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.include_pagerindicator;
      View includePagerindicator = ViewBindings.findChildViewById(rootView, id);
      if (includePagerindicator == null) {
        break missingId;
      }
      // This runs only after the null check, so the include's own bind always receives a view that
      // was found.
      IncludePagerindicatorBinding binding_includePagerindicator = IncludePagerindicatorBinding.bind(includePagerindicator);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ViewtripDialogImagesBinding((RelativeLayout) rootView, imgClose, imgShare,
          binding_includePagerindicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
