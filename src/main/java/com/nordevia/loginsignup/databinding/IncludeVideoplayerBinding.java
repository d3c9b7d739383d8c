/*
 * Gives typed access to the video player section of the include_videoplayer layout: a styled
 * player view, an intro thumbnail, a logo row and a view flipper. Both inflate methods inflate the
 * layout and pass its root to bind, which finds the four required children and builds the instance
 * through the private constructor. bind can also be used on a view tree that is already inflated,
 * and since the fields are final a built binding keeps pointing at the same views.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.nordevia.loginsignup.R;

public final class IncludeVideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final ImageView imgIntroThumbnail;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final ViewFlipper viewflipper;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private IncludeVideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledPlayerView exoplayer, @NonNull ImageView imgIntroThumbnail,
      @NonNull LinearLayout linearLogo, @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.imgIntroThumbnail = imgIntroThumbnail;
    this.linearLogo = linearLogo;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; attaching
    // happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoplayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_intro_thumbnail;
      ImageView imgIntroThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroThumbnail == null) {
        break missingId;
      }

      id = R.id.linear_logo;
      LinearLayout linearLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLogo == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all four children were found.
      return new IncludeVideoplayerBinding((RelativeLayout) rootView, exoplayer, imgIntroThumbnail,
          linearLogo, viewflipper);
    }
    // Turns the numeric id into its package:id/entry resource name, so a missing viewflipper is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
