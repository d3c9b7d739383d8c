/*
 * Groups a profile image set and a cover image set, each a Profile. Both getters return a new
 * empty Profile when the value is missing, and that fallback is not stored, so changes made to it
 * are lost.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;

public class UserPhotos {

    @SerializedName("profile")
    private Profile profile;

    @SerializedName("cover")
    private Profile cover;

    public Profile getCover() {
        return cover != null ? cover : new Profile();
    }

    public Profile getProfile() {
        return profile != null ? profile : new Profile();
    }

    public void setCover(Profile cover) {
        this.cover = cover;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
