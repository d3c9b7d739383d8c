/*
 * Holds one location record as Gson maps it from JSON, with @SerializedName giving each key. Only
 * getEvent_action substitutes a default, an empty string. The id, name, country, location type,
 * stats, tags, card image and associations come back exactly as parsed, which is null when absent.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class LocationData {
	@SerializedName("id")
	private String locationId;
	@SerializedName("country")
	private String country;
	@SerializedName("location_type")
	private String locationType;
	@SerializedName("name")
	private String name;
	/**
	 * stats is kept as a single string; any structure inside it is left to the caller.
	 */
	@SerializedName("stats")
	private String stats;
	/**
	 * The String []tags spacing still declares a plain String array. A missing key leaves it null.
	 */
	@SerializedName("tags")
	private String []tags;
	@SerializedName("card_image")
	private Profile cardImage;
	@SerializedName("associations")
	private Associations[] associations;
	@SerializedName("event_action")
	private String eventAction;
	public String getEvent_action() {
		return eventAction!=null?eventAction:"";
	}

	public void setEventAction(String eventAction) {
		this.eventAction = eventAction;
	}

	public Associations[] getAssociations() {
		return associations;
	}

	public void setAssociations(Associations[] associations) {
		this.associations = associations;
	}

	public String getId() {
		return locationId;
	}

	public void setId(String locationId) {
		this.locationId = locationId;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStats() {
		return stats;
	}

	public void setStats(String stats) {
		this.stats = stats;
	}

	public String[] getTags() {
		return tags;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}

	public String getLocation_type() {
		return locationType;
	}

	public void setLocation_type(String locationType) {
		this.locationType = locationType;
	}

	public Profile getCard_image() {
		return cardImage;
	}

	public void setCard_image(Profile cardImage) {
		this.cardImage = cardImage;
	}
}
