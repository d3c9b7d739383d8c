/*
 * Links one group member's user id and permission string to a nested ModelProfile.Data user
 * object, each filled by Gson from the keys user, user_id and user_permission, with plain
 * accessors and no defaults.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelProfile;

public class Members {
    @SerializedName("user")
    private ModelProfile.Data user;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_permission")
    private String userPermission;

    public ModelProfile.Data getUser() {
        return user;
    }

    public String getUser_id() {
        return userId;
    }

    public String getUser_permission() {
        return userPermission;
    }

    public void setUser(ModelProfile.Data user) {
        this.user = user;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setUser_permission(String userPermission) {
        this.userPermission = userPermission;
    }
}
