/*
 * Coordinate pair read by Gson from the "lat" and "lon" keys and kept as strings; a field stays
 * null when its key is absent.
 */
package com.nordevia.hotels.data;

import com.google.gson.annotations.SerializedName;

public class Location
{
	@SerializedName("lon")
	private String lon;

	@SerializedName("lat")
	private String lat;

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}
}
