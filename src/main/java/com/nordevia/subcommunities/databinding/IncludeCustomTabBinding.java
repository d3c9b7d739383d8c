/*
 * Ties the include_custom_tab_ layout to typed references. inflate builds the view tree, and bind
 * looks up the badge and title text views inside it, throwing with the resource name of the first
 * one that is absent. The root is cast to ConstraintLayout, so the layout's top element must be
 * one.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.subcommunities.R;

public final class IncludeCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textTitle;

  private IncludeCustomTabBinding(@NonNull ConstraintLayout root, @NonNull TextView textBadge,
      @NonNull TextView textTitle) {
    this.root = root;
    this.textBadge = textBadge;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params, and
    // the attach is then done by hand. That step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_custom_tab_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view, so the exception names it; for
    // example, a missing text_title gives a message ending in id/text_title.
    missingId: {
      id = R.id.text_badge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new IncludeCustomTabBinding((ConstraintLayout) rootView, textBadge, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
