/*
 * Groups the four image sizes of a group icon, each a holder wrapping one url read from the JSON
 * keys cover, icon, large and thumbnail; fields absent from the JSON stay null and every getter
 * returns its field as stored.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Group_icon {
    @SerializedName("cover")
    private Cover cover;
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("large")
    private Large large;
    @SerializedName("thumbnail")
    private Thumbnail thumbnail;

    public Cover getCover() {
        return cover;
    }

    public Icon getIcon() {
        return icon;
    }

    public Large getLarge() {
        return large;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }
}
