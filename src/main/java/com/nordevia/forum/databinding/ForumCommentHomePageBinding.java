/*
 * Holds typed references to the forum_comment_home_page layout, a ConstraintLayout screen with a
 * message EditText, a card and a send image, a RecyclerView and two included sub-layouts. Both
 * inflate overloads end in bind, which looks up ten ids in order under the root and throws a
 * NullPointerException naming the first one missing. The root itself fills chatPageParentView
 * without a lookup, and the included blocks are stored as NoInternetBinding and
 * ToolbarheaderBinding objects, so their inner views are reached through those bindings.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.forum.R;

public final class ForumCommentHomePageBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings
   * here, and getRoot returns it under that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final CardView cardSendfooter;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout chatPageParentView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final Button filterbtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgSend;

  /**
   * The binding of the included layout rather than its root view; it wraps the view found under
   * include_nointernet.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  /**
   * Private, so only bind creates instances, after each of the ten lookups has returned a non-null
   * view.
   */
  private ForumCommentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull CardView cardSendfooter, @NonNull ConstraintLayout chatPageParentView,
      @NonNull EditText editMessage, @NonNull Button filterbtn, @NonNull ImageView imageView3,
      @NonNull ImageView imgSend, @NonNull NoInternetBinding includeNointernet,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView3,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.button1 = button1;
    this.cardSendfooter = cardSendfooter;
    this.chatPageParentView = chatPageParentView;
    this.editMessage = editMessage;
    this.filterbtn = filterbtn;
    this.imageView3 = imageView3;
    this.imgSend = imgSend;
    this.includeNointernet = includeNointernet;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.toolbarheader = toolbarheader;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; when attachToParent is true, the root is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_comment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ForumCommentHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.card_sendfooter;
      CardView cardSendfooter = rootView.findViewById(id);
      if (cardSendfooter == null) {
        break missingId;
      }

      // This view needs no lookup because the root itself fills it. The cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout throws ClassCastException even
      // when later ids are missing.
      ConstraintLayout chatPageParentView = (ConstraintLayout) rootView;

      id = R.id.edit_message;
      EditText editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.filterbtn;
      Button filterbtn = rootView.findViewById(id);
      if (filterbtn == null) {
        break missingId;
      }

      // Ids are matched exactly as written in the layout, so imageView3, recyclerView and
      // textView3 keep their camel case while the others use underscores.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View include_nointernet = rootView.findViewById(id);
      if (include_nointernet == null) {
        break missingId;
      }
      // The include's root is checked first, so NoInternetBinding.bind is never handed null.
      NoInternetBinding includeNointernet = NoInternetBinding.bind(include_nointernet);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      // Wrapped only after the toolbarheader include's root has been found, like the no-internet
      // include above.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The root is cast again for the constructor; by this point the earlier cast has already
      // succeeded, so this cast cannot fail.
      return new ForumCommentHomePageBinding((ConstraintLayout) rootView, button1, cardSendfooter,
          chatPageParentView, editMessage, filterbtn, imageView3, imgSend, includeNointernet,
          recyclerView, textView3, binding_toolbarheader);
    }
    // Reached only through a break; for example, with card_sendfooter absent, button1 is found
    // first, the block is left at the second lookup and the message ends in :id/card_sendfooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
