/*
 * Gson model for a user-details response. The outer class unwraps the data key into the inner
 * Data, which holds the editable profile fields: about text, name, handle, social links, location,
 * and registered email and contact with their statuses. Data is a non-static inner class, so
 * creating it directly needs an enclosing ModalUserDetails instance; Gson fills it from JSON.
 * ModelProfile.Data embeds this same Data under its details key, so these getters also serve the
 * full profile response. Null handling differs by getter: some go through CommonUtils.checkIsNull,
 * extraData falls back to a new object, and the rest return the raw field.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class ModalUserDetails {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Link, registered email and registered contact fields start as empty strings when built by
     * the constructor; the other fields start null.
     */
    public class Data {

        @SerializedName("about_me")
        private String aboutMe;

        @SerializedName("extraData")
        private UserExtraData extraData;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("google_plus_link")
        private String googlePlusLink = "";

        @SerializedName("handle")
        private String handle;

        /**
         * Returns the raw value, so it may be null, unlike the link getters that go through
         * CommonUtils.checkIsNull.
         */
        public String getAbout_me() {
            return aboutMe;
        }

        @SerializedName("handle_update_status")
        private String handleUpdateStatus;

        @SerializedName("instagram_link")
        private String instagramLink = "";

        @SerializedName("facebook_link")
        private String facebookLink = "";

        @SerializedName("personal_link")
        private String personalLink = "";

        /**
         * Uses ModelProfile.Location, a name with latitude and longitude strings, not the common
         * library Location that Details uses.
         */
        @SerializedName("location")
        private ModelProfile.Location location;

        @SerializedName("registered_email")
        private String registeredEmail = "";

        @SerializedName("registered_email_requested")
        private String registeredEmailRequested;

        @SerializedName("registered_email_status")
        private String registeredEmailStatus = "";

        @SerializedName("registered_contact")
        private String registeredContact = "";

        @SerializedName("registered_contact_country_code")
        private String registeredContactCountryCode = "";

        @SerializedName("registered_contact_status")
        private String registeredContactStatus = "";

        @SerializedName("twitter_link")
        private String twitterLink = "";



        /**
         * When extraData is absent, a new UserExtraData is built on each call and not kept, so
         * callers never get null but changes made to it are discarded.
         */
        public UserExtraData getExtraData() {
            if (extraData != null)
                return extraData;
            return new UserExtraData();
        }

        public String getFacebook_link() {
            return CommonUtils.checkIsNull(facebookLink);
        }

        public String getFull_name() {
            return fullName;
        }

        /**
         * Returned without CommonUtils.checkIsNull, so a null passed to setGoogle_plus_link comes
         * back as null even though the field starts empty.
         */
        public String getGoogle_plus_link() {
            return googlePlusLink;
        }

        public String getHandle() {
            return handle;
        }

        /**
         * The handle update status runs through CommonUtils.checkIsNull, while getHandle returns
         * the handle field untouched.
         */
        public String getHandle_update_status() {
            return CommonUtils.checkIsNull(handleUpdateStatus);
        }

        public String getInstagram_link() {
            return CommonUtils.checkIsNull(instagramLink);
        }

        /**
         * May return null; no fallback object is built here.
         */
        public ModelProfile.Location getLocation() {
            return location;
        }

        public String getPersonal_link() {
            return CommonUtils.checkIsNull(personalLink);
        }

        public String getRegistered_contact() {
            return CommonUtils.checkIsNull(registeredContact);
        }

        /**
         * Country code and contact status are returned raw, unlike getRegistered_contact, so
         * callers that combine them must handle null themselves.
         */
        public String getRegistered_contact_country_code() {
            return registeredContactCountryCode;
        }

        public String getRegistered_contact_status() {
            return registeredContactStatus;
        }

        public String getRegistered_email() {
            return CommonUtils.checkIsNull(registeredEmail);
        }

        /**
         * registered_email_requested has no initial value, so among the registered-email fields
         * this is the only one that starts null before reaching CommonUtils.checkIsNull.
         */
        public String getRegistered_email_requested() {
            return CommonUtils.checkIsNull(registeredEmailRequested);
        }

        public String getRegistered_email_status() {
            return CommonUtils.checkIsNull(registeredEmailStatus);
        }

        public String getTwitter_link() {
            return CommonUtils.checkIsNull(twitterLink);
        }

        /**
         * Setters store the value as given, including null; no trimming or validation happens
         * here.
         */
        public void setAbout_me(String aboutMe) {
            this.aboutMe = aboutMe;
        }

        public void setExtraData(UserExtraData extraData) {
            this.extraData = extraData;
        }

        public void setFacebook_link(String facebookLink) {
            this.facebookLink = facebookLink;
        }

        public void setFull_name(String fullName) {
            this.fullName = fullName;
        }

        public void setGoogle_plus_link(String googlePlusLink) {
            this.googlePlusLink = googlePlusLink;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public void setHandle_update_status(String handleUpdateStatus) {
            this.handleUpdateStatus = handleUpdateStatus;
        }

        public void setInstagram_link(String instagramLink) {
            this.instagramLink = instagramLink;
        }

        public void setLocation(ModelProfile.Location location) {
            this.location = location;
        }

        public void setPersonal_link(String personalLink) {
            this.personalLink = personalLink;
        }

        public void setRegistered_contact(String registeredContact) {
            this.registeredContact = registeredContact;
        }

        public void setRegistered_contact_country_code(String registeredContactCountryCode) {
            this.registeredContactCountryCode = registeredContactCountryCode;
        }

        public void setRegistered_contact_status(String registeredContactStatus) {
            this.registeredContactStatus = registeredContactStatus;
        }

        public void setRegistered_email(String registeredEmail) {
            this.registeredEmail = registeredEmail;
        }

        public void setRegistered_email_requested(String registeredEmailRequested) {
            this.registeredEmailRequested = registeredEmailRequested;
        }

        public void setRegistered_email_status(String registeredEmailStatus) {
            this.registeredEmailStatus = registeredEmailStatus;
        }

        public void setTwitter_link(String twitterLink) {
            this.twitterLink = twitterLink;
        }
    }
}
