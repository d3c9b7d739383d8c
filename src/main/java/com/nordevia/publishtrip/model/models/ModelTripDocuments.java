/*
 * Holds one trip document as a Serializable bean: an image path and type, a description,
 * coordinates and capture date as strings, a Facebook id and a few flags. Values come from the
 * twelve-argument constructor; lat, lang, captureDate, facebookID and is_cover have no setters, so
 * an instance made with the empty constructor keeps them null.
 */
package com.nordevia.publishtrip.model.models;

import java.io.Serializable;

public class ModelTripDocuments implements Serializable{

	private String id, ImagePath, ImageType, description, lat, lang, captureDate, facebookID, is_in_process;
	private String is_cover;
	/**
	 * The only boolean flag; is_cover, is_in_process and is_sync are strings, so compare those by
	 * value.
	 */
	private boolean is_new;
	/**
	 * Neither constructor sets is_sync, so every new document starts at "1" until setIsSync
	 * changes it.
	 */
	private String is_sync = "1";
	private String tinyImageUrl = null;

	public  ModelTripDocuments(){}

	public  ModelTripDocuments (
			String id,
			String imagePath,
			String imageType,
			String description,
			String lat,
			String lang,
			String captureDate,
			String facebookID,
			String is_in_process,
			boolean is_new,
			String is_cover,
			String tinyImageUrl
	){
		this.id = id;
		this.ImagePath = imagePath;
		this.ImageType = imageType;
		this.description = description;
		this.lat = lat;
		this.lang = lang;
		this.captureDate = captureDate;
		this.facebookID = facebookID;
		this.is_in_process = is_in_process;
		this.is_new = is_new;
		this.is_cover = is_cover;
		this.tinyImageUrl = tinyImageUrl;
	}

	public String getDescription(){
		return description;
	}

	public String getID(){
		return id;
	}

	public String getImagePath(){
		return ImagePath;
	}

	public String getImageType(){
		return ImageType;
	}

	public String getIsCover(){
		return is_cover;
	}

	public String getIsInprocess(){
		return is_in_process;
	}

	public boolean getIsNew(){
		return is_new;
	}

	public String getIsSync() {
		return is_sync;
	}

	public String getLang(){
		return lang;
	}

	public String getLat(){
		return lat;
	}

	public String getTinyImageUrl() {
		return tinyImageUrl;
	}

	public String getcaptureDate(){
		return captureDate;
	}

	public String getfacebookID(){
		return facebookID;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setID(String id){
		this.id = id;
	}

	public void setImagePath(String imagePath){
		this.ImagePath = imagePath;
	}

	public void setImageType(String imageType){
		this.ImageType = imageType;
	}

	public void setIsNew(boolean isNew){
		this.is_new = isNew;
	}

	public void setIsSync(String isSync) {
		this.is_sync = isSync;
	}

	public void setTinyImageUrl(String tinyImageUrl) {
		this.tinyImageUrl = tinyImageUrl;
	}

	public void setisInprocess(String isIprocess){
		this.is_in_process = isIprocess;
	}


}
