package com.library.commonlib.lead

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.customcalendar.model.CalendarDay
import com.library.commonlib.customcalendar.model.CalendarMonth
import com.library.commonlib.customcalendar.model.DayOwner
import com.library.commonlib.customcalendar.ui.DayBinder
import com.library.commonlib.customcalendar.ui.MonthHeaderFooterBinder
import com.library.commonlib.customcalendar.utils.yearMonth
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeCustomCalenderBinding
import com.library.databinding.IncludeCustomCalenderDayBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

open class CustomCalenderUtils : InterfaceDateSelect {

    fun bindDay(
        binding: IncludeCustomCalenderDayBinding,
        today: LocalDate, minDate: LocalDate,
        maxDate: LocalDate, day: CalendarDay,
        availableDateList: Map<LocalDate, List<LocalDate>>?, currentSelectedDates: Set<LocalDate>
    ) {
        binding.textDay.text = null
        if (day.owner == DayOwner.THIS_MONTH) {
            binding.textDay.text = day.date.dayOfMonth.toString()
            if (day.date != today && !(day.date.isBefore(minDate) || day.date.isAfter(maxDate))
            ) {
                if (availableDateList != null && availableDateList.isNotEmpty()) {
                    if (availableDateList[day.date] != null) {
                        binding.textInfo.text = binding.root.context.getString(R.string.available)
                        binding.textInfo.visibility = View.VISIBLE
                        binding.textDay.alpha = 1f
                        binding.textDay.setTypeface(binding.textDay.typeface, Typeface.BOLD)
                        binding.textDay.paintFlags = Paint.UNDERLINE_TEXT_FLAG xor Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        disableDay(binding)
                    }
                } else {
                    binding.textInfo.text = ""
                    binding.textInfo.visibility = View.GONE
                    binding.textDay.alpha = 1f
                    binding.textDay.setTypeface(binding.textDay.typeface, Typeface.NORMAL)
                    binding.textDay.paintFlags = Paint.UNDERLINE_TEXT_FLAG xor Paint.UNDERLINE_TEXT_FLAG
                }
                if (currentSelectedDates.contains(day.date)) {
                    binding.textDay.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nordevia_header_black
                        )
                    )
                    if (currentSelectedDates.size == 1) {
                        binding.parent.setBackgroundResource(R.drawable.drawable_bg_gray_noradius)
                    } else if (day.date == currentSelectedDates.first()) {
                        binding.parent.setBackgroundResource(R.drawable.drawable_bg_gray_leftradius)
                    } else if (day.date == currentSelectedDates.last()) {
                        binding.parent.setBackgroundResource(R.drawable.drawable_bg_gray_rightradius)
                    } else {
                        binding.parent.setBackgroundResource(R.drawable.drawable_bg_gray_noradius)
                    }
                } else if (today == day.date) {
                    binding.textDay.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nordevia_primary_colour
                        )
                    )
                    binding.parent.background = null
                } else {
                    binding.textDay.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nordevia_header_black
                        )
                    )
                    binding.parent.background = null
                }
            } else {
                disableDay(binding)
            }
        } else {
            disableDay(binding)
        }
        if (today == day.date) {
            binding.textDay.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.nordevia_primary_colour
                )
            )
        }
    }

    private fun confirmSelection(
        currentSelectedDateRange: Set<LocalDate>, sheetDialog: BottomSheetDialog,
        displayFormatter: DateTimeFormatter
    ) {
        if (currentSelectedDateRange.isNotEmpty()) {
            val dateInDisplayFormat = displayFormatter.format(currentSelectedDateRange.first())
            val dateInMillisecond =
                currentSelectedDateRange.first().atStartOfDay(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli().toString()
            onDateSelect(dateInDisplayFormat, dateInMillisecond)
        }
        sheetDialog.dismiss()
    }

    private fun weekDays(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val weeks = DayOfWeek.values()
        return if (firstDayOfWeek != DayOfWeek.MONDAY) weeks.sliceArray(firstDayOfWeek.ordinal..weeks.indices.last) + weeks.sliceArray(
            0 until firstDayOfWeek.ordinal
        )
        else weeks
    }

    private fun disableDay(binding: IncludeCustomCalenderDayBinding) {
        binding.parent.background = null
        binding.textDay.alpha = 0.4F
        binding.textInfo.text = ""
        binding.textInfo.visibility = View.GONE
        binding.textDay.setTypeface(binding.textDay.typeface, Typeface.NORMAL)
        binding.textDay.paintFlags = binding.textDay.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun buildAvailableDateMap(availableDates: List<String>?): Map<LocalDate, List<LocalDate>>? {
        try {
            if (availableDates != null && availableDates.isNotEmpty()) {
                val dateList = ArrayList<LocalDate>()
                val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                availableDates.forEach { date ->
                    try {
                        val d = LocalDate.parse(date, formatter)
                        dateList.add(d)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return dateList.groupBy { everyLocalDate ->
                    everyLocalDate
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun parseDateOrDefault(
        dateInTimeStamp: String?,
        today: LocalDate,
        isMinData: Boolean
    ): LocalDate {
        val defaultDate = if (isMinData) today else today.plusMonths(12)
        return try {
            if (!dateInTimeStamp.isNullOrEmpty() && dateInTimeStamp != "0") {
                val calender = Calendar.getInstance(Locale.ENGLISH)
                var timeStamp = dateInTimeStamp
                if (timeStamp.contains(".")) {
                    timeStamp = timeStamp.substring(0, timeStamp.indexOf("."))
                }
                calender.timeInMillis = timeStamp.toLong()
                LocalDateTime.ofInstant(calender.toInstant(), ZoneId.systemDefault()).toLocalDate()
            } else {
                defaultDate
            }
        } catch (e: Exception) {
            defaultDate
        }
    }

    private fun computeSelectedRange(
        duration: Int, availableDateList: Map<LocalDate, *>?,
        currentSelectedDate: LocalDate
    ): MutableSet<LocalDate> {
        val selectedRange = mutableSetOf<LocalDate>()
        selectedRange.add(currentSelectedDate)
        if (duration == 1)
            return selectedRange
        for (i in 1 until duration) {
            val nextDate = currentSelectedDate.plusDays(i.toLong())
            if (availableDateList != null && availableDateList.containsKey(nextDate))
                selectedRange.add(nextDate)
            else
                break
        }
        if (selectedRange.size != duration) {
            val tempDuration = duration - selectedRange.size
            for (i in 1..tempDuration) {
                if (selectedRange.size != duration) {
                    val nextDate = currentSelectedDate.minusDays(i.toLong())
                    if (availableDateList != null && availableDateList.containsKey(nextDate))
                        selectedRange.add(nextDate)
                    else
                        break
                }else break
            }
        }
        return selectedRange.toSortedSet()
    }

    /**
     * Selects the clicked date, or a range of up to [duration] available dates around it
     * when available dates are given, updates the select button and returns the selection
     */
    fun selectDate(
        parentBinding: IncludeCustomCalenderBinding, duration: Int,
        displayFormatter: DateTimeFormatter, availableDateList: Map<LocalDate, List<LocalDate>>?,
        clickedDate: LocalDate
    ): MutableSet<LocalDate> {
        var currentSelectedDateRange = mutableSetOf<LocalDate>()
        if (availableDateList != null && availableDateList.isNotEmpty() && duration > 0) {
            parentBinding.buttonSelect.text =
                parentBinding.root.context.getString(R.string.button_select)
            currentSelectedDateRange =
                computeSelectedRange(duration, availableDateList, clickedDate)
            val startDate = displayFormatter.format(currentSelectedDateRange.first())
            val endDate = displayFormatter.format(currentSelectedDateRange.last())
            val dateRange =
                "$startDate  &nbsp-&nbsp  $endDate <big> &nbsp\u279E</big>"
            parentBinding.buttonSelect.text =
                CommonUtils.fromHtml(dateRange)
        } else {
            currentSelectedDateRange.add(clickedDate)
            val startDate = displayFormatter.format(currentSelectedDateRange.first())
            parentBinding.buttonSelect.text =
                CommonUtils.fromHtml("$startDate <big> &nbsp\u279E</big>")
        }
        parentBinding.calender.notifyCalendarChanged()
        return currentSelectedDateRange
    }

    fun showCalender(
        context: Context, title: String? = "", selectedDateInStringMillisecond: String? = "",
        minDateInStringMillisecond: String? = "", maxDateInStringMillisecond: String? = "",
        duration: Int = 0, availableDates: List<String>? = null
    ) {
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheet_FullScreen)
        val binding = IncludeCustomCalenderBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.show()
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        var currentSelectedDateRange = mutableSetOf<LocalDate>()
        val daysOfWeek = weekDays()
        val currentMonth = YearMonth.now()
        val today = LocalDate.now()
        val displayFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        if (!title.isNullOrEmpty()) {
            binding.textTitle.text = CommonUtils.fromHtml(title)
            binding.view.visibility = View.VISIBLE
            binding.textTitle.visibility = View.VISIBLE
        } else {
            binding.view.visibility = View.GONE
            binding.textTitle.visibility = View.GONE
        }
        for (view in binding.includeDayHeader.linearParent.children) {
            view.visibility = View.VISIBLE
        }
        binding.includeDayHeader.linearParent.alpha = 0.8F
        val availableDateList = buildAvailableDateMap(availableDates)
        val minDate =
            parseDateOrDefault(minDateInStringMillisecond, today, isMinData = true)
        val maxDate =
            parseDateOrDefault(maxDateInStringMillisecond, today, isMinData = false)
        val selectedMillis = selectedDateInStringMillisecond?.toDoubleOrNull()
        val currentSelectedDate = if (selectedMillis != null) {
            val calender = Calendar.getInstance(Locale.ENGLISH)
            calender.timeInMillis = selectedMillis.toLong()
            LocalDateTime.ofInstant(calender.toInstant(), ZoneId.systemDefault()).toLocalDate()
        } else {
            null
        }
        binding.calender.setup(
            minDate.yearMonth,
            maxDate.yearMonth,
            daysOfWeek.first()
        )
        binding.calender.scrollToMonth(currentSelectedDate?.yearMonth ?: currentMonth)
        if (currentSelectedDate != null) {
            currentSelectedDateRange.clear()
            currentSelectedDateRange = selectDate(binding,
                duration, displayFormatter, availableDateList, currentSelectedDate)
        }
        binding.calender.dayViewResource = R.layout.include_custom_calender_day
        binding.calender.monthHeaderResource = R.layout.include_custom_calender_day_header
        binding.calender.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) =
                DayViewContainer(
                    currentSelectedDateRange,
                    this@CustomCalenderUtils,
                    binding,
                    duration,
                    displayFormatter,
                    availableDateList,
                    view
                )

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                bindDay(
                    container.binding, today, minDate,
                    maxDate, day, availableDateList, currentSelectedDateRange
                )
            }
        }
        binding.calender.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                    val monthHeader = month.yearMonth.month.name.lowercase(Locale.ROOT)
                        .capitalize(Locale.ROOT) + " " + month.year
                    container.textView.text = monthHeader
                    container.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F)
                }
            }
        binding.buttonSelect.setOnClickListener {
            confirmSelection(currentSelectedDateRange, dialog, displayFormatter)
        }
    }

    override fun onDateSelect(dateInDisplayFormat: String, dateInMillisecond: String) {
    }
}
