/*
 * Models a user-details response whose data object carries the registered email and contact with
 * their status fields, the full name, about text, social links, the handle and its update status,
 * a location and a UserExtraData block. The location uses the ModelProfile.Location type. The same
 * inner Data type is reused by ModelProfile.Data under its details key, so both responses share
 * these accessors. Most String getters route their field through CommonUtils.checkIsNull while a
 * few return the raw field, and getExtraData substitutes a new UserExtraData when the block is
 * missing.
 */
package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class ModalUserDetails {

    /**
     * getData returns the raw field, so unlike ModelProfile.getData it is null when the response
     * has no data key.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ModalUserDetails object.
     */
    public class Data {
        /**
         * The empty-string initializers here and on the link and contact fields only set the
         * starting value; an explicit JSON null for a key still replaces it with null.
         */
        @SerializedName("registered_email")
        private String registeredEmail = "";

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("extraData")
        private UserExtraData extraData;

        @SerializedName("about_me")
        private String aboutMe;

        @SerializedName("location")
        private ModelProfile.Location location;

        @SerializedName("twitter_link")
        private String twitterLink = "";

        @SerializedName("registered_email_status")
        private String registeredEmailStatus = "";

        @SerializedName("registered_email_requested")
        private String registeredEmailRequested;

        @SerializedName("registered_contact")
        private String registeredContact = "";

        @SerializedName("registered_contact_status")
        private String registeredContactStatus = "";

        @SerializedName("google_plus_link")
        private String googlePlusLink = "";

        @SerializedName("instagram_link")
        private String instagramLink = "";

        @SerializedName("facebook_link")
        private String facebookLink = "";

        @SerializedName("personal_link")
        private String personalLink = "";

        @SerializedName("handle")
        private String handle;

        @SerializedName("handle_update_status")
        private String handleUpdateStatus;

        /**
         * getLocation, getHandle, getRegistered_contact_status, getGoogle_plus_link, getAbout_me
         * and getFull_name return their fields unchanged and can give null; the remaining String
         * getters pass through CommonUtils.checkIsNull.
         */
        public ModelProfile.Location getLocation() {
            return location;
        }

        public String getHandle_update_status() {
            return CommonUtils.checkIsNull(handleUpdateStatus);
        }

        public String getHandle() {
            return handle;
        }

        public String getRegistered_contact() {
            return CommonUtils.checkIsNull(registeredContact);
        }

        public String getRegistered_contact_status() {
            return registeredContactStatus;
        }

        public String getRegistered_email() {
            return CommonUtils.checkIsNull(registeredEmail);
        }

        public String getRegistered_email_requested() {
            return CommonUtils.checkIsNull(registeredEmailRequested);
        }

        public String getRegistered_email_status() {
            return CommonUtils.checkIsNull(registeredEmailStatus);
        }

        public String getTwitter_link() {
            return CommonUtils.checkIsNull(twitterLink);
        }

        public String getPersonal_link() {
            return CommonUtils.checkIsNull(personalLink);
        }

        public String getGoogle_plus_link() {
            return googlePlusLink;
        }

        public String getInstagram_link() {
            return CommonUtils.checkIsNull(instagramLink);
        }

        public String getFacebook_link() {

            return CommonUtils.checkIsNull(facebookLink);

        }

        public String getAbout_me() {
            return aboutMe;
        }

        /**
         * When extraData is null this builds a new UserExtraData on every call without storing it,
         * so two calls return different objects and changes to the returned one are dropped; call
         * setExtraData to keep one.
         */
        public UserExtraData getExtraData() {
            if (extraData != null) {
                return extraData;
            } else {
                return new UserExtraData();
            }
        }

        public String getFull_name() {
            return fullName;
        }

        public void setLocation(ModelProfile.Location location) {
            this.location = location;
        }

        public void setHandle_update_status(String handleUpdateStatus) {
            this.handleUpdateStatus = handleUpdateStatus;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        /**
         * The setters store each value as given, null included; any null handling happens only in
         * the getters.
         */
        public void setRegistered_contact(String registered_contact) {
            this.registeredContact = registered_contact;
        }

        public void setRegistered_contact_status(String registered_contact_status) {
            this.registeredContactStatus = registered_contact_status;
        }

        public void setRegistered_email(String registered_email) {
            this.registeredEmail = registered_email;
        }

        public void setRegistered_email_requested(String registered_email_requested) {
            this.registeredEmailRequested = registered_email_requested;
        }

        public void setRegistered_email_status(String registered_email_status) {
            this.registeredEmailStatus = registered_email_status;
        }

        public void setTwitter_link(String twitter_link) {
            this.twitterLink = twitter_link;
        }

        public void setPersonal_link(String personal_link) {
            this.personalLink = personal_link;
        }

        public void setGoogle_plus_link(String google_plus_link) {
            this.googlePlusLink = google_plus_link;
        }

        public void setInstagram_link(String instagram_link) {
            this.instagramLink = instagram_link;
        }

        public void setFacebook_link(String facebook_link) {
            this.facebookLink = facebook_link;
        }

        public void setAbout_me(String about_me) {
            this.aboutMe = about_me;
        }

        public void setExtraData(UserExtraData extraData) {
            this.extraData = extraData;
        }

        public void setFull_name(String full_name) {
            this.fullName = full_name;
        }
    }
}
