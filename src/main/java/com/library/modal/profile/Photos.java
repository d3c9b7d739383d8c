/*
 * Groups two sets of image URLs for one owner, a cover and a profile, each mapped key by key from
 * JSON into an inner class. Inside this file the name Profile means the inner Photos.Profile, not
 * the package-level Profile class. getProfile never returns null, but the empty Profile it builds
 * when none is set is not kept; addProfileIcon, in contrast, stores the new Profile it creates.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class Photos {
    @SerializedName("cover")
    private Cover cover;
    @SerializedName("profile")
    private Profile profile;

    /**
     * Replaces any existing profile object, so its thumbnail, tiny and large URLs are dropped and
     * only the icon remains.
     */
    public void addProfileIcon(String url) {
        profile = new Profile();
        profile.setIcon(url);
    }

    /**
     * Unlike getProfile, this may return null when no cover was parsed or set.
     */
    public Cover getCover() {
        return cover;
    }

    public Profile getProfile() {
        return (profile != null) ? profile : new Profile();
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Besides the size URLs, the cover object carries its own nested "cover" key, mapped to the
     * field of the same name.
     */
    public class Cover {
        @SerializedName("cover")
        private String cover;

        @SerializedName("tiny")
        private String tiny;
        @SerializedName("icon")
        private String icon;
        @SerializedName("large")
        private String large;
        @SerializedName("thumbnail")
        private String thumbnail;

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getCover() {
            return cover;
        }

        public String getTiny() {
            return tiny;
        }

        public String getIcon() {
            return icon;
        }

        public String getLarge() {
            return large;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public class Profile {
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("tiny")
        private String tiny;
        @SerializedName("icon")
        private String icon;
        @SerializedName("large")
        private String large;

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getThumbnail() {
            // Only the thumbnail getter substitutes an empty string for null; the tiny, icon and
            // large getters may return null.
            return (thumbnail != null) ? thumbnail : "";
        }

        public String getTiny() {
            return tiny;
        }

        public String getIcon() {
            return icon;
        }

        public String getLarge() {
            return large;
        }
    }

}
