/*
 * Holds one image record of a spot: an id, spot_document and spot_card strings, capture time,
 * description, link, a gallery icon, and latitude and longitude as strings. Data's images field
 * uses this class, while Spots_nearby declares its own inner Images that hides this one inside
 * that class. toString lists every field in a fixed bracketed form.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Images {

    @SerializedName("id")
    private String id;

    @SerializedName("spot_document")
    private String spot_document;

    @SerializedName("capture_time")
    private String capture_time;

    @SerializedName("description")
    private String description;

    @SerializedName("spot_card")
    private String spot_card;

    @SerializedName("link")
    private String link;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Coordinates are strings under the keys latitude and longitude, matching Position rather than
     * Location.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("gallery_image_icon")
    private String gallery_image_icon;

    public String getCapture_time() {
        return capture_time;
    }

    public String getDescription() {
        return description;
    }

    public String getGallery_image_icon() {
        return gallery_image_icon;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLink() {
        return link;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSpot_card() {
        return spot_card;
    }

    public String getSpot_document() {
        return spot_document;
    }

    public void setCapture_time(String capture_time) {
        this.capture_time = capture_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGallery_image_icon(String gallery_image_icon) {
        this.gallery_image_icon = gallery_image_icon;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSpot_card(String spot_card) {
        this.spot_card = spot_card;
    }

    public void setSpot_document(String spot_document) {
        this.spot_document = spot_document;
    }

    /**
     * Produces text such as ClassPojo [id = 7, spot_document = null, ...]. String concatenation
     * prints a null field as the word null, so missing values do not cause an exception here.
     */
    @Override
    public String toString() {
        return "ClassPojo [id = " + this.id + ", spot_document = " + this.spot_document + ", capture_time = " + this.capture_time + ", description = " + this.description + ", spot_card = " + this.spot_card + ", link = " + this.link + ", longitude = " + this.longitude + ", latitude = " + this.latitude + ", gallery_image_icon = " + this.gallery_image_icon + "]";
    }
}
