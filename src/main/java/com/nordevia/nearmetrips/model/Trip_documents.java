/*
 * Gson model for one entry of a trip's "trip_documents" array. Every field starts as an empty
 * string, so an absent key reads as "" rather than null, though an explicit JSON null still sets
 * null.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Trip_documents
{
    @SerializedName("is_cover")
    private String is_cover="";

    @SerializedName("description")
    private String description="";

    /**
     * This key matches the name of the array that holds these entries in Trips. The two are read
     * at different levels of the JSON.
     */
    @SerializedName("trip_documents")
    private String trip_documents="";

    @SerializedName("trip_overview")
    private String trip_overview="";

    @SerializedName("trip_card")
    private String trip_card="";

    @SerializedName("tiny_image_url")
    private String tiny_image_url="";

    /**
     * The bean name differs from the key. Gson binds by the tiny_image_url annotation, not by this
     * method name.
     */
    public String getTinyImageUrl() {
        return tiny_image_url;
    }

    public void setTinyImageUrl(String tiny_image_url) {
        this.tiny_image_url = tiny_image_url;
    }

    public String getDescription() {
        return description;
    }

    public String getIs_cover() {
        return is_cover;
    }

    public String getTrip_card() {
        return trip_card;
    }

    public String getTrip_documents() {
        return trip_documents;
    }

    public String getTrip_overview() {
        return trip_overview;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIs_cover(String is_cover) {
        this.is_cover = is_cover;
    }

    public void setTrip_card(String trip_card) {
        this.trip_card = trip_card;
    }

    public void setTrip_documents(String trip_documents) {
        this.trip_documents = trip_documents;
    }

    public void setTrip_overview(String trip_overview) {
        this.trip_overview = trip_overview;
    }
}
