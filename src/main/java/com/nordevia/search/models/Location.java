/*
 * Gson model for one travel location, mapping JSON keys to its private fields. The page title, the
 * location type and the five travel-guide list ids read through getters that return "" when the
 * key was absent. The remaining getters return raw values that may be null. A Location can hold a
 * BestCityDetails, which holds another Location, so the JSON can nest locations. getUrl turns the
 * name into a lowercase, hyphenated travel-guide path.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("name")
    private String name;

    @SerializedName("location_type")
    private String locationType;

    /**
     * Returned as is by getBestCityDetails, so it is null whenever the JSON lacks
     * "best_city_details". Its inner Location is a separate object with its own fields.
     */
    @SerializedName("best_city_details")
    private BestCityDetails bestCityDetails;

    @SerializedName("travel_guide_trips_list_id")
    private String travelGuideTripsListId;

    @SerializedName("travel_guide_hotels_list_id")
    private String travelGuideHotelsListId;

    @SerializedName("best_time")
    private String bestTime;

    @SerializedName("things_to_do")
    private String thingsToDo;

    @SerializedName("city")
    private String city;

    @SerializedName("travel_guide_overview_list_id")
    private String travelGuideOverviewListId;

    @SerializedName("region")
    private String region;

    @SerializedName("travel_guide_weekend_list_id")
    private String travelGuideWeekendListId;

    /**
     * Read from the "_id" key, not "id". getId returns it without a fallback.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("best_city")
    private String bestCity;

    @SerializedName("travel_guide_places_list_id")
    private String travelGuidePlacesListId;

    /**
     * Plain getters like this one return null for a missing key, unlike the getters that
     * substitute "".
     */
    public String getBestCity() {
        return bestCity;
    }

    public void setBestCity(String bestCity) {
        this.bestCity = bestCity;
    }

    public BestCityDetails getBestCityDetails() {
        return bestCityDetails;
    }

    public void setBestCityDetails(BestCityDetails bestCityDetails) {
        this.bestCityDetails = bestCityDetails;
    }

    public String getBestTime() {
        return bestTime;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Substitutes "" for a missing "location_type". The setter still stores null, so the getter
     * cannot tell an unset value from one set to null.
     */
    public String getLocationType() {
        if (locationType != null) {
            return locationType;
        } else {
            return "";
        }
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same "" fallback as getLocationType, which lets a title be shown or compared without a null
     * check.
     */
    public String getPageTitle() {
        if (pageTitle != null) {
            return pageTitle;
        } else {
            return "";
        }
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getThingsToDo() {
        return thingsToDo;
    }

    public void setThingsToDo(String thingsToDo) {
        this.thingsToDo = thingsToDo;
    }

    /**
     * Each of the five travel-guide list id getters follows this pattern: the stored value, or ""
     * when it is null. The setters store whatever they are given.
     */
    public String getTravel_guide_hotels_list_id() {
        if (travelGuideHotelsListId != null) {
            return travelGuideHotelsListId;
        } else {
            return "";
        }
    }

    public void setTravel_guide_hotels_list_id(String travel_guide_hotels_list_id) {
        travelGuideHotelsListId = travel_guide_hotels_list_id;
    }

    public String getTravel_guide_overview_list_id() {
        if (travelGuideOverviewListId != null) {
            return travelGuideOverviewListId;
        } else {
            return "";
        }
    }

    public void setTravel_guide_overview_list_id(String travel_guide_overview_list_id) {
        travelGuideOverviewListId = travel_guide_overview_list_id;
    }

    public String getTravel_guide_places_list_id() {
        if (travelGuidePlacesListId != null) {
            return travelGuidePlacesListId;
        } else {
            return "";
        }
    }

    public void setTravel_guide_places_list_id(String travel_guide_places_list_id) {
        travelGuidePlacesListId = travel_guide_places_list_id;
    }

    public String getTravel_guide_trips_list_id() {
        if (travelGuideTripsListId != null) {
            return travelGuideTripsListId;
        } else {
            return "";
        }
    }

    public void setTravel_guide_trips_list_id(String travel_guide_trips_list_id) {
        travelGuideTripsListId = travel_guide_trips_list_id;
    }

    public String getTravel_guide_weekend_list_id() {
        if (travelGuideWeekendListId != null) {
            return travelGuideWeekendListId;
        } else {
            return "";
        }
    }

    public void setTravel_guide_weekend_list_id(String travel_guide_weekend_list_id) {
        travelGuideWeekendListId = travel_guide_weekend_list_id;
    }

    public String getUrl() {
        // A location without "name" falls back to an empty slug.
        String title = name != null ? name : "";
        // Each single space becomes one hyphen before lowercasing. For example, "Las Vegas" gives
        // "las-vegas", and a double space would give two hyphens.
        title = title.replaceAll(" ", "-");

        return "https://www.travel.example/travel-guide/" + title.toLowerCase();
    }
}
