package com.nordevia.search.spots.model.nearme;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.collection.Trips;
import com.nordevia.nearmetrips.model.Counts;
import com.nordevia.nearmetrips.model.Hotels;

/**
 * Response body of the near-me call: the trip cards (in the shape the trip adapters show), the
 * hotels and the totals. counts is non-null by default; trips and hotels are null when absent.
 */
public class Data
{
    @SerializedName("trips")
    private Trips[] trips;

    @SerializedName("hotels")
    private Hotels[] hotels;

    @SerializedName("counts")
    private Counts counts = new Counts();

    public Trips[] getTrips() {
        return trips;
    }

    public Hotels[] getHotels() {
        return hotels;
    }

    public Counts getCounts() {
        return counts;
    }
}
