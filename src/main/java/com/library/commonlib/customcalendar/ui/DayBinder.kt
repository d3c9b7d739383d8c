package com.library.commonlib.customcalendar.ui

import android.view.View
import com.library.commonlib.customcalendar.model.CalendarDay

/**
 * Makes the container for each inflated day view and fills it for the day it shows.
 */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
