/*
 * Wraps the include_item_sub_community_label layout as typed fields: a ConstraintLayout root
 * holding three TextViews. Both inflate overloads inflate the layout and then call bind. bind
 * finds text_dot, text_follow and text_label in that order and builds the instance only when all
 * three are present. Otherwise it throws a NullPointerException that names the first one it could
 * not find.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeItemSubCommunityLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textLabel;

  /**
   * Private; bind is the only caller. All three TextView parameters share a type, so argument
   * order decides which view lands in which field.
   */
  private IncludeItemSubCommunityLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDot, @NonNull TextView textFollow, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textDot = textDot;
    this.textFollow = textFollow;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemSubCommunityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemSubCommunityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so parent contributes layout params only
    // and the addView below performs the attach; true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_item_sub_community_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemSubCommunityLabelBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // The search stops at the first null. If text_dot and text_label are both absent, only
    // text_dot is reported.
    missingId: {
      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.text_follow;
      TextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Every field here is looked up by id; the root is only cast, so a root that isn't a
      // ConstraintLayout throws ClassCastException once all three children are found.
      return new IncludeItemSubCommunityLabelBinding((ConstraintLayout) rootView, textDot,
          textFollow, textLabel);
    }
    // getResourceName resolves the saved id to its full name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
