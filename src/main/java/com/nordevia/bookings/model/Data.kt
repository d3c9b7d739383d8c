/*
 * Booking payload: an optional banner and a nullable booking list.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName

class Data(){
    @SerializedName("banner")
    var banner: Banner ?=null

    @SerializedName("bookings")
    var bookings: ArrayList<Booking>?=null
}
