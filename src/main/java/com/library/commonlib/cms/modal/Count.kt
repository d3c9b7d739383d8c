package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

/**
 * Counts arrive as strings; the getters convert to Int on each read.
 */
class Count  {

    @SerializedName("items")
    private var items:String? = "0"

    @SerializedName("hotel")
    private var totalHotel: String? = "0"

    @SerializedName("trip")
    private var totalTrip: String? = "0"

    @SerializedName("containers")
    var containers:Int = 0

    fun getItems(): Int {
        // Null maps to 0, but a non-numeric or empty string throws NumberFormatException.
        return if(items == null) 0 else items!!.toInt()
    }

    fun setItems(items: String?) {
        this.items = items
    }

    fun getTotalHotel(): Int {
        // A null total reads as 0, as in getItems; "" or any non-numeric value throws
        // NumberFormatException on read.
        return totalHotel?.toInt() ?: 0
    }

    fun setTotalHotel(totalHotel: String) {
        this.totalHotel = totalHotel
    }

    fun getTotalTrip(): Int {
        // Same as getTotalHotel: null reads as 0, a non-numeric string throws here.
        return totalTrip?.toInt() ?: 0
    }

    fun setTotalTrip(totalTrip: String) {
        this.totalTrip = totalTrip
    }
}
