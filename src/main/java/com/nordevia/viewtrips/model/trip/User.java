package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a user as it appears inside trip data. The counts stay as strings and must be
 * parsed before use as numbers.
 */
public class User {
    /**
     * Reads either "is_follow" or "is_followed". It is false when both are absent.
     */
    @SerializedName(value = "is_follow", alternate = {"is_followed"})
    private boolean isFollowed;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("details")
    private Details details;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("photos")
    private Photos photos;

    @SerializedName("id")
    private String id = "";

    @SerializedName("following_count")
    private String followingCount;

    @SerializedName("follow_count")
    private String followCount;

    @SerializedName("full_name")
    private String fullName = "";

    @SerializedName("user_id")
    private String userId = "";

    /**
     * ---- Method to return the details----
     */
    public Details getDetails() {
        return details;
    }

    /**
     * ---- Method to return the first name----
     */
    public String getFirst_name() {
        return firstName;
    }

    /**
     * ---- Method to return the follow count----
     */
    public String getFollow_count() {
        return followCount;
    }

    /**
     * ---- Method to return the following count----
     */
    public String getFollowing_count() {
        return followingCount;
    }

    /**
     * ---- Method to return the full name----
     */
    public String getFull_name() {
        // Null becomes "", but firstName and lastName are returned as they are and may be null.
        return fullName == null ? "" : fullName;
    }

    /**
     * ---- Method to return the id----
     */
    public String getId() {
        return id;
    }

    /**
     * ---- Method to return the is follow----
     */
    public boolean getIs_follow() {
        return isFollowed;
    }

    /**
     * ---- Method to return the last name----
     */
    public String getLast_name() {
        return lastName;
    }

    /**
     * ---- Method to return the photos----
     */
    public Photos getPhotos() {
        // Returns a new empty Photos when none was parsed. Changes made to that object are not
        // kept.
        if (photos != null)
            return photos;
        return new Photos();
    }

    /**
     * ---- Method to return the user id----
     */
    public String getUserId() {
        return userId;
    }

    /**
     * ---- Method to set the details----
     */
    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * ---- Method to set the first name----
     */
    public void setFirst_name(String firstName) {
        this.firstName = firstName;
    }

    /**
     * ---- Method to set the follow count----
     */
    public void setFollow_count(String followCount) {
        this.followCount = followCount;
    }

    /**
     * ---- Method to set the following count----
     */
    public void setFollowing_count(String followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * ---- Method to set the full name----
     */
    public void setFull_name(String fullName) {
        this.fullName = fullName;
    }

    /**
     * ---- Method to set the id----
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * ---- Method to set the is follow----
     */
    public void setIs_follow(boolean isFollowing) {
        this.isFollowed = isFollowing;
    }

    /**
     * ---- Method to set the last name----
     */
    public void setLast_name(String lastName) {
        this.lastName = lastName;
    }

    /**
     * ---- Method to set the photos----
     */
    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

    /**
     * ---- Method to set the user id----
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
