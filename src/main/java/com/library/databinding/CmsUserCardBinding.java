/*
 * Binds the cms_user_card layout, a CardView with follow and message buttons, cover and user
 * images, and four text views, to typed fields. Both inflate overloads lead into bind. bind looks
 * up the eight children in a fixed order and fails on the first missing one, so a binding it
 * returns has every field set.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class CmsUserCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * Refers to the same CardView as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final RobotoRegular textFollowFollowing;

  @NonNull
  public final RobotoRegular textSubText;

  @NonNull
  public final RobotoBold textUserName;

  @NonNull
  public final RobotoRegular textUserNameFirstChat;

  private CmsUserCardBinding(@NonNull CardView rootView, @NonNull Button btnFollow,
      @NonNull Button btnMessage, @NonNull AppCompatImageView imgCover,
      @NonNull CircleImageView imgUser, @NonNull CardView parentView,
      @NonNull RobotoRegular textFollowFollowing, @NonNull RobotoRegular textSubText,
      @NonNull RobotoBold textUserName, @NonNull RobotoRegular textUserNameFirstChat) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.imgCover = imgCover;
    this.imgUser = imgUser;
    this.parentView = parentView;
    this.textFollowFollowing = textFollowFollowing;
    this.textSubText = textSubText;
    this.textUserName = textUserName;
    this.textUserNameFirstChat = textUserNameFirstChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated card itself is returned; attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsUserCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, and id
    // records which lookup was in progress at the jump.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, after the four lookups above and
      // before the remaining text views are searched.
      CardView parentView = (CardView) rootView;

      id = R.id.text_follow_following;
      RobotoRegular textFollowFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowFollowing == null) {
        break missingId;
      }

      id = R.id.text_sub_text;
      RobotoRegular textSubText = ViewBindings.findChildViewById(rootView, id);
      if (textSubText == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      RobotoBold textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_name_first_chat;
      RobotoRegular textUserNameFirstChat = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameFirstChat == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so it and parentView are one
      // object.
      return new CmsUserCardBinding((CardView) rootView, btnFollow, btnMessage, imgCover, imgUser,
          parentView, textFollowFollowing, textSubText, textUserName, textUserNameFirstChat);
    }
    // Turns the numeric ID into its full resource name for the message; with btn_follow present
    // but btn_message absent, id is R.id.btn_message here, so the error names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
