/*
 * Holds typed references to the views of the comment_dialog_edit layout so callers avoid repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads or wraps an
 * already inflated view with bind. Both paths end in bind, which looks up each of the nine child
 * views by id and builds the holder only if every one is found. getRoot returns the outer
 * LinearLayout.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.forum.R;

public final class CommentDialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView devider;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RobotoMedium title;

  @NonNull
  public final RelativeLayout titleItem;

  @NonNull
  public final ImageView userImage;

  private CommentDialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull ImageView back, @NonNull Button cancel,
      @NonNull ImageView devider, @NonNull Button done, @NonNull EditText editComment,
      @NonNull RobotoMedium title, @NonNull RelativeLayout titleItem,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.back = back;
    this.cancel = cancel;
    this.devider = devider;
    this.done = done;
    this.editComment = editComment;
    this.title = title;
    this.titleItem = titleItem;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the root detached; it is attached by hand below instead. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.comment_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup stores its id before searching, and the first absent view jumps out of this
    // block, so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.devider;
      ImageView devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMedium title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_item;
      RelativeLayout titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new CommentDialogEditBinding((LinearLayout) rootView, actionLayout, back, cancel,
          devider, done, editComment, title, titleItem, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
