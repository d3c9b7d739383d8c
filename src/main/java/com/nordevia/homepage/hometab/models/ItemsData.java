/*
 * List wrapper whose getters never return null: a missing items key gives an empty Items array,
 * and a missing counts key gives a new Count.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.collections.model.Count;

public class ItemsData {
	@SerializedName("counts")
	private Count counts;
	@SerializedName("items")
	private Items[] items;

	public Items[] getItems() {
		return items!=null?items:new Items[0];
	}

	public void setItems(Items[] items) {
		this.items = items;
	}

	public Count getCount() {
		return counts!=null?counts:new Count();
	}

	public void setCount(Count counts) {
		this.counts = counts;
	}
}
