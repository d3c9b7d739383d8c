package com.library.commonlib.customcalendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.customcalendar.model.CalendarDay
import com.library.commonlib.customcalendar.model.CalendarMonth
import com.library.commonlib.customcalendar.ui.DayBinder
import com.library.commonlib.customcalendar.ui.MonthHeaderFooterBinder
import com.library.commonlib.customcalendar.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A month calendar that pages sideways, one month per page, from the start to the end month
 * given to [setup]. Each page shows the month header (inflated from [monthHeaderResource], filled
 * by [monthHeaderBinder]) above the week rows; every day cell is inflated from [dayViewResource]
 * and filled by [dayBinder]. The layouts are set before the binders.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0

    /** A new binder drops the pages made so far, since their containers came from the old one. */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter = monthAdapter
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter = monthAdapter
        }

    private var months: List<CalendarMonth> = emptyList()
    private val monthAdapter = MonthAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = monthAdapter
    }

    /**
     * Shows the months from startMonth to endMonth (both included; none if end is before start),
     * with weeks starting on firstDayOfWeek.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        notifyCalendarChanged()
    }

    val calendarMonths: List<CalendarMonth>
        get() = months

    /**
     * Pages to month if it is one of the calendar's months; otherwise stays where it is.
     */
    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val index = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return months.getOrNull(index)
    }

    /**
     * Binds every shown day and month header again, e.g. after the selection changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthViewHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            var header: ViewContainer? = null
            if (monthHeaderResource != 0 && monthHeaderBinder != null) {
                val headerView = inflater.inflate(monthHeaderResource, page, false)
                page.addView(headerView)
                header = monthHeaderBinder!!.create(headerView)
            }
            // Six rows hold any month; rows a month does not need are hidden.
            val dayContainers = ArrayList<ViewContainer?>()
            val rows = ArrayList<LinearLayout>()
            repeat(MAX_WEEKS) {
                val row = LinearLayout(parent.context)
                row.orientation = LinearLayout.HORIZONTAL
                repeat(DAYS_IN_WEEK) {
                    var container: ViewContainer? = null
                    if (dayViewResource != 0 && dayBinder != null) {
                        val dayView = inflater.inflate(dayViewResource, row, false)
                        row.addView(dayView, LinearLayout.LayoutParams(0, dayView.layoutParams.height, 1f))
                        container = dayBinder!!.create(dayView)
                    }
                    dayContainers.add(container)
                }
                page.addView(row, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                rows.add(row)
            }
            return MonthViewHolder(page, header, rows, dayContainers)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.rows.forEachIndexed { rowIndex, row ->
                val week: List<CalendarDay>? = month.weekDays.getOrNull(rowIndex)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                week?.forEachIndexed { dayIndex, day ->
                    val container = holder.dayContainers[rowIndex * DAYS_IN_WEEK + dayIndex]
                    if (container != null) binder?.bind(container, day)
                }
            }
        }
    }

    private class MonthViewHolder(
        view: View,
        val header: ViewContainer?,
        val rows: List<LinearLayout>,
        val dayContainers: List<ViewContainer?>
    ) : RecyclerView.ViewHolder(view)

    private companion object {
        const val MAX_WEEKS = 6
        const val DAYS_IN_WEEK = 7
    }
}
