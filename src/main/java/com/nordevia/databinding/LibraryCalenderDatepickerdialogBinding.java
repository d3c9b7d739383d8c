/*
 * Holds typed references to the views of the library_calender_datepickerdialog layout: paired
 * start and end sets of animator, day, month, year and month-and-day views, plus ok and cancel
 * buttons and a tab host with its tab widget and content frame. Both inflate overloads end in
 * bind. bind looks up each view by id and passes them all to the private constructor. getRoot
 * returns the LinearLayout the lookup started from. A binding exists only once every lookup has
 * succeeded.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.calender.AccessibleDateAnimator;
import com.nordevia.library.calender.AccessibleLinearLayout;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the view
 * tree it was bound to; inflate again to get references into a new tree.
 */
public final class LibraryCalenderDatepickerdialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccessibleDateAnimator animator;

  @NonNull
  public final AccessibleDateAnimator animatorEnd;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView datePickerDay;

  @NonNull
  public final TextView datePickerDayEnd;

  @NonNull
  public final TextView datePickerMonth;

  @NonNull
  public final AccessibleLinearLayout datePickerMonthAndDay;

  @NonNull
  public final AccessibleLinearLayout datePickerMonthAndDayEnd;

  @NonNull
  public final TextView datePickerMonthEnd;

  /**
   * Typed as RobotoMedium, so the view found under date_picker_year must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobotoMedium datePickerYear;

  @NonNull
  public final RobotoMedium datePickerYearEnd;

  @NonNull
  public final LinearLayout dayPickerSelectedDateLayout;

  @NonNull
  public final LinearLayout dayPickerSelectedDateLayoutEnd;

  @NonNull
  public final LinearLayout endDateGroup;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout startDateGroup;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Private: instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LibraryCalenderDatepickerdialogBinding(@NonNull LinearLayout rootView,
      @NonNull AccessibleDateAnimator animator, @NonNull AccessibleDateAnimator animatorEnd,
      @NonNull Button cancel, @NonNull TextView datePickerDay, @NonNull TextView datePickerDayEnd,
      @NonNull TextView datePickerMonth, @NonNull AccessibleLinearLayout datePickerMonthAndDay,
      @NonNull AccessibleLinearLayout datePickerMonthAndDayEnd, @NonNull TextView datePickerMonthEnd,
      @NonNull RobotoMedium datePickerYear, @NonNull RobotoMedium datePickerYearEnd,
      @NonNull LinearLayout dayPickerSelectedDateLayout,
      @NonNull LinearLayout dayPickerSelectedDateLayoutEnd, @NonNull LinearLayout endDateGroup,
      @NonNull Button ok, @NonNull LinearLayout startDateGroup, @NonNull TabHost tabHost,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.animator = animator;
    this.animatorEnd = animatorEnd;
    this.cancel = cancel;
    this.datePickerDay = datePickerDay;
    this.datePickerDayEnd = datePickerDayEnd;
    this.datePickerMonth = datePickerMonth;
    this.datePickerMonthAndDay = datePickerMonthAndDay;
    this.datePickerMonthAndDayEnd = datePickerMonthAndDayEnd;
    this.datePickerMonthEnd = datePickerMonthEnd;
    this.datePickerYear = datePickerYear;
    this.datePickerYearEnd = datePickerYearEnd;
    this.dayPickerSelectedDateLayout = dayPickerSelectedDateLayout;
    this.dayPickerSelectedDateLayoutEnd = dayPickerSelectedDateLayoutEnd;
    this.endDateGroup = endDateGroup;
    this.ok = ok;
    this.startDateGroup = startDateGroup;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container and the view
   * stays detached.
   */
  @NonNull
  public static LibraryCalenderDatepickerdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCalenderDatepickerdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only for layout params and
    // the returned view is the new root, not the parent; attachment happens explicitly below.
    View root = inflater.inflate(R.layout.library_calender_datepickerdialog, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nineteen child views in a fixed order and stops at the first absent one, so views
   * after it are never checked; a root that is not a LinearLayout fails with ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static LibraryCalenderDatepickerdialogBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    String missingId;
    // Labeled block: a failed lookup breaks out with missingId still naming that view, skipping
    // the constructor and reaching the throw. For example, if cancel is absent, animator and
    // animatorEnd are found, the third check breaks and the message ends in "cancel".
    missingId: {
      missingId = "animator";
      AccessibleDateAnimator animator = rootView.findViewById(R.id.animator);
      if (animator == null) {
        break missingId;
      }

      missingId = "animatorEnd";
      AccessibleDateAnimator animatorEnd = rootView.findViewById(R.id.animator_end);
      if (animatorEnd == null) {
        break missingId;
      }

      missingId = "cancel";
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "datePickerDay";
      TextView datePickerDay = rootView.findViewById(R.id.date_picker_day);
      if (datePickerDay == null) {
        break missingId;
      }

      missingId = "datePickerDayEnd";
      TextView datePickerDayEnd = rootView.findViewById(R.id.date_picker_day_end);
      if (datePickerDayEnd == null) {
        break missingId;
      }

      missingId = "datePickerMonth";
      TextView datePickerMonth = rootView.findViewById(R.id.date_picker_month);
      if (datePickerMonth == null) {
        break missingId;
      }

      missingId = "datePickerMonthAndDay";
      AccessibleLinearLayout datePickerMonthAndDay = rootView.findViewById(R.id.date_picker_month_and_day);
      if (datePickerMonthAndDay == null) {
        break missingId;
      }

      missingId = "datePickerMonthAndDayEnd";
      AccessibleLinearLayout datePickerMonthAndDayEnd = rootView.findViewById(R.id.date_picker_month_and_day_end);
      if (datePickerMonthAndDayEnd == null) {
        break missingId;
      }

      missingId = "datePickerMonthEnd";
      TextView datePickerMonthEnd = rootView.findViewById(R.id.date_picker_month_end);
      if (datePickerMonthEnd == null) {
        break missingId;
      }

      missingId = "datePickerYear";
      RobotoMedium datePickerYear = rootView.findViewById(R.id.date_picker_year);
      if (datePickerYear == null) {
        break missingId;
      }

      missingId = "datePickerYearEnd";
      RobotoMedium datePickerYearEnd = rootView.findViewById(R.id.date_picker_year_end);
      if (datePickerYearEnd == null) {
        break missingId;
      }

      missingId = "dayPickerSelectedDateLayout";
      LinearLayout dayPickerSelectedDateLayout = rootView.findViewById(R.id.day_picker_selected_date_layout);
      if (dayPickerSelectedDateLayout == null) {
        break missingId;
      }

      missingId = "dayPickerSelectedDateLayoutEnd";
      LinearLayout dayPickerSelectedDateLayoutEnd = rootView.findViewById(R.id.day_picker_selected_date_layout_end);
      if (dayPickerSelectedDateLayoutEnd == null) {
        break missingId;
      }

      missingId = "endDateGroup";
      LinearLayout endDateGroup = rootView.findViewById(R.id.end_date_group);
      if (endDateGroup == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingId = "startDateGroup";
      LinearLayout startDateGroup = rootView.findViewById(R.id.start_date_group);
      if (startDateGroup == null) {
        break missingId;
      }

      missingId = "tabHost";
      TabHost tabHost = rootView.findViewById(R.id.tabHost);
      if (tabHost == null) {
        break missingId;
      }

      missingId = "tabcontent";
      // Uses platform ids from android.R rather than the app's R, the ids TabHost relies on to
      // find its content frame and tab widget.
      FrameLayout tabcontent = rootView.findViewById(android.R.id.tabcontent);
      if (tabcontent == null) {
        break missingId;
      }

      missingId = "tabs";
      TabWidget tabs = rootView.findViewById(android.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; together with the root that makes
      // the twenty constructor arguments.
      return new LibraryCalenderDatepickerdialogBinding((LinearLayout) rootView, animator,
          animatorEnd, cancel, datePickerDay, datePickerDayEnd, datePickerMonth,
          datePickerMonthAndDay, datePickerMonthAndDayEnd, datePickerMonthEnd, datePickerYear,
          datePickerYearEnd, dayPickerSelectedDateLayout, dayPickerSelectedDateLayoutEnd,
          endDateGroup, ok, startDateGroup, tabHost, tabcontent, tabs);
    }
    // The message carries the field name, not the resource name, so a missing date_picker_day_end
    // is reported as datePickerDayEnd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
