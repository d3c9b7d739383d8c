/*
 * Gson-mapped record for one trip document, holding its id, the document string, an overview, a
 * description, coordinates, capture time, a cover flag, a tiny image URL, a card value and a
 * nested Sizes object. Every field is bound to its JSON key by @SerializedName and read or written
 * through a matching getter and setter with no conversion, so all text values stay exactly as they
 * appear in the JSON.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.tripsync.modal.Sizes;

public class Trip_documents {

    @SerializedName("id")
    private String id;

    @SerializedName("trip_document")
    private String trip_document;

    /**
     * Stays "" only when the key is absent, because Gson writes an explicit JSON null over this
     * default.
     */
    @SerializedName("trip_overview")
    private String trip_overview = "";

    @SerializedName("description")
    private String description;

    /**
     * Latitude and longitude are kept as strings; nothing here parses them or checks their range.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Raw capture time string with no parsing, so its format is whatever the JSON carries.
     */
    @SerializedName("capture_time")
    private String capture_time;

    /**
     * A primitive, so it stays false when the key is missing.
     */
    @SerializedName("is_cover")
    private boolean is_cover = false;

    @SerializedName("tiny_image_url")
    private String tinyImageUrl;

    @SerializedName("trip_card")
    private String trip_card;

    /**
     * Nested Sizes object, null when the JSON has no "sizes" key.
     */
    @SerializedName("sizes")
    private Sizes sizes;

    public String getCapture_time() {
        return capture_time;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public boolean getIs_cover() {
        return is_cover;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Sizes getSizes() {
        return sizes;
    }

    public String getTinyImageUrl() {
        return tinyImageUrl;
    }

    public String getTrip_card() {
        return trip_card;
    }

    public String getTrip_document() {
        return trip_document;
    }

    public String getTrip_overview() {
        return trip_overview;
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

    public void setIs_cover(boolean is_cover) {
        this.is_cover = is_cover;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSizes(Sizes sizes) {
        this.sizes = sizes;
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
