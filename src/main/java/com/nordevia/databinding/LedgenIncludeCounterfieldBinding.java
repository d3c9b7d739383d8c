/*
 * Holds typed references to the views of the ledgen_include_counterfield layout, whose root must
 * be a RelativeLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both routes end in bind, which looks up the six child
 * views by ID. It throws a NullPointerException naming the first absent view, and otherwise passes
 * all six to the private constructor. The fields are final, so a binding keeps referring to the
 * views found at bind time.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LedgenIncludeCounterfieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCounter;

  @NonNull
  public final RelativeLayout linearCounterField;

  @NonNull
  public final RelativeLayout relativeMinus;

  @NonNull
  public final RelativeLayout relativePlus;

  @NonNull
  public final RobotoMedium textCounterSelectedvalue;

  @NonNull
  public final RobotoRegular textCounterTitle;

  private LedgenIncludeCounterfieldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCounter, @NonNull RelativeLayout linearCounterField,
      @NonNull RelativeLayout relativeMinus, @NonNull RelativeLayout relativePlus,
      @NonNull RobotoMedium textCounterSelectedvalue, @NonNull RobotoRegular textCounterTitle) {
    this.rootView = rootView;
    this.linearCounter = linearCounter;
    this.linearCounterField = linearCounterField;
    this.relativeMinus = relativeMinus;
    this.relativePlus = relativePlus;
    this.textCounterSelectedvalue = textCounterSelectedvalue;
    this.textCounterTitle = textCounterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout root when the binding
    // was created by inflate.
    return rootView;
  }

  @NonNull
  public static LedgenIncludeCounterfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeCounterfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so that LayoutInflater
    // returns the layout root rather than the parent; the parent is still passed so the root
    // receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.ledgen_include_counterfield, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeCounterfieldBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its name in missingId before searching, so a break out of this labelled
    // block carries the name of the first view not found. For example, if relative_minus is absent
    // the exception reads "Missing required view with ID: relativeMinus", and the two text views
    // are never looked up.
    missingId: {
      missingId = "linearCounter";
      LinearLayout linearCounter = rootView.findViewById(R.id.linear_counter);
      if (linearCounter == null) {
        break missingId;
      }

      missingId = "linearCounterField";
      RelativeLayout linearCounterField = rootView.findViewById(R.id.linear_counter_field);
      if (linearCounterField == null) {
        break missingId;
      }

      missingId = "relativeMinus";
      RelativeLayout relativeMinus = rootView.findViewById(R.id.relative_minus);
      if (relativeMinus == null) {
        break missingId;
      }

      missingId = "relativePlus";
      RelativeLayout relativePlus = rootView.findViewById(R.id.relative_plus);
      if (relativePlus == null) {
        break missingId;
      }

      missingId = "textCounterSelectedvalue";
      RobotoMedium textCounterSelectedvalue = rootView.findViewById(R.id.text_counter_selectedvalue);
      if (textCounterSelectedvalue == null) {
        break missingId;
      }

      missingId = "textCounterTitle";
      RobotoRegular textCounterTitle = rootView.findViewById(R.id.text_counter_title);
      if (textCounterTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new LedgenIncludeCounterfieldBinding((RelativeLayout) rootView, linearCounter,
          linearCounterField, relativeMinus, relativePlus, textCounterSelectedvalue,
          textCounterTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
