/*
 * Binds the messanger_chat_page screen: a ConstraintLayout root containing an inner
 * ConstraintLayout, a RecyclerView and four included sub-layouts. Each included sub-layout is
 * wrapped by calling its own binding's bind on the included view. inflate creates the tree and
 * calls bind. bind walks the ids in a fixed order, delegating each include as soon as it is found,
 * and the constructor stores the results. A missing direct child throws NullPointerException
 * naming this class's field. A failure inside the chat footer's own bind surfaces from that nested
 * call, with the footer's field name instead.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class MessangerChatPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatPageParentView;

  /**
   * Included parts are stored as bindings, not views; the footer's root view is reached through
   * includeChatfooter.getRoot().
   */
  @NonNull
  public final MessangerIncludeChatfooterBinding includeChatfooter;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final MessengerIncludeUserConnectBinding includeUserConnect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private MessangerChatPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatPageParentView,
      @NonNull MessangerIncludeChatfooterBinding includeChatfooter,
      @NonNull NointernetBinding includeNointernet,
      @NonNull MessengerIncludeUserConnectBinding includeUserConnect,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.chatPageParentView = chatPageParentView;
    this.includeChatfooter = includeChatfooter;
    this.includeNointernet = includeNointernet;
    this.includeUserConnect = includeUserConnect;
    this.recyclerView = recyclerView;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessangerChatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerChatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the page's own ConstraintLayout, which bind casts; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.messanger_chat_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerChatPageBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its field name.
    String missingName;
    // For example, if the footer include is found but its edit_message child is missing, the
    // footer's bind throws "Missing required view with ID: editMessage" before includeNointernet
    // is ever looked up.
    missingId: {
      missingName = "chatPageParentView";
      ConstraintLayout chatPageParentView = rootView.findViewById(R.id.chat_page_parent_view);
      if (chatPageParentView == null) {
        break missingId;
      }

      missingName = "includeChatfooter";
      // Looked up by the include tag's id, which Android applies to the included layout's root.
      // The footer's bind then casts that root to RelativeLayout, so the include must point at a
      // layout with that root type.
      View includeChatfooter = rootView.findViewById(R.id.include_chatfooter);
      if (includeChatfooter == null) {
        break missingId;
      }
      // Runs immediately, so the footer is fully validated before any later sibling lookup. Its
      // exception propagates unchanged out of this method.
      MessangerIncludeChatfooterBinding binding_includeChatfooter = MessangerIncludeChatfooterBinding.bind(includeChatfooter);

      missingName = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingName = "includeUserConnect";
      View includeUserConnect = rootView.findViewById(R.id.include_user_connect);
      if (includeUserConnect == null) {
        break missingId;
      }
      MessengerIncludeUserConnectBinding binding_includeUserConnect = MessengerIncludeUserConnectBinding.bind(includeUserConnect);

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The cast needs a ConstraintLayout root; a different root type throws ClassCastException
      // after all nested bindings were already built.
      return new MessangerChatPageBinding((ConstraintLayout) rootView, chatPageParentView,
          binding_includeChatfooter, binding_includeNointernet, binding_includeUserConnect,
          recyclerView, binding_toolbarheader);
    }
    // Only reachable by a break, so it covers only the six direct lookups in this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
