/*
 * Gson model for a trips listing: a status string plus a Data block holding the user's trips,
 * wishlist trips and a total count. Data and Counts are static nested classes, so they can be
 * built without an outer instance.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class ModelAllTrips {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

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

    public static class Data {

        /**
         * Both arrays are returned as stored, so either one is null when its key is missing rather
         * than an empty array.
         */
        @SerializedName("trips")
        private Trips[] trips ;

        /**
         * The JSON key wishlists maps to wishlistTrips, so the accessors use the field name rather
         * than the key.
         */
        @SerializedName("wishlists")
        private Trips[] wishlistTrips ;

        @SerializedName("counts")
        private Counts counts;

        public Trips[] getTrips() {
            return trips;
        }

        public Counts getCounts() {
            return counts;
        }

        public Trips[] getWishlistTrips() {
            return wishlistTrips;
        }

        public void setTrips(Trips[] trips) {
            this.trips = trips;
        }

        public void setCounts(Counts counts) {
            this.counts = counts;
        }

        public void setWishlistTrips(Trips[] wishlistTrips) {
            this.wishlistTrips = wishlistTrips;
        }
    }

    public static class Counts {

        @SerializedName("total")
        private String total;

        /**
         * The total arrives as a string and is returned unparsed.
         */
        public String getTotalCount() {
            return total;
        }

        public void setTotalCount(String total) {
            this.total = total;
        }
    }
}
