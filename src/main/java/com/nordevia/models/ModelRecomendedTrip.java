/*
 * Holds the summary of a recommended trip: ids, title, author name and image, cover image,
 * wish-list flag and slug. Values are set through one of two constructors and read through
 * getters. Afterwards only the wish-list flag and the slug can change. It is Serializable, so it
 * can travel inside serialized objects such as the RecomendedTrip list of ModelTrip.
 */
package com.nordevia.models;

import java.io.Serializable;

public class ModelRecomendedTrip implements Serializable
{
	private String UserId;
	private String TripID;
	/**
	 * Text fields start as empty strings, but the constructors assign their arguments as given, so
	 * a null argument replaces that default.
	 */
	private String TripTitle = "";
	private String AutherName = "";
	private String AutherImage = "";
	private String TripImage = "";
	private boolean WishListStatus = false;
	private String TripSlug = "";

	public ModelRecomendedTrip()
	{

	}

	/**
	 * Leaves TripSlug at its empty-string default; setTripSlug can fill it later.
	 */
	public ModelRecomendedTrip( String userId, String tripid, String triptitle, String autherName, String autherImage, String tripImage, boolean wishlistStatus )
	{
		this.UserId = userId;
		this.TripID = tripid;
		this.TripTitle = triptitle;
		this.AutherName = autherName;
		this.AutherImage = autherImage;
		this.TripImage = tripImage;
		this.WishListStatus = wishlistStatus;
	}

	public ModelRecomendedTrip( String userId, String tripid, String triptitle, String autherName, String autherImage, String tripImage, boolean wishlistStatus, String tripSlug )
	{
		this.UserId = userId;
		this.TripID = tripid;
		this.TripTitle = triptitle;
		this.AutherName = autherName;
		this.AutherImage = autherImage;
		this.TripImage = tripImage;
		this.WishListStatus = wishlistStatus;
		this.TripSlug = tripSlug;
	}

	public String getUserId()
	{
		return UserId;
	}

	public String getTripId()
	{
		return TripID;
	}

	public String getTripTitle()
	{
		return TripTitle;
	}

	public String getAutherName()
	{
		return AutherName;
	}

	public String getAutherImage()
	{
		return AutherImage;
	}

	public String getTripImage()
	{
		return TripImage;
	}

	public boolean getWishListStatus()
	{
		return WishListStatus;
	}

	public void setWishListStatus(boolean status)
	{
		this.WishListStatus = status;
	}

	public String getTripSlug()
	{
		return this.TripSlug;
	}

	public void setTripSlug(String slug)
	{
		this.TripSlug = slug;
	}


}
