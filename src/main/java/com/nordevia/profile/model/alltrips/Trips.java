/*
 * Describes one trip card as Gson reads it from the trips or wishlists array of an all-trips
 * response. It carries the trip's name, slug, images, counts and tags, plus the owning user's
 * handle, name and image parts. Every scalar value stays a String, so flags such as bookable,
 * is_follow and is_wished and counts such as follow_count are never turned into booleans or
 * numbers here. Only getType and getViewType replace a null with an empty string; every other
 * getter returns its field as stored.
 */
package com.nordevia.profile.model.alltrips;

import com.google.gson.annotations.SerializedName;

public class Trips{


    @SerializedName("bookable")
    private String bookable;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("fk_userid")
    private String fkUserid;

    @SerializedName("follow_count")
    private String followCount;

    @SerializedName("full_url")
    private String fullUrl;

    /**
     * highlights_description and trip_tags are JSON string arrays; their getters and setters pass
     * the array reference straight through, so editing a returned array changes this object.
     */
    @SerializedName("highlights_description")
    private String[] highlightsDescription;

    /**
     * The JSON key id is stored in tripId, which is reached through getId and setId.
     */
    @SerializedName("id")
    private String tripId;

    @SerializedName("is_follow")
    private String isFollow;

    @SerializedName("is_wished")
    private String isWished;

    @SerializedName("isfeatured")
    private String isFeatured;

    @SerializedName("isloggedin")
    private String isLoggedIn;

    @SerializedName("isshowhome")
    private String isShowHome;

    @SerializedName("medium_full_url")
    private String mediumFullUrl;
    @SerializedName("type")
    private String type;
    @SerializedName("view_type")
    private String viewType;

    @SerializedName("thumbnail_full_url")
    private String thumbnailFullUrl;

    @SerializedName("tiny_image_url")
    private String tinyImageUrl;

    /**
     * This trip_count belongs to a single trip record and is separate from Counts.total in the
     * same response.
     */
    @SerializedName("trip_count")
    private String tripCount;

    @SerializedName("trip_image_other_url")
    private String tripImageOtherUrl;

    @SerializedName("trip_name")
    private String tripName;

    @SerializedName("trip_slug")
    private String tripSlug;

    @SerializedName("trip_slug_full_url")
    private String tripSlugFullUrl;

    @SerializedName("trip_tags")
    private String[] tripTags;

    /**
     * trip_view_count is held as text like the other counts, so sorting these values as strings
     * puts "10" before "9".
     */
    @SerializedName("trip_view_count")
    private String tripViewCount;

    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("user_about_me")
    private String userAboutMe;

    @SerializedName("user_handle")
    private String userHandle;

    /**
     * The user image is kept as three separate strings (basename, dirname and full URL), and
     * nothing in this class joins the first two.
     */
    @SerializedName("user_image_basename")
    private String userImageBasename;

    @SerializedName("user_image_dirname")
    private String userImageDirname;

    @SerializedName("user_image_full_url")
    private String userImageFullUrl;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_profile_url")
    private String userProfileUrl;

    public String getBookable() {
        return bookable;
    }

    public String getCreate_date() {
        return createDate;
    }

    public String getFk_userid() {
        return fkUserid;
    }

    public String getFollow_count() {
        return followCount;
    }

    public String getFull_url() {
        return fullUrl;
    }

    public String[] getHighlights_description() {
        return highlightsDescription;
    }

    public String getId() {
        return tripId;
    }

    public String getIs_follow() {
        return isFollow;
    }

    public String getIs_wished() {
        return isWished;
    }

    public String getIsfeatured() {
        return isFeatured;
    }

    public String getIsloggedin() {
        return isLoggedIn;
    }
    public String getIsshowhome() {
        return isShowHome;
    }

    public String getMedium_full_url() {
        return mediumFullUrl;
    }

    public String getThumbnail_full_url() {
        return thumbnailFullUrl;
    }

    public String getTiny_image_url() {
        return tinyImageUrl;
    }

    public String getTrip_count() {
        return tripCount;
    }

    public String getTrip_image_other_url() {
        return tripImageOtherUrl;
    }

    public String getTrip_name() {
        return tripName;
    }

    public String getTrip_slug() {
        return tripSlug;
    }

    public String getTrip_slug_full_url() {
        return tripSlugFullUrl;
    }

    public String[] getTrip_tags() {
        return tripTags;
    }

    public String getTrip_view_count() {
        return tripViewCount;
    }

    /**
     * Turns a missing or null type into "", so a caller can call equals or isEmpty on the result
     * without a null check; JSON with no type key yields "" rather than null.
     */
    public String getType() {
        if (type != null) {
            return type;
        } else {
            return "";
        }
    }

    public String getUpdate_date() {
        return updateDate;
    }

    public String getUser_about_me() {
        return userAboutMe;
    }

    public String getUser_handle() {
        return userHandle;
    }

    public String getUser_image_basename() {
        return userImageBasename;
    }

    public String getUser_image_dirname() {
        return userImageDirname;
    }

    public String getUser_image_full_url() {
        return userImageFullUrl;
    }

    public String getUser_name() {
        return userName;
    }

    public String getUser_profile_url() {
        return userProfileUrl;
    }

    /**
     * Applies the same null-to-empty rule as getType to view_type; a value stored through
     * getViewType(String) comes back unchanged unless it is null.
     */
    public String getViewType() {
        if (viewType != null) {
            return viewType;
        } else {
            return "";
        }
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public void setCreate_date(String create_date) {
        this.createDate = create_date;
    }

    public void setFk_userid(String fk_userid) {
        this.fkUserid = fk_userid;
    }

    public void setFollow_count(String follow_count) {
        this.followCount = follow_count;
    }

    public void setFull_url(String full_url) {
        this.fullUrl = full_url;
    }

    public void setHighlights_description(String[] highlights_description) {
        this.highlightsDescription = highlights_description;
    }

    public void setId(String id) {
        this.tripId = id;
    }

    public void setIs_follow(String is_follow) {
        this.isFollow = is_follow;
    }

    public void setIs_wished(String is_wished) {
        this.isWished = is_wished;
    }

    public void setIsfeatured(String isfeatured) {
        this.isFeatured = isfeatured;
    }

    public void setIsloggedin(String isloggedin) {
        this.isLoggedIn = isloggedin;
    }
    public void setIsshowhome(String is_show_home) {
        this.isShowHome = is_show_home;
    }

    public void setMedium_full_url(String medium_full_url) {
        this.mediumFullUrl = medium_full_url;
    }

    public void setThumbnail_full_url(String thumbnail_full_url) {
        this.thumbnailFullUrl = thumbnail_full_url;
    }

    public void setTiny_image_url(String tiny_image_url) {
        this.tinyImageUrl = tiny_image_url;
    }

    public void setTrip_count(String trip_count) {
        this.tripCount = trip_count;
    }

    public void setTrip_image_other_url(String trip_image_other_url) {
        this.tripImageOtherUrl = trip_image_other_url;
    }

    public void setTrip_name(String trip_name) {
        this.tripName = trip_name;
    }

    public void setTrip_slug(String trip_slug) {
        this.tripSlug = trip_slug;
    }

    public void setTrip_slug_full_url(String trip_slug_full_url) {
        this.tripSlugFullUrl = trip_slug_full_url;
    }

    public void setTrip_tags(String[] trip_tags) {
        this.tripTags = trip_tags;
    }

    public void setTrip_view_count(String trip_view_count) {
        this.tripViewCount = trip_view_count;
    }

    /**
     * Accepts null, and getType still returns "" afterwards.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_date(String update_date) {
        this.updateDate = update_date;
    }

    public void setUser_about_me(String user_about_me) {
        this.userAboutMe = user_about_me;
    }

    public void setUser_handle(String user_handle) {
        this.userHandle = user_handle;
    }

    public void setUser_image_basename(String user_image_basename) {
        this.userImageBasename = user_image_basename;
    }

    public void setUser_image_dirname(String user_image_dirname) {
        this.userImageDirname = user_image_dirname;
    }

    public void setUser_image_full_url(String user_image_full_url) {
        this.userImageFullUrl = user_image_full_url;
    }

    public void setUser_name(String user_name) {
        this.userName = user_name;
    }

    public void setUser_profile_url(String user_profile_url) {
        this.userProfileUrl = user_profile_url;
    }
    /**
     * Takes a String, stores it in viewType and returns nothing; it is the only method in this
     * class that writes that field, and getViewType() reads it back.
     */
    public void getViewType(String viewType) {
        this.viewType = viewType;
    }
}
