/*
 * Gson holder for a tip attached to a lead, with a derived reminder title.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.DateUtils

class NordeviaTip {
    @SerializedName("button_type")
    var buttonType: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("tip")
    var tip: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("tip_type")
    var tipType: String? = null

    /**
     * Recomputed on every read: DateUtils finds the day difference from date, and
     * changeToWeekMonth turns it into the span text.
     */
    val reminderTitle: String
        get() = "Reminder: Received ${DateUtils.changeToWeekMonth(DateUtils.dayDifference(date))} ago"
}
