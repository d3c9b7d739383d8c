/*
 * Holds one content card of mixed kind, read from JSON by Gson through each field's
 * @SerializedName key. Title, sub text, video URL, type, page type and event action fall back to
 * "". The image, user, associations and amenities fall back to new empty objects. Those fallbacks
 * are built on each call and never stored, so writing to them does not change the card. Id, link,
 * author fields, video thumbnail, duration and amount have no default and can be null.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

import java.util.ArrayList;

public class MixCMSCard {
	@SerializedName("id")
	private String cardId;
	@SerializedName("video_thumbnail")
	private String videoThumbnail;
	@SerializedName("title")
	private String title;
	@SerializedName("sub_text")
	private String subText;
	@SerializedName("video_url")
	private String videoUrl;
	@SerializedName("link")
	private String link;
	@SerializedName("author_url")
	private String authorUrl;
	@SerializedName("author_name")
	private String authorName;
	@SerializedName("image")
	private Profile image;
	@SerializedName("type")
	private String type;
	@SerializedName("page_type")
	private String pageType;
	/**
	 * The JSON key user is exposed through getModelUser and setModelUser. This ModelUser is the
	 * profile-package type that LeadData also uses.
	 */
	@SerializedName("user")
	private ModelUser user;
	@SerializedName("associations")
	private Associations[] associations;
	@SerializedName("duration")
	private String duration;
	@SerializedName("amount")
	private String amount;
	@SerializedName("amenities")
	private ArrayList<String> amenities;
	@SerializedName("event_action")
	private String eventAction;
	public String getEvent_action() {
		return eventAction!=null?eventAction:"";
	}

	public void setEventAction(String eventAction) {
		this.eventAction = eventAction;
	}

	/**
	 * An absent associations key gives an empty array here, so a for-each loop over the result
	 * needs no null check. The contest, coupon, page, lead and location models return null in that
	 * case.
	 */
	public Associations[] getAssociations() {
		return associations!=null?associations:new Associations[0];
	}

	public void setAssociations(Associations[] associations) {
		this.associations = associations;
	}

	public ModelUser getModelUser() {
		return user!=null?user:new ModelUser();
	}

	public void setModelUser(ModelUser user) {
		this.user = user;
	}

	public String getId() {
		return cardId;
	}

	public void setId(String cardId) {
		this.cardId = cardId;
	}

	public String getVideo_thumbnail() {
		return videoThumbnail;
	}

	public void setVideo_thumbnail(String videoThumbnail) {
		this.videoThumbnail = videoThumbnail;
	}

	public String getTitle() {
		return title!=null?title:"";
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSub_text() {
		return subText!=null?subText:"";
	}

	public void setSub_text(String subText) {
		this.subText = subText;
	}

	public String getVideo_url() {
		return videoUrl!=null?videoUrl:"";
	}

	public void setVideo_url(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getAuthor_url() {
		return authorUrl;
	}

	public void setAuthor_url(String authorUrl) {
		this.authorUrl = authorUrl;
	}

	public String getAuthor_name() {
		return authorName;
	}

	public void setAuthor_name(String authorName) {
		this.authorName = authorName;
	}

	/**
	 * A missing image returns a new Profile on each call; values set on it are not kept.
	 */
	public Profile getImage() {
		return image!=null?image:new Profile();
	}

	public void setImage(Profile image) {
		this.image = image;
	}

	public String getType() {
		return type!=null?type:"";
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPageType() {
		return pageType!=null?pageType:"";
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * Returns a new empty ArrayList when amenities is missing. Adding to that list does not change
	 * the card, because the list is not stored.
	 */
	public ArrayList<String> getAmenities() {
		return amenities!=null?amenities:new ArrayList<>();
	}

	public void setAmenities(ArrayList<String> amenities) {
		this.amenities = amenities;
	}
}
