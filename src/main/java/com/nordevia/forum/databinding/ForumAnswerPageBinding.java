/*
 * Holds typed references to the forum_answer_page layout, a RelativeLayout screen with a
 * RecyclerView, two buttons, a card and two included sub-layouts. Both inflate overloads end in
 * bind, which checks the views in a fixed order and throws a NullPointerException naming the first
 * missing id. The included no-internet and toolbar blocks are stored as their own binding objects,
 * built by NoInternetBinding.bind and ToolbarheaderBinding.bind, so their inner views are reached
 * through those bindings rather than through fields here.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.forum.R;

public final class ForumAnswerPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bobbleView;

  @NonNull
  public final Button button1;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout chatPageParentView;

  @NonNull
  public final Button filterbtn;

  /**
   * Holds the binding of the included layout rather than its root view; the wrapped view is the
   * one bind found under include_nointernet.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RelativeLayout moveUpView;

  @NonNull
  public final CardView movecard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ForumAnswerPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView bobbleView,
      @NonNull Button button1, @NonNull RelativeLayout chatPageParentView,
      @NonNull Button filterbtn, @NonNull NoInternetBinding includeNointernet,
      @NonNull RelativeLayout moveUpView, @NonNull CardView movecard,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.bobbleView = bobbleView;
    this.button1 = button1;
    this.chatPageParentView = chatPageParentView;
    this.filterbtn = filterbtn;
    this.includeNointernet = includeNointernet;
    this.moveUpView = moveUpView;
    this.movecard = movecard;
    this.recyclerView = recyclerView;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAnswerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAnswerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_answer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumAnswerPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bobble_view;
      TextView bobbleView = rootView.findViewById(id);
      if (bobbleView == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      // This view needs no lookup because the root itself fills it. The cast runs before the
      // remaining lookups, so a root that is not a RelativeLayout throws ClassCastException even
      // when later ids are also missing.
      RelativeLayout chatPageParentView = (RelativeLayout) rootView;

      id = R.id.filterbtn;
      Button filterbtn = rootView.findViewById(id);
      if (filterbtn == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View include_nointernet = rootView.findViewById(id);
      if (include_nointernet == null) {
        break missingId;
      }
      // The include's root is checked for null first, so NoInternetBinding.bind is never handed
      // null.
      NoInternetBinding includeNointernet = NoInternetBinding.bind(include_nointernet);

      id = R.id.move_up_view;
      RelativeLayout moveUpView = rootView.findViewById(id);
      if (moveUpView == null) {
        break missingId;
      }

      id = R.id.movecard;
      CardView movecard = rootView.findViewById(id);
      if (movecard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      // Wrapped the same way as the no-internet include, after its root has been found.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      return new ForumAnswerPageBinding((RelativeLayout) rootView, bobbleView, button1,
          chatPageParentView, filterbtn, includeNointernet, moveUpView, movecard, recyclerView,
          binding_toolbarheader);
    }
    // Reached only through a break, with id still set to the failed lookup; for example it names
    // toolbarheader if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
