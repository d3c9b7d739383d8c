/*
 * Holds one custom page record as Gson maps it from JSON, with @SerializedName fixing each key and
 * Gson filling the private fields directly. Besides title, description, slug and list id, it
 * carries a card image and a cover image as Profile objects. It also has html_title,
 * meta_description and meta_keywords text. Only the event_action getter supplies a default; every
 * other getter returns null for a key the JSON lacks.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class CustomPageData {
	@SerializedName("card_image")
	private Profile cardImage;
	@SerializedName("id")
	private String pageId;
	@SerializedName("is_deleted")
	private String isDeleted;
	@SerializedName("cover_image")
	private Profile coverImage;
	@SerializedName("title")
	private String title;
	@SerializedName("html_title")
	private String htmlTitle;
	@SerializedName("meta_description")
	private String metaDescription;
	@SerializedName("meta_keywords")
	private String metaKeywords;
	@SerializedName("is_active")
	private String isActive;
	@SerializedName("description")
	private String description;
	@SerializedName("slug")
	private String slug;
	@SerializedName("list_id")
	private String listId;

	/**
	 * The C-style brackets give the same type as Associations[]. The field stays null if the key
	 * is missing.
	 */
	@SerializedName("associations")
	private Associations associations[];
	@SerializedName("event_action")
	private String eventAction;
	/**
	 * Gives "" instead of null when event_action is absent, so string comparisons on it need no
	 * null check.
	 */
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

	public Profile getCard_image() {
		return cardImage;
	}

	public void setCard_image(Profile cardImage) {
		this.cardImage = cardImage;
	}

	public String getId() {
		return pageId;
	}

	public void setId(String pageId) {
		this.pageId = pageId;
	}

	/**
	 * is_deleted and is_active are kept as the raw strings from the JSON, so the caller decides
	 * which values count as true.
	 */
	public String getIs_deleted() {
		return isDeleted;
	}

	public void setIs_deleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Profile getCover_image() {
		return coverImage;
	}

	public void setCover_image(Profile coverImage) {
		this.coverImage = coverImage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHtml_title() {
		return htmlTitle;
	}

	public void setHtml_title(String htmlTitle) {
		this.htmlTitle = htmlTitle;
	}

	public String getMeta_description() {
		return metaDescription;
	}

	public void setMeta_description(String metaDescription) {
		this.metaDescription = metaDescription;
	}

	public String getMeta_keywords() {
		return metaKeywords;
	}

	public void setMeta_keywords(String metaKeywords) {
		this.metaKeywords = metaKeywords;
	}

	public String getIs_active() {
		return isActive;
	}

	public void setIs_active(String isActive) {
		this.isActive = isActive;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getList_id() {
		return listId;
	}

	public void setList_id(String listId) {
		this.listId = listId;
	}

	@Override
	public String toString() {
		// Covers every field in JSON key form except associations and event_action. The two
		// Profile images print through their own toString.
		return "ClassPojo [card_image = " + cardImage + ", id = " + pageId + ", is_deleted = " + isDeleted + ", cover_image = " + coverImage + ", title = " + title + ", html_title = " + htmlTitle + ", meta_description = " + metaDescription
				+ ", meta_keywords = " + metaKeywords + ", is_active = " + isActive + ", description = " + description + ", slug = " + slug + ", list_id = " + listId + "]";
	}
}
