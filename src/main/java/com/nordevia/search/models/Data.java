/*
 * Holds one parsed search response, filled by Gson from the JSON keys named in each
 * @SerializedName, so a key absent from the JSON leaves its field null. Several getters hide those
 * nulls: string getters such as getKeywords and getAdformIdentifier return "", and object getters
 * such as getLocation, getSearch_results and getWeekendGetaways return a new empty instance. Other
 * getters return the raw field, which may be null. getUrl builds a search link from the keywords
 * text.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("cover_img")
    private String coverImg;

    @SerializedName("months")
    private ModelSearch.Months months;

    @SerializedName("adform_identifier")
    private String adformIdentifier;

    /**
     * Returns "" in place of null, so callers can concatenate or compare the value without a null
     * check.
     */
    public String getAdformIdentifier() {
        if (adformIdentifier != null) {
            return adformIdentifier;
        } else {
            return "";
        }
    }

    @SerializedName("weekend_getaways")
    private WeekendGetaways weekendGetaways;

    @SerializedName("travelActivities")
    private ModelSearch.TravelActivities[] travelActivities;

    @SerializedName("countries")
    private ModelSearch.Countries[] countries;

    @SerializedName("suggested_keywords")
    private String suggestedKeywords;

    @SerializedName("keywords")
    private String keywords;

    @SerializedName("spots_list")
    private ModelSearch.Spots_list spotsList;

    /**
     * This field is public, so code that reads it directly skips the empty-object fallback in
     * getSearch_results and can still see null.
     */
    @SerializedName("search_results")
    public Search_results search_results;

    @SerializedName("location")
    private Location location;

    @SerializedName("hotels")
    private ModelSearch.Hotels hotels;

    @SerializedName("isloggedin")
    private String isloggedin;

    public ModelSearch.Countries[] getCountries() {
        return countries;
    }

    public void setCountries(ModelSearch.Countries[] countries) {
        this.countries = countries;
    }

    public String getCover_img() {
        return coverImg;
    }

    public void setCover_img(String cover_img) {
        coverImg = cover_img;
    }

    public ModelSearch.Hotels getHotels() {
        return hotels;
    }

    public void setHotels(ModelSearch.Hotels hotels) {
        this.hotels = hotels;
    }

    public String getIsloggedin() {
        return isloggedin;
    }

    public void setIsloggedin(String isloggedin) {
        this.isloggedin = isloggedin;
    }

    public String getKeywords() {
        if (keywords != null) {
            return keywords;
        } else {
            return "";
        }
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Returns the parsed Location. When "location" was absent it returns a new empty Location
     * instead, so its fallback getters, such as getPageTitle, yield "".
     */
    public Location getLocation() {
        try {
            if (location != null) {
                return location;
            } else {
                return new Location();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setLocation(Location location) {
        try {
            this.location = location;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getLocationType() {
        return keywords;
    }

    public void settLocationType(String locationtype) {

    }

    public ModelSearch.Months getMonths() {
        return months;
    }

    public void setMonths(ModelSearch.Months months) {
        this.months = months;
    }

    /**
     * The fallback instance is built on each call and never stored, so changes made to it are lost
     * unless it is passed to setSearch_results.
     */
    public Search_results getSearch_results() {
        if (search_results != null) {
            return search_results;
        } else {
            return new Search_results();
        }
    }

    public void setSearch_results(Search_results search_results) {
        this.search_results = search_results;
    }

    public ModelSearch.Spots_list getSpots_list() {
        return spotsList;
    }

    public void setSpots_list(ModelSearch.Spots_list spotsList) {
        this.spotsList = spotsList;
    }

    public String getSuggestedKeywords() {
        return suggestedKeywords;
    }

    public ModelSearch.TravelActivities[] getTravelActivities() {
        return travelActivities;
    }

    public void setTravelActivities(ModelSearch.TravelActivities[] travelActivities) {
        this.travelActivities = travelActivities;
    }

    /**
     * As with getSearch_results, the empty fallback is not kept, so two calls on a null field
     * return two different WeekendGetaways objects.
     */
    public WeekendGetaways getWeekendGetaways() {
        if (weekendGetaways != null) {
            return weekendGetaways;
        } else {
            return new WeekendGetaways();
        }
    }

    public void setWeekendGetaways(WeekendGetaways weekendGetaways) {
        this.weekendGetaways = weekendGetaways;
    }

    public String getUrl() {
        // Reads getKeywords(), so a missing "keywords" gives an empty title.
        String title = getKeywords();
        // Only plain space characters are replaced, and the result is lowercased afterwards. For
        // example, keywords "New York" gives "new%20york". Lowercasing leaves "%20" unchanged.
        title = title.replaceAll(" ", "%20");

        return "https://www.travel.example/search?keywords=" + title.toLowerCase();
    }

    public void setAdformIdentifier(String adform_identifier) {
        adformIdentifier = adform_identifier;
    }
}
