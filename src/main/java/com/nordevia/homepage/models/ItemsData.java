/*
 * Wraps an array of Items together with a ctr string and a Count, as read by Gson. Each getter
 * replaces null with a new Count, "" or a zero-length array, so callers can loop over the items
 * without a null check.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.collections.model.Count;

public class ItemsData {

	@SerializedName("ctr")
	private String ctr;

	@SerializedName("counts")
	private Count count;

	@SerializedName("items")
	private Items[] items;

	public Count getCount(){
		return count != null ? count : new Count();
	}

	public void setCount(Count count){
		this.count = count;
	}

	public String getCtr(){
		return ctr != null ? ctr : "";
	}

	public void setCtr(String ctr){
		this.ctr = ctr;
	}

	/**
	 * With no items, each call returns a new empty array, so a loop over it simply runs zero
	 * times.
	 */
	public Items[] getItems(){
		return items != null ? items : new Items[0];
	}

	public void setItems(Items[] items) {
		this.items = items;
	}
}
