package com.library.commonlib.customcalendar.model

import java.time.LocalDate

/**
 * One day cell of a month grid.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int
        get() = date.dayOfMonth
}
