/*
 * Gson model for an A/B entry's source, medium and campaign, and a cookie name and value pair,
 * each read from the JSON key in its annotation. Every getter returns an empty string in place of
 * null, so callers can concatenate or compare values without null checks. Setters store values as
 * given, including null, and the getters mask a null again as an empty string.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

public class ABData {
    @SerializedName("source")
    private String source;
    @SerializedName("cookie_name")
    private String cookie_name;
    @SerializedName("medium")
    private String medium;
    @SerializedName("campaign")
    private String campaign;
    @SerializedName("cookie_value")
    private String cookie_value;

    public String getCookie_name() {
        return cookie_name != null ? cookie_name: "";
    }

    public void setCookie_name(String cookie_name) {
        this.cookie_name = cookie_name;
    }
    public String getCookie_value() {
        return cookie_value != null ? cookie_value: "";
    }

    public void setCookie_value(String cookie_value) {
        this.cookie_value = cookie_value;
    }

    public String getSource() {
        return source != null ? source: "";
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMedium() {
        return medium != null ? medium: "";
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getCampaign() {
        return campaign != null ? campaign: "";
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }


}
