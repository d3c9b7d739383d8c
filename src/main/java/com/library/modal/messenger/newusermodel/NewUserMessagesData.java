/*
 * Gson model for the top level of a new-user messages response: the status string plus the data
 * object that carries the group.
 */
package com.library.modal.messenger.newusermodel;

import com.google.gson.annotations.SerializedName;

public class NewUserMessagesData {
	
	@SerializedName("data")
	private Data data;

	@SerializedName("status")
	private String status;

	public Data getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
