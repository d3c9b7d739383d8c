/*
 * Holds one coupon record as read from JSON by Gson, which matches each field to the key named in
 * its @SerializedName annotation. There is no parsing or checking beyond that mapping, so flags,
 * dates and point values stay as the text the server sent. Some getters cover a missing value: an
 * advertiser or cost that is null comes back as a new empty object, and terms, usage state and
 * event action come back as empty strings. Both point getters return "0" when no value is set.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Cost;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.plan.model.Plans;

/**
 * Gson sets the fields directly, not through the accessors, so a key missing from the JSON leaves
 * its field null unless a getter below supplies a default.
 */
public class CouponsData {
    @SerializedName("id")
    private String id;

    @SerializedName("updated")
    private String updated;

    @SerializedName("created")
    private String created;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * The per-user limit is kept as text, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("coupon_per_user")
    private String couponPerUser;

    /**
     * Read this through getAdvertiser, which never returns null. The other object fields, such as
     * user and counts, can still be null.
     */
    @SerializedName("advertiser")
    private Advertiser advertiser;

    @SerializedName("coupon_image")
    private Profile couponImage;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("terms_conditions")
    private String termsConditions;

    /**
     * The approval and deletion flags are strings, not booleans, so callers must compare the text.
     * Their getters do no null substitution.
     */
    @SerializedName("is_approved")
    private String isApproved;

    @SerializedName("is_deleted")
    private String isDeleted;

    @SerializedName("user")
    private ModelUser user;

    @SerializedName("counts")
    private Plans.Counts counts;

    @SerializedName("cost")
    private Cost cost;

    @SerializedName("code")
    private String code;

    @SerializedName("is_used")
    private String isUsed;

    @SerializedName("is_eligible")
    private String isEligible;

    @SerializedName("required_points")
    private String requiredPoints;

    @SerializedName("monthly_required_points")
    private String monthlyRequiredPoints;

    /**
     * The getter returns this array as it is, so it is null when the key is absent. MixCMSCard
     * replaces a null array with an empty one, but this class does not.
     */
    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getUpdated ()
    {
        return updated;
    }

    public void setUpdated (String updated)
    {
        this.updated = updated;
    }

    /**
     * A null advertiser yields a new Advertiser that is not stored. Each call then returns a
     * separate object, and changes made to it are lost.
     */
    public Advertiser getAdvertiser() {

        return advertiser != null ? advertiser : new Advertiser();
    }

    public void setAdvertiser(Advertiser advertiser) {
        this.advertiser = advertiser;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }
    /**
     * The underscore accessor names mirror the JSON keys while the fields use camelCase. Gson
     * binds fields, not accessors, so renaming these methods does not change the mapping.
     */
    public String getCoupon_per_user() {
        return couponPerUser;
    }

    public void setCoupon_per_user(String coupon_per_user) {
        this.couponPerUser = coupon_per_user;
    }

    public void setCoupon_image(Profile coupon_image) {
        this.couponImage = coupon_image;
    }

    public Profile getCoupon_image() {
        return couponImage;
    }

    public String getStart_date() {
        return startDate;
    }

    public void setStart_date(String start_date) {
        this.startDate = start_date;
    }

    public String getEnd_date() {
        return endDate;
    }

    public void setEnd_date(String end_date) {
        this.endDate = end_date;
    }

    /**
     * Returning "" lets the caller show the terms or test their length without checking for null
     * first.
     */
    public String getTermsConditions() {
        return termsConditions!=null ? termsConditions : "";
    }

    public void setTermsConditions(String terms_conditions) {
        this.termsConditions = terms_conditions;
    }

    public String getIs_approved() {
        return isApproved;
    }

    public void setIs_approved(String is_approved) {
        this.isApproved = is_approved;
    }

    public String getIs_deleted() {
        return isDeleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.isDeleted = is_deleted;
    }

    /**
     * Unlike advertiser and cost, the user has no fallback, so this can return null.
     */
    public ModelUser getUser() {

        return user;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    public Plans.Counts getCounts() {
        return counts;
    }

    public void setCounts(Plans.Counts counts) {
        this.counts = counts;
    }

    /**
     * A missing cost gives a new, unstored Cost, so values set on it do not reach this coupon.
     */
    public Cost getCost() {
        return cost != null ? cost : new Cost();
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returning "" when the value is absent makes getIs_used().equals(...) null-safe. An absent
     * value then compares as unequal instead of throwing.
     */
    public String getIs_used() {
        return isUsed != null ? isUsed : "";
    }

    public void setIs_used(String is_used) {
        this.isUsed = is_used;
    }

    /**
     * This has no default, so it returns null when the key is absent.
     */
    public String getIs_eligible() {
        return isEligible;
    }

    public void setIs_eligible(String is_eligible) {
        this.isEligible = is_eligible;
    }

    /**
     * Defaulting to "0" means Integer.parseInt(getRequired_points()) gives 0 when no value was
     * set, instead of throwing on null. A non-numeric string would still fail to parse.
     */
    public String getRequired_points() {
        return requiredPoints != null ? requiredPoints : "0";
    }

    public void setRequired_points(String required_points) {
        this.requiredPoints = required_points;
    }

    /**
     * This uses the same "0" fallback as the required points.
     */
    public String getMonthlyRequiredPoints() {
        return monthlyRequiredPoints != null ? monthlyRequiredPoints : "0";
    }

    public void setMonthlyRequiredPoints(String monthlyRequiredPoints) {
        this.monthlyRequiredPoints=monthlyRequiredPoints;
    }

    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * The event action defaults to "" so comparisons on it do not need a null check.
     */
    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    /**
     * The setter name differs from the getter name. That has no effect on JSON mapping, which goes
     * through the field.
     */
    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }
}
