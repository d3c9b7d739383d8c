/*
 * Gson data holder for one location record: each field is bound to a JSON key by @SerializedName,
 * so Gson fills it on parse and the getters read it back. getLocation_type, getName and getCountry
 * turn a null value into an empty string, while getType, getLat, getLng, getCity and getSaveTime
 * return the stored value, null included.
 */
package com.library.commonlib.location.modal;

import com.google.gson.annotations.SerializedName;

public class Location {

    /**
     * The JSON key, not the field name, must match the payload being parsed; underscored keys such
     * as location_type and save_time land in camel-case fields.
     */
    @SerializedName("location_type")
    private String locationType;

    @SerializedName("country")
    private String country;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("map")
    private LocationMap map;
    static class LocationMap {

    }

    @SerializedName("city")
    private String city;

    @SerializedName("save_time")
    private String saveTime;

    public Location.LocationMap getMap() {
        return null;
    }

    public void setMap(Location.LocationMap map) {

    }
    /**
     * Callers can compare or concatenate this result without a null check, because a missing
     * location_type comes back as "".
     */
    public String getLocation_type(){ return (locationType != null) ? locationType : "";}
    public void setLocation_type(String locationType){ this.locationType = locationType;}
    public String getName(){ return name != null ? name : "";}
    public void setName(String name){ this.name = name;}
    public String getType(){ return type;}
    public void setType(String type){ this.type = type;}
    public String getLat(){ return lat;}
    public void setLat(String lat){ this.lat = lat;}
    public String getLng(){ return lng;}
    public void setLng(String lng){ this.lng = lng;}
    public String getCity(){ return city;}
    public void setCity(String city){ this.city = city;}
    public String getCountry(){ return (country != null) ? country : "";}
    public void setCountry(String country){ this.country = country;}
    public String getSaveTime(){ return saveTime;}
    public void setSaveTime(String saveTime){ this.saveTime = saveTime;}
}
