/*
 * Holds typed references to the children of the include_custom_calender_day layout: a
 * ConstraintLayout root with two text views. inflate builds the tree and calls bind, which casts
 * the root and then requires text_day and text_info by id. When construction succeeds every field
 * is non-null. A missing child throws a NullPointerException that names its id.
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

public final class IncludeCustomCalenderDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself under a second name. It is an instance field, distinct from the parent
   * parameter of the static inflate method.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textInfo;

  private IncludeCustomCalenderDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView textDay, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.parent = parent;
    this.textDay = textDay;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomCalenderDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomCalenderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because attachToRoot is false. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_custom_calender_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomCalenderDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before either id is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_info;
      // If text_day exists but text_info does not, id holds R.id.text_info at the break, so that
      // name is reported.
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new IncludeCustomCalenderDayBinding((ConstraintLayout) rootView, parent, textDay,
          textInfo);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
