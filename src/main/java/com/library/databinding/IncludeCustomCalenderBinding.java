/*
 * Holds typed references to the children of the include_custom_calender layout, whose root is a
 * ConstraintLayout. Among them are a CalendarView and a nested binding for an included day-header
 * layout. inflate builds the tree and calls bind. bind checks six ids in order and hands the
 * header view to IncludeCustomCalenderDayHeaderBinding.bind, so a fault inside the header is
 * reported by that nested call. When construction succeeds every field is non-null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.customcalendar.CalendarView;

public final class IncludeCustomCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CalendarView calender;

  /**
   * A complete binding for the included header, not a raw view, so its text views can be reached
   * through it.
   */
  @NonNull
  public final IncludeCustomCalenderDayHeaderBinding includeDayHeader;

  @NonNull
  public final TextView textSelectedDates;

  @NonNull
  public final TextView textTitle;

  /**
   * A plain View, so any view class with the view id satisfies bind.
   */
  @NonNull
  public final View view;

  private IncludeCustomCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull CalendarView calender,
      @NonNull IncludeCustomCalenderDayHeaderBinding includeDayHeader,
      @NonNull TextView textSelectedDates, @NonNull TextView textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.calender = calender;
    this.includeDayHeader = includeDayHeader;
    this.textSelectedDates = textSelectedDates;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.include_custom_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomCalenderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.calender;
      CalendarView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.include_day_header;
      // Fetched as a plain View because its typed children are bound by the nested binding, not
      // here.
      View includeDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeDayHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the header root is not a LinearLayout, or one of its
      // seven text views is missing, that nested bind throws first, naming the header's id rather
      // than one of this layout's.
      IncludeCustomCalenderDayHeaderBinding binding_includeDayHeader = IncludeCustomCalenderDayHeaderBinding.bind(includeDayHeader);

      id = R.id.text_selected_dates;
      TextView textSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDates == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups and the nested bind have succeeded.
      return new IncludeCustomCalenderBinding((ConstraintLayout) rootView, buttonSelect, calender,
          binding_includeDayHeader, textSelectedDates, textTitle, view);
    }
    // Reached only through a break above. It names an id of this layout, never one inside the
    // header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
