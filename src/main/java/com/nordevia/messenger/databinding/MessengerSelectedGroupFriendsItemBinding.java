/*
 * Typed view binding for the messenger_selected_group_friends_item layout: a RelativeLayout root
 * holding a close image, a circular tagged-friend image, a user text and a nested RelativeLayout.
 * inflate creates the tree detached, adds it to the parent only on request, then calls bind. bind
 * looks up each child by id and either builds the binding or throws naming the first id not found.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessengerSelectedGroupFriendsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgTagfriend;

  /**
   * Found as a child by id, so it is a separate view from rootView rather than the root itself.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RobotoRegular textUser;

  private MessengerSelectedGroupFriendsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgTagfriend,
      @NonNull RelativeLayout relative, @NonNull RobotoRegular textUser) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTagfriend = imgTagfriend;
    this.relative = relative;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerSelectedGroupFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerSelectedGroupFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.messenger_selected_group_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerSelectedGroupFriendsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and a null result breaks out with id still holding that lookup's
    // id; for example, a layout lacking both img_tagfriend and text_user reports img_tagfriend.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      CircleImageView imgTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (imgTagfriend == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.text_user;
      RobotoRegular textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      return new MessengerSelectedGroupFriendsItemBinding((RelativeLayout) rootView, imgClose,
          imgTagfriend, relative, textUser);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
