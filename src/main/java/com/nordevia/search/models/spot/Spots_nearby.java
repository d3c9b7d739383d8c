/*
 * Describes a spot near the current one through id, name, description, distance and url strings, a
 * Counts object and an array of images. Data keeps an array of these. Every getter returns its
 * field as stored, so missing keys come back null.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Spots_nearby {

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("description")
    private String description;

    @SerializedName("distance")
    private String distance;

    @SerializedName("id")
    private String id;

    /**
     * Images here resolves to the inner class declared below, which holds only an "image" string.
     * It does not resolve to this package's Images class with its id, link and coordinates.
     */
    @SerializedName("images")
    private Images[] images;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public Counts getCounts() {
        return counts;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Named getID while the setter is setId; both use the id field.
     */
    public String getID() {
        return id;
    }

    public Images[] getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(Images[] images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A non-static inner class. Its getImages and setImages read and write one image string, taken
     * from the "image" key.
     */
    public class Images {
        @SerializedName("image")
        private String image;

        public String getImages() {
            return image;
        }

        public void setImages(String image) {
            this.image = image;
        }

    }
}
