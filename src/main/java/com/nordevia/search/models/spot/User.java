/*
 * Holds the profile fields of a trip's author as Gson maps them from JSON: names, id, photos,
 * follow counts and trip count. The counts and the is_follow flag are Strings, so a caller must
 * parse them and handle null when a key is absent. photos is a nested Photos object and likewise
 * stays null when its key is missing.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("photos")
    private Photos photos;
    @SerializedName("follow_count")
    private String follow_count;
    /**
     * A String rather than a boolean; compare its text instead of testing truth.
     */
    @SerializedName("is_follow")
    private String is_follow;
    @SerializedName("last_name")
    private String last_name;
    @SerializedName("following_count")
    private String following_count;
    @SerializedName("id")
    private String id;
    /**
     * Read as its own key; nothing here builds it from first_name and last_name or checks that
     * they agree.
     */
    @SerializedName("full_name")
    private String full_name;
    /**
     * Text, not a number; Integer.parseInt throws on null or non-digit values, so guard before
     * parsing.
     */
    @SerializedName("trip_count")
    private String trip_count;
    @SerializedName("first_name")
    private String first_name;

    public String getFirst_name() {
        return this.first_name;
    }

    public String getFollow_count() {
        return this.follow_count;
    }

    public String getFollowing_count() {
        return this.following_count;
    }

    public String getFull_name() {
        return this.full_name;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_follow() {
        return this.is_follow;
    }

    public String getLast_name() {
        return this.last_name;
    }

    public Photos getPhotos() {
        return this.photos;
    }

    public String getTrip_count() {
        return this.trip_count;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

    public void setTrip_count(String trip_count) {
        this.trip_count = trip_count;
    }
}
