/*
 * Holds a location card as deserialized by Gson: its id, country, name, card image, location type,
 * stats text, tags, associations and event action. Only getEvent_action substitutes a default, "".
 * Every other getter returns the stored value, so any key absent from the JSON reads back as null
 * and callers must check before use.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class LocationData {
    @SerializedName("id")
    private String id;

    @SerializedName("country")
    private String country;

    @SerializedName("name")
    private String name;

    @SerializedName("card_image")
    private Profile cardImage;

    @SerializedName("location_type")
    private String locationType;

    /**
     * The stats come as a single string with no parsing, so any structure inside it is left to the
     * caller.
     */
    @SerializedName("stats")
    private String stats;

    /**
     * The tags array is returned as is, so callers must check it for null before iterating.
     */
    @SerializedName("tags")
    private String[] tags;

    /**
     * The associations array has no empty-array fallback in this class.
     */
    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getCountry ()
    {
        return country;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public Profile getCard_image ()
    {
        return cardImage;
    }

    public void setCard_image (Profile card_image)
    {
        this.cardImage = card_image;
    }

    public String getLocation_type ()
    {
        return locationType;
    }

    public void setLocation_type (String location_type)
    {
        this.locationType = location_type;
    }

    public String getStats ()
    {
        return stats;
    }

    public void setStats (String stats)
    {
        this.stats = stats;
    }

    public String[] getTags ()
    {
        return tags;
    }

    public void setTags (String[] tags)
    {
        this.tags = tags;
    }

    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * Returning "" for a missing action keeps comparisons on it null-safe.
     */
    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }
    /**
     * The setter name differs from the getter name. That does not affect deserialization, because
     * Gson writes the field directly.
     */
    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

}
