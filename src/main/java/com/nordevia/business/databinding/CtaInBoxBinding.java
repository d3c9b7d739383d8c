/*
 * Holds typed references to the cta_in_box layout: two RobotoRegular text views, an icon and the
 * root layout. Unlike the other views, the root is not found by id lookup; it is cast from the
 * view passed to bind and stored twice, as rootView and as ctaParent. Both inflate overloads
 * inflate the layout and delegate to bind, which throws on the first required view it cannot find.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

public final class CtaInBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegular badgeView;

  /**
   * Holds the same object as rootView, so changes made through ctaParent apply to the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout ctaParent;

  @NonNull
  public final RobotoRegular textType;

  @NonNull
  public final AppCompatImageView typeIcon;

  private CtaInBoxBinding(@NonNull ConstraintLayout rootView, @NonNull RobotoRegular badgeView,
      @NonNull ConstraintLayout ctaParent, @NonNull RobotoRegular textType,
      @NonNull AppCompatImageView typeIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ctaParent = ctaParent;
    this.textType = textType;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaInBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always false here so the call returns the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cta_in_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaInBoxBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // id is written before each lookup, so after a break it names the view whose lookup returned
    // null.
    missingId: {
      id = R.id.badge_view;
      RobotoRegular badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, since findChildViewById searches only
      // the root's descendants and would not match an id on the root. No null check is needed
      // because bind takes a non-null root.
      ConstraintLayout ctaParent = (ConstraintLayout) rootView;

      id = R.id.text_type;
      RobotoRegular textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.type_icon;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts fail with a ClassCastException if the root
      // element is not a ConstraintLayout.
      return new CtaInBoxBinding((ConstraintLayout) rootView, badgeView, ctaParent, textType,
          typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
