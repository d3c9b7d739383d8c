/*
 * Top-level wrapper for a bookings reply, whose payload under the JSON key "data" is parsed into
 * Data.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;

public class BookingData {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
