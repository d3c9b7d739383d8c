/*
 * Gson model for a trip's user: id, names, email and a Photos object. photos starts as a new
 * Photos, so the chain down to the profile icon and thumbnail is non-null when keys are absent.
 * The id, name and email fields stay null in that case.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class User
{
    @SerializedName("photos")
    private Photos photos = new Photos();

    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getId() {
        return id;
    }

    public String getLast_name() {
        return last_name;
    }

    /**
     * Debug text. Email is not included, and photos prints through the Photos and Profile toString
     * methods.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [photos = "+photos+", id = "+id+", first_name = "+first_name+", last_name = "+last_name+", full_name = "+full_name+"]";
    }


    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     * Returns the held object, so changes made through it affect this user.
     */
    public Photos getPhotos() {
        return photos;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }
}
