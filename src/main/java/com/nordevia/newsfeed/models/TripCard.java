/*
 * Holds one trip card from a feed response as a Gson model: each field is bound by @SerializedName
 * to a snake_case JSON key, and the nested Counts and Trip_tags classes map the "counts" object
 * and the "trip_tags" array. Initializers give most fields an empty or "0" default, so a key
 * missing from the JSON keeps that value. A key sent as JSON null still overwrites a non-primitive
 * default with null, so several getters turn null into a fallback. Setters assign without checks,
 * and toString prints a fixed subset of the fields for logging.
 */
package com.nordevia.newsfeed.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.homepage.models.Associations;

/**
 * Plain getters such as getId or getTrip_name can return null after a JSON null or a null setter
 * call; only the getters with an explicit null check are guaranteed non-null.
 */
public class TripCard {

    @SerializedName("view_type")
    private String viewType = "";
    @SerializedName("tiny_image_url")
    private String tinyImageUrl = "";
    @SerializedName("user_image_full_url")
    private String userImageFullUrl = "";
    @SerializedName("highlights_description")
    private String[] highlightsDescription = new String[0];
    @SerializedName("fk_userid")
    private String fkUserid = "";
    @SerializedName("user_image_basename")
    private String userImageBasename = "";
    /**
     * Kept as text, defaulting to "0"; if the value becomes null, getBookable returns "" rather
     * than this default.
     */
    @SerializedName("bookable")
    private String bookable = "0";
    @SerializedName("user_about_me")
    private String userAboutMe = "";
    @SerializedName("user_handle")
    private String userHandle = "";
    @SerializedName("trip_image_dirname")
    private String tripImageDirname = "";
    @SerializedName("user_profile_url")
    private String userProfileUrl = "";
    @SerializedName("isfeatured")
    private String isfeatured = "";
    @SerializedName("id")
    private String id = "";
    /**
     * Has no initializer, so it stays null until the JSON or setEventAction supplies it;
     * getEvent_action turns that null into "".
     */
    @SerializedName("event_action")
    private String eventAction;
    /**
     * A primitive, so an absent key leaves it false and a JSON null cannot unset it; it is not
     * part of toString.
     */
    @SerializedName("show_progress")
    private boolean showProgress;
    @SerializedName("user_name")
    private String userName = "";
    @SerializedName("user_image_dirname")
    private String userImageDirname = "";
    @SerializedName("follow_count")
    private String followCount = "";
    @SerializedName("trip_slug")
    private String tripSlug = "";
    @SerializedName("thumbnail_full_url")
    private String thumbnailFullUrl = "";
    @SerializedName("medium_thumbnail_url")
    private String mediumThumbnailUrl = "";
    @SerializedName("isshowhome")
    private String isshowhome = "";
    @SerializedName("trip_count")
    private String tripCount = "0";
    /**
     * Has no default, so this is null whenever the response omits "associations", and
     * getAssociations passes that null on.
     */
    @SerializedName("associations")
    private Associations[] associations;
    @SerializedName("trip_slug_full_url")
    private String tripSlugFullUrl = "";
    /**
     * Defaults to "0", but getIs_wished falls back to "false" when the value is null, so callers
     * may see either form for "not wished".
     */
    @SerializedName("is_wished")
    private String isWished = "0";
    /**
     * Starts as an empty array so iteration works when the key is missing; an explicit null is
     * handled in getTrip_tags.
     */
    @SerializedName("trip_tags")
    private Trip_tags[] tripTags = new Trip_tags[0];
    @SerializedName("trip_view_count")
    private String tripViewCount = "";
    @SerializedName("full_url")
    private String fullUrl = "";
    @SerializedName("isloggedin")
    private String isloggedin = "";
    @SerializedName("trip_name")
    private String tripName = "";
    @SerializedName("medium_full_url")
    private String mediumFullUrl = "";
    @SerializedName("trip_image_basename")
    private String tripImageBasename = "";
    @SerializedName("video_url")
    private String videoUrl = "";

    /**
     * Defaults to an inner Counts instance tied to this card, so getCounts().getComments() works
     * even when "counts" is absent.
     */
    @SerializedName("counts")
    private Counts counts = new Counts();

    /**
     * Mapped to a JSON number rather than a string like the other flags; missing or null leaves 0.
     */
    @SerializedName("is_follow")
    private int isFollow = 0;

    @SerializedName("is_video")

    private boolean isVideo = false;

    /**
     * Returns the stored array itself, which may be null; callers must check before indexing.
     */
    public Associations[] getAssociations() {
        return associations;
    }

    /**
     * The null check covers a JSON null or setBookable(null); for example, "bookable": null yields
     * "" instead of null.
     */
    public String getBookable() {
        if (bookable != null)
            return bookable;
        else
            return "";
    }

    /**
     * Returns null only if setCounts(null) was called or the JSON held "counts": null.
     */
    public Counts getCounts() {
        return counts;
    }

    public String getEvent_action() {
        if (eventAction != null)
            return eventAction;
        else
            return "";
    }

    public String getFk_userid() {
        return fkUserid;
    }

    public String getFollow_count() {
        if (followCount != null)
            return followCount;
        else
            return "";
    }

    public String getFull_url() {
        if (fullUrl != null)
            return fullUrl;
        else
            return "";
    }

    /**
     * Returns the live array, so changes made by a caller are visible in this card; a JSON null
     * passes through as null.
     */
    public String[] getHighlights_description() {
        return highlightsDescription;
    }

    public String getId() {
        return id;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    /**
     * Example: with no "is_wished" key the result is "0"; with "is_wished": null it is "false".
     */
    public String getIs_wished() {
        if (isWished != null)
            return isWished;
        else
            return "false";
    }

    public String getIsfeatured() {
        return isfeatured;
    }

    public String getIsloggedin() {
        return isloggedin;
    }

    public String getIsshowhome() {
        return isshowhome;
    }

    public String getMedium_full_url() {
        return mediumFullUrl;
    }

    public String getMedium_thumbnail_url() {
        return mediumThumbnailUrl;
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    public String getThumbnail_full_url() {
        return thumbnailFullUrl;
    }

    public String getTinyImageUrl() {
        return this.tinyImageUrl;
    }

    /**
     * The field defaults to "0" when the key is absent, but a JSON null gives "" here, not "0".
     */
    public String getTrip_count() {
        if (tripCount != null)
            return tripCount;
        else
            return "";
    }

    public String getTrip_image_basename() {
        return tripImageBasename;
    }

    public String getTrip_image_dirname() {
        return tripImageDirname;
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

    /**
     * A null field yields a new empty array on every call, so callers can loop without a null
     * check; that array is not stored back.
     */
    public Trip_tags[] getTrip_tags() {
        if (tripTags != null)
            return tripTags;
        else
            return new Trip_tags[0];
    }

    /**
     * Returns "" instead of null so the count can be shown directly as text.
     */
    public String getTrip_view_count() {
        if (tripViewCount != null)
            return tripViewCount;
        else
            return "";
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
        if (userImageFullUrl != null)
            return userImageFullUrl;
        else
            return "";
    }

    public String getUser_name() {
        return userName;
    }

    public String getUser_profile_url() {
        return userProfileUrl;
    }

    public String getVideo_url() {
        return videoUrl;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * Returns the raw int; any nonzero value is left to the caller to interpret.
     */
    public int getis_follow() {
        return isFollow;
    }

    /**
     * Like every setter here, this stores the reference as given without copying or validating it.
     */
    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    /**
     * Passing null here makes getCounts return null, which callers that chain getComments() do not
     * expect.
     */
    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setFk_userid(String fkUserid) {
        this.fkUserid = fkUserid;
    }

    public void setFollow_count(String followCount) {
        this.followCount = followCount;
    }

    public void setFull_url(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public void setHighlights_description(String[] highlightsDescription) {
        this.highlightsDescription = highlightsDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setIs_wished(String isWished) {
        this.isWished = isWished;
    }

    public void setIsfeatured(String isfeatured) {
        this.isfeatured = isfeatured;
    }

    public void setIsloggedin(String isloggedin) {
        this.isloggedin = isloggedin;
    }

    public void setIsshowhome(String isshowhome) {
        this.isshowhome = isshowhome;
    }

    public void setMedium_full_url(String mediumFullUrl) {
        this.mediumFullUrl = mediumFullUrl;
    }

    public void setMedium_thumbnail_url(String mediumThumbnailUrl) {
        this.mediumThumbnailUrl = mediumThumbnailUrl;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setThumbnail_full_url(String thumbnailFullUrl) {
        this.thumbnailFullUrl = thumbnailFullUrl;
    }

    public void setTinyImageUrl(String tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    public void setTrip_count(String tripCount) {
        this.tripCount = tripCount;
    }

    public void setTrip_image_basename(String tripImageBasename) {
        this.tripImageBasename = tripImageBasename;
    }

    public void setTrip_image_dirname(String tripImageDirname) {
        this.tripImageDirname = tripImageDirname;
    }

    public void setTrip_name(String tripName) {
        this.tripName = tripName;
    }

    public void setTrip_slug(String tripSlug) {
        this.tripSlug = tripSlug;
    }

    public void setTrip_slug_full_url(String tripSlugFullUrl) {
        this.tripSlugFullUrl = tripSlugFullUrl;
    }

    /**
     * A null argument is tolerated: getTrip_tags will then hand out empty arrays.
     */
    public void setTrip_tags(Trip_tags[] tripTags) {
        this.tripTags = tripTags;
    }

    public void setTrip_view_count(String tripViewCount) {
        this.tripViewCount = tripViewCount;
    }

    public void setUser_about_me(String userAboutMe) {
        this.userAboutMe = userAboutMe;
    }

    public void setUser_handle(String userHandle) {
        this.userHandle = userHandle;
    }

    public void setUser_image_basename(String userImageBasename) {
        this.userImageBasename = userImageBasename;
    }

    public void setUser_image_dirname(String userImageDirname) {
        this.userImageDirname = userImageDirname;
    }

    public void setUser_image_full_url(String userImageFullUrl) {
        this.userImageFullUrl = userImageFullUrl;
    }

    public void setUser_name(String userName) {
        this.userName = userName;
    }

    public void setUser_profile_url(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }

    public void setVideo_url(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Stores the int unchanged; the same value is read back through getis_follow.
     */
    public void setis_follow(int is_follow) {
        this.isFollow = is_follow;
    }

    /**
     * Non-static inner class: each instance holds a reference to its enclosing TripCard. The
     * comment count is kept as a string that defaults to "0".
     */
    public class Counts {
        @SerializedName("comments")
        private String comments = "0";

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        @Override
        public String toString() {
            // Used only for debug output; the label matches the outer class's toString format.
            return "ClassPojo [comments = " + comments + "]";
        }
    }
    @Override
    public String toString() {
        // Omits viewType, eventAction, counts, videoUrl, isVideo, isFollow, associations and
        // others; tripTags is concatenated as an array, so it prints the array's type and identity
        // hash rather than its tags.
        return "ClassPojo [user_image_full_url = " + userImageFullUrl + ", fk_userid = " + fkUserid + ", user_image_basename = " + userImageBasename + ", bookable = " + bookable + ", user_about_me = " + userAboutMe + ", user_handle = " + userHandle + ", trip_image_dirname = " + tripImageDirname + ", user_profile_url = " + userProfileUrl + ", isfeatured = " + isfeatured + ", id = " + id + ", user_name = " + userName + ", user_image_dirname = " + userImageDirname + ", follow_count = " + followCount + ", trip_slug = " + tripSlug + ", thumbnail_full_url = " + thumbnailFullUrl + ", isshowhome = " + isshowhome + ", trip_count = " + tripCount + ", trip_slug_full_url = " + tripSlugFullUrl + ", is_wished = " + isWished + ", trip_tags = " + tripTags + ", trip_view_count = " + tripViewCount + ", full_url = " + fullUrl + ", isloggedin = " + isloggedin + ", trip_name = " + tripName + ", medium_full_url = " + mediumFullUrl + ", trip_image_basename = " + tripImageBasename + "]";
    }


    /**
     * One entry of the "trip_tags" array. Its fields have no defaults, so each getter returns null
     * when the JSON omits that key.
     */
    public class Trip_tags {
        @SerializedName("tags")
        private String tags;
        @SerializedName("fk_tripid")
        private String fkTripid;
        @SerializedName("tag_url")
        private String tagUrl;

        public String getFk_tripid() {
            return fkTripid;
        }

        public String getTag_url() {
            return tagUrl;
        }

        public String getTags() {
            return tags;
        }

        public void setFk_tripid(String fkTripid) {
            this.fkTripid = fkTripid;
        }

        public void setTag_url(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
            // Prints all three tag fields, with "null" for any that were absent.
            return "ClassPojo [tags = " + tags + ", fk_tripid = " + fkTripid + ", tag_url = " + tagUrl + "]";
        }
    }
}
