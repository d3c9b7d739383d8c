/*
 * Serializable spot record whose fields map, through Gson's serialized names, to snake_case JSON
 * keys such as elastic_id, spot_type and visited_day. Coordinates are kept as strings, and the
 * class is a plain getter/setter bean with no logic of its own; ModelSpots holds an array of
 * these.
 */
package com.library.commonlib.tripsync.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmptySpots implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Stored under the JSON key staticlink, all lower case, which differs from the field's camel
     * case.
     */
    @SerializedName("staticlink")
    private String staticLink;

    @SerializedName("elastic_id")
    private String elasticId;

    @SerializedName("spot_type")
    private String spotType;

    /**
     * Defaults to an empty string, so a record built in code returns "" rather than null from
     * getVisited_day until something sets it.
     */
    @SerializedName("visited_day")
    private String visitedDay = "";

    public String getElasticId() {
        return elasticId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getSpotType() {
        return spotType;
    }

    public String getStaticLink() {
        return staticLink;
    }

    /**
     * The accessor names use the visited_day spelling while the field is visitedDay; the JSON key
     * comes from the annotation, not from these names.
     */
    public String getVisited_day() {
        return visitedDay;
    }

    public void setElasticId(String elasticId) {
        this.elasticId = elasticId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    public void setStaticLink(String staticLink) {
        this.staticLink = staticLink;
    }

    public void setVisited_day(String visitedDay) {
        this.visitedDay = visitedDay;
    }

}
