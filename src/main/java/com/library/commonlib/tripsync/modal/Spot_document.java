/*
 * Gson maps the "height" and "width" keys into two strings here; Sizes uses this class for its
 * "spot_document" entry, and either value stays null when its key is absent.
 */
package com.library.commonlib.tripsync.modal;

import com.google.gson.annotations.SerializedName;

public class Spot_document {

    @SerializedName("height")
    private String height;

    @SerializedName("width")
    private String width;

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
