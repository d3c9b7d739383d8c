/*
 * Wraps a JSON response of a status string and a data object holding spots, each with an id, a
 * hotel array and counts. Its Data, Spots and Counts are nested classes of its own. Inside this
 * file those names refer to the nested types, not to the package's Data and Spots classes.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Hotels;

public class ModelHotels {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Refers to ModelHotels.Data, a separate type from the trip Data class in this package, and
     * holds only the spots array.
     */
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

    public class Spots {

        @SerializedName("id")
        private String id;

        @SerializedName("hotels")
        private Hotels[] hotels;

        @SerializedName("counts")
        private Counts counts;

        public Counts getCounts() {
            return counts;
        }

        public void setCounts(Counts counts) {
            this.counts = counts;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Hotels[] getHotels() {
            return hotels;
        }

        /**
         * A null argument is ignored and the previous hotels array is kept, so this setter cannot
         * clear the array.
         */
        public void setHotels(Hotels[] hotels) {
            if (hotels != null) {
                this.hotels = hotels;
            }
        }

    }

    /**
     * total is kept as a string, exactly as read from the "total" key.
     */
    public class Counts{
        
        @SerializedName("total")
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
