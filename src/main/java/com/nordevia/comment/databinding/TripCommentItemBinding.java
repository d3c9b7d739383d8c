/*
 * Holds typed references to the views of one trip_comment_item layout, whose root must be a
 * ConstraintLayout. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up each required child by id and hands them to the private constructor; a missing child
 * ends in a NullPointerException naming its id. The root is exposed both through getRoot and as
 * constraintParent, and listReplay is a RecyclerView nested inside this layout.
 */
package com.nordevia.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.comment.R;

public final class TripCommentItemBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; the same object is stored in constraintParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the root itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RecyclerView listReplay;

  @NonNull
  public final RobotoRegular textAllReply;

  @NonNull
  public final RobotoRegular textAuthor;

  @NonNull
  public final RobotoRegular textComment;

  @NonNull
  public final RobotoRegular textDate;

  @NonNull
  public final RobotoBold textReply;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private TripCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgMore,
      @NonNull ImageView imgUser, @NonNull RecyclerView listReplay,
      @NonNull RobotoRegular textAllReply, @NonNull RobotoRegular textAuthor,
      @NonNull RobotoRegular textComment, @NonNull RobotoRegular textDate,
      @NonNull RobotoBold textReply, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgMore = imgMore;
    this.imgUser = imgUser;
    this.listReplay = listReplay;
    this.textAllReply = textAllReply;
    this.textAuthor = textAuthor;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textReply = textReply;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static TripCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the item's own view. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.trip_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripCommentItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break skips the return and falls through to the error code. Lookups run in a fixed
    // order, and only the first missing id is reported.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.list_replay;
      RecyclerView listReplay = ViewBindings.findChildViewById(rootView, id);
      if (listReplay == null) {
        break missingId;
      }

      id = R.id.text_all_reply;
      RobotoRegular textAllReply = ViewBindings.findChildViewById(rootView, id);
      if (textAllReply == null) {
        break missingId;
      }

      id = R.id.text_author;
      RobotoRegular textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_comment;
      RobotoRegular textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_date;
      RobotoRegular textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_reply;
      RobotoBold textReply = ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TripCommentItemBinding((ConstraintLayout) rootView, constraintParent, imgMore,
          imgUser, listReplay, textAllReply, textAuthor, textComment, textDate, textReply,
          viewDivider);
    }
    // getResourceName turns the stored id into a full name; if text_date were absent, the message
    // would end with its name in package:id/text_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
