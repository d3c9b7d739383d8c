/*
 * Totals from a listing reply's count object. They are kept as the JSON strings and parsed to int
 * on each read.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

public class Count {

    @SerializedName("hotel")
    private String totalHotel = "0";

    @SerializedName("trip")
    private String totalTrip = "0";

    @SerializedName("items")
    private String items = "0";

    /**
     * Each getter returns 0 for null. "12" gives 12, while a non-numeric string such as "12a"
     * throws NumberFormatException.
     */
    public int getItems() {

        return items != null ? Integer.parseInt(items) : 0;
    }

    public int getTotalHotel() {

        // A null total reads as 0, as in getItems.
        return totalHotel != null ? Integer.parseInt(totalHotel) : 0;
    }

    public int getTotalTrip() {

        return totalTrip != null ? Integer.parseInt(totalTrip) : 0;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setTotalHotel(String totalHotel) {
        this.totalHotel = totalHotel;
    }

    public void setTotalTrip(String totalTrip) {
        this.totalTrip = totalTrip;
    }

    @Override
    public String toString() {
        // Shows only the trip total.
        return "ClassPojo [total = " + totalTrip + "]";
    }
}
