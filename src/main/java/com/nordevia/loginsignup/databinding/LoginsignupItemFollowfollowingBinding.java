/*
 * Binds the follow/following list-item layout, whose root is a RelativeLayout, to six typed child
 * references. Callers either inflate the item, which ends in bind, or call bind on a row view that
 * already exists. bind checks the six ids one after another and builds the object only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.loginsignup.R;

public final class LoginsignupItemFollowfollowingBinding implements ViewBinding {
  /**
   * Returned by getRoot; a list row holding the binding can hand this view to its container, while
   * the public fields give direct access to the children.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout relativeFollow;

  @NonNull
  public final RobotoRegular textFollow;

  @NonNull
  public final RobotoRegular textInterest;

  @NonNull
  public final RobotoRegular textUser;

  @NonNull
  public final RobotoRegular textUserfollowing;

  private LoginsignupItemFollowfollowingBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgUser, @NonNull RelativeLayout relativeFollow,
      @NonNull RobotoRegular textFollow, @NonNull RobotoRegular textInterest,
      @NonNull RobotoRegular textUser, @NonNull RobotoRegular textUserfollowing) {
    this.root = root;
    this.imgUser = imgUser;
    this.relativeFollow = relativeFollow;
    this.textFollow = textFollow;
    this.textInterest = textInterest;
    this.textUser = textUser;
    this.textUserfollowing = textUserfollowing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginsignupItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets default layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginsignupItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that parent's type even though
    // attaching is deferred; with attachToParent true, parent cannot be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.loginsignup_item_followfollowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginsignupItemFollowfollowingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // Each break leaves the block with id still holding the value that was just tested, which is
    // how the throw below knows which view was absent.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.relative_follow;
      RelativeLayout relativeFollow = ViewBindings.findChildViewById(rootView, id);
      if (relativeFollow == null) {
        break missingId;
      }

      id = R.id.text_follow;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id whose class is not RobotoRegular throws ClassCastException here instead
      // of breaking out.
      RobotoRegular textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_interest;
      RobotoRegular textInterest = ViewBindings.findChildViewById(rootView, id);
      if (textInterest == null) {
        break missingId;
      }

      id = R.id.text_user;
      RobotoRegular textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.text_userfollowing;
      RobotoRegular textUserfollowing = ViewBindings.findChildViewById(rootView, id);
      if (textUserfollowing == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every field of the binding is
      // filled.
      return new LoginsignupItemFollowfollowingBinding((RelativeLayout) rootView, imgUser,
          relativeFollow, textFollow, textInterest, textUser, textUserfollowing);
    }
    // For example, if text_user is missing, the message names R.id.text_user; text_userfollowing,
    // which is looked up after it, is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
