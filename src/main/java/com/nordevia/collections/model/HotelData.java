/*
 * Gson model for a collection's hotel reply: a status string and an inner Data holding the hotel
 * array, a per-reply Count, content and title. The inner classes are non-static, so code outside
 * them creates an instance through an outer object, as getCount does with new HotelData().new
 * Count(). CollectionsAPI.getHotelsData replaces the hotel array with merged and price-filtered
 * arrays through setHotels.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

public class HotelData {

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
     * Holds the hotels figure as a raw string, unlike the top-level Count class, and does no
     * parsing.
     */
    public class Count {

        @SerializedName("hotels")
        private String hotels;

        public String getHotels() {
            return hotels;
        }

        public void setHotels(String hotels) {
            this.hotels = hotels;
        }

        @Override
        public String toString() {
            return "ClassPojo [hotels = " + hotels + "]";
        }
    }

    /**
     * Inner Data; getHotels returns an empty array and getCount an empty Count when the JSON
     * leaves them out or sets them to null.
     */
    public class Data {

        @SerializedName("count")
        private Count count = new Count();

        @SerializedName("hotels")
        private Hotels[] hotels = new Hotels[0];

        @SerializedName("content")
        private String content;

        @SerializedName("title")
        private String title;

        public String getContent() {
            // content and title read as empty strings when null, while the fields themselves stay
            // null.
            return content != null ? content : "";
        }

        public Count getCount() {
            // Fills a missing count with a Count whose hotels value is null and stores it, so
            // later calls return that same object.
            if (count == null) {
                count = new HotelData().new Count();
            }
            return count;
        }

        public Hotels[] getHotels() {
            // A null array becomes a stored empty array, so the concat and filter in
            // CollectionsAPI can read its length without a null check.
            if (hotels == null) {
                hotels = new Hotels[0];
            }
            return hotels;
        }

        public String getTitle() {

            return title != null ? title : "";
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(Count count) {
            this.count = count;
        }

        public void setHotels(Hotels[] Hotels) {
            this.hotels = Hotels;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "ClassPojo [count = " + count + ", hotels = " + hotels + "]";
        }
    }
}
