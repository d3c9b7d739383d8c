/*
 * Gson model for one entry of Data.weekend_getaways: location name and type, city, description,
 * distance, image, banner and full URLs, and a spot identifier, all strings. None has a default,
 * so each is null when its key is absent.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Weekend_getaways
{

    @SerializedName("location_type")
    private String location_type;

    @SerializedName("location_name")
    private String location_name;

    @SerializedName("image_url")
    private String image_url;

    @SerializedName("description")
    private String description;
    @SerializedName("banner_url")
    private String banner_url;

    @SerializedName("full_url")
    private String full_url;

    /**
     * Kept as a plain string, and its format is not checked here.
     */
    @SerializedName("unique_spot_identifier")
    private String unique_spot_identifier;
    @SerializedName("city_name")
    private String city_name;

    /**
     * Distance is kept as text, so callers parse it before sorting or comparing.
     */
    @SerializedName("distance")
    private String distance;

    public String getCityName() {
        return city_name;
    }

    public void setCityName(String city_name) {
        this.city_name = city_name;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFullUrl() {
        return full_url;
    }

    public void setFullUrl(String full_url) {
        this.full_url = full_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getUniqueSpotIdentifier() {
        return unique_spot_identifier;
    }

    public void setUniqueSpotIdentifier(String unique_spot_identifier) {
        this.unique_spot_identifier = unique_spot_identifier;
    }

    /**
     * Debug text lists only location type, location name, image URL and description.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [location_type = "+location_type+", location_name = "+location_name+", image_url = "+image_url+", description = "+description+"]";
    }
}
