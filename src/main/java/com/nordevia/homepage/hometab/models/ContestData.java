/*
 * Holds one contest record as Gson maps it from JSON. Each field's @SerializedName gives the exact
 * key it is filled from, and Gson writes the private fields directly instead of going through the
 * setters. Two getters swap a missing value for a fallback; the others return what the JSON held,
 * which is null for absent keys. Winners, buttons, associations and the two images arrive as their
 * own model types. Dates, status, credits and the participation flag stay raw strings, so parsing
 * or comparing them is left to the caller.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class ContestData {
	@SerializedName("platform")
	private String platform;
	@SerializedName("winners")
	private Winners[] winners;
	@SerializedName("required_credits")
	private String requiredCredits;
	@SerializedName("is_participated")
	private String isParticipated;
	@SerializedName("status")
	private String status;
	@SerializedName("reference_link")
	private String referenceLink;
	@SerializedName("result_date")
	private String resultDate;
	@SerializedName("contest_image")
	private Profile contestImage;
	@SerializedName("reference_type")
	private String referenceType;
	/**
	 * The JSON key is plain id. It is stored as contestId and exposed through getId and setId.
	 */
	@SerializedName("id")
	private String contestId;
	@SerializedName("reference_title")
	private String referenceTitle;
	@SerializedName("button_list_id")
	private String buttonListId;
	@SerializedName("end_date")
	private String endDate;
	@SerializedName("name")
	private String name;
	@SerializedName("winner_image")
	private Profile winnerImage;
	@SerializedName("identifier")
	private String identifier;
	@SerializedName("start_date")
	private String startDate;
	@SerializedName("button_list")
	private ButtonList[] buttonList;
	/**
	 * The associations and event_action keys are also declared, with the same names, in the
	 * coupon, custom page, lead, location and CMS card models.
	 */
	@SerializedName("associations")
	private Associations[] associations;
	@SerializedName("event_action")
	private String eventAction;

	/**
	 * Returns the array as parsed. It is null when the JSON had no associations key, so callers
	 * must check it before iterating.
	 */
	public Associations[] getAssociations() {
		return associations;
	}

	/**
	 * Returns an empty string instead of null when event_action is absent, so callers can compare
	 * or test it without a null check.
	 */
	public String getEvent_action() {
		return eventAction!=null?eventAction:"";
	}

	public void setEventAction(String eventAction) {
		this.eventAction = eventAction;
	}

	public void setAssociations(Associations[] associations) {
		this.associations = associations;
	}

	public ButtonList[] getButtonList() {
		return buttonList;
	}

	public void setButtonList(ButtonList[] buttonList) {
		this.buttonList = buttonList;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public Winners[] getWinners() {
		return winners;
	}

	public void setWinners(Winners[] winners) {
		this.winners = winners;
	}

	/**
	 * Falls back to "0" when required_credits is missing: a contest without that key reads as "0"
	 * rather than null. A value that is present is returned unchanged as text.
	 */
	public String getRequired_credits() {
		return requiredCredits!=null?requiredCredits:"0";
	}

	public void setRequired_credits(String requiredCredits) {
		this.requiredCredits = requiredCredits;
	}

	/**
	 * No default here, so a missing is_participated key gives null.
	 */
	public String getIs_participated() {
		return isParticipated;
	}

	public void setIs_participated(String isParticipated) {
		this.isParticipated = isParticipated;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getReference_link() {
		return referenceLink;
	}

	public void setReference_link(String referenceLink) {
		this.referenceLink = referenceLink;
	}

	public String getResult_date() {
		return resultDate;
	}

	public void setResult_date(String resultDate) {
		this.resultDate = resultDate;
	}

	public Profile getContest_image() {
		return contestImage;
	}

	public void setContest_image(Profile contestImage) {
		this.contestImage = contestImage;
	}

	public String getReference_type() {
		return referenceType;
	}

	public void setReference_type(String referenceType) {
		this.referenceType = referenceType;
	}

	public String getId() {
		return contestId;
	}

	public void setId(String contestId) {
		this.contestId = contestId;
	}

	public String getReference_title() {
		return referenceTitle;
	}

	public void setReference_title(String referenceTitle) {
		this.referenceTitle = referenceTitle;
	}

	public String getButton_list_id() {
		return buttonListId;
	}

	public void setButton_list_id(String buttonListId) {
		this.buttonListId = buttonListId;
	}

	public String getEnd_date() {
		return endDate;
	}

	public void setEnd_date(String endDate) {
		this.endDate = endDate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Profile getWinner_image() {
		return winnerImage;
	}

	public void setWinner_image(Profile winnerImage) {
		this.winnerImage = winnerImage;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getStart_date() {
		return startDate;
	}

	public void setStart_date(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		// Builds a debug string labelled ClassPojo. The winners array is concatenated directly, so
		// it prints in Java's default array form rather than as its elements. button_list,
		// associations and event_action are not part of the string.
		return "ClassPojo [platform = " + platform + ", winners = " + winners + ", required_credits = " + requiredCredits + ", is_participated = " + isParticipated + ", status = " + status + ", reference_link = "
				+ referenceLink + ", result_date = " + resultDate + ", contest_image = " + contestImage + ", reference_type = " + referenceType + ", id = " + contestId + ", reference_title = " + referenceTitle
				+ ", button_list_id = " + buttonListId + ", end_date = " + endDate + ", name = " + name + ", winner_image = " + winnerImage + ", identifier = " + identifier + ", start_date = " + startDate
				+ "]";
	}
}
