/*
 * Carries one document attached to a trip, with its link, description, coordinates and cover flag,
 * as Gson maps it from a JSON object; Trips_nearby holds an array of these. Every field is a
 * String, so callers must parse numbers and flags themselves. Fields whose keys are absent stay
 * null, except the tiny image URL.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Trip_documents {
    @SerializedName("capture_time")
    private String capture_time;
    @SerializedName("trip_overview")
    private String trip_overview;
    /**
     * Coordinates arrive as text; parse them before any arithmetic, and expect null when the key
     * is absent.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("description")
    private String description;
    @SerializedName("link")
    private String link;
    /**
     * A String flag, not a boolean, so compare its text rather than testing truth.
     */
    @SerializedName("is_cover")
    private String is_cover;
    @SerializedName("trip_document")
    private String trip_document;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("id")
    private String id;
    @SerializedName("trip_card")
    private String trip_card;
    /**
     * Starts as an empty string, so when the key is missing and Gson builds the object through the
     * default constructor, getTinyImageUrl returns "" instead of null.
     */
    @SerializedName("tiny_image_url")
    private String tinyImageUrl = "";

    public String getCapture_time() {
        return this.capture_time;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_cover() {
        return this.is_cover;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLink() {
        return this.link;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getTinyImageUrl() {
        return this.tinyImageUrl;
    }

    public String getTrip_card() {
        return this.trip_card;
    }

    public String getTrip_document() {
        return this.trip_document;
    }

    public String getTrip_overview() {
        return this.trip_overview;
    }

    public void setCapture_time(String capture_time) {
        this.capture_time = capture_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_cover(String is_cover) {
        this.is_cover = is_cover;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTinyImageUrl(String tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    public void setTrip_card(String trip_card) {
        this.trip_card = trip_card;
    }

    public void setTrip_document(String trip_document) {
        this.trip_document = trip_document;
    }

    public void setTrip_overview(String trip_overview) {
        this.trip_overview = trip_overview;
    }
}
