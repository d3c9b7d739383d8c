/*
 * Gives typed access to the views of the activity_videoplayer layout: a player view, a close
 * image, and an included error layout wrapped in its own binding. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by ID and throws if any is
 * missing, so a returned binding never holds a null field.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.nordevia.explore.R;

public final class ActivityVideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final IncludeViewErrorBinding includeError;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityVideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledPlayerView exoplayer, @NonNull AppCompatImageView imgClose,
      @NonNull IncludeViewErrorBinding includeError) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.imgClose = imgClose;
    this.includeError = includeError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Children are looked up in a fixed order, and id is updated before each lookup. When a lookup
    // fails, id therefore names the first missing view.
    missingId: {
      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_error;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      IncludeViewErrorBinding binding_includeError = IncludeViewErrorBinding.bind(includeError);

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException.
      return new ActivityVideoplayerBinding((RelativeLayout) rootView, exoplayer, imgClose,
          binding_includeError);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
