package com.library.commonlib.lead

import android.view.View
import com.library.commonlib.customcalendar.model.CalendarDay
import com.library.commonlib.customcalendar.model.DayOwner
import com.library.commonlib.customcalendar.ui.ViewContainer
import com.library.databinding.IncludeCustomCalenderBinding
import com.library.databinding.IncludeCustomCalenderDayBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Binds one calendar day cell; the selection set is shared by every cell, and a click replaces its
 * contents in place so that every cell sees the new selection.
 */
class DayViewContainer(
    currentSelectedDateRange: MutableSet<LocalDate>,
    calenderUtils: CustomCalenderUtils,
    parentBinding: IncludeCustomCalenderBinding,
    i: Int,
    formatter: DateTimeFormatter,
    availableDateRanges: Map<LocalDate, List<LocalDate>>?,
    view: View
) :
    ViewContainer(view) {

    /**
     * Set by the calendar before each bind; a click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay
    val binding = IncludeCustomCalenderDayBinding.bind(view)

    init {
        view.setOnClickListener {
           handleDayClick(currentSelectedDateRange,calenderUtils,parentBinding,i,formatter, availableDateRanges,it)
       }
    }

    private fun handleDayClick(currentSelectedDateRange: MutableSet<LocalDate>, calenderUtils: CustomCalenderUtils, parentBinding: IncludeCustomCalenderBinding, i: Int, formatter: DateTimeFormatter, availableDateRanges: Map<LocalDate, List<LocalDate>>?, view : View) {

        // Only enabled days of the shown month can be selected
        if (day.owner == DayOwner.THIS_MONTH && binding.textDay.alpha == 1f) {

            // The shared set is emptied and refilled in place with the set returned by
            // selectDate for this date.
            currentSelectedDateRange.clear()
            currentSelectedDateRange.addAll(
                calenderUtils.selectDate(
                    parentBinding,
                    i,
                    formatter,
                    availableDateRanges,
                    day.date
                )
            )
        }

    }


}
