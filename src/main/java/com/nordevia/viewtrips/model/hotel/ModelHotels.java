/*
 * Mirrors the top-level JSON of a hotel search result: a status string plus a data object whose
 * spots array holds, per spot, an id, a Counts total and an array of Hotels. Callers reach hotel
 * records through getData().getSpots()[i].getHotels(). Any level is null when its key was absent,
 * so each step needs a null check. Data, Counts and Spots are inner classes, so creating them by
 * hand requires a ModelHotels instance.
 */
package com.nordevia.viewtrips.model.hotel;

import com.google.gson.annotations.SerializedName;

public class ModelHotels {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    public ModelHotels() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Data {

        @SerializedName("spots")
        private Spots[] spots;

        public Spots[] getSpots() {
            return spots;
        }

        public void setSpots(Spots[] spots) {
            this.spots = spots;
        }
    }

    public class Counts {
        @SerializedName("total")
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    public class Spots {
        @SerializedName("counts")
        private Counts counts;
        @SerializedName("id")
        private String id;
        @SerializedName("hotels")
        private Hotels[] hotels;

        public Spots() {
        }

        public Counts getCounts() {
            return counts;
        }

        public Hotels[] getHotels() {
            return hotels;
        }

        public String getId() {
            return id;
        }

        public void setCounts(Counts counts) {
            this.counts = counts;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * A null argument is ignored, which leaves the existing array in place (null on a fresh
         * Spots). An empty array does replace it.
         */
        public void setHotels(Hotels[] hotels) {
            if (hotels != null)
                this.hotels = hotels;
        }
    }


}
