/*
 * Holds an image width and height as strings, and both getters give "" instead of null.
 */
package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;

public class Size {
    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;


    public String getWidth() {
        if (width != null) {
            return width;
        } else {
            return "";
        }
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        if (height != null) {
            return height;
        } else {
            return "";
        }
    }

    /**
     * Takes a height string, stores it and returns nothing; it is the only method here that writes
     * height.
     */
    public void getHeight(String height) {
        this.height = height;
    }
}
