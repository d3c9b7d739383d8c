/*
 * Gson model of a large image entry: a url and a Size, each replaced by an empty value when
 * absent.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;

public class Large {

	@SerializedName("url")
	private String url;

	@SerializedName("size")
	private Size size;

	public Size getSize() {
		if (size != null)
			return size;
		return new Size();
	}

	public String getUrl() {
		if (url != null)
			return url;
		return "";
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
