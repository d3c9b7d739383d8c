/*
 * Groups the result payload of one chatbot reply: trips, spots, hotels, wiki entries, attachments,
 * country entries, weekend getaways, a weather model and a lead form, each filled by Gson when its
 * key is present. Only getAttachment and getWiki replace a missing value with an empty collection;
 * every other getter can return null.
 */
package com.library.modal.chatbot;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.cms.modal.TripCard;
import com.library.commonlib.cms.modal.search.Weekend_getaways;
import com.library.modal.WeatherModel;

import java.util.ArrayList;

public class Data {

    @SerializedName("trips")
    private TripCard[] trips;

    @SerializedName("spots")
    private Spots[] spots;

    @SerializedName("hotels")
    private Hotels[] hotels;

    @SerializedName("leadFrom")
    private LeadFrom leadFrom;

    @SerializedName("wiki")
    private Wiki[] wiki;

    /**
     * An ArrayList rather than an array like the other collections, so Gson builds a growable list
     * here.
     */
    @SerializedName("attachment")
    private ArrayList<Attachment> attachment;

    /**
     * Bound to the JSON key apiWeathermodel. The accessors are named getWeatherModelDemo and
     * setWeatherModelDemo, so renaming the field alone does not change the binding.
     */
    @SerializedName("apiWeathermodel")
    private WeatherModel weatherModel;

    @SerializedName("weekend_getaways")
    private Weekend_getaways[] getaways;

    @SerializedName("country")
    private Country[] country;

    /**
     * Returns a new empty list each time the field is null, so items added to that list are not
     * kept.
     */
    public ArrayList<Attachment> getAttachment() {
        return attachment != null ? attachment : new ArrayList<>();
    }

    public Country[] getCountry() {
        return country;
    }

    public Weekend_getaways[] getGetaways() {
        return getaways;
    }

    public Hotels[] getHotels() {
        return hotels;
    }

    public LeadFrom getLeadFrom() {
        return leadFrom;
    }

    public Spots[] getSpots() {
        return spots;
    }

    public TripCard[] getTrips() {
        return trips;
    }

    public WeatherModel getWeatherModelDemo() {
        return weatherModel;
    }

    public Wiki[] getWiki() {
        return wiki != null ? wiki : new Wiki[0];
    }

    public void setAttachment(ArrayList<Attachment> attachment) {
        this.attachment = attachment;
    }

    public void setCountry(Country[] country) {
        this.country = country;
    }

    public void setGetaways(Weekend_getaways[] getaways) {
        this.getaways = getaways;
    }

    public void setHotels(Hotels[] hotels) {
        this.hotels = hotels;
    }

    public void setLeadFrom(LeadFrom leadFrom) {
        this.leadFrom = leadFrom;
    }

    public void setSpots(Spots[] spots) {
        this.spots = spots;
    }

    public void setTrips(TripCard[] trips) {
        this.trips = trips;
    }

    public void setWeatherModelDemo(WeatherModel weatherModel) {
        this.weatherModel = weatherModel;
    }

    public void setWiki(Wiki[] wiki) {
        this.wiki = wiki;
    }

}
