/*
 * Holds one trip as read from JSON through Gson. The SerializedName keys map each field to its
 * JSON key, and the getters and setters expose them to the rest of the app. A few getters replace
 * a null value with an empty string or a new empty object, so callers can chain calls on the
 * result. addSpots builds a new spots array by putting new items in front of existing ones.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Currency;
import com.library.modal.profile.ModelProfile;
import com.library.modal.trip.Counts;
import com.library.remote.ApiEndPoint;

import java.util.ArrayList;
import java.util.HashMap;

public class Data {
    /**
     * Gson builds this class through its no-argument constructor, so a key missing from the JSON
     * leaves these "" defaults in place. An explicit JSON null still overwrites them.
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("trip_id")
    private String tripId = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("sharing")
    private String sharing = "";

    @SerializedName("description")
    private String description = "";

    /**
     * Fields without an initializer, such as this one, stay null when their key is absent.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("days_spent")
    private String daysSpent;

    @SerializedName("is_bookable")
    private String isBookable;

    @SerializedName("cost")
    private String cost = "";

    @SerializedName("is_show_home")
    private String isShowHome;

    @SerializedName("is_wished")
    private boolean isWished;

    @SerializedName("is_saved")
    private boolean isSaved;

    @SerializedName("isactive")
    private String isActive;

    @SerializedName("start_date")
    private String startDate = "";

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("create_date")
    private String createDate = "";

    @SerializedName("update_date")
    private String updatedDate;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("status")
    private String status;

    @SerializedName("total_cost")
    private TotalCost totalCost;


    /**
     * spots and tempSpots share the Spots element type and are set and read independently. No
     * method here copies one into the other.
     */
    @SerializedName("spots")
    private Spots[] spots;

    @SerializedName("tempSpots")
    private Spots[] tempSpots;

    @SerializedName("isHotel")
    private boolean isHotel = false;

    @SerializedName("view_type")
    private String viewType;

    @SerializedName("tagged_friends")
    private Tagged_friends[] tagged_friends;

    /**
     * Each entry is a string-to-string map rather than a Tagged_friends object. It has its own
     * getter and setter, separate from tagged_friends.
     */
    @SerializedName("tagged_friends_locallist")
    private ArrayList<HashMap<String,String>> tagged_friends_locallist;

    @SerializedName("is_approved")
    private boolean isApproved = false;

    @SerializedName("trip_tags")
    private Trip_tags[] trip_tags;

    @SerializedName("trip_documents")
    private Trip_documents[] trip_documents;

    @SerializedName("adform_identifier")
    private String adform_identifier;

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("user")
    private ModelProfile.Data user;


    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getId() {
        return id;
    }

    public String getType() {
      return type;
    }

    public String getTitle() {
        return title;
    }
    public String getShareUrl(){return shareUrl;}

    public void setTrip_id(String trip_id) {
        this.tripId = trip_id;
    }

    public String getTrip_id() {
        return tripId;
    }

    public void setTotalCost(TotalCost totalCost) {
        this.totalCost = totalCost;
    }
    public TotalCost getTotalCost() {
        return totalCost;
    }

    /**
     * Returns "" instead of null, so a caller can call equals or isEmpty on the result without a
     * null check.
     */
    public String getIs_bookable() {
        if(isBookable!=null)
            return isBookable;
        else
            return "";
    }

    public void setIs_bookable(String is_bookable) {
        this.isBookable = is_bookable;
    }

    public boolean getIs_wished() {
        return isWished;
    }

    public void setIs_wished(boolean is_wished) {
        this.isWished = is_wished;
    }


    public void setSpots(Spots[] spots) {
        this.spots = spots;
    }

    public void setTempSpots(Spots[] tempSpots) {
        this.tempSpots = tempSpots;
    }

    public Spots[] getTempSpots() {
        return tempSpots;
    }


    public Spots[] getSpots() {
        return spots;
    }

    public boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }

    public String getAdformIdentifier() {
        return adform_identifier;
    }

    public void setAdformIdentifier(String adform_identifier) {
        this.adform_identifier = adform_identifier;
    }

    /**
     * When counts is null, this returns a new Counts on every call. Changes made to that object
     * are not stored back in this trip.
     */
    public Counts getCounts() {
        if (counts != null) {
            return counts;
        } else {
            return new Counts();
        }
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public boolean getIsHotel() {
        return isHotel;
    }

    public void setIsHotel(boolean isHotel) {
        this.isHotel = isHotel;
    }

    public void setViewType(String viewType){
        this.viewType = viewType;
    }

    public String getViewType() {
        return viewType;
    }

    public boolean getIsSaved() {
        return isSaved;
    }
    public void setIsSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public void setTagged_friends(Tagged_friends[] tagged_friends){
        this.tagged_friends = tagged_friends;
    }

    public void setTaggedFriendsLocalList(ArrayList<HashMap<String,String>> tagged_friends_locallist){
        this.tagged_friends_locallist = tagged_friends_locallist;
    }


    public Tagged_friends[] getTagged_friends() {
        return tagged_friends;
    }

    public ArrayList<HashMap<String,String>> getTaggedFriendsLocalList() {
        return tagged_friends_locallist;
    }

    public void setTrip_tags(Trip_tags[] trip_tags){
        this.trip_tags = trip_tags;
    }


    public Trip_tags[] getTrip_tags() {
        return trip_tags;
    }

    public void setTrip_documents(Trip_documents[] trip_documents){
        this.trip_documents = trip_documents;
    }


    public Trip_documents[] getTrip_documents() {
        return trip_documents;
    }

    /**
     * Falls back to a new empty profile Data. It is built through a ModelProfile instance because
     * Data is an inner class of ModelProfile. Like getCounts, the fallback is not stored, so each
     * call gives a fresh object.
     */
    public ModelProfile.Data getUser() {
        if (user != null) {
            return user;
        } else {
            return new ModelProfile().new Data();
        }
    }

    public void setUser(ModelProfile.Data user) {
        this.user = user;
    }

    /**
     * Joins the website link from ApiEndPoint with "/trip/" and the id. For example, id "42" gives
     * the link followed by "/trip/42". A null id would produce "/trip/null".
     */
    public String getURL() {
        return ApiEndPoint.INSTANCE.getWebsiteLink()+"/trip/"+id;
    }

    public String getIsActive() {
        return isActive;
    }
    public void setCost(String cost) {
      this.cost = cost;
    }

    public String getCost() {
      return cost;
    }
    public void setStart_date(String start_date) {
      this.startDate = start_date;
    }
    public String getStart_date() {
        return startDate;
    }
    public void setEnd_date(String end_date) {
      this.endDate = end_date;
    }
    public String getEnd_date() {
        return endDate;
    }
    public void setCreate_date(String create_date) {
          this.createDate = create_date;
    }
    public String getCreate_date() {
        return createDate;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDays_spent(String days_spent) {
          this.daysSpent = days_spent;
    }
    public String getStatus(){
        return status;
    }
    public String getDays_spent() {
        return daysSpent;
    }

    public String getIs_show_home() {
        return isShowHome;
    }

    public void setIs_show_home(String is_show_home) {
        this.isShowHome = is_show_home;
    }

    public String getSharing() {
        return sharing;
    }

    public void setSharing(String sharing) {
        this.sharing = sharing;
    }

    public void setTitle(String titl) {
        this.title = titl;
    }

    /**
     * Matches the nested "total_cost" JSON object. amount and strikeoutPrice are kept as strings,
     * next to a Currency object.
     */
    public class TotalCost{
        @SerializedName("amount")
        private String amount;

        @SerializedName("strikeout_price")
        private String strikeoutPrice;

        @SerializedName("currency")
        private Currency currency;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Currency getCurrency() {
            return currency;
        }

        public void setCurrency(Currency currency) {
            this.currency = currency;
        }

        public String getStrikeoutPrice() {
            return strikeoutPrice;
        }

        public void setStrikeoutPrice(String strikeoutPrice) {
            this.strikeoutPrice = strikeoutPrice;
        }
    }



    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
      this.type = type;
    }


    /**
     * Replaces this.spots with a new array of length newItems.length + spots.length. newItems come
     * first, then the given spots. For example, 2 new items and 3 spots give a 5-element array:
     * the new items at 0–1 and the spots at 2–4. The spots argument is used as passed, not
     * this.spots, and a null array for either argument throws when its length is read.
     */
    public void addSpots(Spots[] spots,Spots[] newItems) {
        int a = newItems.length;
        int b = spots.length;

        Spots[] c = new Spots[a + b];
        System.arraycopy(newItems, 0, c, 0, a);
        System.arraycopy(spots, 0, c, a, b);

        this.spots = c;
    }

}
