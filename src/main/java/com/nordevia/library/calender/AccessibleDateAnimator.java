package com.nordevia.library.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * Switches the date picker dialog between its day and year pages (start and end date each have
 * one, see library_calender_datepickerdialog).
 */
public class AccessibleDateAnimator extends ViewAnimator {

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
