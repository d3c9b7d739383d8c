/*
 * Holds one author profile as Gson parses it from JSON, with each field bound to its snake_case
 * key by @SerializedName. Counts and flags such as follow_count, trip_count and is_premium arrive
 * as strings, so callers parse or compare them as text. Plans refers to it through its author
 * field. The photo set is a Slots.Photo, the same type Slots.User uses for group members.
 */
package com.nordevia.plan.model;

import com.google.gson.annotations.SerializedName;

public class Author {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("follow_count")
    private String followCount;

    @SerializedName("following_count")
    private String followingCount;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("id")
    private String id;

    @SerializedName("is_follow")
    private String isFollow;

    @SerializedName("is_premium")
    private String isPremium;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("trip_count")
    private String tripCount;

    @SerializedName("user_id")
    private String userId;

    /**
     * The nested Slots.Photo wraps a Profile of image sizes, and any level can be null when its
     * key is absent. A chain down to a url needs a check at each step.
     */
    @SerializedName("photos")
    private Slots.Photo photos;

    /**
     * Getter and setter names mirror the JSON keys, not the Java field names. Gson reads and
     * writes the fields directly, so renaming these methods affects callers but not parsing.
     */
    public String getFirst_name() {
        return firstName;
    }

    public String getFollow_count() {
        return followCount;
    }

    public String getFollowing_count() {
        return followingCount;
    }

    public String getFull_name() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getIs_follow() {
        return isFollow;
    }

    public String getIs_premium() {
        return isPremium;
    }

    public String getLast_name() {
        return lastName;
    }

    public Slots.Photo getPhotos() {
        return photos;
    }

    public String getTrip_count() {
        return tripCount;
    }

    public String getUser_id() {
        return userId;
    }

    public void setFirst_name(String firstName) {
        this.firstName = firstName;
    }

    public void setFollow_count(String followCount) {
        this.followCount = followCount;
    }

    public void setFollowing_count(String followingCount) {
        this.followingCount = followingCount;
    }

    public void setFull_name(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIs_premium(String isPremium) {
        this.isPremium = isPremium;
    }

    public void setLast_name(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotos(Slots.Photo photos) {
        this.photos = photos;
    }

    public void setTrip_count(String tripCount) {
        this.tripCount = tripCount;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }
}
