/*
 * Pairs an image url with its Size; neither getter returns null, giving "" for a missing url and a
 * new, unstored empty Size for a missing size.
 */
package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;

public class Large {

    @SerializedName("size")
    private Size size;

    @SerializedName("url")
    private String url;

    public Size getSize() {
        if (size != null) {
            return size;
        } else {
            return new Size();
        }
    }

    public String getUrl() {
        if (url != null) {
            return url;
        } else {
            return "";
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
