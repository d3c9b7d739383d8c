/*
 * Carries the data object of an all-trips response: a Counts summary and two Trips arrays, read
 * from the trips and wishlists keys. Getters return the stored arrays, which are null when a key
 * is absent.
 */
package com.nordevia.profile.model.alltrips;

import com.google.gson.annotations.SerializedName;

public class Data{
	@SerializedName("counts")
	private Counts counts;

	@SerializedName("trips")
	private Trips[] trips;

	@SerializedName("wishlists")
	private Trips[] wishlistTrips;

	public Counts getCounts() {
		return counts;
	}

	public Trips[] getTrips() {
		return trips;
	}

	public Trips[] getWishlistTrips() {
		return wishlistTrips;
	}

	public void setCounts(Counts counts) {
		this.counts = counts;
	}

	public void setTrips(Trips[] trips) {
		this.trips = trips;
	}

	public void setWishlistTrips(Trips[] wishlistTrips) {
		this.wishlistTrips = wishlistTrips;
	}
}
