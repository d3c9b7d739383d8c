/*
 * Describes one media document attached to a spot: its id, owning spot id, full and tiny image
 * paths, type, caption, capture date, coordinates and several status flags kept as strings.
 * ModelSpots keeps a list of these and appends to it. Values come from the twelve-argument
 * constructor or from the setters, and none of them is validated.
 */
package com.nordevia.models;

import java.io.Serializable;

public class ModelSpotDocuments implements Serializable
{
	private String id;
	private String SpotID;
	private String path;
	private String tiny_image;
	private String type;
	private String caption;
	private String captureDate;
	private String lat;
	private String lang;
	private String facebookID;
	private String is_in_process;
	private String is_from_trip;
	/**
	 * Starts as "1" and neither constructor changes it; only setIsSync does.
	 */
	private String is_sync = "1";

	public ModelSpotDocuments()
	{
		
	}
	
	/**
	 * Argument order differs from field order: image goes to path, lat and lang come before
	 * caption, and tiny_image is last. Swapping two String positions compiles and silently stores
	 * values in the wrong fields.
	 */
	public ModelSpotDocuments(String id,String spotid,String image,String type,String lat,String lang,String caption,String captureDate,String facebookID,String is_in_process,String is_from_trip,String tiny_image)
	{
		this.id=id;
		this.SpotID=spotid;
		this.path=image;
		this.type=type;
		this.caption=caption;
		this.captureDate=captureDate;
		this.lat=lat;
		this.lang=lang;
		this.facebookID=facebookID;
		this.is_in_process=is_in_process;
		this.is_from_trip=is_from_trip;
		this.tiny_image=tiny_image;
	}
	
	public String getID()
	{
		return id;
	}
	public String getSpotID()
	{
		return SpotID;
	}
	public String getpath()
	{
		return path;
	}
	public String getTinyPath()
	{
		return tiny_image;
	}
	public String gettype()
	{
		return type;
	}
	public String getCaption()
	{
		// A null caption is reported as an empty string, but the field itself stays null.
		if(caption==null)
		{
			return "";
		}
		else
		{
			return caption;
		}
	}
	public String getSpotcaptureDate()
	{
		return captureDate;
	}
	public String getLat()
	{
		return lat;
	}
	public String getLang()
	{
		return lang;
	}
	public String getisInProcess()
	{
		return is_in_process;
	}
	public String getfacebookID()
	{
		return facebookID;
	}
	public String getIsFromTrip()
	{
		return is_from_trip;
	}
	public void setIsFromTrip( String isFromTrip )
	{
		this.is_from_trip = isFromTrip;
	}
	public void setCaption(String spotCapation)
	{
		this.caption=spotCapation;
	}
	
	public void setSpotcaptureDate(String date)
	{
		this.captureDate=date;
	}
	public void setSpotID(String spotID)
	{
		this.SpotID=spotID;
	}
	/**
	 * Sets the document id, the same field getID returns, not SpotID, even though the parameter is
	 * named spotID.
	 */
	public void setID(String spotID)
	{
		this.id=spotID;
	}
	public void setLat(String spotlat)
	{
		this.lat=spotlat;
	}
	public void setLang(String spotlang)
	{
		this.lang=spotlang;
	}
	/**
	 * Writes the same type field that gettype returns.
	 */
	public void setImageType(String imgType)
	{
		this.type=imgType;
	}
	public void setisInProcess(String is_in_process)
	{
		this.is_in_process=is_in_process;
	}
	public void setfacebookID(String facebookID)
	{
		this.facebookID=facebookID;
	}
	public void setPath(String path)
	{
		this.path=path;
	}

	public String getIsSync()
	{
		return this.is_sync;
	}

	public void setIsSync(String isSync)
	{
		this.is_sync = isSync;
	}
}
