/*
 * Gson model for an icon and thumbnail pair. Both start as empty strings, so an absent key reads
 * as "", while an explicit JSON null still sets null.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Profile
{
    @SerializedName("icon")
    private String icon="";

    @SerializedName("thumbnail")
    private String thumbnail="";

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

    @Override
    public String toString()
    {
        return "ClassPojo [icon = "+icon+", thumbnail = "+thumbnail+"]";
    }
}
