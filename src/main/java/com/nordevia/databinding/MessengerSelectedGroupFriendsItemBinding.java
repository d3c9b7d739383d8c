/*
 * Binds one row of the messenger_selected_group_friends_item layout, which holds an ImageView, a
 * CircleImageView, a nested RelativeLayout and a RobotoRegular text under a RelativeLayout root. A
 * row is created through inflate, which defers to bind, or by calling bind on a view that is
 * already inflated. bind resolves four IDs in order and calls the private constructor only when
 * none of them is null.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MessengerSelectedGroupFriendsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgTagfriend;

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

  /**
   * Without a parent the inflater has no container to build layout params for the root; pass the
   * target parent to the other overload when the root's size attributes must apply.
   */
  @NonNull
  public static MessengerSelectedGroupFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerSelectedGroupFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messenger_selected_group_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerSelectedGroupFriendsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingName;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        missingName = "imgClose";
        break missingId;
      }

      id = R.id.img_tagfriend;
      CircleImageView imgTagfriend = rootView.findViewById(id);
      if (imgTagfriend == null) {
        missingName = "imgTagfriend";
        break missingId;
      }

      // If the root itself carries the ID relative, findViewById returns the root, and relative
      // and getRoot then refer to the same view.
      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        missingName = "relative";
        break missingId;
      }

      id = R.id.text_user;
      RobotoRegular textUser = rootView.findViewById(id);
      if (textUser == null) {
        missingName = "textUser";
        break missingId;
      }

      return new MessengerSelectedGroupFriendsItemBinding((RelativeLayout) rootView, imgClose,
          imgTagfriend, relative, textUser);
    }
    // Only the first missing field is named. For example, with img_close absent the message ends
    // in imgClose, and the other three IDs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
