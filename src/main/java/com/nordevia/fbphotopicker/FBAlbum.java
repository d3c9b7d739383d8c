/*
 * Holds one album's data for a photo picker: its id, name, cover photo, photo count, the loaded
 * photos, before and after paging cursors, and a location with latitude and longitude stored as
 * strings. Every field starts as an empty string, zero or an empty list. The setters store
 * whatever they receive without checks, so a getter returns null only after null has been set.
 */
package com.nordevia.fbphotopicker;

import java.util.ArrayList;
import java.util.List;

public class FBAlbum {

	private String albumId = "";

	private String name = "";

	private String coverPhoto = "";

	private int count = 0;

	/**
	 * setPhotos replaces this list, and getPhotos returns the stored list itself, so a caller that
	 * adds to the returned list changes the album's contents.
	 */
	private List<FBPhoto> photos = new ArrayList<>();

	private String pagingAfter = "";

	private String pagingBefore = "";
	
	private String location = "";

	private String lat = "";

	private String lng = "";

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCoverPhoto() {
		return coverPhoto;
	}

	public void setCoverPhoto(String coverPhoto) {
		this.coverPhoto = coverPhoto;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<FBPhoto> getPhotos() {
		return photos;
	}

	public void setPhotos(List<FBPhoto> photos) {
		this.photos = photos;
	}

	public String getPagingAfter() {
		return pagingAfter;
	}

	public void setPagingAfter(String pagingAfter) {
		this.pagingAfter = pagingAfter;
	}

	public String getPagingBefore() {
		return pagingBefore;
	}

	public void setPagingBefore(String pagingBefore) {
		this.pagingBefore = pagingBefore;
	}

	public String getLocation() {
		// Only this getter turns a stored null into an empty string; the other getters return null
		// as it was set.
		if (null == location) {
			return "";

		} else {
			return location;
		}
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLong() {
		return lng;
	}

	public void setLong(String lng) {
		this.lng = lng;
	}

}
