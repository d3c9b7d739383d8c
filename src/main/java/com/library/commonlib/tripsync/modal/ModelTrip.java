/*
 * Holds one trip in memory: its ids, author, title, description, dates, privacy, status, like and
 * wish-list state and counts, and lists of spots, documents, friends, trip types, wish-list
 * entries, expenditures and tags. Data comes in through the long constructor or the setters and
 * goes out through the getters. Several getters turn a missing value into "" or "0" so callers can
 * skip null checks. The constructor, the list setters and the list getters hand over the list
 * objects themselves, so the caller and this object share and change the same lists. Reset()
 * empties most fields so one instance can be used again.
 */
package com.library.commonlib.tripsync.modal;

import com.library.commonlib.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ModelTrip implements Serializable {
    /**
     * Only the last name in a comma declaration gets the initializer, so TripID and UserId start
     * as null while TripTitle starts as "".
     */
    private String TripID, UserId, TripTitle = "";
    private String AutherName = "", AutherImage = "", TripLikeCount = "";
    private ArrayList<ModelTripWishList> WishListModel = new ArrayList<>();
    private ArrayList<ModelTripType> TripType = new ArrayList<>();
    private ArrayList<ModelTripFriend> TripFriends = new ArrayList<>();
    private ArrayList<ModelTripDocuments> TripDocuments = new ArrayList<>();
    private ArrayList<Object> TripExpenditures = new ArrayList<>();
    private ArrayList<ModelSpots> Spots = new ArrayList<>();
    /**
     * Kept apart from Spots: AddSpots, Reset and getReviews never touch this list.
     */
    private ArrayList<ModelSpots> spotsFromDescription = new ArrayList<>();
    /**
     * This Object list is set only by the constructor and read by getRecomendedTrip; it is not the
     * String recomendedTrip declared below, which getrecomendedTrip and setRecomendedTrip use.
     */
    private ArrayList<Object> RecomendedTrip = new ArrayList<>();
    private String TripDescription = "";
    /**
     * setTravelTags(ArrayList) replaces this list and setTravelTags(String) appends one tag to it.
     */
    private ArrayList<String> tagList = new ArrayList<>();
    private boolean FollowStatus = false, LikeStatus = false, WishListStatus = false;
    private boolean IsApproved = false;
    private String startDate = "", endData = "", Status = "", recomendedTrip = "", privacy = "";
    /**
     * Each tagged friend is a map of string keys to string values; read and written through
     * getTaggedFriends and setTaggedFriends.
     */
    private ArrayList<HashMap<String, String>> listTagedFriends = new ArrayList<>();

    /**
     * Appends to the current list instead of replacing it, so passing the same list twice stores
     * every spot twice; a null argument makes addAll throw NullPointerException.
     */
    public void AddSpots(ArrayList<ModelSpots> spots) {
        this.Spots.addAll(spots);
    }

    /**
     * Appends like AddSpots, but any exception is caught and printed and the list stays as it was.
     * That covers a null argument, or a null list left by setTripDocuments(null).
     */
    public void AddTripDocument(ArrayList<ModelTripDocuments> Documents) {
        try {
            this.TripDocuments.addAll(Documents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean IsApproved() {
        return IsApproved;
    }

    public boolean IsFollw() {
        return FollowStatus;
    }

    public boolean IsLike() {
        return LikeStatus;
    }

    public boolean IsWishlist() {
        return WishListStatus;
    }

    /**
     * Assigns new lists rather than clearing the old ones, so lists a caller got earlier keep
     * their contents and are no longer attached. TripID and UserId become "" rather than their
     * first value of null. TripType, tagList, listTagedFriends, spotsFromDescription,
     * RecomendedTrip, IsApproved, recomendedTrip and every field declared after the setters are
     * left as they are. The method always returns true.
     */
    public boolean Reset() {
        TripID = "";
        UserId = "";
        WishListModel = new ArrayList<>();
        TripFriends = new ArrayList<>();
        TripDocuments = new ArrayList<>();
        Spots = new ArrayList<>();
        TripExpenditures = new ArrayList<>();
        TripTitle = "";
        AutherName = "";
        AutherImage = "";
        TripLikeCount = "";
        TripDescription = "";
        FollowStatus = false;
        LikeStatus = false;
        WishListStatus = false;
        startDate = "";
        endData = "";
        Status = "";
        privacy = "";
        return true;
    }

    public void SetIsApproved(boolean IsApproved) {
        this.IsApproved = IsApproved;
    }

    /**
     * Writes the same flag as setFollw; likewise SetIsLike and setLike both write LikeStatus.
     */
    public void SetIsFollw(boolean FollowStatus) {
        this.FollowStatus = FollowStatus;
    }

    public void SetIsLike(boolean LikeStatus) {
        this.LikeStatus = LikeStatus;
    }

    public void SetwishCount(String wishCount) {
        this.wishCount = wishCount;
    }

    public String getAmountSpent() {
        return AmountSpent;
    }

    public String getAskForCluster() {
        return ask_for_cluster;
    }

    public String getAutherImage() {
        return AutherImage;
    }

    public String getAutherTitle() {
        return AutherName;
    }

    /**
     * getSubCommunityId and getSubCommunityName also route their value through
     * CommonUtils.checkIsNull.
     */
    public String getContestTag() {
        return CommonUtils.checkIsNull(contestTag);
    }

    public String getCreateTripType() {
        // Maps null to "", so a null passed to setCreateModeTripType reads back as ""; getReferer
        // and getViewModeTripType do the same.
        return createtripType != null ? createtripType : "";
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFkCurrencyUsed() {
        return FkCurrencyUsed;
    }

    public String getIsSync() {
        return isSync;
    }

    public String getLikeCount() {
        // An empty count reads as "0", for example right after Reset. A null count, which the
        // constructor or setLikeCount can store, throws NullPointerException at equals.
        return TripLikeCount.equals("") ? "0" : TripLikeCount;
    }

    public String getPrivacy() {
        return privacy;
    }

    public ArrayList<Object> getRecomendedTrip() {
        return RecomendedTrip;
    }

    public String getReferer() {
        return referer != null ? referer : "";
    }

    /**
     * Counts spots whose description is non-null and non-empty. For spots with descriptions
     * "Nice", "" and null, the result is 1. Any exception is caught and the count reached so far
     * is returned: a null Spots list gives 0, and a null spot at index 2 gives the count from
     * indices 0 and 1.
     */
    public int getReviews() {
        int reviewCount = 0;
        try {
            ArrayList<ModelSpots> spotsList = getSpots();

            if (spotsList.size() > 0) {
                for (int i = 0; i < spotsList.size(); i++) {
                    if (spotsList.get(i).getSpotDescription() != null && spotsList.get(i).getSpotDescription().length() > 0) {
                        reviewCount = reviewCount + 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reviewCount;
    }

    public String getSlug() {
        return Slug;
    }

    public ArrayList<ModelSpots> getSpots() {
        return Spots;
    }

    public ArrayList<ModelSpots> getSpotsFromDescription() {
        return spotsFromDescription;
    }

    public String getStatus() {
        return Status;
    }

    public String getSubCommunityId() {
        return CommonUtils.checkIsNull(subCommunityId);
    }

    public String getSubCommunityName() {
        return CommonUtils.checkIsNull(subCommunityName);
    }

    public ArrayList<HashMap<String, String>> getTaggedFriends() {
        return listTagedFriends;
    }

    public ArrayList<String> getTravelTags() {
        return tagList;
    }

    public String getTripCost() {
        return cost;
    }

    public String getTripCount() {
        return tripCount;
    }

    public String getTripDescription() {
        // Writes "" back into the field in place of null, so later reads and direct field use also
        // see "".
        if (TripDescription == null) {
            TripDescription = "";
        }
        return TripDescription;
    }

    public ArrayList<ModelTripDocuments> getTripDocuments() {
        // When the field is null, a new empty list is returned each time; items added to it are
        // not stored in this object.
        return TripDocuments != null ? TripDocuments : new ArrayList<ModelTripDocuments>();
    }

    public ArrayList<Object> getTripExpenditure() {
        return TripExpenditures;
    }

    public ArrayList<ModelTripFriend> getTripFriends() {
        return TripFriends;
    }

    public String getTripID() {
        return TripID;
    }

    public String getTripTitle() {
        return TripTitle;
    }

    public ArrayList<ModelTripType> getTripType() {
        return TripType;
    }

    public String getUserId() {
        return UserId;
    }

    public String getViewModeTripType() {
        return viewTripType != null ? viewTripType : "";
    }

    public ArrayList<ModelTripWishList> getWishList() {
        return WishListModel;
    }

    public String getendData() {
        return endData;
    }

    /**
     * Backed by the isAvailable field, which only setisAnyChangeForEdit writes.
     */
    public boolean getisAnyChangeForEdit() {
        return isAvailable;
    }

    public String getrecomendedTrip() {
        return recomendedTrip;
    }

    public String getstartDate() {
        return startDate;
    }

    public String getwishCount() {
        return wishCount;
    }

    public void setAskForCluster(String ask_for_cluster) {
        this.ask_for_cluster = ask_for_cluster;
    }

    public void setAutherImage(String autherImage) {
        this.AutherImage = autherImage;
    }

    public void setAutherName(String autherName) {
        this.AutherName = autherName;
    }

    public void setContestTag(String contestTag) {
        this.contestTag = contestTag;
    }

    public void setCreateModeTripType(String createtripType) {
        this.createtripType = createtripType;
    }

    public void setFollw(boolean followStatus) {
        this.FollowStatus = followStatus;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public void setLike(boolean likeStatus) {
        this.LikeStatus = likeStatus;
    }

    public void setLikeCount(String likeCount) {
        this.TripLikeCount = likeCount;
    }

    public void setRecomendedTrip(String recomendedTrip) {
        this.recomendedTrip = recomendedTrip;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setSlug(String Slug) {
        this.Slug = Slug;
    }

    public void setSpots(ArrayList<ModelSpots> Spots) {
        this.Spots = Spots;
    }

    public void setSpotsFromDescription(ArrayList<ModelSpots> Spots) {
        this.spotsFromDescription = Spots;
    }

    public void setSubCommunityId(String subCommunityId) {
        this.subCommunityId = subCommunityId;
    }

    public void setSubCommunityName(String subCommunityName) {
        this.subCommunityName = subCommunityName;
    }

    public void setTaggedFriends(ArrayList<HashMap<String, String>> listTagedFriends) {
        this.listTagedFriends = listTagedFriends;
    }

    public void setTravelTags(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public void setTripCost(String cost) {
        this.cost = cost;
    }

    public void setTripCount(String tripCount) {
        this.tripCount = tripCount;
    }

    public void setTripDescription(String TripDescription) {
        this.TripDescription = TripDescription;
    }

    /**
     * Does the same as setTripDocuments below.
     */
    public void setTripDocument(ArrayList<ModelTripDocuments> TripDocuments) {
        this.TripDocuments = TripDocuments;
    }

    public void setTripDocuments(ArrayList<ModelTripDocuments> TripDocuments) {
        this.TripDocuments = TripDocuments;
    }

    public void setTripFriend(ArrayList<ModelTripFriend> TripFriend) {
        this.TripFriends = TripFriend;
    }

    public void setTripID(String tripID) {
        this.TripID = tripID;
    }

    public void setTripStatus(String Status) {
        this.Status = Status;
    }

    public void setTripTitle(String TripTitle) {
        this.TripTitle = TripTitle;
    }

    public void setTripendData(String endData) {
        this.endData = endData;
    }

    public void setTripstartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String uid) {
        this.UserId = uid;
    }

    public void setViewModeTripType(String viewModeTripType) {
        this.viewTripType = viewModeTripType;
    }

    public void setWishlist(boolean WishListStatus) {
        this.WishListStatus = WishListStatus;
    }

    public void setisAnyChangeForEdit(boolean isAnyChangeForEdit) {
        this.isAvailable = isAnyChangeForEdit;
    }

    public void setprivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * This overload appends one tag instead of replacing the list; it throws NullPointerException
     * if the other overload stored null.
     */
    public void setTravelTags(String travelTagsList) {
        this.tagList.add(travelTagsList);
    }

    /**
     * These initializers run before any constructor body even though they appear after the
     * methods, so wishCount starts as "0", ask_for_cluster as "1" and the rest as "".
     */
    private String AmountSpent = "", FkCurrencyUsed = "";
    private String Slug = "";
    private String tripCount = "";
    private String wishCount = "0";
    private String displayName = "";
    private String isSync = "";
    private String cost = "", ask_for_cluster = "1", referer = "", contestTag = "";
    private String createtripType = "";
    private String viewTripType = "";
    private String subCommunityId = "";
    private String subCommunityName = "";
    private boolean isAvailable = false;

    public ModelTrip() {
    }

    /**
     * Fields missing from the parameter list keep their starting values, among them privacy,
     * dates, status, cost, tags and spotsFromDescription. Nulls are stored as given, and tripcount
     * is stored in tripCount. The Object list recomendedTrip fills RecomendedTrip, not the String
     * field of similar name.
     */
    public ModelTrip(String TripID, String UserId, String TripTitle,
                     String AutherName, String displayName, String AutherImage, String TripLikeCount, String TripDescription,
                     boolean FollowStatus, boolean LikeStatus, boolean WishListStatus, ArrayList<ModelTripWishList> WishListModel,
                     ArrayList<ModelTripType> TripType, ArrayList<ModelTripFriend> TripFriends, ArrayList<ModelTripDocuments> TripDocuments,
                     ArrayList<ModelSpots> Spots, ArrayList<Object> TripExpenditures, ArrayList<Object> recomendedTrip,
                     String amountSpent, String fkCurrencyUsed, String Slug, boolean isApproved, String tripcount, String wishCount) {
        this.TripID = TripID;
        this.UserId = UserId;
        this.displayName = displayName;
        this.TripTitle = TripTitle;
        this.AutherName = AutherName;
        this.AutherImage = AutherImage;
        this.TripLikeCount = TripLikeCount;
        this.FollowStatus = FollowStatus;
        this.LikeStatus = LikeStatus;
        this.TripDescription = TripDescription;
        this.WishListStatus = WishListStatus;
        this.wishCount = wishCount;
        this.WishListModel = WishListModel;
        this.TripType = TripType;
        this.TripFriends = TripFriends;
        this.TripDocuments = TripDocuments;
        this.Spots = Spots;
        this.TripExpenditures = TripExpenditures;
        this.AmountSpent = amountSpent;
        this.FkCurrencyUsed = fkCurrencyUsed;
        this.Slug = Slug;
        this.RecomendedTrip = recomendedTrip;
        this.IsApproved = isApproved;
        this.tripCount = tripcount;
    }
}
