/*
 * Gson-mapped provider record with an id, full name, user id, photos holder and associations
 * array. Most getters return a fresh default, either an empty string, an empty array or a new
 * object, when the field is absent, but do not store that default. Changes made to a returned
 * default Photos or Profile therefore never reach this object; only the setters replace a field.
 */
package com.nordevia.tourpackages.modal;

import com.google.gson.annotations.SerializedName;
import com.nordevia.homepage.models.Associations;
import com.nordevia.messenger.forum.model.Profile;

public class Provider {


    @SerializedName("id")
    private String id;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("user_id")
    private String user_id;


    /**
     * Inner holder for the "photos" JSON object; getProfile returns a new empty Profile when none
     * was parsed.
     */
    public class Photos {

        @SerializedName("profile")
        private Profile profile;

        public Profile getProfile() {
            if (profile != null) return profile;
            return new Profile();
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }
    }

    @SerializedName("photos")
    private Photos photos;


    @SerializedName("associations")
    private Associations[] associations;

    public Associations[] getAssociations() {
        if (associations != null) return associations;
        return new Associations[0];
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public String getFull_name() {
        if (full_name != null) return full_name;
        return "";
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getId() {
        if (id != null) return id;
        return "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public Photos getPhotos() {
        if (photos != null) return photos;
        return new Photos();
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

    /**
     * Unlike the other getters this has no default and returns null when "user_id" was absent.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
