/*
 * Holds one hotel record read from JSON. Gson's @SerializedName ties each field to a JSON key, so
 * a Java field name can differ from its key: for example, the Location field Latitude is filled
 * from "lat". Every value is kept as a String, including rates, distance, review count and star
 * rating, so any arithmetic needs parsing by the caller. Coordinates live in the nested Location,
 * reached through getLocation. Location is an inner, non-static class, so creating one by hand
 * needs an enclosing Hotels instance.
 */
package com.nordevia.viewtrips.model.hotel;

import com.google.gson.annotations.SerializedName;

public class Hotels {
    @SerializedName("address")
    private String address;

    @SerializedName("category")
    private String category;

    @SerializedName("currency")
    private String currency;

    @SerializedName("distance")
    private String distance;

    @SerializedName("id")
    private String id;

    @SerializedName("location")
    private Location location;

    /**
     * max_rate starts as an empty string rather than null, as do price, provider, star_rating,
     * type and url. The remaining String fields and location start null until set.
     */
    @SerializedName("max_rate")
    private String max_rate = "";

    /**
     * Unlike max_rate, min_rate has no initializer, so it is null until set. Code comparing the
     * two rates has to handle that difference.
     */
    @SerializedName("min_rate")
    private String min_rate;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    @SerializedName("price")
    private String price = "";

    @SerializedName("provider")
    private String provider = "";

    /**
     * Held as text. Converting it with Integer.parseInt throws NumberFormatException on an empty
     * or non-numeric value, so callers must guard the conversion.
     */
    @SerializedName("reviews_count")
    private String reviews_count;

    @SerializedName("star_rating")
    private String star_rating = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("url")
    private String url = "";

    public String getAddress() {
        return this.address;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getId() {
        return this.id;
    }

    public Location getLocation() {
        return this.location;
    }

    public String getMax_rate() {
        return this.max_rate;
    }

    public String getMin_rate() {
        return this.min_rate;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getReviews_count() {
        return this.reviews_count;
    }

    public String getStar_rating() {
        return this.star_rating;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A Location can only be created through a Hotels instance, as in hotel.new Location(). The
     * instance stored here need not belong to the same Hotels it is set on.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    public void setMax_rate(String max_rate) {
        this.max_rate = max_rate;
    }

    public void setMin_rate(String min_rate) {
        this.min_rate = min_rate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setReviews_count(String reviews_count) {
        this.reviews_count = reviews_count;
    }

    public void setStar_rating(String star_rating) {
        this.star_rating = star_rating;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Inner class, so code must create it through an outer instance, as in hotel.new Location().
     * Both coordinates are Strings and start null.
     */
    public class Location {
        
        public Location() {
        }

        public String getLat() {
            return Latitude;
        }

        public String getLon() {
            return Longitude;
        }

        public void setLat(String latitude) {
            Latitude = latitude;
        }

        public void setLon(String longitude) {
            Longitude = longitude;
        }

        /**
         * The annotation alone decides that JSON "lat" fills this field. Renaming the field, or
         * the getLat and setLat pair, does not change parsing.
         */
        @SerializedName("lat")
        private String Latitude;

        @SerializedName("lon")
        private String Longitude;

    }

}
