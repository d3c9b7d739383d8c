/*
 * Holds the payload of a hotel response: a hotel count kept as text, an array of hotels and a list
 * of collection items. Gson maps each to its JSON key, and the constructor pre-fills all three so
 * a fresh instance has no null fields.
 */
package com.nordevia.hotels.data;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.cms.modal.Items;

import java.util.ArrayList;

public class Data
{
	@SerializedName("counts")
	private Counts counts;


	@SerializedName("hotels")
	private Hotels[] hotels;

	@SerializedName("hotel_collection")
	private ArrayList<Items> hotelCollection;

	public Data()
	{
		counts = new Counts();
		hotels = new Hotels[0];
		hotelCollection = new ArrayList<Items>();
	}

	public class Counts
	{
		@SerializedName("hotels")
		private String hotels;

		public String getHotels() {
			return hotels;
		}

		public void setHotels(String hotels) {
			this.hotels = hotels;
		}

		public Counts()
		{
			hotels = "";
		}
	}


	/**
	 * A null list, set through the setter or by a JSON null, yields a new empty list that is never
	 * stored, so items added to it are lost.
	 */
	public ArrayList<Items> getHotelsCollection() {
		return hotelCollection != null ? hotelCollection : new ArrayList<Items>();
	}

	public Counts getCounts() {
		return counts;
	}

	public Hotels[] getHotels() {
		return hotels;
	}

	public void setCounts(Counts counts) {
		this.counts = counts;
	}

	public void setHotels(Hotels[] hotels) {
		this.hotels = hotels;
	}

	public void setHotelsCollection(ArrayList<Items> hotelCollection) {
		this.hotelCollection = hotelCollection;
	}
}
