/*
 * Gson-mapped entry for a friend tagged on a trip, holding the entry id, permission, source,
 * status and the nested user profile. The trip summary keeps only entries whose status is "1" and
 * reads the user's full name, profile icon and id from the nested profile.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelProfile;

public class Tagged_friends {

    @SerializedName("id")
    private String id;

    @SerializedName("permission")
    private String permission;

    @SerializedName("source")
    private String source;

    /**
     * Compared against the string "1" when the trip summary builds its tagged-friends list; any
     * other value is left out.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("user")
    private ModelProfile.Data user;

    public String getId() {
        return id;
    }

    public String getPermission() {
        return permission;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public ModelProfile.Data getUser() {
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(ModelProfile.Data user) {
        this.user = user;
    }
}
