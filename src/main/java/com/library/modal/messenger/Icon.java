/*
 * Wraps the url of an icon image, read from the JSON key "url".
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Icon {
    @SerializedName("url")
    private String iconUrl;

    public String getUrl() {
        return iconUrl;
    }

    public void setUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
