/*
 * Wraps one image URL read from the url key; unlike Tiny, getUrl may return null.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class Thumbnail {

    @SerializedName("url")
    private String url;

    public String getUrl(){
        return url;
    }

    public void setUrl(String param){
        this.url = param;
    }
}
