/*
 * Gson model for the "data" object of a near-me response: arrays of spots, trips, hotels and
 * weekend getaways, plus a counts object and a location. weekend_getaways and counts start
 * non-null, so they stay non-null when their keys are absent. Spots, trips and hotels stay null in
 * that case.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Data
{
    @SerializedName("spots")
    private Spots[] spots;

    /**
     * The Location here is the nested Data.Location below, with region, country and city. It
     * shadows the package-level Location, which holds lat and lon.
     */
    @SerializedName("location")
    private Location location;

    @SerializedName("weekend_getaways")
    private Weekend_getaways[] weekend_getaways= new Weekend_getaways[0];

    @SerializedName("trips")
    private Trips[] trips;

    /**
     * An explicit JSON null still overwrites these defaults with null, because Gson assigns null
     * to object fields.
     */
    @SerializedName("counts")
    private Counts counts = new Counts();

    @SerializedName("hotels")
    private Hotels[] hotels;

    public Counts getCounts() {
        return counts;
    }

    public Hotels[] getHotels() {
        return hotels;
    }

    public Location getLocation() {
        return location;
    }

    public Spots[] getSpots() {
        return spots;
    }

    public Trips[] getTrips() {
        return trips;
    }

    public Weekend_getaways[] getWeekend_getaways() {
        return weekend_getaways;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setHotels(Hotels[] hotels) {
        this.hotels = hotels;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSpots(Spots[] spots) {
        this.spots = spots;
    }

    public void setTrips(Trips[] trips) {
        this.trips = trips;
    }

    public void setWeekend_getaways(Weekend_getaways[] weekend_getaways) {
        this.weekend_getaways = weekend_getaways;
    }

    /**
     * Arrays print with Java's default array text, a type tag and hash, not their elements.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [spots = "+spots+", weekend_getaways = "+weekend_getaways+", trips = "+trips+", counts = "+counts+", hotels = "+hotels+"]";
    }

    /**
     * A non-static inner class whose three string fields have no defaults.
     */
    public class Location
    {
        @SerializedName("region")
        private String region;

        @SerializedName("country")
        private String country;

        @SerializedName("city")
        private String city;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getRegion() {
            return region;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

}
