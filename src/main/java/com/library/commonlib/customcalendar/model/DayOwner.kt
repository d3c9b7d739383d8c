package com.library.commonlib.customcalendar.model

/**
 * Which month a day cell belongs to: the month shown, or the previous or next month's days that
 * fill its first and last week rows.
 */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
