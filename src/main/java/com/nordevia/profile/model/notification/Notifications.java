package com.nordevia.profile.model.notification;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One notification: who did it (initiator), what happened (event "trip", "follow", "forum" or
 * "user", with its type such as "publish" or "view"), on what (result, or misc for forum
 * notifications: title, slug and answerId) and when.
 */
public class Notifications {
	@SerializedName("id")
	private String id;

	@SerializedName("initiator")
	private Initiator initiator;

	@SerializedName("event")
	private String event;

	@SerializedName("type")
	private String type;

	@SerializedName("result")
	private Result result;

	@SerializedName("misc")
	private JsonObject miscKey;

	@SerializedName("time")
	private String time;

	@SerializedName("is_read")
	private String isRead;

	public String getId() {
		return id;
	}

	public Initiator getInitiator() {
		return initiator;
	}

	public String getEvent() {
		return event;
	}

	public String getType() {
		return type;
	}

	public Result getResult() {
		return result;
	}

	public JsonObject getMiscKey() {
		return miscKey;
	}

	public String getTime() {
		return time;
	}

	/**
	 * "1" is read; anything else, or no value, is unread.
	 */
	public boolean is_read() {
		return "1".equals(isRead);
	}

	public static class Initiator {
		@SerializedName("id")
		private String id;

		@SerializedName("full_name")
		private String full_name;

		/** "1" when the current user follows the initiator. */
		@SerializedName("is_follow")
		private String is_follow;

		@SerializedName("photos")
		private Photos photos;

		public String getId() {
			return id;
		}

		public String getFull_name() {
			return full_name;
		}

		public String getIs_follow() {
			return is_follow;
		}

		public void set_follow(String isFollow) {
			this.is_follow = isFollow;
		}

		public Photos getPhotos() {
			return photos;
		}
	}

	public static class Photos {
		@SerializedName("profile")
		private ProfilePhoto profile;

		public ProfilePhoto getProfile() {
			return profile;
		}
	}

	/**
	 * Profile picture url of the initiator.
	 */
	public static class ProfilePhoto {
		@SerializedName("icon")
		private String icon;

		public String getIcon() {
			return icon;
		}
	}

	public static class Result {
		@SerializedName("id")
		private String id;

		@SerializedName("title")
		private String title;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}
	}
}
