/*
 * Groups the profile and cover photo entries, each a Profile, parsed by Gson.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class UserPhotos {
    @SerializedName("profile")
    private Profile profile;
    @SerializedName("cover")
    private Profile cover;

    public Profile getCover() {
        // Returns a new, unstored Profile when cover is null, so callers skip null checks but
        // edits to that fallback are lost; getProfile works the same way.
        return cover!=null ? cover :new Profile();
    }

    public Profile getProfile() {
        return profile!=null ? profile : new Profile();
    }

    public void setCover(Profile cover) {
        this.cover = cover;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
