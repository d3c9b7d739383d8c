/*
 * Holds one mixed CMS card read from JSON by Gson. A single object carries text, video, link,
 * author, image, pricing, amenities and associations, so one type covers several card layouts.
 * Many getters replace null: the id, type, title, sub-text, video URL, page type, event action and
 * button title return "", while the user, image, associations and amenities return new empty
 * objects that are not stored. The link, author fields, duration, amount, pricing fields and
 * thumbnail are returned raw. Three setters are package-private.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

import java.util.ArrayList;

public class MixCMSCard {
    @SerializedName("id")
    private String id;

    /**
     * The type and page type read back as "" when missing, so equals checks on them cannot throw.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_text")
    private String subText;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("link")
    private String link;

    @SerializedName("user")
    private ModelUser modelUser;

    @SerializedName("author_url")
    private String authorUrl;

    @SerializedName("author_name")
    private String authorName;

    @SerializedName("image")
    private Profile image;

    @SerializedName("page_type")
    private String pageType;

    /**
     * This is a primitive boolean, so an absent key leaves it false rather than null.
     */
    @SerializedName("show_progress")
    private boolean showProgress;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("duration")
    private String duration;

    @SerializedName("amount")
    private String amount;

    @SerializedName("amenities")
    private ArrayList<String> amenities;

    @SerializedName("discount")
    private String discount;

    @SerializedName("pricing_type")
    private String pricingType;

    @SerializedName("discount_type")
    private String discountType;

    @SerializedName("actual_amount")
    private String actualAmount;

    @SerializedName("event_action")
    private String eventAction;

    @SerializedName("card_button_title")
    private String cardButtonTitle;

    /**
     * The initializer gives a card built without this key an empty thumbnail. The getter has no
     * null check, so a null stored through the setter or an explicit JSON null is returned as
     * null.
     */
    @SerializedName("video_thumbnail")
    private String videoThumbnail="";

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_text() {
        return subText != null ? subText : "";
    }

    public void setSub_text(String sub_text) {
        this.subText = sub_text;
    }

    public String getVideo_url() {
        return videoUrl != null ? videoUrl : "";
    }

    public void setVideo_url(String video_url) {
        this.videoUrl = video_url;
    }

    /**
     * Unlike most string getters here, the link has no "" fallback and can return null.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * A missing user yields a new ModelUser each call, and changes to it are not kept.
     */
    public ModelUser getModelUser() {
        return modelUser != null ? modelUser : new ModelUser();
    }

    public void setModelUser(ModelUser modelUser) {
        this.modelUser = modelUser;
    }

    public String getAuthor_url() {
        return authorUrl;
    }

    public void setAuthor_url(String author_url) {
        this.authorUrl = author_url;
    }

    public String getAuthor_name() {
        return authorName;
    }

    public void setAuthor_name(String author_name) {
        this.authorName = author_name;
    }

    /**
     * A missing image gives a fresh, unstored Profile, so callers can read from it without a null
     * check.
     */
    public Profile getImage() {
        return image != null ? image : new Profile();
    }

    public void setImage(Profile image) {
        this.image = image;
    }

    public String getPageType() {
        return pageType != null ? pageType : "";
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * A null array becomes a new zero-length one, so loops over associations run zero times
     * instead of throwing.
     */
    public Associations[] getAssociations() {
        return associations != null ? associations : new Associations[0];
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * The duration and amount are returned raw, so they may be null, whereas LeadData turns them
     * into "".
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The empty fallback list is new on each call and not kept, so items added to it are
     * discarded.
     */
    public ArrayList<String> getAmenities() {
        return amenities != null ? amenities : new ArrayList<>();
    }

    public void setAmenities(ArrayList<String> amenities) {
        this.amenities = amenities;
    }

    /**
     * The discount comes back exactly as stored. Unlike LeadData.getDiscount, no zero fraction is
     * trimmed, so "15.00" stays "15.00".
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPricingType() {
        return pricingType;
    }

    /**
     * This setter and the discount-type and actual-amount setters are package-private, so only
     * code in this package can call them. Gson fills these fields directly either way.
     */
    void setPricingType(String pricingType) {
        this.pricingType = pricingType;
    }

    public String getDiscount_type() {
        return discountType;
    }

    void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public String getCardButtonTitle() {
        return cardButtonTitle != null ? cardButtonTitle : "";
    }

    public void setCardButtonTitle(String cardButtonTitle) {
        this.cardButtonTitle = cardButtonTitle;
    }

    /**
     * The thumbnail is returned without substitution and is "" unless it was set.
     */
    public String getVideo_thumbnail() {
        return videoThumbnail;
    }

    public void setVideo_thumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
