/*
 * Holds one trip document: id, image path, image type, description, latitude and longitude as
 * strings, capture date, a Facebook id, in-process and cover flags, a new flag, a sync flag and a
 * small image URL. Instances are filled by the twelve-argument constructor or by setters and read
 * back through getters; ModelTrip keeps lists of them.
 */
package com.library.commonlib.tripsync.modal;

import java.io.Serializable;

public class ModelTripDocuments implements Serializable {
    /**
     * lat and lang take the latitude and longitude constructor arguments; is_in_process and
     * is_cover are strings while is_new is a boolean.
     */
    private String id, ImagePath, ImageType, description, lat, lang, captureDate, facebookID, is_in_process, is_cover;
    private boolean is_new;

    public ModelTripDocuments() {
    }

    /**
     * Arguments map by position: the second fills ImagePath and Dateoftransfer fills captureDate.
     * is_sync is not among them and keeps its starting value of "1".
     */
    public ModelTripDocuments(String TripDocuments_id, String TripDocuments, String Type_of_image, String Description, String latitude, String longitude, String Dateoftransfer, String facebookid, String is_in_process, boolean is_new, String is_cover, String tiny_image_url) {
        this.id = TripDocuments_id;
        this.ImagePath = TripDocuments;
        this.ImageType = Type_of_image;
        this.description = Description;
        this.lat = latitude;
        this.lang = longitude;
        captureDate = Dateoftransfer;
        facebookID = facebookid;
        this.is_in_process = is_in_process;
        this.is_new = is_new;
        this.is_cover = is_cover;
        this.tinyImageUrl = tiny_image_url;
    }

    /**
     * These initializers run before the constructor body, so the tiny_image_url argument replaces
     * null, and a no-arg instance has is_sync "1" and tinyImageUrl null.
     */
    private String is_sync = "1";
    private String tinyImageUrl = null;

    public String getDescription() {
        return description;
    }

    public String getID() {
        return id;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getImageType() {
        return ImageType;
    }

    /**
     * No setter exists for is_cover, lat, lang, captureDate or facebookID, so only the long
     * constructor gives them a value.
     */
    public String getIsCover() {
        return is_cover;
    }

    public String getIsInprocess() {
        return is_in_process;
    }

    public boolean getIsNew() {
        return is_new;
    }

    public String getIsSync() {
        return is_sync;
    }

    public String getLang() {
        return lang;
    }

    public String getLat() {
        return lat;
    }

    public String getTinyImageUrl() {
        return tinyImageUrl;
    }

    public String getcaptureDate() {
        return captureDate;
    }

    public String getfacebookID() {
        return facebookID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.ImagePath = imagePath;
    }

    public void setImageType(String imageType) {
        this.ImageType = imageType;
    }

    public void setIsNew(boolean is_new) {
        this.is_new = is_new;
    }

    public void setIsSync(String isSync) {
        this.is_sync = isSync;
    }

    public void setTinyImageUrl(String tiny_image_url) {
        this.tinyImageUrl = tiny_image_url;
    }

    public void setisInprocess(String isInprocess) {
        this.is_in_process = isInprocess;
    }
}
