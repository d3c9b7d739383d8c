/*
 * Binds the publishtrip_include_toolbar layout: inflate builds the tree, bind resolves its six
 * required children by id, and the private constructor stores them with the RelativeLayout root.
 * All fields use platform widget types, and a binding exists only after every lookup has
 * succeeded.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PublishtripIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonPreview;

  /**
   * Typed ImageView, so bind requires an ImageView or subclass under guideline_cta.
   */
  @NonNull
  public final ImageView guidelineCta;

  @NonNull
  public final ImageView imagBack;

  @NonNull
  public final TextView textStartdate;

  @NonNull
  public final TextView textTitletoolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Private; reached only from bind once all six views are known non-null.
   */
  private PublishtripIncludeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonPreview, @NonNull ImageView guidelineCta, @NonNull ImageView imagBack,
      @NonNull TextView textStartdate, @NonNull TextView textTitletoolbar,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.buttonPreview = buttonPreview;
    this.guidelineCta = guidelineCta;
    this.imagBack = imagBack;
    this.textStartdate = textStartdate;
    this.textTitletoolbar = textTitletoolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.publishtrip_include_toolbar, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks button_preview first and view_shadow last; only the first missing id in that order is
   * reported, so fixing it may reveal the next.
   */
  @NonNull
  public static PublishtripIncludeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_preview;
      // The generic result takes the variable's type, so a view with this id that is not a Button
      // fails with ClassCastException.
      Button buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.guideline_cta;
      ImageView guidelineCta = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCta == null) {
        break missingId;
      }

      id = R.id.imag_back;
      ImageView imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      id = R.id.text_startdate;
      TextView textStartdate = ViewBindings.findChildViewById(rootView, id);
      if (textStartdate == null) {
        break missingId;
      }

      id = R.id.text_titletoolbar;
      TextView textTitletoolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTitletoolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Success path; the unchecked cast requires the layout root to be a RelativeLayout.
      return new PublishtripIncludeToolbarBinding((RelativeLayout) rootView, buttonPreview,
          guidelineCta, imagBack, textStartdate, textTitletoolbar, viewShadow);
    }
    // Reached only by a break, with id naming the failed lookup, e.g. a message ending in
    // id/imag_back when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
