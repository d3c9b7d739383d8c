/*
 * Plain data holder for one filter option: a title, an image reference and a checked flag, each
 * mapped by Gson to the JSON key of the same name and read or changed through its getter and
 * setter.
 */
package com.nordevia.hotels.data;

import com.google.gson.annotations.SerializedName;

public class FilterItem {
    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("isChecked")
    private boolean isChecked;

    public FilterItem(String title, String image, boolean isChecked) {
        this.title = title;
        this.image = image;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
