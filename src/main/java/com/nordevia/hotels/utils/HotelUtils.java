/*
 * Shows the hotel search pickers and reports what the user chose. openCalender reads check-in and
 * check-out dates from two TextView tags and opens a date-range picker limited either to today
 * onward or to the day after check-in. On confirmation it formats both ends and calls
 * onDateSelect. selectGuestCount opens a bottom sheet with a number picker that writes each new
 * value into the caller's TextView; when the sheet closes with a changed value, it calls
 * onGuestCountSelect. Both callbacks are empty here, so results reach a caller only through an
 * overriding subclass.
 */
package com.nordevia.hotels.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.library.R;
import com.library.commonlib.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HotelUtils implements HotelInterface {
    /**
     * Bound to the constructing thread's looper; guest-count text updates are posted to it rather
     * than set inside the picker callback.
     */
    private Handler handler = new Handler();
    private final DateFormat dateFormat;
    /**
     * Position codes for openCalender: passing selectCheckIn's value 0 allows dates from today,
     * and any other value restricts them to after check-in.
     */
    private int selectCheckIn = 0, selectCheckOut = 1;

    public HotelUtils() {
        this.dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    }

    /**
     * Sets a ListView's height to the sum of all its rows plus dividers; any exception is printed
     * and the list keeps its previous size.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        try {
            Adapter listAdapter = listView.getAdapter();
            if (listAdapter != null) {
                // AT_MOST caps each row at the list's width so long text wraps and the row
                // reports its full wrapped height.
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
                int totalHeight = 0;
                View view = null;
                for (int i = 0; i < listAdapter.getCount(); i++) {
                    // Passing the previous row back as the convertView lets a recycling adapter
                    // reuse one view for the whole measurement pass.
                    view = listAdapter.getView(i, view, listView);
                    // Width matches the list and height wraps content, so each measurement
                    // reflects one full-width row.
                    if (i == 0)
                        view.setLayoutParams(new
                                ViewGroup.LayoutParams(listView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += view.getMeasuredHeight();

                }
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                // Dividers sit only between rows: three 40 px rows with a 2 px divider give 120 +
                // 2 × 2 = 124 px.
                params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
                listView.setLayoutParams(params);
                listView.requestLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both tags must hold dates in the "MMM dd, yyyy" pattern of dateFormat; a missing or
     * unparsable tag is caught below and no picker opens.
     */
    public void openCalender(Context context, final int position, TextView checkInText, TextView checkOutText) {
        try {
            String startDate = (String) checkInText.getTag();
            Date date = dateFormat.parse(startDate);
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(date);
            // Only year, month and day are copied, so the selection carries the current time of
            // day rather than the parsed midnight.
            Calendar calStart = Calendar.getInstance();
            calStart.set(Calendar.YEAR, startCal.get(Calendar.YEAR));
            calStart.set(Calendar.MONTH, startCal.get(Calendar.MONTH));
            calStart.set(Calendar.DAY_OF_MONTH, startCal.get(Calendar.DAY_OF_MONTH));

            String endDate = (String) checkOutText.getTag();
            Date dates = dateFormat.parse(endDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(dates);
            Calendar calEnd = Calendar.getInstance();
            calEnd.set(Calendar.YEAR, endCal.get(Calendar.YEAR));
            calEnd.set(Calendar.MONTH, endCal.get(Calendar.MONTH));
            calEnd.set(Calendar.DAY_OF_MONTH, endCal.get(Calendar.DAY_OF_MONTH));
            try {
                MaterialDatePicker.Builder<Pair<Long, Long>> builders = MaterialDatePicker.Builder.dateRangePicker();
                CalendarConstraints.Builder constraintBuilder = new CalendarConstraints.Builder();
                builders.setSelection(new Pair<>(calStart.getTimeInMillis(), calEnd.getTimeInMillis()));
                if (position == selectCheckIn) {
                    constraintBuilder.setValidator(DateValidatorPointForward.now());
                } else {
                    Calendar calendarStart = Calendar.getInstance();
                    calendarStart.set(Calendar.YEAR, startCal.get(Calendar.YEAR));
                    calendarStart.set(Calendar.MONTH, startCal.get(Calendar.MONTH));
                    // Calendar is lenient by default, so a check-in of Jan 31 yields Feb 1 here
                    // rather than an error.
                    calendarStart.set(Calendar.DAY_OF_MONTH, startCal.get(Calendar.DAY_OF_MONTH) + 1);
                    constraintBuilder.setValidator(DateValidatorPointForward.from(calendarStart.getTimeInMillis()));
                }
                builders.setCalendarConstraints(constraintBuilder.build());
                MaterialDatePicker<Pair<Long, Long>> datePicker = builders.build();
                // The context must be an AppCompatActivity for this cast to succeed; a failure is
                // caught and printed.
                datePicker.show(((AppCompatActivity) context).getSupportFragmentManager(), datePicker.toString());
                datePicker.addOnPositiveButtonClickListener(pair -> notifyDateSelected(pair));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public DateFormat getDateFormet() {
        return dateFormat;
    }

    public void selectGuestCount(Context context, String guestCount, TextView guestCountText) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(((Activity) context).getLayoutInflater().inflate(com.nordevia.hotels.R.layout.hotel_dialog_guestcount, null));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();

            NumberPicker numberPicker = dialog.findViewById(com.nordevia.hotels.R.id.numberpicker);
            TextView textCount = dialog.findViewById(com.nordevia.hotels.R.id.text_count);
            RelativeLayout relative_main = dialog.findViewById(com.nordevia.hotels.R.id.relative_main);

            // The range is 1 to 100 and the wheel wraps, so scrolling past 100 returns to 1.
            numberPicker.setMaxValue(100);
            numberPicker.setMinValue(1);
            numberPicker.setWrapSelectorWheel(true);

            // A non-numeric guestCount throws here and is caught below; the sheet stays open, but
            // the listeners that follow are never set.
            if (guestCount != null && guestCount.length() > 0) {
                numberPicker.setValue(Integer.parseInt(guestCount));
            }
            relative_main.setOnClickListener(view -> dialog.dismiss());
            textCount.setText(context.getString(R.string.guest_count) + " " + context.getResources().getString(R.string.dot) + " " + guestCount);
            // Each change updates the header at once and updates the caller's TextView through the
            // handler; the dismiss check compares against that TextView.
            numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onGuestCountChanged(textCount, context, guestCountText, picker, oldVal, newVal));
            dialog.setOnDismissListener(dismissedDialog -> onGuestCountDismissed(guestCount, guestCountText, dismissedDialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyDateSelected(Pair<Long, Long> pair) {
        // Both ends use the same pattern as dateFormat; the picker's UTC millisecond values are
        // divided by 1000 before DateUtils receives them.
        String startDate = DateUtils.millisecondToDate("MMM dd, yyyy", "" + (pair.first / 1000));
        String endDate = DateUtils.millisecondToDate("MMM dd, yyyy", "" + (pair.second / 1000));
        onDateSelect(startDate, endDate);
    }
    private static void setCountText(int newVal, TextView guestCountText) {
        guestCountText.setText(String.valueOf(newVal));
    }

    private void onGuestCountChanged(TextView textCount, Context context, TextView guestCountText, NumberPicker picker, int oldVal, int newVal) {
        textCount.setText(context.getString(R.string.guest_count) + " " + context.getResources().getString(R.string.dot) + " " + newVal);
        handler.post(() -> setCountText(newVal, guestCountText));
    }

    private void onGuestCountDismissed(String oldData, TextView guestCountText, DialogInterface dismissedDialog) {
        // Reports only a change: the value first handed to selectGuestCount is compared, ignoring
        // case, with the TextView's text at dismissal, and a null starting value reports nothing.
        if (oldData != null && !oldData.equalsIgnoreCase(guestCountText.getText().toString())) {
            onGuestCountSelect(guestCountText.getText().toString());
        }
    }

    /**
     * Empty here; overriding it is the only way to receive the chosen guest count.
     */
    @Override
    public void onGuestCountSelect(String guestCount) {

    }

    /**
     * Receives both formatted dates after the picker's positive button; empty unless overridden.
     */
    @Override
    public void onDateSelect(String startDate, String endDate) {

    }

    public int getSelectCheckIn() {
        return selectCheckIn;
    }

    public int getSelectCheckOut() {
        return selectCheckOut;
    }
}
