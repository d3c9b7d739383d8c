/*
 * Models one hotel listed near a spot. It holds name, address, category, distance, price and rate
 * range, star rating, review count, provider, photo and link as strings read by Gson. It also
 * holds an array of tags and a Location with lat and lon. Data exposes an array of these through
 * getHotels_nearby. No value is parsed or checked, so distances, prices and ratings stay in
 * whatever text form the response used, and any key missing from the JSON leaves its field null.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Hotels_nearby {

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

    /**
     * Uses this package's Location, whose coordinate keys are lat and lon, unlike Position, which
     * uses latitude and longitude.
     */
    @SerializedName("location")
    private Location location;

    @SerializedName("location_name")
    private String location_name;

    /**
     * max_rate and min_rate are independent strings; nothing here keeps the minimum below the
     * maximum or ties either one to price or currency.
     */
    @SerializedName("max_rate")
    private String max_rate;

    @SerializedName("min_rate")
    private String min_rate;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    @SerializedName("price")
    private String price;

    @SerializedName("provider")
    private String provider;

    @SerializedName("reviews_count")
    private String reviews_count;

    @SerializedName("star_rating")
    private String star_rating;

    @SerializedName("tags")
    private String[] tags;

    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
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

    public String getLocation_name() {
        return location_name;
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

    public String getStar_rating() {
        return star_rating;
    }

    /**
     * Returns the stored array itself, so writing into it changes this hotel's tags.
     */
    public String[] getTags() {
        return tags;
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

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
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

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
