/*
 * Gson model for a collection's trip reply: a status string and an inner Data with a Count, a
 * title and the Trips array. CollectionsAPI.getTripData reads the count and replaces the array
 * with the merged pages through setTrips. Unlike HotelData, only the trips array is null-guarded
 * here.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.nearmetrips.model.Trips;

public class TripData {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {

        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ClassPojo [status = " + status + ", data = " + data + "]";
    }

    /**
     * Holds the trips figure as a raw string; nothing converts it to a number.
     */
    public class Count {

        @SerializedName("trips")
        private String trips;

        public String getTrips() {
            return trips;
        }

        public void setTrips(String trips) {
            this.trips = trips;
        }

        @Override
        public String toString() {
            return "ClassPojo [trips = " + trips + "]";
        }
    }

    public class Data {

        /**
         * Has no default, and getCount has no guard, so it is null whenever the reply has no
         * count; OnCompleteTrips then receives null.
         */
        @SerializedName("count")
        private Count count;

        /**
         * Defaults to empty; getTrips also returns an empty array when the JSON leaves it out or
         * sets it to null.
         */
        @SerializedName("trips")
        private Trips[] trips = new Trips[0];

        @SerializedName("title")
        private String title;

        public Count getCount() {
            return count;
        }

        /**
         * Returns null for a missing title, whereas HotelData's getTitle returns an empty string.
         */
        public String getTitle() {
            return title;
        }

        public Trips[] getTrips() {
            if (trips == null) {
                trips = new Trips[0];
            }
            return trips;
        }

        public void setCount(Count Count) {
            this.count = Count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Accepts any array, including null, which the next getTrips call turns into a stored
         * empty array.
         */
        public void setTrips(Trips[] Trips) {
            this.trips = Trips;
        }

        @Override
        public String toString() {
            return "ClassPojo [count = " + count + ", trips = " + trips + "]";
        }
    }
}
