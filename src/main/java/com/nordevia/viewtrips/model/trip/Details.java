/*
 * Holds a user's about-me text and a Location from the chatbot model package.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.chatbot.model.Location;

public class Details {
    @SerializedName("about_me")
    private String about_me;

    @SerializedName("location")
    private Location location;

    public String getAbout_me() {
        return CommonUtils.checkIsNull(about_me);
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public Location getLocation() {
        // A null location yields a new Location that is not stored, so callers get a non-null
        // object but changes to it are dropped.
        return location != null ? location : new Location();
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
