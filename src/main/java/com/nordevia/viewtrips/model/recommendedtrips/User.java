/*
 * Describes the author of a recommended trip: id, first, last and full name, follower and
 * following counts, a follow flag and a nested Photos object. All scalar values are strings with
 * no fallbacks, so absent keys read back as null.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    @SerializedName("full_name")
    private String full_name;

    /**
     * follow_count, following_count and is_follow are text, not numbers or booleans; compare or
     * parse them explicitly.
     */
    @SerializedName("follow_count")
    private String follow_count;

    @SerializedName("following_count")
    private String following_count;

    @SerializedName("is_follow")
    private String is_follow;

    /**
     * Reaching the thumbnail means walking getPhotos().getProfile().getThumbnail(); both getPhotos
     * and Photos.getProfile can return null here, so each step needs a null check, unlike the trip
     * package's Photos, which substitutes an empty Profile.
     */
    @SerializedName("photos")
    private Photos photos;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public Photos getPhotos() {
        return photos;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }
}
