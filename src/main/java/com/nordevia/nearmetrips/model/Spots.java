/*
 * Gson model for one spot in Data.spots: id, name, distance, a lat/lon Location, a string array
 * ids, its documents and its authors. No field has a default, so absent arrays are null rather
 * than empty, and callers check them before iterating.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Spots
{
    @SerializedName("spot_documents")
    private Spot_documents[] spot_documents;

    /**
     * Each Authors entry brings its own photos and review and follower counts.
     */
    @SerializedName("authors")
    private Authors[] authors;

    @SerializedName("id")
    private String id;

    @SerializedName("location")
    private Location location;

    @SerializedName("name")
    private String name;

    /**
     * Kept apart from the single id, and both come straight from the JSON.
     */
    @SerializedName("ids")
    private String[] ids;

    @SerializedName("distance")
    private String distance;

    public Authors[] getAuthors() {
        return authors;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String[] getIds() {
        return ids;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Spot_documents[] getSpot_documents() {
        return spot_documents;
    }

    public void setAuthors(Authors[] authors) {
        this.authors = authors;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpot_documents(Spot_documents[] spot_documents) {
        this.spot_documents = spot_documents;
    }
}
