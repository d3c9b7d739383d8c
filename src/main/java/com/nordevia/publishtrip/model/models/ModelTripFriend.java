/*
 * Holds one friend linked to a trip as a Serializable bean: an id, trip id, email, Facebook id and
 * name, and an image. There are no setters, so values come only from the six-argument constructor,
 * and the empty one leaves all of them null.
 */
package com.nordevia.publishtrip.model.models;

import java.io.Serializable;

public class ModelTripFriend implements Serializable{

	private String id, TripID, Emailid, FacebookID, FacebookName, Image;

	public  ModelTripFriend(){}

	public ModelTripFriend (String id,
			String tripId,
			String emailId,
			String facebookId,
			String facebookName,
			String image){
		this.id = id;
		this.TripID = tripId;
		this.Emailid = emailId; 
		this.FacebookID = facebookId;
		this.FacebookName = facebookName;
		this.Image = image;

	}

	public String getEmailid(){
		return Emailid;
	}

	public String getFacebookID(){
		return FacebookID;
	}

	public String getFacebookName(){
		return FacebookName;
	}

	public String getID(){
		return id;
	}

	public String getImage(){
		return Image;
	}

	public String getTripId(){
		return TripID;
	}
}
