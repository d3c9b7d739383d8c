/*
 * Holds the three views of the chatbot_item_chatmessage layout: the message container, its text
 * and the username label. inflate creates the view detached and passes it to bind. bind resolves
 * each view by id and builds the holder, or throws on the first view that is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ChatbotItemChatmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final RobotoMedium testUsername;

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
    // Inflating with attach set to false and adding the view by hand keeps root as the inflated
    // view itself, so bind searches inside it. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.chatbot_item_chatmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemChatmessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A null lookup breaks out of this block to the throw, so construction happens only when all
    // three views exist. For example, a layout lacking test_username fails with the name
    // testUsername.
    missingId: {
      missingId = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(R.id.linear_message);
      if (linearMessage == null) {
        break missingId;
      }

      missingId = "messageText";
      RobotoRegular messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      missingId = "testUsername";
      RobotoMedium testUsername = rootView.findViewById(R.id.test_username);
      if (testUsername == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ChatbotItemChatmessageBinding((LinearLayout) rootView, linearMessage, messageText,
          testUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
