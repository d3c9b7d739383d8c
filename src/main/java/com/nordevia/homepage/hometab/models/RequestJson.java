/*
 * Holds one request type bound by Gson to the JSON key "type"; getType returns an empty string
 * when the type is unset.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

public class RequestJson {

    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        if (type != null)
            return type;
        else
            return "";
    }
}
