/*
 * Holds a user profile read from JSON through Gson's SerializedName keys, with getters that
 * replace absent values with defaults and a few helpers that build display strings. Many counts
 * arrive as strings: getUserPoints, getFollow_count and getIs_active fall back to "0", while
 * getDetails, getPhotos and getAssociations return empty objects instead of null. setRating and
 * setTotalRatingCount read the rating and review getters. getIsActiveLabel and
 * getIsActiveLabelColor both go through getIs_active, and getAllTags merges destinations and tags
 * into one capped list of maps. Despite their names, setRating and setTotalRatingCount only
 * compute values and change no state.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;
import com.library.R;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.library.modal.Associations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ModelUser {
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("credits_required")
    private int creditsRequired = 0;
    @SerializedName("id")
    private String id = "";
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_country_code")
    private String mobileCountryCode;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("follow_count")
    private String followCount;
    @SerializedName("following_count")
    private String followingCount;
    @SerializedName("trip_count")
    private String tripCount;
    @SerializedName("average_rating")
    private String averageRating;
    @SerializedName("rating_count")
    private String ratingCount;
    @SerializedName("review_count")
    private String reviewCount;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("destinations")
    private List<String> destinations;

    /**
     * Deserialization accepts either is_follow or is_followed, but serialization always writes
     * is_follow.
     */
    @SerializedName(value = "is_follow", alternate = "is_followed")
    private boolean isFollow;
    @SerializedName("is_active")
    private String isActive;
    @SerializedName("is_login_allowed")
    private String isLoginAllowed = "";
    @SerializedName("details")
    private Details details;
    @SerializedName("user_points")
    private String userPoints;
    @SerializedName("is_ambassador")
    private boolean isAmbassador;

    @SerializedName("feature_text")
    private String featureText;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("photos")
    private UserPhotos photos;

    @SerializedName("can_manage_forum")
    private boolean canManageForum;


    public String getUserPoints() {
        // Only null becomes "0"; an empty string passes through unchanged.
        if (userPoints != null) {
            return userPoints;
        } else {
            return "0";
        }
    }


    public boolean isCanManageForum() {
        return canManageForum;
    }


    public Associations[] getAssociations() {

        // Returns an empty array rather than null, so callers can loop without a check; that array
        // is not stored in the field.
        if (associations != null) {
            return associations;
        } else {
            return new Associations[0];
        }
    }

    /**
     * Starts as true and is also mapped to the JSON key fakeFollowStatus, so a payload carrying
     * that key overrides the default.
     */
    @SerializedName("fakeFollowStatus")
    private boolean fakeFollowStatus = true;

    public boolean getIsAmbassador() {
        return this.isAmbassador;
    }

    public void setIsAmbassador(boolean isAmbassador) {
        this.isAmbassador = isAmbassador;
    }


    public String getFeatureText() {
        return featureText;
    }

    public void setFeatureText(String featureText) {
        this.featureText = featureText;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setCanManageForum(boolean canManageForum) {
        this.canManageForum = canManageForum;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirst_name(String firstName) {
        this.firstName = firstName;
    }

    public void setLast_name(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollow_count(String follow_count) {
        this.followCount = follow_count;
    }

    public void setFollowing_count(String following_count) {
        this.followingCount = following_count;
    }

    public void setTrip_count(String trip_count) {
        this.tripCount = trip_count;
    }

    public void setPhotos(UserPhotos photos) {
        this.photos = photos;
    }

    public void setIs_follow(boolean is_follow) {
        this.isFollow = is_follow;
    }

    public void setIsLoginAllowed(String isLoginAllowed) {
        this.isLoginAllowed = isLoginAllowed;
    }

    public void setIs_active(String is_active) {
        this.isActive = is_active;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_admin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setMobile_country_code(final String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setFull_name(String fullName) {
        this.fullName = fullName;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getAverageRating() {
        return CommonUtils.checkIsNull(averageRating);
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getRatingCount() {
        return CommonUtils.checkIsNull(ratingCount);
    }


    public void setUserPoints(final String userPoints) {
        this.userPoints = userPoints;
    }


    public String getReviewCount() {
        return CommonUtils.checkIsNull(reviewCount);
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getDestinations() {
        return destinations;
    }

    public String getId() {
        return id;
    }

    public boolean getIs_admin() {
        return isAdmin;

    }
    public String getUserId() {
        return userId;
    }

    public String getFirst_name() {
        String name = "";
        // A non-empty firstName wins. Otherwise the first space-separated word of fullName is
        // used, so "Ana Maria Lopez" gives "Ana". If fullName is only spaces, split yields no
        // parts and the whole fullName is returned. If both names are null, the result is an empty
        // string, never null.
        if (firstName!=null && firstName.length() > 0)
            name = firstName;
        else if(fullName!=null)
            name = fullName.split(" ").length > 0 ? fullName.split(" ")[0] : fullName;
        return name;
    }

    public String getLast_name() {
        return lastName;
    }
    public String getFull_name() {
        return CommonUtils.checkIsNull(fullName);
    }
    public String getEmail() {
        return email;
    }
    public String getMobile_country_code() {
        return mobileCountryCode;
    }
    public String getMobile() {
        return mobile;
    }
    public String getFollow_count() {
        // Null and empty both map to "0". getFollowing_count has no such fallback and may return
        // null.
        return (followCount != null && !followCount.equals("")) ? followCount : "0";
    }
    public String getFollowing_count() {
        return followingCount;
    }
    public String getTrip_count() {
        return CommonUtils.checkIsNull(tripCount);
    }
    public boolean getIs_follow() {
        return isFollow;
    }
    public String getIsLoginAllowed() {
        return isLoginAllowed;
    }
    public String getIs_active() {
        // Null becomes "0", which getIsActiveLabel and getIsActiveLabelColor treat as not active.
        return (isActive == null) ? "0" : isActive;
    }
    public Details getDetails() {
        // When the field is null, a fresh Details is built on each call and never stored, so
        // changes made to it are lost; store one with setDetails first.
        return (details != null) ? details : new Details();
    }
    public UserPhotos getPhotos() {
        // Same rule as getDetails: the empty UserPhotos returned for a null field is not kept.
        return (photos != null) ? photos : new UserPhotos();
    }
    public void setCredits_required(int creditsRequired) {
        this.creditsRequired = creditsRequired;
    }
    public int getCredits_required() {
        return creditsRequired;
    }

    public void setFakeFollowStatus(boolean fakeFollowStatus) {
        this.fakeFollowStatus = fakeFollowStatus;
    }
    public boolean getFakeFollowStatus() {
        return fakeFollowStatus;
    }

    public float setRating() {

        float rating = 0;

        // An empty average rating returns 0 without parsing. Otherwise the text goes through
        // Float.parseFloat, which throws NumberFormatException for non-numeric text, and then
        // through FormatteNumberUtils with the pattern "#.#".
        if (getAverageRating().length() > 0) {
            rating = FormatteNumberUtils.parseDecimalFormat(Float.parseFloat(getAverageRating()), "#.#");
        }

        return rating;
    }
    public String setTotalRatingCount() {

        String rateCount = "";
        String prefixRateCount = "";

        // Rating count takes priority over review count, and a source that is empty or "0" is
        // skipped. For example, ratingCount "12" gives " | 12 Ratings", and ratingCount "0" with
        // reviewCount "1" gives " | 1 Review". If neither source applies, the result is an empty
        // string.
        if (getRatingCount().length() > 0 && !getRatingCount().equalsIgnoreCase("0")) {

            rateCount = getRatingCount();
            String textSuffix = rateCount.equalsIgnoreCase("1") ? "Rating" : "Ratings";
            prefixRateCount = String.format(" | %s " + textSuffix, rateCount);

        } else if (getReviewCount().length() > 0 && !getReviewCount().equalsIgnoreCase("0")) {

            rateCount = getReviewCount();
            String textSuffix = rateCount.equalsIgnoreCase("1") ? "Review" : "Reviews";
            prefixRateCount = String.format(" | %s " + textSuffix, rateCount);
        }

        return prefixRateCount;
    }

    public String getIsActiveLabel() {

        // Only "1", compared ignoring case, counts as active; any other value, including the "0"
        // default, yields the pending label.
        if (getIs_active().equalsIgnoreCase("1")) {
            return "Registered";
        } else {
            return "Verification Pending";
        }
    }

    public int getIsActiveLabelColor() {

        if (getIs_active().equalsIgnoreCase("1")) {
            // Returns a color resource id from R, not a color value, so it must be resolved
            // through the Android resources before use.
            return R.color.nordevia_primary_colour;
        } else {
            return R.color.nordevia_grey;
        }
    }
    /**
     * Destinations come first: each map carries its text under "tag" plus "Location" set to
     * "true". Plain tags follow with only "tag". Passing -1 as count disables the cap.
     */
    public ArrayList<HashMap<String, String>> getAllTags(int count) {
        ArrayList<HashMap<String, String>> allTagList = new ArrayList<>();

        if (getDestinations() != null) {
            for (int i = 0; i < getDestinations().size(); i++) {

                HashMap<String, String> tags = new HashMap<>();

                tags.put("tag", getDestinations().get(i));
                tags.put("Location","true");
                allTagList.add(tags);
            }
        }

        if (getTags() != null) {
            for (int i = 0; i < getTags().size(); i++) {

                HashMap<String, String> tags = new HashMap<>();

                tags.put("tag", getTags().get(i));
                allTagList.add(tags);
            }
        }

        // When the merged list is longer than count, the entries after the first count are removed
        // through the iterator, which avoids a ConcurrentModificationException. One marker map is
        // then appended with extraInfo set to "true". For example, with 2 destinations, 3 tags and
        // count 3, both destinations and the first tag are kept, surplus is 5 - 3 = 2, the marker
        // reads "+ 2 More", and the list ends with count + 1 entries.
        if (count != -1 && allTagList.size() > count) {

            int cnt = 0;
            for (Iterator<HashMap<String, String>> it = allTagList.iterator();it.hasNext();) {
                it.next();
                cnt++;
                if(cnt > count) {
                    it.remove();
                }
            }

            HashMap<String, String> tags = new HashMap<>();

            // The surplus is recomputed from the source lists, so it equals the number of entries
            // removed above.
            int surplus = ((getDestinations() != null ? getDestinations().size() : 0)
                    + (getTags() != null ? getTags().size() : 0)) - count;

            tags.put("tag", "+ " + surplus + " More");
            tags.put("extraInfo", "true");
            allTagList.add(tags);

        }
        return allTagList;
    }
}
