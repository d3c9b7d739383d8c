/*
 * Holds one tour package as it arrives in JSON, with Gson filling each field from the key in its
 * @SerializedName annotation. Flags, counts and ids all stay as raw strings, so callers compare
 * text rather than booleans or numbers. Three getters guard against missing data: getEvent_action
 * returns an empty string, and the two image getters return a new empty Profile. Every other
 * getter, including the author and associations, can return null. ModelsData reads the id, title,
 * author, card image, duration, slug, associations and event action to build a home-tab card.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

public class PackageData {

    @SerializedName("status")
    private String status;

    @SerializedName("privacy")
    private String privacy;

    @SerializedName("type")
    private String type;

    @SerializedName("destination")
    private String destination;

    @SerializedName("id")
    private String id;

    /**
     * Accessor names below follow the snake-case JSON keys while the fields are camel case. Gson
     * binds through the annotation, so a field can be renamed without changing the JSON it reads
     * as long as its annotation stays.
     */
    @SerializedName("book_button_text")
    private String bookButtonText;

    @SerializedName("view_counts")
    private String viewCounts;

    @SerializedName("button_list_id")
    private String buttonListId;

    @SerializedName("title")
    private String title;

    @SerializedName("duration")
    private String duration;

    @SerializedName("description")
    private String description;

    /**
     * Kept as the raw JSON string, like is_editable, skip_destination_in_lead and otp_disable;
     * nothing here parses these into booleans.
     */
    @SerializedName("coupon_eligible")
    private String couponEligible;

    /**
     * Both image fields are read through getters that never return null.
     */
    @SerializedName("cover_image")
    private Profile coverImage;

    @SerializedName("card_image")
    private Profile cardImage;

    @SerializedName("is_editable")
    private String isEditable;

    @SerializedName("skip_destination_in_lead")
    private String skipDestinationInLead;

    @SerializedName("otp_disable")
    private String otpDisable;

    @SerializedName("slug")
    private String slug;

    @SerializedName("list_id")
    private String listId;

    /**
     * Bound from the JSON key "author". It is the only package field that ModelsData checks for
     * null before use.
     */
    @SerializedName("author")
    private ModelUser modelUser;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    /**
     * Null becomes "", so callers can compare or concatenate the value without a null check.
     */
    public String getEvent_action() {
        if (eventAction != null)
            return eventAction;
        else
            return "";
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * No fallback here, so a missing author stays null.
     */
    public ModelUser getModelUser() {
        return modelUser;
    }

    public void setModelUser(ModelUser modelUser) {
        this.modelUser = modelUser;
    }

    public Profile getCoverImage() {
        if (coverImage != null)
            return coverImage;
        else
            return new Profile();
    }

    public void setCoverImage(Profile coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Creates a new Profile on each call when unset, so the card image taken by ModelsData is
     * never null. Changes made to that fallback are not stored in the field.
     */
    public Profile getCardImage() {
        if (cardImage != null)
            return cardImage;
        else
            return new Profile();
    }

    public void setCardImage(Profile cardImage) {
        this.cardImage = cardImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBook_button_text() {
        return bookButtonText;
    }

    public void setBook_button_text(String bookButtonText) {
        this.bookButtonText = bookButtonText;
    }

    public String getView_counts() {
        return viewCounts;
    }

    public void setView_counts(String viewCounts) {
        this.viewCounts = viewCounts;
    }

    public String getButton_list_id() {
        return buttonListId;
    }

    public void setButton_list_id(String buttonListId) {
        this.buttonListId = buttonListId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoupon_eligible() {
        return couponEligible;
    }

    public void setCoupon_eligible(String couponEligible) {
        this.couponEligible = couponEligible;
    }

    public String getIs_editable() {
        return isEditable;
    }

    public void setIs_editable(String isEditable) {
        this.isEditable = isEditable;
    }

    public String getSkip_destination_in_lead() {
        return skipDestinationInLead;
    }

    public void setSkip_destination_in_lead(String skipDestinationInLead) {
        this.skipDestinationInLead = skipDestinationInLead;
    }

    public String getOtp_disable() {
        return otpDisable;
    }

    public void setOtp_disable(String otpDisable) {
        this.otpDisable = otpDisable;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getList_id() {
        return listId;
    }

    public void setList_id(String listId) {
        this.listId = listId;
    }

    /**
     * Lists only the scalar string fields. The images, author, associations and event action are
     * left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [status = " + status + ", privacy = " + privacy + ", type = " + type + ", destination = " + destination + ", id = " + id + ", book_button_text = " + bookButtonText + ", view_counts = " + viewCounts + ", button_list_id = " + buttonListId + ", title = " + title + ", duration = " + duration + ", description = " + description + ", coupon_eligible = " + couponEligible + ", is_editable = " + isEditable + ", skip_destination_in_lead = " + skipDestinationInLead + ", otp_disable = " + otpDisable + ", slug = " + slug + ", list_id = " + listId + "]";
    }
}
