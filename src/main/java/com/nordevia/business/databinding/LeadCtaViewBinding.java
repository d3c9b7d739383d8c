/*
 * Wraps the lead_cta_view layout as three typed fields, a badge text, an image and a main text,
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which finds each child by
 * id and fails as a whole if any is absent, so it never returns a partly filled binding.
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

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

public final class LeadCtaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegular badgeView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final RobotoMedium textView;

  private LeadCtaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegular badgeView, @NonNull AppCompatImageView imgView,
      @NonNull RobotoMedium textView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgView = imgView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no container: the root takes no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadCtaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run badge, then image, then text; for example, with badge_view present and img_view
    // absent, the block exits at the second check with id equal to R.id.img_view, and text_view is
    // never searched.
    missingId: {
      id = R.id.badge_view;
      RobotoRegular badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.text_view;
      RobotoMedium textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs lead_cta_view's top view to be a ConstraintLayout.
      return new LeadCtaViewBinding((ConstraintLayout) rootView, badgeView, imgView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
