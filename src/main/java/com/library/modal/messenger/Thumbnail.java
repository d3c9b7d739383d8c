/*
 * Wraps the url of a thumbnail image, read from the JSON key "url".
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Thumbnail {
    @SerializedName("url")
    private String thumbnailUrl;

    public String getUrl() {
        return thumbnailUrl;
    }

    public void setUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
