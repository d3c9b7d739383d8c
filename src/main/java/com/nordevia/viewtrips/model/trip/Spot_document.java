package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a width and height pair, both kept as strings exactly as they arrive in the JSON,
 * so callers must parse them before using them as numbers.
 */
public class Spot_document {
    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    /**
     * ---- Method to return the height---
     */
    public String getHeight() {
        return height;
    }

    /**
     * ---- Method to return the width----
     */
    public String getWidth() {
        return width;
    }

    /**
     * ---- Method to set the height---
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * ---- Method to set the width----
     */
    public void setWidth(String width) {
        this.width = width;
    }
}
