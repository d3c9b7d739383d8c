/*
 * Describes a profile's images: each size (thumbnail, tiny, large, icon, cover) is its own object
 * holding a URL and usually a Size, alongside an is_set flag string and a default URL. Within this
 * class the names Cover, Icon and Thumbnail refer to the inner classes below, while Tiny is the
 * package-level class. Getters for the image objects never return null. A missing part yields a
 * new empty instance that is not stored, so edits to it are lost unless the instance is passed
 * back through a setter. setThumbnailImage and setLargeImage wrap a bare URL and replace the
 * stored object.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class Profile {
    @SerializedName("thumbnail")
    private Thumbnail thumbnail;
    @SerializedName("tiny")
    private Tiny tiny;
    @SerializedName("is_set")
    private String isSet;
    @SerializedName("large")
    private Large large;
    /**
     * Deserialization accepts either default_url or default, but serialization writes default_url.
     */
    @SerializedName(value = "default_url",alternate = "default")
    private String defaultUrl;
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("cover")
    private Cover cover;

    public Cover getCover() {
        return (cover != null) ? cover : new Cover();
    }

    public String getDefault() {
        return defaultUrl;
    }

    public Icon getIcon() {
        return (icon != null) ? icon : new Icon();
    }

    public String getIs_set() {
        return isSet;
    }

    public Large getLarge() {
        return (large != null) ? large : new Large();
    }

    public Thumbnail getThumbnail() {
        return (thumbnail != null) ? thumbnail : new Thumbnail();
    }

    public Tiny getTiny() {
        return (tiny != null) ? tiny : new Tiny();
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setDefault(String url) {
        this.defaultUrl = url;

    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setIs_set(String param) {
        this.isSet = param;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTiny(Tiny tiny) {
        this.tiny = tiny;
    }

    /**
     * A new object replaces the old thumbnail, so any size data the previous thumbnail held is
     * discarded.
     */
    public void setThumbnailImage(String url) {
        Thumbnail thumbnail = new Thumbnail();
        thumbnail.setUrl(url);
        setThumbnail(thumbnail);
    }

    public void setLargeImage(String url) {
        Large large = new Large();
        large.setUrl(url);
        setLarge(large);
    }

    public class Cover {
        @SerializedName("url")
        private String url;
        @SerializedName("size")
        private Size size;

        /**
         * The inner wrappers return an empty Size and an empty URL rather than null, so chained
         * calls such as getCover().getSize().getWidth() need no null checks.
         */
        public Size getSize() {
            return (size != null) ? size : new Size();
        }

        public String getUrl() {
            return (url != null) ? url : "";
        }

        public void setUrl(String param) {
            this.url = param;
        }
    }

    public class Icon {
        @SerializedName("url")
        private String url;
        @SerializedName("size")
        private Size size;

        public Size getSize() {
            return (size != null) ? size : new Size();
        }


        public String getUrl() {
            return (url != null) ? url : "";
        }

        public void setUrl(String param) {
            this.url = param;
        }
    }

    public class Thumbnail {
        @SerializedName("url")
        private String url;
        @SerializedName("size")
        private Size size;

        public Size getSize() {
            return (size != null) ? size : new Size();
        }

        public String getUrl() {
            return (url != null) ? url : "";
        }

        public void setUrl(String param) {
            this.url = param;
        }
    }
}
