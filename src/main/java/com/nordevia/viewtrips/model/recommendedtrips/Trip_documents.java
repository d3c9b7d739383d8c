/*
 * Describes one document attached to a recommended trip, read by Gson from an element of the
 * "trip_documents" array in Data. Every value, including the coordinates, the cover flag and the
 * capture time, is stored as text without defaults, so each getter returns exactly what the JSON
 * held, or null when the key was absent.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class Trip_documents {
    @SerializedName("id")
    private String id;

    @SerializedName("is_cover")
    private String is_cover;

    @SerializedName("capture_time")
    private String capture_time;

    @SerializedName("description")
    private String description;

    /**
     * Longitude and latitude stay strings; a caller needing numbers must parse them, for example
     * Double.parseDouble(getLatitude()), and handle null or malformed text itself.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    /**
     * The keys trip_document, trip_card and trip_overview share their names with width-and-height
     * entries in trip.Sizes, but here each holds a single string.
     */
    @SerializedName("trip_document")
    private String trip_document;

    @SerializedName("trip_card")
    private String trip_card;

    @SerializedName("trip_overview")
    private String trip_overview;

    public String getCapture_time() {
        return capture_time;
    }

    public void setCapture_time(String capture_time) {
        this.capture_time = capture_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_cover() {
        return is_cover;
    }

    public void setIs_cover(String is_cover) {
        this.is_cover = is_cover;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTrip_card() {
        return trip_card;
    }

    public void setTrip_card(String trip_card) {
        this.trip_card = trip_card;
    }

    public String getTrip_document() {
        return trip_document;
    }

    public void setTrip_document(String trip_document) {
        this.trip_document = trip_document;
    }

    public String getTrip_overview() {
        return trip_overview;
    }

    public void setTrip_overview(String trip_overview) {
        this.trip_overview = trip_overview;
    }
}
