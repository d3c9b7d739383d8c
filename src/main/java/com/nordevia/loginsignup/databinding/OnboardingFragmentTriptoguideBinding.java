/*
 * Binds a three-view onboarding page layout rooted at a ConstraintLayout. Inflation always ends in
 * bind, which looks up the two images and the tag line in order and throws, naming the first id it
 * cannot find.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.loginsignup.R;

public final class OnboardingFragmentTriptoguideBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming root to ConstraintLayout, so the layout root
   * must be that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final TextView textTagLine;

  private OnboardingFragmentTriptoguideBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBg,
      @NonNull TextView textTagLine) {
    this.root = root;
    this.img = img;
    this.imgBg = imgBg;
    this.textTagLine = textTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingFragmentTriptoguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentTriptoguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done below, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_triptoguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentTriptoguideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // img is checked first, so when several views are missing, only the earliest in this order
    // appears in the exception.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.text_tag_line;
      // Declared as TextView, so any TextView subclass in the layout under this id is accepted.
      TextView textTagLine = ViewBindings.findChildViewById(rootView, id);
      if (textTagLine == null) {
        break missingId;
      }

      return new OnboardingFragmentTriptoguideBinding((ConstraintLayout) rootView, img, imgBg,
          textTagLine);
    }
    // id holds R.id.text_tag_line here if only the tag line was missing; its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
