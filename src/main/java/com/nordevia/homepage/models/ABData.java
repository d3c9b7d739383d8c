/*
 * Holds the source, medium, campaign and cookie name and value of an A/B entry, filled by Gson
 * from the matching snake_case JSON keys. Every getter turns a null field into "", so callers can
 * compare or concatenate the values without null checks. Setters store what they are given, null
 * included.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;

public class ABData {

    @SerializedName("source")
    private String source;

    @SerializedName("medium")
    private String medium;

    @SerializedName("campaign")
    private String campaign;

    @SerializedName("cookie_name")
    private String cookieName;

    @SerializedName("cookie_value")
    private String cookieValue;

    public String getCampaign() {
        return campaign != null ? campaign : "";
    }

    /**
     * The getter and setter keep the JSON key spelling (cookie_name) rather than the field name,
     * as do the cookie value accessors.
     */
    public String getCookie_name() {
        return cookieName != null ? cookieName : "";
    }

    public String getCookie_value() {
        return cookieValue != null ? cookieValue : "";
    }

    public String getMedium() {
        return medium != null ? medium : "";
    }

    public String getSource() {
        return source != null ? source : "";
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCookie_name(String cookieName) {
        this.cookieName = cookieName;
    }

    public void setCookie_value(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
