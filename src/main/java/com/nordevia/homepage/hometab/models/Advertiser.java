/*
 * Gson model of an advertiser: names, id, company, ad rule id and a nested user profile, each
 * mapped from its annotated JSON key.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class Advertiser {
    @SerializedName("user_full_name")
    private String userFullName;
    @SerializedName("username")
    private String userName;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("company")
    private String company;
    @SerializedName("ad_rule_id")
    private String adRuleId;

    /**
     * The user field is declared below its accessors but is still mapped from the user key. Unlike
     * the string getters, this getter can return null.
     */
    public ModelUser getUser() {
        return user;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    @SerializedName("user")
    private ModelUser user;

    /**
     * The string getters here all return an empty string when the key was absent or null.
     */
    public String getAdRuleId() {
        return adRuleId != null ? adRuleId : "";
    }

    public void setAdRuleId(String adRuleId) {
        this.adRuleId = adRuleId;
    }

    public String getCompany() {
        return company != null ? company : "";
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName != null ? userName : "";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserFullName() {
        return userFullName != null ? userFullName : "";
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

}
