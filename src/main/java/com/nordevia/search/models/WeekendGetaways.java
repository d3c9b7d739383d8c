/*
 * Wraps a response with a count string and an array of Weekend_getaways entries, read by Gson from
 * the "count" and "data" keys.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.nearmetrips.model.Weekend_getaways;

public class WeekendGetaways {

    @SerializedName("data")
    private Weekend_getaways[] data;

    @SerializedName("count")
    private String count;

    public String getCount() {
        return count;
    }

    /**
     * Returns a new empty array when "data" was absent, so callers can loop without a null check.
     */
    public Weekend_getaways[] getData() {
        return data != null ? data : new Weekend_getaways[0];
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(Weekend_getaways[] data) {
        this.data = data;
    }
}
