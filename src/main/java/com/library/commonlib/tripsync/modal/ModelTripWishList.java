/*
 * Holds one entry in a trip's wish list: trip and user ids, trip title, author name and image, and
 * trip image. There are no setters; getAutherTitle returns the author name.
 */
package com.library.commonlib.tripsync.modal;

import java.io.Serializable;

public class ModelTripWishList implements Serializable{
    private String TripID, UserId, TripTitle,AutherName,AutherImage,TripImage;

    public ModelTripWishList() {

    }

    public ModelTripWishList(String TripID, String UserId, String TripTitle,String AutherName,String AutherImage,String TripImage) {
        this.TripID = TripID;
        this.UserId = UserId;
        this.TripTitle = TripTitle;
        this.AutherName=AutherName;
        this.AutherImage=AutherImage;
        this.TripImage=TripImage;
    }

    public String getAutherImage() {
        return AutherImage;
    }

    public String getAutherTitle() {
        return AutherName;
    }

    public String getTripID() {
        return TripID;
    }

    public String getTripImage() {
        return TripImage;
    }

    public String getTripTitle() {
        return TripTitle;
    }

    public String getUserId() {
        return UserId;
    }
}
