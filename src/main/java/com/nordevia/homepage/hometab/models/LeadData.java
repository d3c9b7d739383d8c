/*
 * Holds one lead listing record as Gson maps it from JSON, with each private field filled from the
 * key in its @SerializedName. Some accessor names differ from the keys: the JSON name feeds
 * getTitle, and categories feeds getCategory. Duration, amount, form id and event action fall back
 * to "", and the provider falls back to a new, unstored ModelUser. The other getters return null
 * for missing keys.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

import java.util.ArrayList;

public class LeadData {
	@SerializedName("id")
	private String leadId;
	@SerializedName("destination")
	private String destination;
	@SerializedName("duration")
	private String duration;
	/**
	 * The JSON key name is stored as title, so renaming the field or getter must keep this
	 * annotation.
	 */
	@SerializedName("name")
	private String title;
	@SerializedName("amount")
	private String amount;
	@SerializedName("form_id")
	private String formId;
	/**
	 * This ModelUser comes from com.library.modal.profile, a different type from the forum
	 * ModelUser used by CouponsData.
	 */
	@SerializedName("provider")
	private ModelUser provider;
	@SerializedName("url")
	private String url;
	@SerializedName("image")
	private Profile image;
	/**
	 * amenities is a list and categories an array. Both stay null when their keys are absent.
	 */
	@SerializedName("amenities")
	private ArrayList<String> amenities;
	@SerializedName("categories")
	private String[] categories;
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

	public String[] getCategory() {
		return categories;
	}

	public void setCategory(String[] categories) {
		this.categories = categories;
	}

	public String getId() {
		return leadId;
	}

	public void setId(String leadId) {
		this.leadId = leadId;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDuration() {
		return duration!=null?duration:"";
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAmount() {
		return amount!=null?amount:"";
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getForm_Id() {
		return formId!=null?formId:"";
	}

	public void setForm_Id(String formId) {
		this.formId = formId;
	}

	/**
	 * A missing provider yields a new ModelUser on each call that is not kept in the field.
	 * Changes to it are lost unless saved with setProvider.
	 */
	public ModelUser getProvider() {
		return provider!=null?provider:new ModelUser();
	}

	public void setProvider(ModelUser provider) {
		this.provider = provider;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Profile getImage() {
		return image;
	}

	public void setImage(Profile image) {
		this.image = image;
	}

	public ArrayList<String> getAmenities() {
		return amenities;
	}

	public void setAmenities(ArrayList<String> amenities) {
		this.amenities = amenities;
	}
}
