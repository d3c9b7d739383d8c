package com.library.commonlib.customcalendar.model

import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A month laid out as week rows of seven days, each row starting on the calendar's first day of
 * the week. The first row begins with the last days of the previous month and the last row ends
 * with the first days of the next month, as far as needed to fill the rows.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {

    val year: Int
        get() = yearMonth.year

    val month: Int
        get() = yearMonth.monthValue

    companion object {
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val firstOfMonth = yearMonth.atDay(1)
            // Days of the previous month before the 1st: 0 when the month starts on the first
            // day of the week, up to 6.
            val leading = (firstOfMonth.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val cellCount = (leading + yearMonth.lengthOfMonth() + 6) / 7 * 7
            val start = firstOfMonth.minusDays(leading.toLong())
            val days = (0 until cellCount).map { index ->
                val date = start.plusDays(index.toLong())
                val owner = when {
                    date.isBefore(firstOfMonth) -> DayOwner.PREVIOUS_MONTH
                    date.month != yearMonth.month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
            return CalendarMonth(yearMonth, days.chunked(7))
        }
    }
}
