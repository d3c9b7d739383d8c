/*
 * Turns the forum_comment_home_page layout into a typed holder for its views. inflate builds the
 * tree and hands it to bind, which finds each required child by ID, wraps the two included layouts
 * in their own binding classes and passes everything to the private constructor. Because bind
 * throws at the first absent ID, every field of a built instance is set.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ForumCommentHomePageBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final CardView cardSendfooter;

  @NonNull
  public final RelativeLayout chatPageParentView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final Button filterbtn;

  @NonNull
  public final ImageView imgSend;

  /**
   * Holds a nested binding, not a View. Like toolbarheader, it is made by the included layout's
   * own bind from that layout's root.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ForumCommentHomePageBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull CardView cardSendfooter, @NonNull RelativeLayout chatPageParentView,
      @NonNull EditText editMessage, @NonNull Button filterbtn, @NonNull ImageView imgSend,
      @NonNull NointernetBinding includeNointernet, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.button1 = button1;
    this.cardSendfooter = cardSendfooter;
    this.chatPageParentView = chatPageParentView;
    this.editMessage = editMessage;
    this.filterbtn = filterbtn;
    this.imgSend = imgSend;
    this.includeNointernet = includeNointernet;
    this.recyclerView = recyclerView;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forum_comment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentHomePageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its field name in missingId before the lookup, so a break carries the name
    // of the first view not found. If card_sendfooter is absent, the message ends in
    // cardSendfooter, the field name rather than the resource name.
    missingId: {
      missingId = "button1";
      Button button1 = (Button) rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      missingId = "cardSendfooter";
      CardView cardSendfooter = (CardView) rootView.findViewById(R.id.card_sendfooter);
      if (cardSendfooter == null) {
        break missingId;
      }

      missingId = "chatPageParentView";
      RelativeLayout chatPageParentView =
          (RelativeLayout) rootView.findViewById(R.id.chat_page_parent_view);
      if (chatPageParentView == null) {
        break missingId;
      }

      missingId = "editMessage";
      EditText editMessage = (EditText) rootView.findViewById(R.id.edit_message);
      if (editMessage == null) {
        break missingId;
      }

      missingId = "filterbtn";
      Button filterbtn = (Button) rootView.findViewById(R.id.filterbtn);
      if (filterbtn == null) {
        break missingId;
      }

      missingId = "imgSend";
      ImageView imgSend = (ImageView) rootView.findViewById(R.id.img_send);
      if (imgSend == null) {
        break missingId;
      }

      missingId = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      // Reached only once the include's root exists, so an absent include is reported by this
      // method and not by NointernetBinding.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      return new ForumCommentHomePageBinding((RelativeLayout) rootView, button1, cardSendfooter,
          chatPageParentView, editMessage, filterbtn, imgSend, binding_includeNointernet,
          recyclerView, binding_toolbarheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
