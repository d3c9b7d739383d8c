/*
 * Holds one friend linked to a trip: id, trip id, email, Facebook id and name, and image. There
 * are no setters, so values come only from the six-argument constructor, and the no-arg
 * constructor leaves every field null.
 */
package com.library.commonlib.tripsync.modal;

import java.io.Serializable;

public class ModelTripFriend implements Serializable {
    private String FacebookName, FacebookID, id, Emailid, Image, TripID;

    public ModelTripFriend() {

    }

    public ModelTripFriend(String TripFriend_id, String TripID, String Emailid, String FacebookID, String FacebookName, String Image) {

        this.id = TripFriend_id;
        this.TripID = TripID;
        this.Emailid = Emailid;
        this.FacebookID = FacebookID;
        this.FacebookName = FacebookName;
        this.Image = Image;
    }

    public String getEmailid() {
        return Emailid;
    }

    public String getFacebookID() {
        return FacebookID;
    }

    public String getFacebookName() {
        return FacebookName;
    }

    public String getID() {
        return id;
    }

    public String getImage() {
        return Image;
    }

    public String getTripId() {
        return TripID;
    }
}
