/*
 * Groups a user's profile and cover images for the trip model. Profile and Cover are inner
 * classes, so each instance belongs to an enclosing Photos; addProfileIcon and getProfile create
 * them with this as that owner.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

public class Photos {
    @SerializedName("profile")
    private Profile profile;

    public void addProfileIcon(String url) {
        // Replaces any existing profile with a new one that holds only the icon, so a thumbnail
        // read earlier is dropped and getThumbnail then returns "".
        profile = new Profile();
        profile.setIcon(url);
    }

    @SerializedName("cover")
    private Cover cover;

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public Profile getProfile() {
        if (profile != null) {
            return profile;
        } else {
            // The fallback is built on each call and not stored; use setProfile or addProfileIcon
            // to keep one.
            return new Profile();
        }
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public class Profile {

        @SerializedName("icon")
        private String icon;

        @SerializedName("thumbnail")
        private String thumbnail;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getThumbnail() {
            return thumbnail != null ? thumbnail : "";
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

    }

    /**
     * Cover's icon, tiny and large getters have no fallback and return null when a key is absent;
     * getCover itself can also return null.
     */
    public class Cover {
        @SerializedName("icon")
        private String icon;

        @SerializedName("tiny")
        private String tiny;

        @SerializedName("large")
        private String large;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTiny() {
            return tiny;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }
    }

}
