/*
 * Maps a JSON object of image size entries through Gson's SerializedName keys into six fields,
 * each holding a height and width as strings. Five entry types are inner classes here; the
 * "spot_document" entry uses the top-level Spot_document class. A key absent from the JSON leaves
 * its field null, so callers must check each getter's result before reading height or width.
 */
package com.library.commonlib.tripsync.modal;

import com.google.gson.annotations.SerializedName;

public class Sizes {

    /**
     * No nested class here is named Spot_document, so this field's type resolves to the top-level
     * class in this package.
     */
    @SerializedName("spot_document")
    private Spot_document spotDocument;

    @SerializedName("tiny_image_url")
    private Tiny_image_url tinyImageUrl;

    @SerializedName("trip_document")
    private Trip_document tripDocument;

    @SerializedName("trip_card")
    private Trip_card tripCard;

    @SerializedName("trip_overview")
    private Trip_overview tripOverview;

    @SerializedName("spot_card")
    private Spot_card spotCard;

    /**
     * The accessors for spot_card use camel case while the other five keep the underscore names.
     */
    public Spot_card getSpotCard() {
        return spotCard;
    }

    public Spot_document getSpot_document() {
        return spotDocument;
    }

    public Tiny_image_url getTiny_image_url() {
        return tinyImageUrl;
    }

    public Trip_card getTrip_card() {
        return tripCard;
    }

    public Trip_document getTrip_document() {
        return tripDocument;
    }

    public Trip_overview getTrip_overview() {
        return tripOverview;
    }

    public void setSpotCard(Spot_card spotCard) {
        this.spotCard = spotCard;
    }

    public void setSpot_document(Spot_document spotDocument) {
        this.spotDocument = spotDocument;
    }

    public void setTiny_image_url(Tiny_image_url tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    public void setTrip_card(Trip_card tripCard) {
        this.tripCard = tripCard;
    }

    public void setTrip_document(Trip_document tripDocument) {
        this.tripDocument = tripDocument;
    }

    public void setTrip_overview(Trip_overview tripOverview) {
        this.tripOverview = tripOverview;
    }

    /**
     * This is an inner class, not a static nested one, so creating one in code needs an enclosing
     * Sizes instance, as in sizes.new Spot_card(). Height and width are kept as strings, as in the
     * other entry types.
     */
    public class Spot_card {

        @SerializedName("height")
        private String height;

        @SerializedName("width")
        private String width;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Holds the height and width read from the "trip_card" key, in the same shape as Spot_card.
     */
    public class Trip_card {

        @SerializedName("height")
        private String height;

        @SerializedName("width")
        private String width;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Holds the height and width read from the "trip_document" key; also an inner class that needs
     * a Sizes instance.
     */
    public class Trip_document {

        @SerializedName("height")
        private String height;

        @SerializedName("width")
        private String width;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Holds the height and width read from the "trip_overview" key, in the same shape as the other
     * entries.
     */
    public class Trip_overview {

        @SerializedName("height")
        private String height;

        @SerializedName("width")
        private String width;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Holds the height and width read from the "tiny_image_url" key; the name matches that key,
     * not an image URL field.
     */
    public class Tiny_image_url {

        @SerializedName("height")
        private String height;

        @SerializedName("width")
        private String width;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

}
