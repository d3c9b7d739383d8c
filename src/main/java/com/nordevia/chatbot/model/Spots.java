/*
 * Gson fills this class with one spot entry from a chat result. The entry includes its text
 * fields, counts and a nested array of image entries. Numeric values such as distance and counts
 * are kept as strings exactly as received. No getter supplies a default, so any field absent from
 * the JSON reads back as null.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;

public class Spots {
	@SerializedName("distance")
	private String distance;
	/**
	 * A count held as text; callers must parse it, and parsing fails on null or non-numeric input.
	 */
	@SerializedName("reviews_count")
	private String reviews_count;
	@SerializedName("spot_description")
	private String spot_description;
	@SerializedName("spot_id")
	private String spot_id;
	@SerializedName("spot_name")
	private String spot_name;
	/**
	 * Each element wraps one image URL. The array can be null when the key is missing, and an
	 * empty JSON list gives length zero.
	 */
	@SerializedName("spots_images")
	private Spots_images[] spots_images;
	/**
	 * Reported separately from the array and never checked against spots_images.length, so the two
	 * can differ.
	 */
	@SerializedName("spots_images_count")
	private String spots_images_count;
	@SerializedName("nordevia_description")
	private String nordevia_description;
	@SerializedName("unique_spot_identifier")
	private String unique_spot_identifier;

	public String getDistance () {
		return distance;
	}

	public String getReviews_count () {
		return reviews_count;
	}

	public String getSpot_description () {
		return spot_description;
	}

	public String getSpot_id () {
		return spot_id;
	}

	public String getSpot_name () {
		return spot_name;
	}

	public Spots_images[] getSpots_images () {
		// Returned as stored, so changes to its elements are seen by this object too.
		return spots_images;
	}

	public String getSpots_images_count () {
		return spots_images_count;
	}

	public String getNordevia_description () {
		return nordevia_description;
	}

	public String getUnique_spot_identifier () {
		return unique_spot_identifier;
	}

	public void setDistance (String distance) {
		this.distance = distance;
	}

	public void setReviews_count (String reviews_count) {
		this.reviews_count = reviews_count;
	}

	public void setSpot_description (String spot_description) {
		this.spot_description = spot_description;
	}

	public void setSpot_id (String spot_id) {
		this.spot_id = spot_id;
	}

	public void setSpot_name (String spot_name) {
		this.spot_name = spot_name;
	}

	public void setSpots_images (Spots_images[] spots_images) {
		this.spots_images = spots_images;
	}

	public void setSpots_images_count (String spots_images_count) {
		this.spots_images_count = spots_images_count;
	}

	public void setNordevia_description (String nordevia_description) {
		this.nordevia_description = nordevia_description;
	}

	public void setUnique_spot_identifier (String unique_spot_identifier) {
		this.unique_spot_identifier = unique_spot_identifier;
	}

	@Override
	public String toString () {
		// The images array prints as a type and hash string, not as its elements.
		return "ClassPojo [spot_name = " + spot_name +
				", spots_images_count = " + spots_images_count +
				", distance = " + distance +
				", spot_id = " + spot_id +
				", nordevia_description = " + nordevia_description +
				", spots_images = " + spots_images +
				", spot_description = " + spot_description +
				", reviews_count = " + reviews_count +
				", unique_spot_identifier = " + unique_spot_identifier + "]";
	}
}
