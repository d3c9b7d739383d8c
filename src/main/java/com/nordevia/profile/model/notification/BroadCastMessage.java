package com.nordevia.profile.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One broadcast message of the "notifications" response: a title, text and image sent to many
 * users, opening the page given by page_type (an association type name), path and params.
 */
public class BroadCastMessage {
	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("image")
	private String image;

	@SerializedName("time")
	private String time;

	@SerializedName("page_type")
	private String pageType;

	@SerializedName("path")
	private String path;

	@SerializedName("params")
	private String params;

	@SerializedName("is_read")
	private String isRead;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getImage() {
		return image;
	}

	public String getTime() {
		return time;
	}

	public String getPageType() {
		return pageType;
	}

	public String getPath() {
		return path;
	}

	public String getParams() {
		return params;
	}

	public boolean isRead() {
		return "1".equals(isRead);
	}
}
