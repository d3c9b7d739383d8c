/*
 * Holds a tiny image's URL and Size. Both getters replace missing values, the URL with an empty
 * string and the Size with a new instance that is not stored.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class Tiny {

    @SerializedName("url")
    private String url;

    @SerializedName("size")
    private Size size;

    public Size getSize() {
        return (size != null) ? size : new Size();
    }


    public String getUrl() {
        return (url != null) ? url : "";
    }

    public void setUrl(String param) {
        this.url = param;
    }
}
