/*
 * Gson target for the hotel collection response: the top level holds a status string and a Data
 * object, which holds an array of Hotel_collections, each with a cover, title and url. The getters
 * for data and for that array fall back to new empty objects, so callers can walk the result
 * without null checks.
 */
package com.nordevia.hotels.data;

import com.google.gson.annotations.SerializedName;

public class ModelHotelsCollection {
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

    /**
     * When the response has no "data" key this returns a fresh, empty Data that is not stored, so
     * setting values on it leaves this model unchanged, and its getHotel_collections gives a
     * zero-length array.
     */
    public Data getData() {
        if (data != null)
            return data;
        else
            return new Data();
    }

    public void setData(Data data) {
        this.data = data;
    }


    public class Data {
        @SerializedName("hotel_collections")
        private Hotel_collections[] hotelCollections;

        public Hotel_collections[] getHotel_collections() {
            if (hotelCollections != null)
                return hotelCollections;
            else
                return new Hotel_collections[0];
        }

        public void setHotel_collections(Hotel_collections[] hotelCollections) {
            this.hotelCollections = hotelCollections;
        }
    }

    public class Hotel_collections {
        @SerializedName("cover")
        private String cover;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
