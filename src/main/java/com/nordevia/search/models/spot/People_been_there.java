/*
 * Describes one person listed as having been to a spot. It holds an id, first, last and full name,
 * follow, following and trip counts, and an is_follow flag, all as strings, plus a Photos object
 * with cover and profile images. Data keeps an array of these. full_name is stored separately and
 * is not built from first_name and last_name, so all three are whatever the response sent.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class People_been_there {

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("follow_count")
    private String follow_count;

    @SerializedName("following_count")
    private String following_count;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("id")
    private String id;

    /**
     * is_follow is a string rather than a boolean, so callers compare it as text.
     */
    @SerializedName("is_follow")
    private String is_follow;

    @SerializedName("last_name")
    private String last_name;

    /**
     * Null when the JSON has no photos key. Callers reach images through getPhotos().getCover() or
     * getProfile(), so each step needs a null check.
     */
    @SerializedName("photos")
    private Photos photos;

    @SerializedName("trip_count")
    private String trip_count;

    public String getFirst_name() {
        return first_name;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getId() {
        return id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getLast_name() {
        return last_name;
    }

    public Photos getPhotos() {
        return photos;
    }

    public String getTrip_count() {
        return trip_count;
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
