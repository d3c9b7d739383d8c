/*
 * Binds the include_social_links layout, a RelativeLayout with five social network icons and a
 * title text, into one object with a public final field per view. The inflate overloads inflate
 * the layout and pass its root to bind, which fetches each child by id in turn. The binding is
 * built only when all six are present; otherwise a NullPointerException names the first missing
 * id. getRoot returns the RelativeLayout for placing into a hierarchy.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeSocialLinksBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgPinterest;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final RobotoRegular textTitle;

  private IncludeSocialLinksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgInstagram,
      @NonNull ImageView imgPinterest, @NonNull ImageView imgTwitter, @NonNull ImageView imgYoutube,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgPinterest = imgPinterest;
    this.imgTwitter = imgTwitter;
    this.imgYoutube = imgYoutube;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is created unattached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_social_links, parent, false);
    // Attachment is done here rather than by the inflater, so bind always receives the layout
    // root. A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSocialLinksBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the failure path can report it after the break.
    int id;
    missingId: {
      // If img_facebook is absent the block exits at once and none of the later ids are checked.
      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_pinterest;
      ImageView imgPinterest = ViewBindings.findChildViewById(rootView, id);
      if (imgPinterest == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.img_youtube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new IncludeSocialLinksBinding((RelativeLayout) rootView, imgFacebook, imgInstagram,
          imgPinterest, imgTwitter, imgYoutube, textTitle);
    }
    // getResourceName turns the stored id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
