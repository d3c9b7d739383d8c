/*
 * Gson fills this class with one wiki-style place entry: address, directions, opening hours,
 * contact, price and link. Every getter returns the stored value, so absent keys come back as null
 * even when the enclosing array is defaulted.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;

public class Wiki {
	@SerializedName("address")
	private String address;
	@SerializedName("directions")
	private String directions;
	/**
	 * One string per entry as received; null when the key is missing, and never replaced by an
	 * empty array.
	 */
	@SerializedName("hours")
	private String[] hours;
	@SerializedName("info")
	private String info;
	@SerializedName("name")
	private String name;
	@SerializedName("phone")
	private String phone;
	@SerializedName("price")
	private String price;
	@SerializedName("title")
	private String title;
	@SerializedName("type")
	private String type;
	@SerializedName("url")
	private String url;

	public String getAddress () {
		return address;
	}

	public String getDirections () {
		return directions;
	}

	public String[] getHours () {
		// The stored array itself is returned, so edits by a caller change this object.
		return hours;
	}

	public String getInfo () {
		return info;
	}

	public String getName () {
		return name;
	}

	public String getPhone () {
		return phone;
	}

	public String getPrice () {
		return price;
	}

	public String getTitle () {
		return title;
	}

	public String getType () {
		return type;
	}

	public String getUrl () {
		return url;
	}

	public void setAddress (String address) {
		this.address = address;
	}

	public void setDirections (String directions) {
		this.directions = directions;
	}

	public void setHours (String[] hours) {
		this.hours = hours;
	}

	public void setInfo (String info) {
		this.info = info;
	}

	public void setName (String name) {
		this.name = name;
	}

	public void setPhone (String phone) {
		this.phone = phone;
	}

	public void setPrice (String price) {
		this.price = price;
	}

	public void setTitle (String title) {
		this.title = title;
	}

	public void setType (String type) {
		this.type = type;
	}

	public void setUrl (String url) {
		this.url = url;
	}

	@Override
	public String toString () {
		// Phone, hours and url are not included in this debug string.
		return "ClassPojo [directions = " + directions +
				", title = " + title +
				", price = " + price +
				", address = " + address +
				", name = " + name +
				", type = " + type +
				", info = " + info + "]";
	}
}
