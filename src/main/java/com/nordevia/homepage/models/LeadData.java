/*
 * Holds a lead card as deserialized by Gson: its title, link, provider, form id, image, duration,
 * categories, destination, pricing fields, amenities, associations, event action and button title.
 * Several getters fill a missing value: the form id, amount, duration and event action become "",
 * and a missing provider becomes a new ModelUser. getDiscount is the one getter with logic. It
 * strips a fractional part of "0" or "00" so a whole-number discount displays without decimals.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

import java.util.ArrayList;

public class LeadData {

    @SerializedName("id")
    private String id;

    /**
     * The JSON key "name" fills the title field. Code that looks for a name on this class must use
     * getTitle.
     */
    @SerializedName("name")
    private String title;


    @SerializedName("url")
    private String url;

    @SerializedName("provider")
    private ModelUser provider;

    @SerializedName("amount")
    private String amount;

    /**
     * The form id is read through getForm_Id, which turns null into "".
     */
    @SerializedName("form_id")
    private String formId;

    @SerializedName("image")
    private Profile image;

    @SerializedName("duration")
    private String duration;

    /**
     * The categories array is exposed as getCategory and setCategory, with singular names, and is
     * returned raw, so it may be null.
     */
    @SerializedName("categories")
    private String[] categories;

    @SerializedName("destination")
    private String destination;

    @SerializedName("discount")
    private String discount;

    @SerializedName("discount_type")
    private String discountType;

    @SerializedName("actual_amount")
    private String actualAmount;

    /**
     * The amenities list is returned without a null check, unlike MixCMSCard's, so callers must
     * check for null before iterating.
     */
    @SerializedName("amenities")
    private ArrayList<String> amenities;

    @SerializedName("pricing_type")
    private String pricingType;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    @SerializedName("card_button_title")
    private String cardButtonTitle;

    public String getId ()
    {
        return id;

    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }


    public String getUrl ()
    {
        return url;
    }

    public void setUrl (String url)
    {

        this.url = url;
    }

    /**
     * A missing provider yields a new, unstored ModelUser on each call.
     */
    public ModelUser getProvider() {
        return provider != null ? provider : new ModelUser();
    }

    public void setProvider(ModelUser provider) {
        this.provider = provider;
    }

    public String getForm_Id ()
    {
        return formId != null ? formId : "";
    }

    public void setForm_Id (String form_id)
    {
        this.formId = form_id;
    }

    public String getAmount ()
    {

        return amount != null ? amount : "";
    }

    public void setAmount (String amount)
    {
        this.amount = amount;
    }

    public Profile getImage ()
    {
        return image;
    }

    public void setImage (Profile image)
    {
        this.image = image;
    }

    public String getDuration ()
    {
        return duration != null ? duration : "";
    }

    public void setDuration (String duration)
    {
        this.duration = duration;
    }

    public String[] getCategory ()
    {
        return categories;
    }

    public void setCategory (String[] category)
    {
        this.categories = category;
    }

    public String getDestination ()
    {
        return destination;
    }

    public void setDestination (String destination)
    {
        this.destination = destination;

    }


    /**
     * The discount text is split on runs of dots and the integer part is kept when the fraction is
     * "0" or "00". For example, "15.00" becomes ["15","00"] and returns "15", while "15.50" and
     * "15" come back unchanged.
     */
    public String getDiscount() {
        try {
            // The regex "\\.+" treats consecutive dots as one separator, so "15..0" also splits
            // into ["15","0"].
            String discounts[] = discount.split("\\.+");
            if(discounts.length>1){
                // Only the exact fractions "0" and "00" are stripped, so "15.000" keeps its form.
                // With more than one dot, as in "1.2.0", only the second piece is checked, and "2"
                // leaves the text as it was.
                if (discounts[1].equals("0") || discounts[1].equals("00")) {
                    return discounts[0];
                }else{
                    return discount;
                }
            }else{
                return discount;
            }

        } catch (Exception e) {
            // A null discount makes split throw NullPointerException. The stack trace is printed
            // and execution falls through to the final return.
            e.printStackTrace();
        }

        // This return is reached only after an exception, so it returns the stored value, which is
        // null in that case.
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The discount type is returned raw. Unlike the amount and duration, it has no "" fallback.
     */
    public String getDiscount_type() {
        return discountType;
    }

    public void setDiscount_type(String discount_type) {
        this.discountType = discount_type;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actual_amount) {
        this.actualAmount = actual_amount;
    }

    public ArrayList<String> getAmenities() {
        return amenities;
    }

    public void setAmenities(ArrayList<String> amenities) {
        this.amenities = amenities;
    }

    public String getPricingType() {
        return pricingType;
    }

    public void setPricingType(String pricing_type) {
        this.pricingType = pricing_type;
    }

    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * The event action defaults to "" so it can be compared without a null check.
     */
    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    /**
     * The button title can be null here, whereas MixCMSCard turns a missing one into "".
     */
    public String getCardButtonTitle() {
        return cardButtonTitle;
    }

    public void setCardButtonTitle(String cardButtonTitle) {
        this.cardButtonTitle = cardButtonTitle;
    }

}
