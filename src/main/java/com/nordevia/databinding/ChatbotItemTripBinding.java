/*
 * Binds the chatbot_item_trip layout the same way the pager binding binds its own. The
 * LinearLayout root and three children, looked up under linear_message, list_one and message_text,
 * are held in final fields. inflate creates the view and hands it to bind, and bind either returns
 * a fully populated instance or throws naming the first missing child.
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

public final class ChatbotItemTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RobotoRegular messageText;

  private ChatbotItemTripBinding(@NonNull LinearLayout rootView,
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
  public static ChatbotItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot and adds the view itself, so bind always receives the inflated
    // root rather than parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chatbot_item_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemTripBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(R.id.linear_message);
      if (linearMessage == null) {
        break missingId;
      }

      missingId = "listOne";
      // If list_one is missing but linear_message exists, missingId is "listOne" when the block
      // breaks, and the error reads "Missing required view with ID: listOne".
      RecyclerView listOne = rootView.findViewById(R.id.list_one);
      if (listOne == null) {
        break missingId;
      }

      missingId = "messageText";
      RobotoRegular messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      return new ChatbotItemTripBinding((LinearLayout) rootView, linearMessage, listOne,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
