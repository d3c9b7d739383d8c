/*
 * Describes a spot by name, type, coordinates, a static link, an elastic id and a visited day,
 * mapped by Gson from the JSON keys in its annotations. It implements Serializable, and since
 * every field is a String, an instance can go through Java serialization whole.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmptySpots implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("spot_type")
    private String spotType;

    /**
     * Coordinates are kept as text; parse them before use and expect null when the key is absent.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("staticlink")
    private String staticLink;

    @SerializedName("elastic_id")
    private String elasticId;

    /**
     * visited_day starts as an empty string, the only field here with a default; the others start
     * null.
     */
    @SerializedName("visited_day")
    private String visited_day = "";

    public String getElasticId() {
        return elasticId;
    }

    public void setElasticId(String elasticId) {
        this.elasticId = elasticId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpotType() {
        return spotType;
    }

    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    public String getStaticLink() {
        return staticLink;
    }

    public void setStaticLink(String staticLink) {
        this.staticLink = staticLink;
    }

    public String getVisited_day() {
        return visited_day;
    }

    public void setVisited_day(String visited_day) {
        this.visited_day = visited_day;
    }
}
