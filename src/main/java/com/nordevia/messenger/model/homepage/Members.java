/*
 * Links one group member's user id and permission string to the full User record from the trips
 * model, as Gson decodes it; each field stays null when its key is absent.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;
import com.nordevia.viewtrips.model.trip.User;

public class Members {
    @SerializedName("user")
    private User user;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("user_permission")
    private String user_permission;

    public User getUser() {
        return this.user;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_permission() {
        return this.user_permission;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_permission(String user_permission) {
        this.user_permission = user_permission;
    }

    @Override
    public String toString() {
        // Prints user through User's own toString, so this output depends on that class.
        return "ClassPojo [user_id = " + this.user_id + ", user_permission = " + this.user_permission + ", user = " + this.user + "]";
    }
}
