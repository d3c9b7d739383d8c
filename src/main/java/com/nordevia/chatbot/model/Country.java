/*
 * Gson fills this class with one JSON country and city description, matching each field to its
 * SerializedName key. Every getter returns the stored value unchanged, so any key missing from the
 * JSON comes back as null.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;

public class Country {
	@SerializedName("best_time_to_visit")
	private String best_time_to_visit;
	@SerializedName("city_name")
	private String city_name;
	@SerializedName("country_name")
	private String country_name;
	@SerializedName("description")
	private String description;
	@SerializedName("full_url")
	private String full_url;
	/**
	 * This is a String even though the key reads as a flag. Gson's string adapter turns a JSON
	 * true into the text "true", so callers compare text rather than read a boolean.
	 */
	@SerializedName("is_wiki_description")
	private String is_wiki_description;
	@SerializedName("redirect_link")
	private String redirect_link;


	/**
	 * No getter in this class supplies a default, unlike the Attachment and Location models, so
	 * each result here needs a null check before it is used.
	 */
	public String getBest_time_to_visit () {
		return best_time_to_visit;
	}

	public String getCity_name () {
		return city_name;
	}

	public String getCountry_name () {
		return country_name;
	}

	public String getDescription () {
		return description;
	}

	public String getFull_url () {
		return full_url;
	}

	public String getIs_wiki_description () {
		return is_wiki_description;
	}

	public String getRedirect_link () {
		return redirect_link;
	}

	public void setBest_time_to_visit (String best_time_to_visit) {
		this.best_time_to_visit = best_time_to_visit;
	}

	public void setCity_name (String city_name) {
		this.city_name = city_name;
	}

	public void setCountry_name (String country_name) {
		this.country_name = country_name;
	}

	public void setDescription (String description) {
		this.description = description;
	}

	public void setFull_url (String full_url) {
		this.full_url = full_url;
	}

	public void setIs_wiki_description (String is_wiki_description) {
		this.is_wiki_description = is_wiki_description;
	}

	public void setRedirect_link (String redirect_link) {
		this.redirect_link = redirect_link;
	}

	@Override
	public String toString () {
		// Lists all seven fields, in an order that differs from the declarations, with null
		// printed for any absent value.
		return "ClassPojo [redirect_link = " + redirect_link +
				", city_name = " + city_name +
				", description = " + description +
				", is_wiki_description = " + is_wiki_description +
				", full_url = " + full_url +
				", best_time_to_visit = " + best_time_to_visit +
				", country_name = " + country_name + "]";
	}
}
