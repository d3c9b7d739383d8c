/*
 * Holds typed references into the media_gallery_activity_home layout: its ConstraintLayout root, a
 * RecyclerView and a ViewPager2. inflate builds the view tree and hands it to bind, which finds
 * both children by id and builds the binding. A caller with an existing tree can call bind
 * directly. The fields are final and are checked for null at bind time, so code using the binding
 * can read them without null checks.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordevia.explore.R;

public final class MediaGalleryActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listMedia;

  @NonNull
  public final ViewPager2 pager;

  private MediaGalleryActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listMedia, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.listMedia = listMedia;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_gallery_activity_home, parent, false);
    // With attachToParent true, a null parent throws here. With false, the root is returned
    // unattached and the caller must add it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.list_media;
      RecyclerView listMedia = ViewBindings.findChildViewById(rootView, id);
      if (listMedia == null) {
        break missingId;
      }

      // Reached only when list_media exists. If the pager is missing, the block exits with id
      // already set to R.id.pager, which the message below reports.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MediaGalleryActivityHomeBinding((ConstraintLayout) rootView, listMedia, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
