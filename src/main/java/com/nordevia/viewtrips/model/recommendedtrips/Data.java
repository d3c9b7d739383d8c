/*
 * Describes one recommended trip as Gson builds it from an element of the "data" array in
 * RecommendedTrips: identity, title, location, cost, days spent and flags, plus a nested Counts,
 * an array of Trip_documents and the posting User. Nested objects carry no fallbacks here, so
 * getCounts, getTrip_documents and getUser can return null when their keys are absent; only
 * getLocation substitutes a value.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("id")
    private String id;

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("is_show_home")
    private String is_show_home;

    /**
     * is_wished, is_bookable and is_video are primitive booleans, so an absent key reads as false
     * rather than null; is_show_home, by contrast, stays a String.
     */
    @SerializedName("is_wished")
    private boolean is_wished;

    @SerializedName("is_bookable")
    private boolean is_bookable;

    @SerializedName("title")
    private String title;

    @SerializedName("location")
    private String location;

    @SerializedName("cost")
    private String cost;

    @SerializedName("days_spent")
    private String days_spent;

    @SerializedName("trip_documents")
    private Trip_documents[] trip_documents;

    @SerializedName("is_video")
    private boolean isVideo=false;

    @SerializedName("user")
    private User user;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public Counts getCounts() {
        return counts;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public String getDays_spent() {
        return days_spent;
    }

    public void setDays_spent(String days_spent) {
        this.days_spent = days_spent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike trip.Data, where is_bookable is a String, this model reads it as a boolean.
     */
    public boolean getIs_bookable() {
        return is_bookable;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setIs_bookable(boolean is_bookable) {
        this.is_bookable = is_bookable;
    }

    public String getIs_show_home() {
        return is_show_home;
    }

    public void setIs_show_home(String is_show_home) {
        this.is_show_home = is_show_home;
    }

    public boolean getIs_wished() {
        return is_wished;
    }

    public void setIs_wished(boolean is_wished) {
        this.is_wished = is_wished;
    }

    public String getLocation() {
        // Falls back to an empty string when location is null, so callers can call length() or
        // concatenate without a check; setLocation(null) therefore also reads back as "".
        return location!=null?location:"";
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Trip_documents[] getTrip_documents() {
        return trip_documents;
    }

    public void setTrip_documents(Trip_documents[] trip_documents) {
        this.trip_documents = trip_documents;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
