/*
 * Wraps a single image URL string that Gson reads from the spot_specific_image_url key; the getter
 * returns null when the key is absent.
 */
package com.library.modal.chatbot;

import com.google.gson.annotations.SerializedName;

public class Spots_images {

    @SerializedName("spot_specific_image_url")
    private String spot_specific_image_url;

    public String getSpot_specific_image_url() {
        return spot_specific_image_url;
    }

    public void setSpot_specific_image_url(String spot_specific_image_url) {
        this.spot_specific_image_url = spot_specific_image_url;
    }

}
