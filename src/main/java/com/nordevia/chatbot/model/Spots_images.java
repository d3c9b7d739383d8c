/*
 * Gson fills this class with one spot image entry, holding a single URL string that reads back as
 * null when the key is missing.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;

public class Spots_images {
	@SerializedName("spot_specific_image_url")
	private String spot_specific_image_url;

	public String getSpot_specific_image_url () {
		return spot_specific_image_url;
	}

	public void setSpot_specific_image_url (String spot_specific_image_url) {
		this.spot_specific_image_url = spot_specific_image_url;
	}

	@Override
	public String toString () {
		// Used only to describe the object in logs or while debugging.
		return "ClassPojo [spot_specific_image_url = " + spot_specific_image_url + "]";
	}
}
