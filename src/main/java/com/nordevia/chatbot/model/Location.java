/*
 * Gson fills this class with one location from a chat reply. Coordinates stay as strings.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;

public class Location {
	@SerializedName("city")
	private String city;
	@SerializedName("lat")
	private String lat;
	@SerializedName("lng")
	private String lng;
	/**
	 * Only the name getter swaps null for empty text. City, coordinates, save time and type can
	 * come back as null.
	 */
	@SerializedName("name")
	private String name;
	@SerializedName("save_time")
	private String saveTime;
	@SerializedName("type")
	private String type;


	public String getCity () {
		return city;
	}

	public String getLat () {
		return lat;
	}

	public String getLng () {
		return lng;
	}

	public String getName () {
		return name != null ? name : "";
	}

	public String getSaveTime () {
		return saveTime;
	}

	public String getType () {
		return type;
	}

	public void setCity (String city) {
		this.city = city;
	}

	public void setLat (String lat) {
		this.lat = lat;
	}

	public void setLng (String lng) {
		this.lng = lng;
	}

	public void setName (String name) {
		this.name = name;
	}

	public void setSaveTime (String saveTime) {
		this.saveTime = saveTime;
	}

	public void setType (String type) {
		this.type = type;
	}

	@Override
	public String toString () {
		// City and save time are left out of this debug string.
		return "ClassPojo [name = " + name +
				", lng = " + lng +
				", type = " + type +
				", lat = " + lat + "]";
	}
}
