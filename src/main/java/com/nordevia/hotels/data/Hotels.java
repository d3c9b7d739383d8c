/*
 * Holds one hotel record as Gson fills it from JSON, each field taking the snake_case key named in
 * its @SerializedName annotation. Nearly every value, counts, rates and availability included, is
 * kept as a String, while associations, location and tags hold nested objects or arrays. Getters
 * hand back the stored fields as they are, except price and event action, which turn null into an
 * empty string so card labels and view tags never receive null. Setters overwrite fields without
 * checks.
 */
package com.nordevia.hotels.data;

import com.google.gson.annotations.SerializedName;
import com.nordevia.homepage.models.Associations;

public class Hotels {
    @SerializedName("address")
    private String address;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("category")
    private String category;

    @SerializedName("currency")
    private String currency;

    @SerializedName("distance")
    private String distance;

    @SerializedName("event_action")
    private String eventAction;

    @SerializedName("id")
    private String id;

    /**
     * Availability is kept as text rather than a boolean, so any test of it has to compare
     * strings.
     */
    @SerializedName("is_available")
    private String isAvailable;

    @SerializedName("location")
    private Location location;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("max_rate")
    private String maxRate;

    @SerializedName("min_rate")
    private String minRate;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    @SerializedName("price")
    private String price;

    @SerializedName("provider")
    private String provider;

    @SerializedName("reviews_count")
    private String reviewsCount;

    @SerializedName("star_rating")
    private String starRating;

    /**
     * Starts as an empty array, so an object built through the no-argument constructor, as Gson
     * does when one exists, whose input has no tags key gives getTags a zero-length array instead
     * of null; setTags can still store null.
     */
    @SerializedName("tags")
    private String[] tags = new String[0];

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public String getAddress() {
        return address;
    }

    public Associations[] getAssociations() {
        return associations;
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

    /**
     * Null becomes an empty string; the map adapter stores this value as a view tag and later runs
     * String.valueOf on it, which would otherwise yield the text "null".
     */
    public String getEvent_action() {
        if (eventAction != null)
            return eventAction;
        else
            return "";
    }

    public String getId() {
        return id;
    }

    public String getIs_available() {
        return isAvailable;
    }

    public Location getLocation() {
        return location;
    }

    public String getLocation_name() {
        return locationName;
    }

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

    /**
     * Same null-to-empty rule as the event action: both adapters pass this straight to the card as
     * its price label, so a hotel without a price gets a blank label rather than null.
     */
    public String getPrice() {
        if (price != null)
            return price;
        else
            return "";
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

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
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

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_available(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocation_name(String locationName) {
        this.locationName = locationName;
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
