package com.nordevia.profile.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the "notifications" response: the user's notifications, the broadcast messages
 * embedded with them ("embed=broadcasts") and their counts.
 */
public class ModelNotification {
	@SerializedName("data")
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data {
		@SerializedName("notifications")
		private ArrayList<Notifications> notifications;

		@SerializedName("broadcasts")
		private ArrayList<BroadCastMessage> broadCastMessages;

		@SerializedName("counts")
		private Counts counts;

		public ArrayList<Notifications> getNotifications() {
			return notifications;
		}

		public void setNotifications(ArrayList<Notifications> notifications) {
			this.notifications = notifications;
		}

		public ArrayList<BroadCastMessage> getBroadCastMessages() {
			return broadCastMessages;
		}

		public void setBroadCastMessages(ArrayList<BroadCastMessage> broadCastMessages) {
			this.broadCastMessages = broadCastMessages;
		}

		public Counts getCounts() {
			return counts;
		}
	}

	/**
	 * Counts asked for with "counts=total,unread"; both arrive as strings.
	 */
	public static class Counts {
		@SerializedName("total")
		private String totalCount;

		@SerializedName("unread")
		private String unreadCount;

		public String getTotalCount() {
			return totalCount;
		}

		public String getUnreadCount() {
			return unreadCount;
		}
	}
}
