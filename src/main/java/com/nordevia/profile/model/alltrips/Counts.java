/*
 * Holds the total count from an all-trips response, stored as the raw JSON string.
 */
package com.nordevia.profile.model.alltrips;

import com.google.gson.annotations.SerializedName;

public class Counts{
	@SerializedName("total")
	private String totalCount;

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
}
