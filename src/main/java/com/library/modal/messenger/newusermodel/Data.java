/*
 * Gson model holding the single Groups value read from the group key of a messenger response's
 * data object.
 */
package com.library.modal.messenger.newusermodel;

import com.google.gson.annotations.SerializedName;
import com.library.modal.messenger.Groups;

public class Data {

	@SerializedName("group")
	private Groups group;

	
	
	public Groups getGroup() {
		return group;
	}

	public void setGroup(Groups group) {
		this.group = group;
	}

	@Override
	public String toString() {
		return "ClassPojo [Group = " + group + "]";
	}
}
