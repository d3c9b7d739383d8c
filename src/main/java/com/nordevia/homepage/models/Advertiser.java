/*
 * Carries one advertiser record deserialized by Gson: display name, full name, username, company,
 * ad rule id, id and a nested ModelUser. Each String getter replaces a null field with "", so a
 * record with missing keys reads as empty text instead of null.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class Advertiser {

    @SerializedName("name")
    private String name;

    @SerializedName("user_full_name")
    private String userFullName;

    @SerializedName("username")
    private String userName;

    @SerializedName("company")
    private String company;

    @SerializedName("ad_rule_id")
    private String adRuleId;

    @SerializedName("id")
    private String id;

    /**
     * Unlike the String fields, the nested user has no fallback: getUser returns null when the
     * "user" key was absent, so callers must check it before reading from it.
     */
    @SerializedName("user")
    private ModelUser user;
    public String getAdRuleId() {
        return adRuleId != null ? adRuleId : "";
    }

    public String getCompany() {
        return company != null ? company : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    public ModelUser getUser() {
        return user;
    }

    public String getUserFullName() {
        return userFullName != null ? userFullName : "";
    }

    public String getUserName() {
        return userName != null ? userName : "";
    }

    public void setAdRuleId(String adRuleId) {
        this.adRuleId = adRuleId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
