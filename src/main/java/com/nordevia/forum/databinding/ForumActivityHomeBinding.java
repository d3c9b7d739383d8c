/*
 * Binds the forum_activity_home layout: a ConstraintLayout root with an
 * ExtendedFloatingActionButton, a FragmentContainerView and an AppCompatImageView. inflate creates
 * the layout and hands its root to bind. bind checks the three IDs in order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.nordevia.forum.R;

public final class ForumActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingButtonCta;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView imgBack;

  private ForumActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingButtonCta,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.floatingButtonCta = floatingButtonCta;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. If asked, the root is attached afterwards
    // with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the block. For
      // instance, if fragment_container is missing, floating_button_cta has already been found and
      // the message names fragment_container.
      id = R.id.floating_button_cta;
      ExtendedFloatingActionButton floatingButtonCta = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonCta == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout here, so a root of a different type throws
      // ClassCastException.
      return new ForumActivityHomeBinding((ConstraintLayout) rootView, floatingButtonCta,
          fragmentContainer, imgBack);
    }
    // getResourceName gives the full resource name of the ID still held in id, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
