/*
 * Gson fills this class with one result block of a chat reply. The block groups the weather,
 * attachment, country, hotel, lead, spot, trip and wiki payloads, each under its own JSON key.
 * Only the attachment and wiki getters turn a missing array into an empty one. The other getters
 * return null when their key was absent.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.nearmetrips.model.Hotels;
import com.nordevia.nearmetrips.model.Weekend_getaways;
import com.nordevia.newsfeed.models.TripCard;
import com.nordevia.publishtrip.model.models.WeatherModel;

public class Data {
	/**
	 * The Java name differs from the JSON key, and Gson matches on the annotation; renaming the
	 * field is harmless, but changing the key string breaks parsing.
	 */
	@SerializedName("apiWeathermodel")
	private WeatherModel weatherModelDemo;
	@SerializedName("weekend_getaways")
	private Weekend_getaways[] getaways;
	@SerializedName("attachment")
	private Attachment[] attachment;
	@SerializedName("country")
	private Country[] country;
	@SerializedName("hotels")
	private Hotels[] hotels;
	@SerializedName("leadFrom")
	private LeadFrom leadFrom;
	@SerializedName("spots")
	private Spots[] spots;
	@SerializedName("trips")
	private TripCard[] trips;
	@SerializedName("wiki")
	private Wiki[] wiki;

	public Attachment[] getAttachment () {
		// A missing attachment key yields a new zero-length array, so loops over the result run
		// zero times instead of throwing.
		return attachment != null ? attachment : new Attachment[0];
	}

	public Country[] getCountry () {
		// No default is applied here or in the getaways, hotels, spots, trips and weather getters.
		return country;
	}

	public Weekend_getaways[] getGetaways () {
		return getaways;
	}

	public Hotels[] getHotels () {
		return hotels;
	}

	public LeadFrom getLeadFrom () {
		return leadFrom;
	}

	public Spots[] getSpots () {
		return spots;
	}

	public TripCard[] getTrips () {
		return trips;
	}

	public WeatherModel getWeatherModelDemo () {
		return weatherModelDemo;
	}

	public Wiki[] getWiki () {
		return wiki != null ? wiki : new Wiki[0];
	}

	public void setAttachment (Attachment[] attachment) {
		this.attachment = attachment;
	}

	public void setCountry (Country[] country) {
		this.country = country;
	}

	public void setGetaways (Weekend_getaways[] getaways) {
		this.getaways = getaways;
	}

	public void setHotels (Hotels[] hotels) {
		this.hotels = hotels;
	}

	public void setLeadFrom (LeadFrom leadFrom) {
		this.leadFrom = leadFrom;
	}

	public void setSpots (Spots[] spots) {
		this.spots = spots;
	}

	public void setTrips (TripCard[] trips) {
		this.trips = trips;
	}

	public void setWeatherModelDemo (WeatherModel weatherModelDemo) {
		this.weatherModelDemo = weatherModelDemo;
	}

	public void setWiki (Wiki[] wiki) {
		this.wiki = wiki;
	}
}
