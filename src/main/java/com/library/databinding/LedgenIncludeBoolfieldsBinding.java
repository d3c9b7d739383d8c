/*
 * Binds the views of R.layout.ledgen_include_boolfields: a CheckBox and two other views found by
 * id, plus the LinearLayout root. The root is exposed twice, through getRoot() and as
 * linearBoolenField. Inflation always ends in bind, which either returns a binding with every
 * field filled or throws, naming the first id it could not find.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class LedgenIncludeBoolfieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout linearBoolenField;

  @NonNull
  public final RobotoRegular textBoolenfieldInfo;

  @NonNull
  public final RobotoMedium textBoolenfieldTitle;

  private LedgenIncludeBoolfieldsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout linearBoolenField,
      @NonNull RobotoRegular textBoolenfieldInfo, @NonNull RobotoMedium textBoolenfieldTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linearBoolenField = linearBoolenField;
    this.textBoolenfieldInfo = textBoolenfieldInfo;
    this.textBoolenfieldTitle = textBoolenfieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgenIncludeBoolfieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeBoolfieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView below attaches the
    // root when asked to, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ledgen_include_boolfields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeBoolfieldsBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // The three searched views are looked up in the order checkbox, info, title. The first null
    // breaks to the error path below, with id set to that view's id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is cast rather
      // than looked up. It can never be reported missing, but a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout linearBoolenField = (LinearLayout) rootView;

      id = R.id.text_boolenfield_info;
      RobotoRegular textBoolenfieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBoolenfieldInfo == null) {
        break missingId;
      }

      id = R.id.text_boolenfield_title;
      RobotoMedium textBoolenfieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBoolenfieldTitle == null) {
        break missingId;
      }

      return new LedgenIncludeBoolfieldsBinding((LinearLayout) rootView, checkbox, linearBoolenField,
          textBoolenfieldInfo, textBoolenfieldTitle);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
