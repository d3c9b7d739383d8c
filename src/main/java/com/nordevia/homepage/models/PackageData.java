/*
 * Gson model for a package payload, with field names that mostly follow the JSON keys. Only the
 * card image, cover image and event action getters replace a missing value with a default. Every
 * other getter, including getModelUser, returns the raw field and may return null.
 * ModelsData.getMixCMSCard reads the id, title, associations, author, card image, duration, slug
 * and event action when it builds a package card.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

/**
 * The Java names differ from the JSON keys for cardImage ("card_image"), coverImage
 * ("cover_image") and modelUser ("author"). All scalar values are kept as strings, exactly as
 * delivered.
 */
public class PackageData {

    @SerializedName("associations")
    private Associations[] associations;
    @SerializedName("book_button_text")
    private String book_button_text;
    @SerializedName("button_list_id")
    private String button_list_id;
    /**
     * Held as a Profile, so ModelsData can hand it straight to the card's image setter.
     */
    @SerializedName("card_image")
    private Profile cardImage;
    @SerializedName("coupon_eligible")
    private String coupon_eligible;
    @SerializedName("cover_image")
    private Profile coverImage;
    @SerializedName("description")
    private String description;
    @SerializedName("destination")
    private String destination;
    @SerializedName("duration")
    private String duration;
    @SerializedName("event_action")
    private String event_action;
    @SerializedName("id")
    private String id;
    @SerializedName("is_editable")
    private String is_editable;
    @SerializedName("list_id")
    private String list_id;
    /**
     * Filled from the JSON key "author". getModelUser has no fallback, so it returns null when the
     * key is absent.
     */
    @SerializedName("author")
    private ModelUser modelUser;
    @SerializedName("otp_disable")
    private String otp_disable;
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("skip_destination_in_lead")
    private String skip_destination_in_lead;
    @SerializedName("slug")
    private String slug;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("view_counts")
    private String view_counts;

    public Associations[] getAssociations() {
        return associations;
    }

    public String getBook_button_text() {
        return book_button_text;
    }

    public String getButton_list_id() {
        return button_list_id;
    }

    /**
     * Never returns null. A missing card image yields a new, unstored Profile, so the card built
     * from it gets an empty image rather than null.
     */
    public Profile getCardImage() {
        if (cardImage != null)
            return cardImage;
        return new Profile();
    }

    public String getCoupon_eligible() {
        return coupon_eligible;
    }

    /**
     * Same fallback as getCardImage: a missing cover image gives a new, unstored empty Profile.
     */
    public Profile getCoverImage() {
        if (coverImage != null)
            return coverImage;
        return new Profile();
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    /**
     * Returned raw and may be null; ModelsData copies it onto the card without checking.
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Returns "" for a missing event_action, so the card's event action is never null from this
     * source.
     */
    public String getEvent_action() {
        if (event_action != null)
            return event_action;
        return "";
    }

    public String getId() {
        return id;
    }

    public String getIs_editable() {
        return is_editable;
    }

    public String getList_id() {
        return list_id;
    }

    public ModelUser getModelUser() {
        return modelUser;
    }

    public String getOtp_disable() {
        return otp_disable;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getSkip_destination_in_lead() {
        return skip_destination_in_lead;
    }

    /**
     * ModelsData uses the slug as the card link, not a full URL field.
     */
    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getView_counts() {
        return view_counts;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setBook_button_text(String book_button_text) {
        this.book_button_text = book_button_text;
    }

    public void setButton_list_id(String button_list_id) {
        this.button_list_id = button_list_id;
    }

    public void setCardImage(Profile cardImage) {
        this.cardImage = cardImage;
    }

    public void setCoupon_eligible(String coupon_eligible) {
        this.coupon_eligible = coupon_eligible;
    }

    public void setCoverImage(Profile coverImage) {
        this.coverImage = coverImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * The setter is named setEventAction while the getter is getEvent_action; both use the same
     * field.
     */
    public void setEventAction(String event_action) {
        this.event_action = event_action;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_editable(String is_editable) {
        this.is_editable = is_editable;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public void setModelUser(ModelUser modelUser) {
        this.modelUser = modelUser;
    }

    public void setOtp_disable(String otp_disable) {
        this.otp_disable = otp_disable;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setSkip_destination_in_lead(String skip_destination_in_lead) {
        this.skip_destination_in_lead = skip_destination_in_lead;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setView_counts(String view_counts) {
        this.view_counts = view_counts;
    }
}
