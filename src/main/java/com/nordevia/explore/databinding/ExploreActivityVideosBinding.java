/*
 * Binds the views of the explore_activity_videos layout to typed fields so callers can reach them
 * directly. Either inflate overload inflates that layout and passes the root to bind. bind looks
 * up each required child by ID in a fixed order and wraps the included no-internet layout in its
 * own NoInternetBinding. It builds the object only when every view is found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.library.commonlib.RobotoBold;
import com.library.databinding.NoInternetBinding;
import com.nordevia.explore.R;

public final class ExploreActivityVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSwipeIntro;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCreate;

  @NonNull
  public final AppCompatImageView imgSwipe;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * include_nointernet.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final ViewPager2 listFeed;

  @NonNull
  public final RobotoBold textIntro;

  private ExploreActivityVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwipeIntro, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCreate, @NonNull AppCompatImageView imgSwipe,
      @NonNull NoInternetBinding includeNointernet, @NonNull ViewPager2 listFeed,
      @NonNull RobotoBold textIntro) {
    this.rootView = rootView;
    this.constraintSwipeIntro = constraintSwipeIntro;
    this.imgBack = imgBack;
    this.imgCreate = imgCreate;
    this.imgSwipe = imgSwipe;
    this.includeNointernet = includeNointernet;
    this.listFeed = listFeed;
    this.textIntro = textIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ExploreActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the inflated root itself is returned. Attaching is done by hand below, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.explore_activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityVideosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labeled block with id still holding the ID that was not
    // found. Checks run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.constraint_swipe_intro;
      ConstraintLayout constraintSwipeIntro = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwipeIntro == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_create;
      AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.img_swipe;
      AppCompatImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // NoInternetBinding.bind repeats these checks on the included layout, so a view missing
      // there throws from that call instead.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_feed;
      ViewPager2 listFeed = ViewBindings.findChildViewById(rootView, id);
      if (listFeed == null) {
        break missingId;
      }

      id = R.id.text_intro;
      RobotoBold textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ExploreActivityVideosBinding((ConstraintLayout) rootView, constraintSwipeIntro,
          imgBack, imgCreate, imgSwipe, binding_includeNointernet, listFeed, textIntro);
    }
    // Converts the numeric ID to its full resource name, in package:type/entry form, so the
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
