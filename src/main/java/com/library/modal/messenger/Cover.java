/*
 * Wraps the url of a cover image, read from the JSON key "url".
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Cover {
    @SerializedName("url")
    private String coverUrl;

    public String getUrl() {
        return coverUrl;
    }

    public void setUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
