/*
 * Groups a person's Cover and Profile images read from the keys cover and profile; either one is
 * null if its key is missing.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Photos {

    @SerializedName("cover")
    private Cover cover;

    @SerializedName("profile")
    private Profile profile;

    public Cover getCover() {
        return cover;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
