package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a trip-level image. is_cover is false when the JSON does not include it.
 */
public class Trip_documents {
    @SerializedName("id")
    private String id;

    @SerializedName("trip_document")
    private String tripDocument;

    @SerializedName("is_cover")
    private boolean isCover = false;

    @SerializedName("sizes")
    private Sizes sizes;

    @SerializedName("tiny_image_url")
    private String tinyImageUrl;

    @SerializedName("capture_time")
    private String captureTime;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("description")
    private String description;

    /**
     * The default "" holds only until the JSON supplies null.
     */
    @SerializedName("trip_overview")
    private String tripOverview = "";

    @SerializedName("trip_card")
    private String tripCard;

    /**
     * ---- Method to return the capture time----
     */
    public String getCapture_time() {
        return captureTime;
    }

    /**
     * ---- Method to return the description----
     */
    public String getDescription() {
        return description;
    }

    /**
     * ---- Method to return the id of the trip document----
     */
    public String getId() {
        return id;
    }

    /**
     * ---- Method to return the is cover----
     */
    public boolean getIs_cover() {
        return isCover;
    }

    /**
     * ---- Method to return the latitude----
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * ---- Method to return the longitude----
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * ---- Method to return the sizes----
     */
    public Sizes getSizes() {
        return sizes;
    }

    /**
     * ---- Method to return the tiny image url----
     */
    public String getTinyImageUrl() {
        return tinyImageUrl;
    }

    /**
     * ---- Method to return the trip card URL----
     */
    public String getTrip_card() {
        return tripCard;
    }

    /**
     * ---- Method to return the trip document URL----
     */
    public String getTrip_document() {
        return tripDocument;
    }

    /**
     * ---- Method to return the trip overview
     */
    public String getTrip_overview() {
        return tripOverview;
    }

    /**
     * ---- Method to set the capture time----
     */
    public void setCapture_time(String captureTime) {
        this.captureTime = captureTime;
    }

    /**
     * ---- Method to set the description----
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * ---- Method to set the id of the trip document----
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * ---- Method to set the is cover----
     */
    public void setIs_cover(boolean isCover) {
        this.isCover = isCover;
    }

    /**
     * ---- Method to set the latitude----
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * ---- Method to set the longitude----
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * ---- Method to set the sizes----
     */
    public void setSizes(Sizes sizes) {
        this.sizes = sizes;
    }

    /**
     * ---- Method to set the tiny image URL----
     */
    public void setTinyImageUrl(String tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    /**
     * ---- Method to set the trip card URL----
     */
    public void setTrip_card(String tripCard) {
        this.tripCard = tripCard;
    }

    /**
     * ---- Method to set the trip document URL----
     */
    public void setTrip_document(String tripDocument) {
        this.tripDocument = tripDocument;
    }

    /**
     * ---- Method to set the trip overview----
     */
    public void setTrip_overview(String tripOverview) {
        this.tripOverview = tripOverview;
    }

    /**
     * Lists the main fields for debugging, including "null" for absent values. sizes and
     * tinyImageUrl are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", trip_document = " + tripDocument + ", is_cover = " + isCover + ", capture_time = " + captureTime
                + ", description = " + description + ", longitude = " + longitude + ", latitude = " + latitude + ", trip_overview = " + tripOverview
                + ", trip_card = " + tripCard + "]";
    }
}
