/*
 * Holds a month header cell, exposing the header text view bound from the day-header layout.
 */
package com.library.commonlib.lead

import android.view.View
import android.widget.TextView
import com.library.commonlib.customcalendar.ui.ViewContainer
import com.library.databinding.IncludeCustomCalenderDayHeaderBinding

class MonthViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = IncludeCustomCalenderDayHeaderBinding.bind(view).textHeader

}
