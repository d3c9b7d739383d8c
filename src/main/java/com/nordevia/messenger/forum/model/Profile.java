/*
 * Describes one image set: tiny, icon, cover, thumbnail and large renditions, plus a default
 * address and an is_set flag, filled from JSON by Gson. Each rendition getter returns a new empty
 * object when its value is absent, and that fallback is not stored back, so setting a url on it
 * changes nothing held here; use the setters, setLargeImage or setThumbnailImage instead. The
 * Cover, Icon and Thumbnail inner classes each pair a url, read as "" when absent, with a Size
 * that is replaced by a new Size when missing.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.profile.model.profile.Large;
import com.nordevia.profile.model.profile.Size;
import com.nordevia.profile.model.profile.Tiny;

public class Profile {
    @SerializedName("tiny")
    private Tiny tiny;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("cover")
    private Cover cover;

    @SerializedName("thumbnail")
    private Thumbnail thumbnail;

    /**
     * Gson accepts either "default_url" or "default" when parsing; writing back uses
     * "default_url".
     */
    @SerializedName(value = "default_url", alternate = {"default"})
    private String defaultUrl;

    /**
     * Kept as the raw string from the payload; getIs_set may return null.
     */
    @SerializedName("is_set")
    private String isSet;

    @SerializedName("large")
    private Large large;

    public Cover getCover() {
        return cover != null ? cover : new Cover();
    }

    public String getDefault() {
        return defaultUrl;
    }

    public Icon getIcon() {
        return icon != null ? icon : new Icon();
    }

    public String getIs_set() {
        return isSet;
    }

    public Large getLarge() {
        return large != null ? large : new Large();
    }

    public Thumbnail getThumbnail() {
        return thumbnail != null ? thumbnail : new Thumbnail();
    }

    public Tiny getTiny() {
        return tiny != null ? tiny : new Tiny();
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setDefault(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setIs_set(String is_set) {
        this.isSet = is_set;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    /**
     * Replaces any earlier Large with a new one that carries just this url.
     */
    public void setLargeImage(String image) {
        Large large = new Large();
        large.setUrl(image);
        this.large = large;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * A new Thumbnail holding only this url replaces the old one, so its earlier size is
     * discarded.
     */
    public void setThumbnailImage(String image) {
        Thumbnail thumbnail = new Thumbnail();
        thumbnail.setUrl(image);
        this.thumbnail = thumbnail;
    }

    public void setTiny(Tiny tiny) {
        this.tiny = tiny;
    }

    /**
     * Cover, icon and thumbnail print only their url through their own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [tiny = " + tiny + ", icon = " + icon + ", cover = " + cover + ", thumbnail = " + thumbnail + ", default = " + defaultUrl + ", is_set = " + isSet + ", large = " + large + "]";
    }

    public class Cover {
        @SerializedName("url")
        private String url;

        @SerializedName("size")
        private Size size;

        public Size getSize() {
            return size != null ? size : new Size();
        }

        public String getUrl() {
            return this.url != null ? this.url : "";
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ClassPojo [url = " + url + "]";
        }
    }

    public class Icon {
        @SerializedName("url")
        private String url;

        @SerializedName("size")
        private Size size;

        public Size getSize() {
            return size != null ? size : new Size();
        }

        public String getUrl() {
            return this.url != null ? this.url : "";
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ClassPojo [url = " + url + "]";
        }
    }

    public class Thumbnail {
        @SerializedName("url")
        private String url;

        @SerializedName("size")
        private Size size;

        public Size getSize() {
            return size != null ? size : new Size();
        }

        public String getUrl() {
            return this.url != null ? this.url : "";
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ClassPojo [url = " + url + "]";
        }
    }
}
