/*
 * Holds an image's width and height as strings read from JSON; the getters return an empty string
 * in place of null.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class Size {
    @SerializedName("width")
    private String width;
    @SerializedName("height")
    private String height;


    public void getHeight(String param) {
        this.height = param;
    }

    public String getWidth() {
        return (width != null) ? width : "";
    }

    public void setWidth(String param) {
        this.width = param;
    }

    public String getHeight() {
        return (height != null) ? height : "";
    }
}
