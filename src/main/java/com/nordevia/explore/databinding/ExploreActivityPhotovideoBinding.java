/*
 * Gives typed access to the views of the explore_activity_photovideo layout: the root
 * ConstraintLayout, a fragment container, a back image and a Space. inflate builds the tree and
 * calls bind, which looks up each child by ID. If a child is missing, bind throws an exception
 * naming the first one. Unlike the other fields, coordinatorLayout is not looked up: it is the
 * root view itself, so it and getRoot() return the same object.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.explore.R;

public final class ExploreActivityPhotovideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Space space;

  private ExploreActivityPhotovideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView imgBack,
      @NonNull Space space) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true the root is then added to parent, which
    // must not be null in that case.
    View root = inflater.inflate(R.layout.explore_activity_photovideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityPhotovideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the break path. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view message.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      // id tracks the current lookup, so that a break reports the first missing view.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView is cast a second time; this passes because the cast at the top of the block
      // already succeeded.
      return new ExploreActivityPhotovideoBinding((ConstraintLayout) rootView, coordinatorLayout,
          fragmentContainer, imgBack, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
