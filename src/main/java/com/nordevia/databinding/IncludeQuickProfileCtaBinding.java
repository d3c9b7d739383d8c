/*
 * Wraps the children of the include_quick_profile_cta layout in one object, with a typed field for
 * each child, so callers can reach them without their own lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up seven children by id in a fixed order. It
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find, so a binding never holds a null view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.R;

/**
 * Instances come only from bind, because the constructor is private, and each one belongs to a
 * single inflated tree.
 */
public final class IncludeQuickProfileCtaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires this view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final LinearLayout linearViewProfile;

  @NonNull
  public final TextView textMessageCount;

  @NonNull
  public final TextView textNotificationCount;

  private IncludeQuickProfileCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMessage, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgNotification, @NonNull AppCompatImageView imgOption,
      @NonNull LinearLayout linearViewProfile, @NonNull TextView textMessageCount,
      @NonNull TextView textNotificationCount) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.imgNext = imgNext;
    this.imgNotification = imgNotification;
    this.imgOption = imgOption;
    this.linearViewProfile = linearViewProfile;
    this.textMessageCount = textMessageCount;
    this.textNotificationCount = textNotificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static IncludeQuickProfileCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static IncludeQuickProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params while
    // leaving attachment to the addView step below.
    View root = inflater.inflate(R.layout.include_quick_profile_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
   * itself.
   */
  @NonNull
  public static IncludeQuickProfileCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that it still names the failed id after the break. For
      // example, if img_next is absent, the error reports img_next, not img_message, and the later
      // ids are never checked.
      id = R.id.img_message;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_option;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.linear_view_profile;
      LinearLayout linearViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearViewProfile == null) {
        break missingId;
      }

      id = R.id.text_message_count;
      TextView textMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCount == null) {
        break missingId;
      }

      id = R.id.text_notification_count;
      TextView textNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new IncludeQuickProfileCtaBinding((ConstraintLayout) rootView, imgMessage, imgNext,
          imgNotification, imgOption, linearViewProfile, textMessageCount, textNotificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
