package com.nordevia.profile.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.Associations;
import com.library.modal.profile.Profile;

/**
 * Gson model of the provider (seller) of a package form. Getters of nested objects return an
 * empty object instead of null, so callers can chain them.
 */
public class Provider {
    @SerializedName("id")
    private String id;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("photos")
    private Photos photos;

    @SerializedName("associations")
    private Associations[] associations;

    public String getId() {
        return id;
    }

    public String getFull_name() {
        return full_name;
    }

    public Photos getPhotos() {
        return photos != null ? photos : new Photos();
    }

    public Associations[] getAssociations() {
        return associations != null ? associations : new Associations[0];
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public static class Photos {
        @SerializedName("profile")
        private Profile profile;

        public Profile getProfile() {
            return profile != null ? profile : new Profile();
        }
    }
}
