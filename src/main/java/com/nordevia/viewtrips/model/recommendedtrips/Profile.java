/*
 * Holds a user's profile image values from the "icon" and "thumbnail" keys.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("icon")
    private String icon;

    /**
     * Starts as an empty string, so a Profile built with new returns "" rather than null until a
     * value is set.
     */
    @SerializedName("thumbnail")
    private String thumbnail="";

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getThumbnail() {

        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
