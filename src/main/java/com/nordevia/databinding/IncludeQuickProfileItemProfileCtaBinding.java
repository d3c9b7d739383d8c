/*
 * Binds the include_quick_profile_item_profile_cta layout, exposing its logo image and title text
 * as final fields. inflate builds the tree and passes it to bind, which finds both children by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.nordevia.databinding;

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

import com.nordevia.R;

public final class IncludeQuickProfileItemProfileCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView textTitle;

  private IncludeQuickProfileItemProfileCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuickProfileItemProfileCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated without being attached and
   * is then added with addView.
   */
  @NonNull
  public static IncludeQuickProfileItemProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_quick_profile_item_profile_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_logo is checked before text_title, so if both are absent, only img_logo is reported.
   */
  @NonNull
  public static IncludeQuickProfileItemProfileCtaBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the shared error path after the block can name it.
    int id;
    missingId: {
      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new IncludeQuickProfileItemProfileCtaBinding((ConstraintLayout) rootView, imgLogo,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
