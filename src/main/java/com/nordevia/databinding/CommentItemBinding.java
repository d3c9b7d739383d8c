/*
 * Holds typed references to the views of the comment_item layout: a RelativeLayout root with
 * author name, comment text, date, reply text, edit and more icons, a title row, an action row and
 * a user image. Callers get an instance either from inflate, which builds the layout and passes
 * its root to bind, or from bind directly on a view that is already inflated. bind looks up each
 * child by resource id in a fixed order and stops at the first one that is absent. A returned
 * instance therefore has every field set.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final ImageView userImage;

  private CommentItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionLayout,
      @NonNull RobotoBold autherName, @NonNull RobotoRegular commentText,
      @NonNull RobotoRegular date, @NonNull ImageView edit, @NonNull ImageView more,
      @NonNull RobotoRegular reply, @NonNull RelativeLayout titleItem,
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

  /**
   * Inflates with no parent, so layout params declared on the root are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params, and attaching is done
    // below. When attachToParent is true the parent must be non-null, because parent.addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name before searching, and a null result breaks out of the
    // block to the throw below carrying that name. For example, if comment_text is absent,
    // actionLayout and autherName are found first and the message ends with commentText.
    missingId: {
      missingId = "actionLayout";
      RelativeLayout actionLayout = rootView.findViewById(R.id.action_layout);
      if (actionLayout == null) {
        break missingId;
      }

      missingId = "autherName";
      RobotoBold autherName = rootView.findViewById(R.id.auther_name);
      if (autherName == null) {
        break missingId;
      }

      missingId = "commentText";
      RobotoRegular commentText = rootView.findViewById(R.id.comment_text);
      if (commentText == null) {
        break missingId;
      }

      missingId = "date";
      RobotoRegular date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "edit";
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "reply";
      RobotoRegular reply = rootView.findViewById(R.id.reply);
      if (reply == null) {
        break missingId;
      }

      missingId = "titleItem";
      RelativeLayout titleItem = rootView.findViewById(R.id.title_item);
      if (titleItem == null) {
        break missingId;
      }

      missingId = "userImage";
      ImageView userImage = rootView.findViewById(R.id.user_image);
      if (userImage == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new CommentItemBinding((RelativeLayout) rootView, actionLayout, autherName,
          commentText, date, edit, more, reply, titleItem, userImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
