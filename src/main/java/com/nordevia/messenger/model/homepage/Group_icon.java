/*
 * Gson model for a group's image in four variants (icon, cover, large and thumbnail), each
 * wrapping a single URL; fields stay null until Gson or the setters fill them.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;

public class Group_icon {
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("cover")
    private Cover cover;
    @SerializedName("large")
    private Large large;
    @SerializedName("thumbnail")
    private Thumbnail thumbnail;

    public Cover getCover() {
        return this.cover;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public Large getLarge() {
        return this.large;
    }

    public Thumbnail getThumbnail() {
        return this.thumbnail;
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

    @Override
    public String toString() {
        // Embeds each variant's own toString in the order icon, cover, thumbnail, large; a null
        // variant prints as "null".
        return "ClassPojo [icon = " + this.icon + ", cover = " + this.cover + ", thumbnail = " + this.thumbnail + ", large = " + this.large + "]";
    }
}
