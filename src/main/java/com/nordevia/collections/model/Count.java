package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

/**
 * Totals arrive as strings and are parsed on read.
 */
public class Count {

    @SerializedName("hotel")
    private String totalHotel = "0";

    @SerializedName("trip")
    private String totalTrip = "0";

    @SerializedName("items")
    private String items = "0";

    public int getItems() {

        // A null items reads as 0; a non-numeric string throws NumberFormatException.
        return items != null ? Integer.parseInt(items) : 0;
    }

    public int getTotalHotel() {

        // No null check here, unlike getItems, so a JSON null throws.
        return Integer.parseInt(totalHotel);
    }

    public int getTotalTrip() {

        return Integer.parseInt(totalTrip);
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
        return "ClassPojo [total = " + totalTrip + "]";
    }
}
