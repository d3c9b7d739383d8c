/*
 * Gson model for one hotel in a collection's hotel list. Every value is taken from the JSON as a
 * string or string array with no default, so any field the reply lacks stays null. SerializedName
 * maps the JSON's snake_case keys to camelCase fields, while several accessors keep the JSON
 * spelling, such as getMax_rate and getStar_rating. Only price is interpreted elsewhere:
 * CollectionsAPI.filterHotelsByPrice parses it as a whole number and keeps hotels above 100.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

public class Hotels {

    /**
     * tags is a raw array that may be null, and getTags returns the same array object.
     */
    @SerializedName("tags")
    private String[] tags;

    /**
     * A nested Location with string lat and lon; null when the reply omits it.
     */
    @SerializedName("location")
    private Location location;

    @SerializedName("provider")
    private String provider;

    @SerializedName("max_rate")
    private String maxRate;

    @SerializedName("type")
    private String type;

    @SerializedName("photo")
    private String photo;

    @SerializedName("url")
    private String url;

    @SerializedName("currency")
    private String currency;

    @SerializedName("id")
    private String id;

    /**
     * price is kept as a string, so the reply's number format passes through. filterHotelsByPrice
     * skips null and empty values and parses the rest with Integer.parseInt, so "250" counts as
     * 250 and "250.00" throws.
     */
    @SerializedName("price")
    private String price;

    /**
     * Read from the key "strikeoutprice", which is all lower case in the JSON. toString leaves
     * this field out.
     */
    @SerializedName("strikeoutprice")
    private String strikeOutPrice;

    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    /**
     * reviewsCount, minRate and starRating follow the same pattern: a snake_case key, a camelCase
     * field and accessors that use the JSON spelling.
     */
    @SerializedName("reviews_count")
    private String reviewsCount;

    @SerializedName("min_rate")
    private String minRate;

    @SerializedName("star_rating")
    private String starRating;

    @SerializedName("distance")
    private String distance;

    @SerializedName("category")
    private String category;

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

    /**
     * getMax_rate and setMax_rate are named after the JSON key and read and write the camelCase
     * maxRate field.
     */
    public String getMax_rate() {
        return maxRate;
    }

    public String getMin_rate() {
        return minRate;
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
        return reviewsCount;
    }

    public String getStar_rating() {
        return starRating;
    }

    public String getStrikeOutPrice() {
        return strikeOutPrice;
    }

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

    public void setMax_rate(String maxRate) {
        this.maxRate = maxRate;
    }

    public void setMin_rate(String minRate) {
        this.minRate = minRate;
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

    public void setReviews_count(String reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public void setStar_rating(String starRating) {
        this.starRating = starRating;
    }

    public void setStrikeOutPrice(String strikeOutPrice) {
        this.strikeOutPrice = strikeOutPrice;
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

    @Override
    public String toString() {
        return "ClassPojo [tags = " + tags + ", location = " + location + ", provider = " + provider + ", max_rate = " + maxRate + ", type = " + type + ", photo = " + photo + ", url = " + url + ", currency = " + currency + ", id = " + id + ", distance = " + distance + ", category = " + category + ", price = " + price + ", address = " + address + ", name = " + name + ", reviews_count = " + reviewsCount + ", min_rate = " + minRate + ", star_rating = " + starRating + "]";
    }
}
