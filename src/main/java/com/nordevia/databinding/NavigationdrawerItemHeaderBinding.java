/*
 * Holds typed references to the views of the navigationdrawer_item_header layout, with the root
 * ConstraintLayout held twice, as rootView and as constraintLayout. Inflating goes through the
 * three-argument path into bind. bind checks the children in a fixed order and throws on the first
 * id it cannot find, so a binding never exists with a null field. Callers inflate once and then
 * read the public fields, while getRoot gives the view to place in a hierarchy.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class NavigationdrawerItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTag;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RobotoBold textHeader;

  private NavigationdrawerItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTag, @NonNull ConstraintLayout constraintLayout,
      @NonNull CircleImageView imgHeader, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgShare, @NonNull LinearLayout linearLayout,
      @NonNull RobotoBold textHeader) {
    this.rootView = rootView;
    this.buttonTag = buttonTag;
    this.constraintLayout = constraintLayout;
    this.imgHeader = imgHeader;
    this.imgMessage = imgMessage;
    this.imgNext = imgNext;
    this.imgNotification = imgNotification;
    this.imgShare = imgShare;
    this.linearLayout = linearLayout;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationdrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's layout params come only from the layout
    // itself, not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationdrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so a true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.navigationdrawer_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationdrawerItemHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.button_tag;
      Button buttonTag = rootView.findViewById(id);
      if (buttonTag == null) {
        break missingId;
      }

      // constraintLayout and rootView are the same object: the root is cast, not searched for, and
      // the cast throws ClassCastException if the root is of another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_message;
      AppCompatImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // This is the last check; control reaches the constructor below only when every lookup above
      // has found its view.
      id = R.id.text_header;
      RobotoBold textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      return new NavigationdrawerItemHeaderBinding((ConstraintLayout) rootView, buttonTag,
          constraintLayout, imgHeader, imgMessage, imgNext, imgNotification, imgShare, linearLayout,
          textHeader);
    }
    // getResourceName turns the integer id into its full resource name for the message, so a
    // missing img_share yields a name ending in "id/img_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
