/*
 * Gson model for one hotel in Data.hotels, with price, rate range, rating, distance, address,
 * provider and links all held as strings. No field has a default, so any key missing from the JSON
 * leaves its field null, and callers check before parsing numbers. Gson binds by the
 * @SerializedName keys, so accessor names such as getStarRating can differ from the JSON key.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Hotels
{
    @SerializedName("id")
    private String id;

    /**
     * Price, min_rate and max_rate are kept as received text and are neither compared nor
     * converted here. Currency is a separate field.
     */
    @SerializedName("price")
    private String price;

    /**
     * This is the package-level Location, so it holds lat and lon strings, not the region and city
     * of Data.Location.
     */
    @SerializedName("location")
    private Location location;

    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    /**
     * reviews_count is also text, so parse it before comparing counts.
     */
    @SerializedName("reviews_count")
    private String reviews_count;

    @SerializedName("provider")
    private String provider;

    @SerializedName("min_rate")
    private String min_rate;

    @SerializedName("type")
    private String type;

    @SerializedName("max_rate")
    private String max_rate;

    /**
     * A single string here, whereas User and Authors carry a nested Photos object.
     */
    @SerializedName("photo")
    private String photo;

    @SerializedName("url")
    private String url;

    /**
     * Kept as text. The near-me request asks for hotels_order_type=distance.
     */
    @SerializedName("distance")
    private String distance;

    @SerializedName("currency")
    private String currency;

    @SerializedName("star_rating")
    private String star_rating;

    public String getAddress() {
        return address;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public String getMax_rate() {
        return max_rate;
    }

    public String getMin_rate() {
        return min_rate;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getProvider() {
        return provider;
    }

    public String getReviews_count() {
        return reviews_count;
    }

    /**
     * Star rating as received, or null when the key is absent.
     */
    public String getStarRating() {
        return star_rating;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setStarRating(String star_rating) {
        this.star_rating = star_rating;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [id = "+id+", price = "+price+", location = "+location+", address = "+address+", name = "+name+", reviews_count = "+reviews_count+", provider = "+provider+", min_rate = "+min_rate+", type = "+type+", max_rate = "+max_rate+", photo = "+photo+", url = "+url+", currency = "+currency+"]";
    }

}
