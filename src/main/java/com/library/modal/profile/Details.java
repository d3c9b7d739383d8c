/*
 * Gson model of a profile's about_me text and location, whose getters shield callers from an
 * absent location.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.location.modal.Location;
import com.library.commonlib.utils.CommonUtils;

public class Details {


    @SerializedName("about_me")
    private String aboutMe;

    @SerializedName("location")
    private Location location;

    public String getAbout_me() {
        return CommonUtils.checkIsNull(aboutMe);
    }

    public Location getLocation() {
        // A missing location yields a fresh Location on each call that is not stored, so edits
        // made to it are lost.
        if (location != null)
            return location;
        return new Location();
    }

    public void setAbout_me(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setLocation(Location location) {
        this.location = location;
    }


}
