/*
 * Wraps one credit list row, whose root is a ConstraintLayout, giving typed access to its logo,
 * counter tag, description, time and two tag labels. Those texts use the shared library's
 * RobotoBold and RobotoRegular view classes. inflate builds the row and bind checks its children
 * in a fixed order, throwing on the first one missing. A fresh binding is built for each bind
 * call, so every row view needs its own.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class CreditsItemBinding implements ViewBinding {
  /**
   * The row root; parentView refers to the same object, because bind fills both from one cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RobotoBold tagCounter;

  @NonNull
  public final RobotoRegular textDescription;

  @NonNull
  public final RobotoRegular textTag;

  @NonNull
  public final RobotoRegular textTagExpired;

  @NonNull
  public final RobotoRegular textTime;

  private CreditsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLogo, @NonNull ConstraintLayout parentView,
      @NonNull RobotoBold tagCounter, @NonNull RobotoRegular textDescription,
      @NonNull RobotoRegular textTag, @NonNull RobotoRegular textTagExpired,
      @NonNull RobotoRegular textTime) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.parentView = parentView;
    this.tagCounter = tagCounter;
    this.textDescription = textDescription;
    this.textTag = textTag;
    this.textTagExpired = textTagExpired;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after the
    // detached inflate.
    View root = inflater.inflate(R.layout.credits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root is the parent_view itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the image_logo lookup succeeds, so a missing logo
      // is reported first.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tag_counter;
      // The generic lookup is typed to RobotoBold, so a view with this ID that is some other class
      // fails with ClassCastException rather than a null result.
      RobotoBold tagCounter = ViewBindings.findChildViewById(rootView, id);
      if (tagCounter == null) {
        break missingId;
      }

      id = R.id.text_description;
      RobotoRegular textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_tag;
      RobotoRegular textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_tag_expired;
      RobotoRegular textTagExpired = ViewBindings.findChildViewById(rootView, id);
      if (textTagExpired == null) {
        break missingId;
      }

      id = R.id.text_time;
      RobotoRegular textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // All five child lookups succeeded, so every field is non-null.
      return new CreditsItemBinding((ConstraintLayout) rootView, imageLogo, parentView, tagCounter,
          textDescription, textTag, textTagExpired, textTime);
    }
    // Example: a row layout without text_time leaves id at R.id.text_time, and the message ends in
    // id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
