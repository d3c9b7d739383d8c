/*
 * Gson root wrapper whose "data" key holds the banner and bookings.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName

class BookingData {
    @SerializedName("data")
    var data: Data? = null
}
