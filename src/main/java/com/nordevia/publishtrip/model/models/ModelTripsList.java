/*
 * Holds one entry of a trip list, which is either a trip card with title, author, image and slug,
 * or an ad marked by isAd with an ad type, an untyped ad object and a nested list of entries of
 * this same class. Unlike ModelTrip it is not Serializable. After construction only the wished,
 * show-on-home and bookable flags can change.
 */
package com.nordevia.publishtrip.model.models;

import java.util.ArrayList;

public class ModelTripsList {

	private String userId;
	private String tripId;
	private String tripTitle = "";
	private String autherName = "";
	private String autherImage = "";
	private String tripImage = "";
	/**
	 * Unlike the text fields above, userId, tripId and tripSlug have no default, so the empty
	 * constructor leaves them null while the others read "".
	 */
	private String tripSlug;
	private boolean isWished = false;
	private boolean showOnHome = false;
	private boolean isBookable = false;
	private boolean isAd = false;
	/**
	 * Entries of this same type, so an entry can carry further entries; null unless passed in.
	 */
	private ArrayList<ModelTripsList> adsList;
	private int adType = 0;
	/**
	 * Typed as Object, so callers cast it to whatever type they stored; null by default.
	 */
	private Object adObject;

	public ModelTripsList(String userId,
						  String tripId,
						  String tripTitle,
						  String autherName,
						  String autherImage,
						  String tripImage,
						  boolean isWished,
						  boolean showOnHome,
						  boolean isBookable,
						  boolean isAd,
						  ArrayList<ModelTripsList> adsList,
						  int adType,
						  Object  adObject,
						  String tripSlug) {

		this.userId = userId;
		this.tripId = tripId;
		this.tripTitle = tripTitle;
		this.autherName = autherName;
		this.autherImage = autherImage;
		this.tripImage = tripImage;
		this.isWished = isWished;
		this.showOnHome = showOnHome;
		this.isBookable = isBookable;
		this.isAd = isAd;
		this.adsList = adsList;
		this.adType = adType;
		this.adObject = adObject;
		this.tripSlug = tripSlug;
	}

	public Object getAdObject() {
		return adObject;
	}

	public int getAdType() {
		return adType;
	}

	public ArrayList<ModelTripsList> getAdsList() {
		return adsList;
	}

	public ModelTripsList() {}

	public String getAutherImage() {
		return autherImage;
	}

	public String getAutherName() {
		return autherName;
	}

	public boolean getIsShowaHome() {
		return showOnHome;
	}

	public String getTripId() {
		return tripId;
	}

	public String getTripImage() {
		return tripImage;
	}

	public String getTripSlug() {
		return tripSlug;
	}

	public String getTripTitle() {
		return tripTitle;
	}

	public String getUserId() {
		return userId;
	}

	public boolean getisAd() {
		return isAd;
	}

	public boolean getisBookable() {
		return isBookable;
	}

	public boolean getisWished() {
		return isWished;
	}

	public void setIsShowaHome(boolean isShowaHome) {
		this.showOnHome = isShowaHome;
	}

	public void setWished(boolean isWished) {
		this.isWished = isWished;
	}

	public void setisBookable(boolean isBookable) {
		this.isBookable = isBookable;
	}
}
