/*
 * Binds R.layout.ledgen_include_counterfield to typed final fields for five views found by id
 * beneath its RelativeLayout root. The root itself is stored twice, as rootView and as
 * linearCounterField. inflate builds the tree detached, optionally adds it to a parent, then hands
 * it to bind. bind returns a binding only when all five lookups succeed and otherwise throws,
 * naming the missing id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class LedgenIncludeCounterfieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCounter;

  /**
   * Typed as RelativeLayout; it is the root view itself, set in bind without a lookup.
   */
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
    return rootView;
  }

  @NonNull
  public static LedgenIncludeCounterfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeCounterfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.ledgen_include_counterfield, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeCounterfieldBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // Every null lookup breaks out of this block to the throw below. Because id is reassigned
    // before each lookup, the message names the view that failed. For example, if only
    // relative_plus is missing, linear_counter and relative_minus succeed, id is left as
    // R.id.relative_plus, and that name is reported.
    missingId: {
      id = R.id.linear_counter;
      LinearLayout linearCounter = ViewBindings.findChildViewById(rootView, id);
      if (linearCounter == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A root of another type throws ClassCastException here.
      RelativeLayout linearCounterField = (RelativeLayout) rootView;

      id = R.id.relative_minus;
      RelativeLayout relativeMinus = ViewBindings.findChildViewById(rootView, id);
      if (relativeMinus == null) {
        break missingId;
      }

      id = R.id.relative_plus;
      RelativeLayout relativePlus = ViewBindings.findChildViewById(rootView, id);
      if (relativePlus == null) {
        break missingId;
      }

      id = R.id.text_counter_selectedvalue;
      RobotoMedium textCounterSelectedvalue = ViewBindings.findChildViewById(rootView, id);
      if (textCounterSelectedvalue == null) {
        break missingId;
      }

      id = R.id.text_counter_title;
      RobotoRegular textCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCounterTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linearCounterField, so both fields refer to
      // the same object.
      return new LedgenIncludeCounterfieldBinding((RelativeLayout) rootView, linearCounter,
          linearCounterField, relativeMinus, relativePlus, textCounterSelectedvalue,
          textCounterTitle);
    }
    // Converts the failed numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
