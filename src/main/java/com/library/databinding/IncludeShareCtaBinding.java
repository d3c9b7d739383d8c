/*
 * Wraps a ConstraintLayout-rooted layout holding two LinearLayouts and a TextView. It is created
 * by inflating include_share_cta or by binding an existing view tree. IncludeShareBinding's bind
 * also passes its included root into bind here. That makes this class's error path the one that
 * reports a child missing from the included subtree.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeShareCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearInstagram;

  @NonNull
  public final LinearLayout linearWhatsapp;

  @NonNull
  public final TextView textWhatsapp;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private IncludeShareCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearInstagram, @NonNull LinearLayout linearWhatsapp,
      @NonNull TextView textWhatsapp) {
    this.rootView = rootView;
    this.linearInstagram = linearInstagram;
    this.linearWhatsapp = linearWhatsapp;
    this.textWhatsapp = textWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because an attaching inflate would return parent rather than
    // the root bind needs; addView performs the attach afterwards.
    View root = inflater.inflate(R.layout.include_share_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareCtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.linear_instagram;
      LinearLayout linearInstagram = ViewBindings.findChildViewById(rootView, id);
      if (linearInstagram == null) {
        break missingId;
      }

      id = R.id.linear_whatsapp;
      LinearLayout linearWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, a check that runs
      // only after every child has been found.
      return new IncludeShareCtaBinding((ConstraintLayout) rootView, linearInstagram, linearWhatsapp,
          textWhatsapp);
    }
    // The name comes from the root view's Resources, so the message shows the id's full resource
    // name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
