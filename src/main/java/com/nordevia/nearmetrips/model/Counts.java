/*
 * Gson model for the per-section totals read through Data.counts: one string each for spots,
 * weekend getaways, trips and hotels. Every field starts at "0", so an absent key reads as "0",
 * while an explicit JSON null replaces it with null.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Counts
{
    @SerializedName("spots")
    private String spots="0";

    @SerializedName("weekend_getaways")
    private String weekend_getaways="0";

    @SerializedName("trips")
    private String trips="0";

    @SerializedName("hotels")
    private String hotels="0";

    /**
     * Values stay strings, so callers parse them before doing arithmetic.
     */
    public String getHotels() {
        return hotels;
    }

    public void setHotels(String hotels) {
        this.hotels = hotels;
    }

    public String getSpots() {
        return spots;
    }

    public void setSpots(String spots) {
        this.spots = spots;
    }

    public String getTrips() {
        return trips;
    }

    public void setTrips(String trips) {
        this.trips = trips;
    }

    public String getWeekend_getaways() {
        return weekend_getaways;
    }

    public void setWeekend_getaways(String weekend_getaways) {
        this.weekend_getaways = weekend_getaways;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [spots = "+spots+", weekend_getaways = "+weekend_getaways+", trips = "+trips+", hotels = "+hotels+"]";
    }

}
