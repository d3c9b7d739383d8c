/*
 * Binds the comment_item layout, a RelativeLayout row with an author name, comment text, a date, a
 * reply label, edit and more icons, a user image and two nested RelativeLayouts. Every binding is
 * built through bind, which searches the root's descendants for nine IDs one after another. It
 * either returns a fully populated binding or throws NullPointerException naming the missing ID.
 * The binding only keeps references; it adds no listeners and sets no text.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by lookup like every other public field here; none of them aliases the root.
   */
  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RobotoBold autherName;

  @NonNull
  public final RobotoRegular commentText;

  @NonNull
  public final RobotoRegular date;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RobotoRegular reply;

  @NonNull
  public final RelativeLayout titleItem;

  /**
   * findChildViewById casts to the declared type at this assignment, so the view under user_image
   * must be an ImageView or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final ImageView userImage;

  private CommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull RobotoBold autherName,
      @NonNull RobotoRegular commentText, @NonNull RobotoRegular date, @NonNull ImageView edit,
      @NonNull ImageView more, @NonNull RobotoRegular reply, @NonNull RelativeLayout titleItem,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.autherName = autherName;
    this.commentText = commentText;
    this.date = date;
    this.edit = edit;
    this.more = more;
    this.reply = reply;
    this.titleItem = titleItem;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the RelativeLayout from the layout file and can be
    // bound directly.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null breaks out with id still set to that lookup's ID.
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.auther_name;
      RobotoBold autherName = ViewBindings.findChildViewById(rootView, id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.comment_text;
      RobotoRegular commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date;
      RobotoRegular date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.reply;
      RobotoRegular reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.title_item;
      RelativeLayout titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root must also be a RelativeLayout or
      // this cast throws.
      return new CommentItemBinding((RelativeLayout) rootView, actionLayout, autherName,
          commentText, date, edit, more, reply, titleItem, userImage);
    }
    // For example, if action_layout through more are found but reply is not, id equals R.id.reply
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
