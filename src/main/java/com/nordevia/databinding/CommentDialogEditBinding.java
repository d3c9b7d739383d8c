/*
 * Binds the views of the comment_dialog_edit layout to typed fields on a LinearLayout root. The
 * views are an editable comment field with cancel and done buttons, plus a title bar with a back
 * icon and a user image. inflate creates the tree and passes it to bind, which checks nine ids in
 * order. It returns the binding only when all nine are present and otherwise throws with the first
 * missing name.
 */
package com.nordevia.databinding;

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
import com.nordevia.R;

public final class CommentDialogEditBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is the only view here not looked up by id.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added by hand below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.comment_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogEditBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its id and field name, so the break below leaves missingId naming
    // the absent view.
    missingId: {
      id = R.id.action_layout;
      missingId = "actionLayout";
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      missingId = "cancel";
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Field and id names such as devider are used exactly as they appear in the layout
      // resources, so the two must stay in step.
      id = R.id.devider;
      missingId = "devider";
      ImageView devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.done;
      missingId = "done";
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      missingId = "editComment";
      // A view carrying edit_comment that is not an EditText throws ClassCastException at this
      // assignment rather than a missing-view error.
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RobotoMedium title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_item;
      missingId = "titleItem";
      RelativeLayout titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.user_image;
      missingId = "userImage";
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Every lookup succeeded. The LinearLayout cast fails with ClassCastException if bind was
      // given a different root type.
      return new CommentDialogEditBinding((LinearLayout) rootView, actionLayout, back, cancel,
          devider, done, editComment, title, titleItem, userImage);
    }
    // Reached only through a break, for example naming editComment when edit_comment is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
