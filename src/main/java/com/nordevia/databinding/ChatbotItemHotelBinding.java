/*
 * Holds the message container, a RecyclerView and the message text of the chatbot_item_hotel
 * layout. inflate inflates detached and adds the view to the parent only on request. bind resolves
 * the three views by id and throws, naming the first view it cannot find, if any is missing.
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

public final class ChatbotItemHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RobotoRegular messageText;

  private ChatbotItemHotelBinding(@NonNull LinearLayout rootView,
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
  public static ChatbotItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, because the attach step
    // is done here rather than by the inflater.
    View root = inflater.inflate(R.layout.chatbot_item_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemHotelBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The three lookups run in order, and the first null one decides the exception text. For
    // example, a missing list_one produces a message ending in listOne.
    missingId: {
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

      // Reached only when all three views were found. The cast requires a LinearLayout root.
      return new ChatbotItemHotelBinding((LinearLayout) rootView, linearMessage, listOne,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
