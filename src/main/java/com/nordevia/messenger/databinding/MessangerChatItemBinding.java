/*
 * Holds typed references to the views of the messanger_chat_item layout. The layout has a
 * LinearLayout root with source and tick images, message text and time, a dot separator and a user
 * name. inflate builds the layout and passes the root to bind. bind looks up seven children by id,
 * reuses the root itself as parentView, and either returns a binding or throws naming the first
 * missing id.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessangerChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSource;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final RobotoRegular messageTime;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RobotoRegular textDot;

  @NonNull
  public final RobotoMedium userName;

  private MessangerChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSource, @NonNull AppCompatImageView imgTick,
      @NonNull LinearLayout linearMessage, @NonNull RobotoRegular messageText,
      @NonNull RobotoRegular messageTime, @NonNull LinearLayout parentView,
      @NonNull RobotoRegular textDot, @NonNull RobotoMedium userName) {
    this.rootView = rootView;
    this.imgSource = imgSource;
    this.imgTick = imgTick;
    this.linearMessage = linearMessage;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.parentView = parentView;
    this.textDot = textDot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessangerChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called separately, so layout params come from parent
    // even when the view is not attached. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.messanger_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerChatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.img_source;
      AppCompatImageView imgSource = ViewBindings.findChildViewById(rootView, id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.img_tick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.linear_message;
      LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.message_text;
      RobotoRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      RobotoRegular messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // parentView is not looked up because the root view is that view, so no child with id
      // parent_view is required. The cast fails if the root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.text_dot;
      RobotoRegular textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.user_name;
      RobotoMedium userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, which keeps the @NonNull fields true.
      return new MessangerChatItemBinding((LinearLayout) rootView, imgSource, imgTick,
          linearMessage, messageText, messageTime, parentView, textDot, userName);
    }
    // getResourceName gives the full package:id/name form; for example, the name ends in
    // id/text_dot when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
