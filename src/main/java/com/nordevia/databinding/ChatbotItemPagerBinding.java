/*
 * Binds the chatbot_item_pager layout: its LinearLayout root plus three children, a LinearLayout,
 * a RecyclerView and a RobotoRegular, kept in final fields. Both inflate overloads end in bind,
 * which finds each child by ID and throws if any is absent, so every field of a built instance is
 * non-null.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ChatbotItemPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RobotoRegular messageText;

  private ChatbotItemPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMessage, @NonNull RecyclerView listOne,
      @NonNull RobotoRegular messageText) {
    this.rootView = rootView;
    this.linearMessage = linearMessage;
    this.listOne = listOne;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated view and not parent. parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.chatbot_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemPagerBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Checked in the order linearMessage, listOne, messageText; only the first missing one is
      // reported.
      missingId = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(R.id.linear_message);
      if (linearMessage == null) {
        break missingId;
      }

      missingId = "listOne";
      RecyclerView listOne = rootView.findViewById(R.id.list_one);
      if (listOne == null) {
        break missingId;
      }

      missingId = "messageText";
      RobotoRegular messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatbotItemPagerBinding((LinearLayout) rootView, linearMessage, listOne,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
