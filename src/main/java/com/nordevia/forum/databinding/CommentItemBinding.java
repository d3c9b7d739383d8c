/*
 * Wraps the comment_item layout in an object with one typed field per child view, such as the
 * author name, comment text, date and the edit, more and reply views. Inflation through either
 * inflate overload funnels into bind. bind resolves all nine children by id in a fixed order and
 * throws if any is absent, so a returned binding never holds a null field. getRoot yields the
 * outer RelativeLayout.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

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
  public final AppCompatImageView more;

  @NonNull
  public final RobotoRegular reply;

  @NonNull
  public final RelativeLayout titleItem;

  @NonNull
  public final ImageView userImage;

  private CommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull RobotoBold autherName,
      @NonNull RobotoRegular commentText, @NonNull RobotoRegular date, @NonNull ImageView edit,
      @NonNull AppCompatImageView more, @NonNull RobotoRegular reply,
      @NonNull RelativeLayout titleItem, @NonNull ImageView userImage) {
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
    // Inflates with no container, so layout attributes on the root element have no parent to be
    // applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching happens in the next step so the binding can still be built from the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Acts as a jump target: a null lookup breaks here, leaving id set to the view that was not
    // found. For example, id is R.id.date if the first three views resolved and date did not.
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.auther_name;
      RobotoBold autherName = rootView.findViewById(id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.comment_text;
      RobotoRegular commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date;
      RobotoRegular date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.reply;
      RobotoRegular reply = rootView.findViewById(id);
      if (reply == null) {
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

      // The cast relies on the layout's top element being a RelativeLayout; a different root type
      // makes bind throw ClassCastException.
      return new CommentItemBinding((RelativeLayout) rootView, actionLayout, autherName,
          commentText, date, edit, more, reply, titleItem, userImage);
    }
    // getResourceName turns the int id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
