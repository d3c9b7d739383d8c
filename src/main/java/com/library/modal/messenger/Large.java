/*
 * Wraps the url of a large image, read from the JSON key "url".
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Large {
    @SerializedName("url")
    private String largeUrl;

    public String getUrl() {
        return largeUrl;
    }

    public void setUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }
}
