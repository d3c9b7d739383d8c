/*
 * Holds one spot parsed by Gson: id, name, two description texts, a unique identifier, review and
 * image counts, a distance and an array of Spots_images. Every value except the image array is a
 * string. Every getter returns its field as stored, so absent keys come back null.
 */
package com.library.modal.chatbot;

import com.google.gson.annotations.SerializedName;

public class Spots {

    @SerializedName("spot_id")
    private String spot_id;


    @SerializedName("spot_name")
    private String spot_name;

    @SerializedName("nordevia_description")
    private String nordevia_description;

    /**
     * May be null; each element wraps one image URL string.
     */
    @SerializedName("spots_images")
    private Spots_images[] spots_images;

    @SerializedName("unique_spot_identifier")
    private String unique_spot_identifier;

    /**
     * Delivered separately from the array; nothing here checks that it matches the length of
     * spots_images.
     */
    @SerializedName("spots_images_count")
    private String spots_images_count;

    /**
     * Both description fields come from separate keys, and neither getter falls back to the other.
     */
    @SerializedName("spot_description")
    private String spot_description;

    @SerializedName("reviews_count")
    private String reviews_count;

    /**
     * Kept as text, with no unit or numeric conversion here.
     */
    @SerializedName("distance")
    private String distance;


    public String getDistance() {
        return distance;
    }

    public String getReviews_count() {
        return reviews_count;
    }

    public String getSpot_description() {
        return spot_description;
    }

    public String getSpot_id() {
        return spot_id;
    }

    public String getSpot_name() {
        return spot_name;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen by this object.
     */
    public Spots_images[] getSpots_images() {
        return spots_images;
    }

    public String getSpots_images_count() {
        return spots_images_count;
    }

    public String getNordevia_description() {
        return nordevia_description;
    }

    public String getUnique_spot_identifier() {
        return unique_spot_identifier;
    }


    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setReviews_count(String reviews_count) {
        this.reviews_count = reviews_count;
    }

    public void setSpot_description(String spot_description) {
        this.spot_description = spot_description;
    }

    public void setSpot_id(String spot_id) {
        this.spot_id = spot_id;
    }

    public void setSpot_name(String spot_name) {
        this.spot_name = spot_name;
    }

    public void setSpots_images(Spots_images[] spots_images) {
        this.spots_images = spots_images;
    }

    public void setSpots_images_count(String spots_images_count) {
        this.spots_images_count = spots_images_count;
    }

    public void setNordevia_description(String nordevia_description) {
        this.nordevia_description = nordevia_description;
    }

    public void setUnique_spot_identifier(String unique_spot_identifier) {
        this.unique_spot_identifier = unique_spot_identifier;
    }


}
