/*
 * Gson maps one JSON attachment object onto these fields through the SerializedName keys. Several
 * getters substitute empty values for missing keys, so callers can read them without null checks;
 * the rest return null when the key was absent.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.homepage.models.Associations;

public class Attachment {
	@SerializedName("associations")
	private Associations[] associations;
	@SerializedName("author_name")
	private String author_name;
	@SerializedName("author_url")
	private String author_url;
	@SerializedName("id")
	private String id;
	@SerializedName("image")
	private String image;
	@SerializedName("subText")
	private String subText;
	@SerializedName("title")
	private String title;
	@SerializedName("type")
	private String type;
	@SerializedName("url")
	private String url;


	public Associations[] getAssociations () {
		// The empty array is built on each call and never stored, so it cannot be filled in to
		// change the model; use setAssociations for that.
		return associations != null ? associations : new Associations[0];
	}

	public String getAuthor_name () {
		return author_name != null ? author_name : "";
	}

	public String getAuthor_url () {
		// Unlike the title, image and type getters, this getter does no substitution, and neither
		// do getId and getUrl; all three can return null.
		return author_url;
	}

	public String getId () {
		return id;
	}

	public String getImage () {
		return image != null ? image : "";
	}

	public String getSubText () {
		return subText != null ? subText : "";
	}

	public String getTitle () {
		return title != null ? title : "";
	}

	public String getType () {
		return type != null ? type : "";
	}

	public String getUrl () {
		return url;
	}

	public void setAssociations (Associations[] associations) {
		this.associations = associations;
	}

	public void setAuthor_name (String author_name) {
		this.author_name = author_name;
	}

	public void setAuthor_url (String author_url) {
		this.author_url = author_url;
	}

	public void setId (String id) {
		this.id = id;
	}

	public void setImage (String image) {
		this.image = image;
	}

	public void setSubText (String subText) {
		this.subText = subText;
	}

	public void setTitle (String title) {
		this.title = title;
	}

	public void setType (String type) {
		this.type = type;
	}

	public void setUrl (String url) {
		this.url = url;
	}

	@Override
	public String toString () {
		// Associations and image are not included in this debug string, and missing values print
		// as the word null rather than as empty text.
		return "ClassPojo [id = " + id +
				", title = " + title +
				", subText = " + subText +
				", author_url = " + author_url +
				", author_name = " + author_name +
				", type = " + type +
				", url = " + url + "]";
	}
}
