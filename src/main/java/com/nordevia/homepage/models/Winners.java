/*
 * Gson model for one contest winner, with a user and URL fields. Only getEntry_url turns a missing
 * value into "". toString lists every field for logging.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class Winners {

    @SerializedName("id")
    private String id;

    @SerializedName("profile_url")
    private String profile_url;

    @SerializedName("sequence")
    private String sequence;

    @SerializedName("contest_id")
    private String contest_id;

    @SerializedName("entry_url")
    private String entry_url;

    /**
     * Has no fallback, so getUser returns null when the JSON key "user" is absent.
     */
    @SerializedName("user")
    private ModelUser user;

    @SerializedName("full_name")
    private String full_name;

    public String getContest_id() {
        return contest_id;
    }

    /**
     * Never returns null: a missing entry URL gives "".
     */
    public String getEntry_url() {
        if (entry_url != null)
            return entry_url;
        return "";
    }

    public String getFull_name() {
        return full_name;
    }

    public String getId() {
        return id;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getSequence() {
        return sequence;
    }

    public ModelUser getUser() {
        return user;
    }

    public void setContest_id(String contest_id) {
        this.contest_id = contest_id;
    }

    public void setEntry_url(String entry_url) {
        this.entry_url = entry_url;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // The label "ClassPojo" is fixed text. Fields that are null print as "null", and the user
        // is printed through its own toString.
        return "ClassPojo [id = " + id + ", profile_url = " + profile_url + ", sequence = " + sequence + ", contest_id = " + contest_id + ", entry_url = " + entry_url + ", user = " + user + ", full_name = " + full_name + "]";
    }
}
