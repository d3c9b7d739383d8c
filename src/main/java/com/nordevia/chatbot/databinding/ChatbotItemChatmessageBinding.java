/*
 * Holds typed references to the three views of the chatbot_item_chatmessage layout inside its
 * LinearLayout root. bind looks up linearMessage, messageText and testUsername in that order and
 * throws a NullPointerException naming the first one absent. inflate creates the layout and
 * delegates to bind.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.chatbot.R;

public final class ChatbotItemChatmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final RobotoMedium testUsername;

  /**
   * Private: callers get instances only through inflate or bind.
   */
  private ChatbotItemChatmessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMessage, @NonNull RobotoRegular messageText,
      @NonNull RobotoMedium testUsername) {
    this.rootView = rootView;
    this.linearMessage = linearMessage;
    this.messageText = messageText;
    this.testUsername = testUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotItemChatmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemChatmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent by hand when requested; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.chatbot_item_chatmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemChatmessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the message names it, for
    // example ending in id/test_username.
    missingId: {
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

      id = R.id.test_username;
      RobotoMedium testUsername = ViewBindings.findChildViewById(rootView, id);
      if (testUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ChatbotItemChatmessageBinding((LinearLayout) rootView, linearMessage, messageText,
          testUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
