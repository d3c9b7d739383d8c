/*
 * Gives typed access to the four views of the ledgen_include_boolfields layout, whose root must be
 * a LinearLayout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then calls bind. bind finds each id under the root and throws a
 * NullPointerException naming the first absent field. Only bind calls the private constructor, so
 * every field of a returned instance is set.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LedgenIncludeBoolfieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linearBoolenField;

  @NonNull
  public final RobotoRegular textBoolenfieldInfo;

  @NonNull
  public final RobotoMedium textBoolenfieldTitle;

  private LedgenIncludeBoolfieldsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linearBoolenField, @NonNull RobotoRegular textBoolenfieldInfo,
      @NonNull RobotoMedium textBoolenfieldTitle) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeBoolfieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root is returned rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ledgen_include_boolfields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeBoolfieldsBinding bind(@NonNull View rootView) {
    // A failed lookup records the field name and leaves the block.
    int id;
    String missingId;
    // Lookups run in field order, so if both the checkbox and the title are missing, the message
    // names checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        missingId = "checkbox";
        break missingId;
      }

      id = R.id.linear_boolen_field;
      LinearLayout linearBoolenField = rootView.findViewById(id);
      if (linearBoolenField == null) {
        missingId = "linearBoolenField";
        break missingId;
      }

      id = R.id.text_boolenfield_info;
      RobotoRegular textBoolenfieldInfo = rootView.findViewById(id);
      if (textBoolenfieldInfo == null) {
        missingId = "textBoolenfieldInfo";
        break missingId;
      }

      id = R.id.text_boolenfield_title;
      RobotoMedium textBoolenfieldTitle = rootView.findViewById(id);
      if (textBoolenfieldTitle == null) {
        missingId = "textBoolenfieldTitle";
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout, or it throws a ClassCastException
      // even after all four lookups succeed.
      return new LedgenIncludeBoolfieldsBinding((LinearLayout) rootView, checkbox,
          linearBoolenField, textBoolenfieldInfo, textBoolenfieldTitle);
    }
    // For example, a layout without R.id.text_boolenfield_info yields "Missing required view with
    // ID: textBoolenfieldInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
