package com.library.commonlib.lead

import android.view.View
import com.library.commonlib.customcalendar.model.CalendarDay
import com.library.commonlib.customcalendar.model.DayOwner
import com.library.commonlib.customcalendar.ui.ViewContainer
import com.library.databinding.IncludeCustomCalenderBinding
import com.library.databinding.IncludeCustomCalenderDayBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref

/**
 * Binds one calendar day cell; the selection set is shared through the Ref so that every cell sees
 * the replacement made on click.
 */
class DayViewContainer(
    currentSelectedDateRange: Ref.ObjectRef<MutableSet<LocalDate>>,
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

    private fun handleDayClick(currentSelectedDateRange: Ref.ObjectRef<MutableSet<LocalDate>>, calenderUtils: CustomCalenderUtils, parentBinding: IncludeCustomCalenderBinding, i: Int, formatter: DateTimeFormatter, availableDateRanges: Map<LocalDate, List<LocalDate>>?, view : View) {

        // Only enabled days of the shown month can be selected
        if (day.owner == DayOwner.THIS_MONTH && binding.textDay.alpha == 1f) {

            // The old set is emptied in place before the reference is replaced, so any holder of
            // the previous set also sees it cleared.
            currentSelectedDateRange.element!!.clear()


            // The reference now points to the set returned by selectDate for this date, replacing
            // the one just cleared.
            currentSelectedDateRange.element =
                calenderUtils.selectDate(
                    parentBinding,
                    i,
                    formatter,
                    availableDateRanges,
                    day.date
                )
        }

    }


}
