/*
 * Holds one trip as a Serializable bean: ids, text, counts and flags as strings and booleans, plus
 * lists of spots, documents, friends, tags, tagged friends and untyped entries. It is filled
 * either by the long constructor or by the empty one followed by setters. The list getters hand
 * back the stored list itself, so callers that change it change the trip. Some getters turn null
 * into "" or an empty count into "0", and Reset clears most fields in place.
 */
package com.nordevia.publishtrip.model.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ModelTrip implements Serializable{

	/**
	 * The two ids start null, unlike most String fields here, which start as "".
	 */
	private String TripID, UserId;
	private ArrayList<Object> WishListModel = new ArrayList<Object>(), TripType = new ArrayList<Object>();
	private ArrayList<ModelTripFriend> TripFriends = new ArrayList<ModelTripFriend>();
	private ArrayList<ModelTripDocuments> TripDocuments = new ArrayList<ModelTripDocuments>();
	private ArrayList<Object> TripExpenditures = new ArrayList<Object>();
	private ArrayList<ModelSpots> Spots = new ArrayList<ModelSpots>();
	/**
	 * Separate from Spots: AddSpots, getReviews and Reset use only Spots, and this list changes
	 * only through its setter.
	 */
	private ArrayList<ModelSpots> spotsFromDescription = new ArrayList<ModelSpots>();
	private ArrayList<Object> RecomendedTrip = new ArrayList<Object>();
	private ArrayList<String> tagList =  new ArrayList<String>();
	private ArrayList<HashMap<String, String >> listTagedFriends = new ArrayList<HashMap<String, String >>();

	private String createtripType="", viewTripType ="", TripTitle="", AutherName="", AutherImage="", TripLikeCount="", TripDescription="";
	private boolean FollowStatus = false,LikeStatus= false,WishListStatus= false,IsApproved= false;
	private String startDate="", endData="",Status="";
	/**
	 * A String distinct from the RecomendedTrip list above: getrecomendedTrip and
	 * setRecomendedTrip use this one, while the constructor and getRecomendedTrip use the list.
	 */
	private String recomendedTrip="";
	private String privacy = "",AmountSpent="" ,FkCurrencyUsed="",Slug="" ;
	/**
	 * wishCount alone starts at "0" instead of ""; the constructor overwrites it with whatever it
	 * is given, null included.
	 */
	private String tripCount= "",wishCount="0",displayName = "",isSync="", cost = "";
	private String ask_for_cluster = "1";
	private String referer = "";
	private boolean isAvailable = false;


	public ModelTrip(){}
	/**
	 * Assigns each argument straight to its field, so list arguments are shared with the caller
	 * rather than copied, and a null list stays null. The recomendedTrip argument fills the
	 * RecomendedTrip list; privacy, dates, status, cost, tags, referer and both type strings keep
	 * their defaults.
	 */
	public ModelTrip (
			String tripId, 
			String userId,
			String tripTitle, 
			String autherName, 
			String displayName, 
			String autherImage,
			String tripLikeCount,
			String tripDescription,
			boolean followStatus,
			boolean likeStatus,
			boolean wishListStatus, 
			ArrayList<Object> wishList,
			ArrayList<Object> tripType, 
			ArrayList<ModelTripFriend> tripFriends,
			ArrayList<ModelTripDocuments> tripDocuments,
			ArrayList<ModelSpots> spots,
			ArrayList<Object> tripExpenditures,
			ArrayList<Object> recomendedTrip ,
			String amountSpent ,
			String fkCurrencyUsed,
			String slug ,
			boolean isApproved,
			String tripCount,
			String wishCount
			){


		this.TripID = tripId;
		this.UserId = userId;
		this.displayName = displayName;
		this.TripTitle = tripTitle;
		this.AutherName = autherName;
		this.AutherImage = autherImage;
		this.TripLikeCount = tripLikeCount;
		this.FollowStatus = followStatus;
		this.LikeStatus = likeStatus;
		this.TripDescription = tripDescription;
		this.WishListStatus = wishListStatus;
		this.wishCount = wishCount;
		this.WishListModel = wishList;
		this.TripType = tripType;
		this.TripFriends = tripFriends;
		this.TripDocuments = tripDocuments;
		this.Spots = spots;
		this.TripExpenditures = tripExpenditures;
		this.AmountSpent = amountSpent ;
		this.FkCurrencyUsed = fkCurrencyUsed;
		this.Slug = slug;
		this.RecomendedTrip = recomendedTrip;
		this.IsApproved = isApproved; 
		this.tripCount=tripCount;
	}


	/**
	 * Appends after the current spots and keeps duplicates; a null argument makes addAll throw,
	 * and nothing here catches it, unlike AddTripDocument.
	 */
	public void AddSpots(ArrayList<ModelSpots> spots){
		this.Spots.addAll(spots);
	}

	public void AddTripDocument(ArrayList<ModelTripDocuments> tripDocuments){
		// Any exception, such as from a null argument or a document list set to null, is printed
		// and swallowed, leaving the documents as they were.
		try{
			this.TripDocuments.addAll(tripDocuments);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public boolean IsApproved(){
		return IsApproved;
	}

	public boolean IsFollw(){
		return FollowStatus;
	}

	public boolean IsLike(){
		return LikeStatus;
	}

	public boolean IsWishlist(){
		return WishListStatus;
	}

	/**
	 * Clears ids, text, flags, dates, status, privacy and five lists in place, giving each list a
	 * new instance so lists handed out earlier keep their items. TripType, RecomendedTrip, tags,
	 * tagged friends, spotsFromDescription, counts, approval, slug and cost, among others, keep
	 * their values. Always returns true.
	 */
	public boolean Reset(){

		this.TripID = "";
		this.UserId = "";
		this.WishListModel = new ArrayList<Object>();
		this.TripFriends =  new ArrayList<ModelTripFriend>();
		this.TripDocuments =  new ArrayList<ModelTripDocuments>();
		this.Spots =  new ArrayList<ModelSpots>();
		this.TripExpenditures = new ArrayList<Object>();
		this.TripTitle = "";
		this.AutherName = "";
		this.AutherImage = "";
		this.TripLikeCount = "";
		this.TripDescription = "";
		this.FollowStatus = false;
		this.LikeStatus = false;
		this.WishListStatus =false; 
		this.startDate = "";
		this.endData = "";
		this.Status = "";
		this.privacy = "";
		return true;
	}

	public void SetIsApproved(boolean isApproved){
		this.IsApproved = isApproved;
	}

	/**
	 * SetIsFollw and setFollw both write FollowStatus, as SetIsLike and setLike both write
	 * LikeStatus.
	 */
	public void SetIsFollw(boolean isFollw){
		this.FollowStatus = isFollw;
	}

	public void SetIsLike(boolean isLike){
		this.LikeStatus = isLike;
	}

	public void SetwishCount(String wishCount){
		this.wishCount = wishCount;
	}

	public String getAmountSpent(){
		return AmountSpent ; 
	}

	public String getAskForCluster() {
		return ask_for_cluster;
	}

	public String getAutherImage(){
		return AutherImage;
	}

	public String getAutherTitle(){
		return AutherName;
	}

	public String getCreateTripType(){

		// A null type reads as ""; getViewModeTripType and getReferer follow the same rule.
		if(createtripType != null)
			return createtripType;
		return "";
	}

	public String getDisplayName(){
		return displayName;
	}

	public String getFkCurrencyUsed(){
		return FkCurrencyUsed;
	}

	public String getIsSync() {
		return isSync;
	}

	public String getLikeCount(){
		
		// An empty count reads as "0": "" gives "0" and "12" gives "12"; a null count reaches
		// equals and throws NullPointerException.
		if(TripLikeCount.equals(""))
			return "0";
		
		return TripLikeCount;
	}

	public String getPrivacy(){
		return privacy;
	}

	public  ArrayList<Object> getRecomendedTrip(){
		return RecomendedTrip;
	}

	public String getReferer(){
		if(referer != null)
			return referer;
		else
			return "";
	}

	// Counts the spots that have a non-empty description
	public int getReviews(){

		int reviewCount = 0;
		// An exception while reading, such as from spots set to null, is printed and the count
		// reached so far is returned.
		try {
			ArrayList<ModelSpots>spotsList = getSpots();

			if(spotsList.size() > 0) {
				for (int i = 0; i < spotsList.size(); i++) {
					// Example: descriptions "Nice view", "" and null give 1, since only non-null
					// text of length above zero counts.
					if(spotsList.get(i).getSpotDescription() != null
							&& spotsList.get(i).getSpotDescription().length() > 0){
						reviewCount ++;
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		return reviewCount;
	}

	public String getSlug(){
		return Slug;
	}

	public ArrayList<ModelSpots> getSpots(){
		return Spots;
	}

	public ArrayList<ModelSpots> getSpotsFromDescription(){
		return spotsFromDescription;
	}

	public String getStatus(){
		return Status;
	}

	public ArrayList<HashMap<String, String >> getTaggedFriends(){
		return listTagedFriends;
	}

	public ArrayList<String> getTravelTags(){
		return tagList;
	}

	public String getTripCost(){
		return cost;
	}

	public String getTripCount(){
		return tripCount;
	}

	public String getTripDescription(){

		// Stores "" back into the field on a null read, so later reads see "" too.
		if(TripDescription == null) {
			TripDescription = "";
		}
		return TripDescription;
	}

	public ArrayList<ModelTripDocuments> getTripDocuments(){
		
		// On null, returns a new empty list that is not stored, so items added to it do not reach
		// the trip.
		if(TripDocuments != null)
			return TripDocuments;

		return new ArrayList<>();
	}

	public ArrayList<Object> getTripExpenditure(){
		return TripExpenditures;
	}

	public ArrayList<ModelTripFriend> getTripFriends(){
		return TripFriends;
	}

	public String getTripID(){
		return TripID;
	}

	public String getTripTitle(){
		return TripTitle;
	}

	public ArrayList<Object> getTripType(){
		return TripType;
	}

	public String getUserId(){
		return UserId;
	}

	public String getViewModeTripType(){
		if(viewTripType != null)
			return viewTripType;
		return "";
	}

	public ArrayList<Object> getWishList(){
		return WishListModel;
	}


	public String getendData(){
		return endData;
	}

	public boolean getisAnyChangeForEdit() {
		return isAvailable;
	}

	public String getrecomendedTrip(){
		return recomendedTrip;
	}

	public String getstartDate(){
		return startDate;
	}

	public String getwishCount(){
		return wishCount;
	}

	public void setAskForCluster(String askForCluster){
		this.ask_for_cluster = askForCluster;
	}

	public void setAutherImage(String autherImage){
		this.AutherImage = autherImage;
	}

	public void setAutherName(String autherName){
		this.AutherName = autherName;
	}

	public void setCreateModeTripType(String createTripType){
		this.createtripType = createTripType;
	}

	public void setFollw(boolean isFollw){
		this.FollowStatus = isFollw;
	}

	public void setIsSync(String isSync) {
		this.isSync = isSync;
	}

	public void setLike(boolean isLike){
		this.LikeStatus = isLike;
	}

	public void setLikeCount(String likeCount) {
		this.TripLikeCount = likeCount;
	}

	public void setRecomendedTrip(String recomendedTrip){
		this.recomendedTrip = recomendedTrip;
	}

	public void setReferer(String referer){
		this.referer = referer;
	}

	public void setSlug(String slug){
		this.Slug = slug;
	}

	public void setSpots(ArrayList<ModelSpots> spots){
		this.Spots = spots;
	}

	public void setSpotsFromDescription(ArrayList<ModelSpots> spotsFromDescription){
		this.spotsFromDescription = spotsFromDescription;
	}

	public void setTaggedFriends(ArrayList<HashMap<String, String >> taggedFriends){
		this.listTagedFriends = taggedFriends;
	}

	/**
	 * Replaces the tag list with the caller's list, shared rather than copied.
	 */
	public void setTravelTags(ArrayList<String> tags){
		this.tagList = tags;
	}

	/**
	 * Unlike the list overload, appends one tag, so repeated calls accumulate tags and keep
	 * duplicates.
	 */
	public void setTravelTags(String tag){
		this.tagList.add(tag);
	}

	public void setTripCost(String tripCost){
		this.cost = tripCost;
	}

	public void setTripCount(String tripCount){
		this.tripCount = tripCount;
	}

	public void setTripDescription(String tripDescription){
		this.TripDescription = tripDescription;
	}

	public void setTripDocument(ArrayList<ModelTripDocuments> doc){
		this.TripDocuments = doc;
	}

	public void setTripDocuments(ArrayList<ModelTripDocuments> doc){
		this.TripDocuments = doc;
	}

	public void setTripFriend(ArrayList<ModelTripFriend> tripFriend){
		this.TripFriends = tripFriend;
	}

	public void setTripID(String tripId){
		this.TripID = tripId;
	}

	public void setTripStatus(String tripStatus){
		this.Status = tripStatus;
	}

	public void setTripTitle(String title){
		this.TripTitle = title;
	}

	public void setTripendData(String endDate) {
		this.endData = endDate;
	}

	public void setTripstartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setUserId(String userId){
		this.UserId = userId;
	}

	public void setViewModeTripType(String viewTripType){
		this.viewTripType = viewTripType;
	}

	public void setWishlist(boolean isWishlist){
		this.WishListStatus = isWishlist;
	}

	public void setisAnyChangeForEdit(boolean saveEnabled) {
		this.isAvailable = saveEnabled;
	}

	public void setprivacy(String privacy){
		this.privacy = privacy ;
	}

}
