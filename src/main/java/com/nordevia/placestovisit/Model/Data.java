/*
 * Holds one country entry as Gson maps it from JSON: the keys country_title, country_image_url and
 * click_url fill the private fields, and the getters and setters read and replace them.
 */
package com.nordevia.placestovisit.Model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.publishtrip.model.models.ModelTripsList;

public class Data {
    @SerializedName("country_title")
    private String countryTitle;

    @SerializedName("country_image_url")
    private String countryImageUrl;

    /**
     * The click_url key is deserialized into a ModelTripsList object, so the JSON value under that
     * key must have that object's shape.
     */
    @SerializedName("click_url")
    private ModelTripsList ads;

    /**
     * Declared void, so this is an ordinary method named Data that sets all three fields in one
     * call; new Data() leaves them null until it or the setters run.
     */
    public void Data(String countryTitle, String countryImageUrl,ModelTripsList ads) {
        this.countryImageUrl = countryImageUrl;
        this.countryTitle = countryTitle;
        this.ads = ads;
    }

    public String getCountry_title() {
        return countryTitle;
    }

    public void setCountry_title(String country_title) {
        this.countryTitle = country_title;
    }

    public String getCountry_image_url() {
        return countryImageUrl;
    }

    public void setCountry_image_url(String country_image_url) {
        this.countryImageUrl = country_image_url;
    }

    public ModelTripsList getAds() {
        return ads;
    }

    public void setAds(ModelTripsList ads) {
        this.ads = ads;
    }
}
