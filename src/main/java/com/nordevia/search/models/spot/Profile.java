/*
 * Keeps two image strings of a person's profile, icon and thumbnail, read from the keys of the
 * same names and returned as stored.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("icon")
    private String icon;

    @SerializedName("thumbnail")
    private String thumbnail;

    public String getIcon() {
        return icon;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
