/*
 * Holds typed references to the messanger_chat_item layout, a LinearLayout root with five required
 * children: two text views, a user-name view and two nested LinearLayouts. inflate creates the
 * tree and calls bind. bind resolves every child by id in a fixed order and passes them to the
 * private constructor, and getRoot returns the root. No child is optional, so any absent id aborts
 * binding with a NullPointerException naming that field.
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

public final class MessangerChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final RobotoRegular messageTime;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RobotoMedium userName;

  private MessangerChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMessage, @NonNull RobotoRegular messageText,
      @NonNull RobotoRegular messageTime, @NonNull LinearLayout parentView,
      @NonNull RobotoMedium userName) {
    this.rootView = rootView;
    this.linearMessage = linearMessage;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.parentView = parentView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessangerChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this item's root LinearLayout instead of the parent, while
    // still taking layout params from the parent when one is given.
    View root = inflater.inflate(R.layout.messanger_chat_item, parent, false);
    // Requires a non-null parent when attaching; a null parent here throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerChatItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its field name.
    String missingName;
    // Lookups run in declaration order, and the first null breaks to the throw. With only
    // message_time missing, the message is "Missing required view with ID: messageTime", even
    // though later views were never checked.
    missingId: {
      missingName = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(R.id.linear_message);
      if (linearMessage == null) {
        break missingId;
      }

      missingName = "messageText";
      RobotoRegular messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      missingName = "messageTime";
      RobotoRegular messageTime = rootView.findViewById(R.id.message_time);
      if (messageTime == null) {
        break missingId;
      }

      missingName = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingName = "userName";
      RobotoMedium userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // succeeded.
      return new MessangerChatItemBinding((LinearLayout) rootView, linearMessage, messageText,
          messageTime, parentView, userName);
    }
    // Only reachable by a break, with missingName set to the failing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
