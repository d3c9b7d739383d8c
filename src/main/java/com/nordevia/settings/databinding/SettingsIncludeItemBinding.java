/*
 * Holds typed references to the views of one settings row: an image, a switch, an info text and
 * title and subtitle texts. bind checks each required child in a fixed order and throws
 * NullPointerException naming the first missing id. The home screen binding calls bind once for
 * each included row, so a single broken row makes the whole screen fail to bind.
 */
package com.nordevia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.settings.R;

public final class SettingsIncludeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * relativeLogout is the row's root, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout relativeLogout;

  @NonNull
  public final SwitchCompat switchCta;

  @NonNull
  public final RobotoMedium textInfo;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoRegular textTitle;

  private SettingsIncludeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull ConstraintLayout relativeLogout,
      @NonNull SwitchCompat switchCta, @NonNull RobotoMedium textInfo,
      @NonNull RobotoRegular textSubtitle, @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.img = img;
    this.relativeLogout = relativeLogout;
    this.switchCta = switchCta;
    this.textInfo = textInfo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsIncludeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsIncludeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so the returned view is the row root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_include_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsIncludeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks img, switch_cta, text_info, text_subtitle and text_title in that order. A row missing
    // both the switch and the title reports switch_cta.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so there is no id check; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout relativeLogout = (ConstraintLayout) rootView;

      id = R.id.switch_cta;
      SwitchCompat switchCta = ViewBindings.findChildViewById(rootView, id);
      if (switchCta == null) {
        break missingId;
      }

      id = R.id.text_info;
      // The view type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      RobotoMedium textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      RobotoRegular textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SettingsIncludeItemBinding((ConstraintLayout) rootView, img, relativeLogout,
          switchCta, textInfo, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
