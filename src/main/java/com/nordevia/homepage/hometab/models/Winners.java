/*
 * Holds one contest winner entry filled from JSON by Gson, with each field taken from its
 * @SerializedName key. Unlike ReviewData and PackageData, none of its getters supplies a fallback,
 * so any field absent from the JSON comes back as null. Accessor names use snake case to match the
 * JSON keys.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class Winners {

    @SerializedName("id")
    private String id;

    @SerializedName("profile_url")
    private String profileUrl;

    /**
     * Kept as the raw JSON string; nothing here converts it to a number.
     */
    @SerializedName("sequence")
    private String sequence;

    @SerializedName("contest_id")
    private String contestId;

    @SerializedName("entry_url")
    private String entryUrl;

    @SerializedName("user")
    private ModelUser user;

    /**
     * Sent beside the nested user object and not derived from it.
     */
    @SerializedName("full_name")
    private String fullName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfile_url() {
        return profileUrl;
    }

    public void setProfile_url(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getContest_id() {
        return contestId;
    }

    public void setContest_id(String contestId) {
        this.contestId = contestId;
    }

    public String getEntry_url() {
        return entryUrl;
    }

    public void setEntry_url(String entryUrl) {
        this.entryUrl = entryUrl;
    }

    public ModelUser getUser() {
        return user;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    public String getFull_name() {
        return fullName;
    }

    public void setFull_name(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Includes the nested user through its own toString; string concatenation prints "null" when
     * no user was sent.
     */
    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", profile_url = " + profileUrl + ", sequence = " + sequence + ", contest_id = " + contestId + ", entry_url = " + entryUrl + ", user = " + user + ", full_name = " + fullName + "]";
    }
}
