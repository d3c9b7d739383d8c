/*
 * Binds the mybooking_activity_video_session layout, whose root is a SwipeRefreshLayout, to typed
 * fields for a StyledPlayerView, a back image, a title text and an included no-internet layout.
 * inflate builds the tree and hands it to bind. bind searches for the four child ids in order,
 * wraps the include in its own binding, and takes swipeContainer from the root. It throws naming
 * the first id that cannot be found.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.library.databinding.NoInternetBinding;
import com.nordevia.bookings.R;

public final class MybookingActivityVideoSessionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The binding of the included layout, not the view. Callers reach that layout's children through
   * it.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textTitle;

  private MybookingActivityVideoSessionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull StyledPlayerView exoplayer, @NonNull AppCompatImageView imgBack,
      @NonNull NoInternetBinding includeNointernet, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.imgBack = imgBack;
    this.includeNointernet = includeNointernet;
    this.swipeContainer = swipeContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingActivityVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingActivityVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view unattached. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mybooking_activity_video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingActivityVideoSessionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // Found as a plain View so it can be checked for null before the nested binding is created
      // from it.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      // Taken by casting the root rather than by a lookup, so it is the same object as getRoot().
      // The cast throws ClassCastException for a root of another type.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MybookingActivityVideoSessionBinding((SwipeRefreshLayout) rootView, exoplayer,
          imgBack, binding_includeNointernet, swipeContainer, textTitle);
    }
    // The message carries the full resource name of the missing id, such as one ending in
    // id/img_back when only the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
