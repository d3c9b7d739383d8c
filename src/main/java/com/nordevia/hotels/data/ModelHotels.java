/*
 * Top-level hotel response holding a "status" string and the "data" payload; the constructor
 * defaults both, so missing keys leave an empty string and an empty Data instead of null.
 */
package com.nordevia.hotels.data;

import com.google.gson.annotations.SerializedName;

public class ModelHotels
{
	@SerializedName("status")
	private String status;

	@SerializedName("data")
	private Data data;

	public ModelHotels()
	{
		status = "";
		data = new Data();
	}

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
