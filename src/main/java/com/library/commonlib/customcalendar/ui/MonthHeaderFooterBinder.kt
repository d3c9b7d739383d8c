package com.library.commonlib.customcalendar.ui

import android.view.View
import com.library.commonlib.customcalendar.model.CalendarMonth

/**
 * Makes the container for each inflated month header and fills it for the month it shows.
 */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
