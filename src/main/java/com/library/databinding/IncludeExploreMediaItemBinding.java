/*
 * Gives typed access to the include_explore_media_item layout: an image view, a nested
 * video-element binding and the root ConstraintLayout. Callers either inflate the layout through
 * inflate, which hands the new tree to bind, or call bind on a view that is already inflated. bind
 * looks up each required child by id and throws as soon as one is absent, so a returned binding
 * always has every field set.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.R;

public final class IncludeExploreMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMedia;

  @NonNull
  public final IncludeVideoElementBinding includeVideoElement;

  @NonNull
  public final ConstraintLayout parentView;

  private IncludeExploreMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMedia, @NonNull IncludeVideoElementBinding includeVideoElement,
      @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.includeVideoElement = includeVideoElement;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.include_explore_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this labeled block through break keeps the id of
    // the first missing view for the error message after it.
    missingId: {
      id = R.id.img_media;
      AppCompatImageView imgMedia = rootView.findViewById(id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.include_video_element;
      View includeVideoElement = rootView.findViewById(id);
      if (includeVideoElement == null) {
        break missingId;
      }
      // The nested include gets its own binding, which runs its own required-view checks and can
      // throw in the same way.
      IncludeVideoElementBinding binding_includeVideoElement = IncludeVideoElementBinding.bind(includeVideoElement);

      // parentView is not looked up: it is the root itself cast to ConstraintLayout, so parentView
      // and rootView refer to the same view.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new IncludeExploreMediaItemBinding((ConstraintLayout) rootView, imgMedia,
          binding_includeVideoElement, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
