package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a user tagged on a trip, with that tag's permission, source and status as raw
 * strings.
 */
public class Tagged_friends {
    @SerializedName("user")
    private User user;

    @SerializedName("permission")
    private String permission;

    @SerializedName("source")
    private String source;

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    /**
     * Method to get user detail---------
     */
    public User getUser() {
        return user;
    }

    /**Method to get permission----*/
    public String getPermission() {
        return permission;
    }

    /**Method to get source----*/
    public String getSource() {
        return source;
    }

    /**Method to get status----*/
    public String getStatus() {
        return status;
    }

    /**Method to get id----*/
    public String getId() {
        return id;
    }

    /**Method to set user details----*/
    public void setUser(User user) {
        this.user = user;
    }

    /**Method to set permission----*/
    public void setPermission(String permission) {
        this.permission = permission;
    }

    /**Method to set source----*/
    public void setSource(String source) {
        this.source = source;
    }

    /**Method to set status----*/
    public void setStatus(String status) {
        this.status = status;
    }

    /**Method to set id----*/
    public void setId(String id) {
        this.id = id;
    }
}
