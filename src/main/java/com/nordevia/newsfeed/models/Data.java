package com.nordevia.newsfeed.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one newsfeed row: the trip card it shows.
 */
public class Data {

    @SerializedName("trip_card")
    private TripCard tripCard;

    public TripCard getTripCard() {
        return tripCard;
    }
}
