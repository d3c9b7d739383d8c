/*
 * Wraps the "photos" object of a recommended trip's User and exposes only its "profile" entry,
 * which getProfile returns as null when absent.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class Photos {
    @SerializedName("profile")
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

}
