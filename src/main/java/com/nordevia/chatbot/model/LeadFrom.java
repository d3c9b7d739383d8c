/*
 * Gson fills this class with a lead form payload: a raw JSON object plus a flag that defaults to
 * false.
 */
package com.nordevia.chatbot.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class LeadFrom {
	/**
	 * The JSON key is json_date. A missing value yields a fresh, unstored JsonObject, so additions
	 * to it are lost.
	 */
	@SerializedName("json_date")
	private JsonObject jsonData;
	@SerializedName("shouldShowShowOtp")
	private boolean shouldShowShowOtp = false;

	public JsonObject getJsonData () {
		return jsonData != null ? jsonData : new JsonObject();
	}

	public boolean getShouldShowShowOtp () {
		return shouldShowShowOtp;
	}

	public void setJsonData (JsonObject jsonData) {
		this.jsonData = jsonData;
	}

	public void setShouldShowShowOtp (boolean shouldShowShowOtp) {
		this.shouldShowShowOtp = shouldShowShowOtp;
	}
}
