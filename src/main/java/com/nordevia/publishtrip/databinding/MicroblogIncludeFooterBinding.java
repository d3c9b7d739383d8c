/*
 * Wraps the microblog footer layout, giving typed access to a call-to-action button, two icons,
 * and an add row made of a LinearLayout and a bold label. The inflate overloads turn
 * microblog_include_footer into a view tree and forward its root to bind. bind checks five ids in
 * order and builds the binding only if each one resolves. The root is exposed through getRoot as a
 * ConstraintLayout.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.publishtrip.R;

public final class MicroblogIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCta;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView imgPlus;

  /**
   * linearAdd, imgPlus and textAdd come from separate id lookups under the root; bind does not
   * check that the icon or label sit inside linearAdd.
   */
  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final RobotoBold textAdd;

  private MicroblogIncludeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCta, @NonNull ImageView imgOptions, @NonNull ImageView imgPlus,
      @NonNull LinearLayout linearAdd, @NonNull RobotoBold textAdd) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imgOptions = imgOptions;
    this.imgPlus = imgPlus;
    this.linearAdd = linearAdd;
    this.textAdd = textAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroblogIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroblogIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent; attachToParent true then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.microblog_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroblogIncludeFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The first null lookup breaks out of this labeled block with id still set to that view's id,
    // skipping the constructor and reaching the throw.
    missingId: {
      id = R.id.button_cta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.img_options;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.text_add;
      RobotoBold textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      // All five children are present here; the root is cast to ConstraintLayout only now, so a
      // root of another type throws ClassCastException at this point.
      return new MicroblogIncludeFooterBinding((ConstraintLayout) rootView, buttonCta, imgOptions,
          imgPlus, linearAdd, textAdd);
    }
    // The id is converted to its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
