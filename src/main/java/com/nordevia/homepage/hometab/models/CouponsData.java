/*
 * Holds one coupon record as Gson maps it from JSON. Each field is keyed by its @SerializedName
 * and filled directly by Gson rather than through the setters. Several getters hide missing keys
 * from callers: strings fall back to "" or "0", and the cost and advertiser objects fall back to a
 * newly built empty instance. Those fallback objects are created on each call and never stored.
 * Changes made to them are lost, and two calls return different instances. Flags such as
 * is_eligible, is_used and is_approved stay strings, and their meaning is left to the caller.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.contest.model.Cost;
import com.nordevia.messenger.forum.model.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

public class CouponsData {
	@SerializedName("required_points")
	private String requiredPoints;
	@SerializedName("coupon_per_user")
	private String couponPerUser;
	@SerializedName("code")
	private String code;
	@SerializedName("cost")
	private Cost cost;
	@SerializedName("is_eligible")
	private String isEligible;
	@SerializedName("id")
	private String couponId;
	@SerializedName("is_used")
	private String isUsed;
	@SerializedName("end_date")
	private String endDate;
	@SerializedName("is_deleted")
	private String isDeleted;
	@SerializedName("created")
	private String created;
	@SerializedName("updated")
	private String updated;
	@SerializedName("description")
	private String description;
	@SerializedName("name")
	private String name;
	@SerializedName("coupon_image")
	private Profile couponImage;
	@SerializedName("is_approved")
	private String isApproved;
	/**
	 * This ModelUser is imported from the forum model package, not the profile package that the
	 * lead and CMS card models import.
	 */
	@SerializedName("user")
	private ModelUser user;
	@SerializedName("start_date")
	private String startDate;
	@SerializedName("terms_conditions")
	private String termsConditions;
	@SerializedName("advertiser")
	private Advertiser advertiser;
	@SerializedName("associations")
	private Associations[] associations;
	@SerializedName("event_action")
	private String eventAction;

	public String getEvent_action() {
		return eventAction!=null?eventAction:"";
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
	 * When advertiser is null, this builds a new Advertiser on every call without keeping it.
	 * Setting values on the result does not change this coupon; setAdvertiser is the way to store
	 * one.
	 */
	public Advertiser getAdvertiser() {
		return advertiser!=null?advertiser:new Advertiser();
	}

	public void setAdvertiser(Advertiser advertiser) {
		this.advertiser = advertiser;
	}

	/**
	 * A missing terms_conditions key reads as an empty string, so the result can be used as text
	 * without a null check.
	 */
	public String getTermsConditions() {
		return termsConditions!=null?termsConditions:"";
	}

	public void setTermsConditions(String termsConditions) {
		this.termsConditions = termsConditions;
	}

	/**
	 * An absent required_points key becomes "0". The value stays a string and is not checked to be
	 * numeric, so whatever text the JSON held passes through.
	 */
	public String getRequired_points() {
		return requiredPoints!=null?requiredPoints:"0";
	}

	public void setRequired_points(String requiredPoints) {
		this.requiredPoints = requiredPoints;
	}

	public String getCoupon_per_user() {
		return couponPerUser;
	}

	public void setCoupon_per_user(String couponPerUser) {
		this.couponPerUser = couponPerUser;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Same fallback as the advertiser: a null cost yields a fresh Cost on each call, not written
	 * back to the field.
	 */
	public Cost getCost() {
		return cost!=null?cost:new Cost();
	}

	public void setCost(Cost cost) {
		this.cost = cost;
	}

	public String getIs_eligible() {
		return isEligible;
	}

	public void setIs_eligible(String isEligible) {
		this.isEligible = isEligible;
	}

	public String getId() {
		return couponId;
	}

	public void setId(String couponId) {
		this.couponId = couponId;
	}

	/**
	 * A missing is_used key returns "", while a missing is_eligible, is_deleted or is_approved key
	 * returns null.
	 */
	public String getIs_used() {
		return isUsed!=null?isUsed:"";
	}

	public void setIs_used(String isUsed) {
		this.isUsed = isUsed;
	}

	public String getEnd_date() {
		return endDate;
	}

	public void setEnd_date(String endDate) {
		this.endDate = endDate;
	}

	public String getIs_deleted() {
		return isDeleted;
	}

	public void setIs_deleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Profile getCoupon_image() {
		return couponImage;
	}

	public void setCoupon_image(Profile couponImage) {
		this.couponImage = couponImage;
	}

	public String getIs_approved() {
		return isApproved;
	}

	public void setIs_approved(String isApproved) {
		this.isApproved = isApproved;
	}

	public ModelUser getUser() {
		return user;
	}

	public void setUser(ModelUser user) {
		this.user = user;
	}

	public String getStart_date() {
		return startDate;
	}

	public void setStart_date(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		// Lists the fields in JSON key form. cost, coupon_image and user print through their own
		// toString. advertiser, terms_conditions, associations and event_action are not part of
		// the string.
		return "ClassPojo [required_points = " + requiredPoints + ", coupon_per_user = " + couponPerUser + ", code = " + code + ", cost = " + cost + ", is_eligible = " + isEligible + ", id = " + couponId + ", is_used = " + isUsed + ", end_date = "
				+ endDate + ", is_deleted = " + isDeleted + ", created = " + created + ", updated = " + updated + ", description = " + description + ", name = " + name + ", coupon_image = " + couponImage + ", is_approved = " + isApproved
				+ ", user = " + user + ", start_date = " + startDate + "]";
	}
}
