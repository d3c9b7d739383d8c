/*
 * Inflates or wraps the photoblog_item_font layout and exposes its views as typed final fields.
 * Both inflate overloads end in bind, which checks that the one required child exists before the
 * constructor runs, so a built instance never holds a null view. The layout's root doubles as
 * constraintParent, so the two fields name the same view.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PhotoblogItemFontBinding implements ViewBinding {

  /**
   * Same object as constraintParent; kept separately so getRoot can return it as ViewBinding
   * requires.
   */
  private final ConstraintLayout root;

  /** The view bound to the view binding instance. */
  @NonNull public final ConstraintLayout constraintParent;

  /** The view bound to the view binding instance. */
  @NonNull public final RobotoRegular textFont;

  private PhotoblogItemFontBinding(
      ConstraintLayout root, ConstraintLayout constraintParent, RobotoRegular textFont) {
    this.root = root;
    this.constraintParent = constraintParent;
    this.textFont = textFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoblogItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogItemFontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens on the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photoblog_item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogItemFontBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.text_font;
      RobotoRegular textFont = ViewBindings.findChildViewById(rootView, id);
      if (textFont == null) {
        break missingId;
      }

      return new PhotoblogItemFontBinding((ConstraintLayout) rootView, constraintParent, textFont);
    }
    // Turns the last tried id into its resource name for the message, so a layout lacking
    // text_font yields a message ending in the package:id/text_font form of that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
