/*
 * Holds a user profile parsed from JSON by Gson and derives display values from it: a capped tag
 * list, a registration label and colour, a rating formatted with the "#.#" pattern, and a rating
 * or review count suffix. Many getters substitute defaults for null, such as "0" for points,
 * follow count and activity, "" for first name, and new empty objects for photos and details. Last
 * name, following count, tags and destinations pass through unchanged. The derived methods read
 * through these getters, so their results depend on those defaults.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.R;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.homepage.models.Associations;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.nordevia.viewtrips.model.trip.Details;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ModelUser {

    @SerializedName("photos")
    private UserPhotos photos;

    /**
     * Starts as "" so an absent key leaves an empty value rather than null; the id field below
     * does the same.
     */
    @SerializedName("user_id")
    private String userId = "";

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("destinations")
    private List<String> destinations;

    @SerializedName("details")
    private Details details;

    @SerializedName("credits_required")
    private int creditsRequired = 0;

    /**
     * Gson fills this from either "is_follow" or "is_followed", whichever appears in the payload.
     */
    @SerializedName(value = "is_follow", alternate = "is_followed")
    private boolean isFollow;

    @SerializedName("follow_count")
    private String followCount;

    @SerializedName("following_count")
    private String followingCount;

    @SerializedName("id")
    private String id = "";

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("user_points")
    private String userPoints;

    @SerializedName("is_active")
    private String isActive;

    @SerializedName("trip_count")
    private String tripCount;

    @SerializedName("rating_count")
    private String ratingCount;

    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("review_count")
    private String reviewCount;

    @SerializedName("associations")
    private Associations[] associations;

    /**
     * Defaults to true when the key is absent; unlike the other keys here, its JSON key is
     * camelCase.
     */
    @SerializedName("fakeFollowStatus")
    private boolean fakeFollowStatus = true;

    /**
     * Merges destinations and tags into one list of maps, each with a "tag" entry; destinations
     * come first and also carry "Location" set to "true". A maxLimit of -1 keeps everything;
     * otherwise entries past the limit are dropped and one summary entry marked "extraInfo" is
     * appended. For example, 3 destinations, 2 tags and a maxLimit of 3 give 5 entries and a
     * hiddenCount of 2; the last two are removed and "+ 2 More" is added, for 4 entries in all.
     */
    public ArrayList<HashMap<String, String>> getAllTags(int maxLimit) {
        ArrayList<HashMap<String, String>> allTags = new ArrayList<>();
        if (getDestinations() != null) {
            for (int i = 0; i < getDestinations().size(); i++) {
                HashMap<String, String> tagValue = new HashMap<>();
                tagValue.put("tag", getDestinations().get(i));
                tagValue.put("Location", "true");
                allTags.add(tagValue);
            }
        }
        if (getTags() != null) {
            for (int i = 0; i < getTags().size(); i++) {
                HashMap<String, String> tagValue = new HashMap<>();
                tagValue.put("tag", getTags().get(i));
                allTags.add(tagValue);
            }
        }
        // Trims only when the list is longer than the limit, so a list of exactly maxLimit entries
        // gets no summary entry.
        if (maxLimit != -1 && allTags.size() > maxLimit) {
            int counter = 0;
            // Taken before the removal loop shrinks the list, so it still reflects the full count.
            int hiddenCount = allTags.size() - maxLimit;
            Iterator<HashMap<String, String>> iterator = allTags.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                // The counter is pre-incremented, so the first maxLimit entries survive and every
                // later one is removed through the iterator, which avoids a
                // ConcurrentModificationException.
                if (++counter > maxLimit) {
                    iterator.remove();
                }
            }
            final HashMap<String, String> tagValue = new HashMap<>();
            String tagName = "+ " + hiddenCount
                    + " More";
            tagValue.put("tag", tagName);
            tagValue.put("extraInfo", "true");
            allTags.add(tagValue);

        }
        return allTags;
    }

    public Associations[] getAssociations() {
        return this.associations != null ? this.associations : new Associations[0];
    }

    public String getAverageRating() {
        return CommonUtils.checkIsNull(averageRating);
    }

    public int getCredits_required() {
        return creditsRequired;
    }

    public List<String> getDestinations() {
        return destinations;
    }

    public Details getDetails() {
        if (this.details != null) {
            return this.details;
        }

        return new Details();
    }

    public boolean getFakeFollowStatus() {
        return fakeFollowStatus;
    }

    public String getFirst_name() {
        return firstName != null ? firstName : "";
    }

    public String getFollow_count() {
        return (followCount == null || followCount.equals("")) ? "0" : followCount;
    }

    public String getFollowing_count() {
        return followingCount;
    }

    public String getFull_name() {
        return CommonUtils.checkIsNull(fullName);
    }

    public String getId() {
        return id;
    }

    /**
     * Only "1", in any letter case, counts as registered; a null is_active reads as "0" through
     * getIs_active and so gives "Verification Pending".
     */
    public String getIsActiveLabel() {
        return this.getIs_active().equalsIgnoreCase("1") ? "Registered" : "Verification Pending";
    }

    /**
     * Returns an Android colour resource id, not a colour value, chosen by the same "1" test as
     * getIsActiveLabel.
     */
    public int getIsActiveLabelColor() {
        return this.getIs_active().equalsIgnoreCase("1") ? R.color.nordevia_primary_colour : R.color.nordevia_grey;
    }

    public String getIs_active() {
        return isActive == null ? "0" : isActive;
    }

    public boolean getIs_follow() {
        return isFollow;
    }

    public String getLast_name() {
        return lastName;
    }

    public UserPhotos getPhotos() {
        return this.photos != null ? this.photos : new UserPhotos();
    }

    public String getRatingCount() {
        return CommonUtils.checkIsNull(ratingCount);
    }

    public String getReviewCount() {
        return CommonUtils.checkIsNull(reviewCount);
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTrip_count() {
        return CommonUtils.checkIsNull(tripCount);
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPoints() {
        return userPoints != null ? userPoints : "0";
    }

    public void setAssociations(Associations[] assoc) {
        this.associations = assoc;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setCredits_required(int credits_required) {
        this.creditsRequired = credits_required;
    }

    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setFakeFollowStatus(boolean fakeFollowStatus) {
        this.fakeFollowStatus = fakeFollowStatus;
    }

    public void setFirst_name(String first_name) {
        this.firstName = first_name;
    }

    public void setFollow_count(String follow_count) {
        this.followCount = follow_count;
    }

    public void setFollowing_count(String following_count) {
        this.followingCount = following_count;
    }

    public void setFull_name(String full_name) {
        this.fullName = full_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_active(String is_active) {
        this.isActive = is_active;
    }

    public void setIs_follow(boolean is_follow) {
        this.isFollow = is_follow;
    }

    public void setLast_name(String last_name) {
        this.lastName = last_name;
    }

    public void setPhotos(UserPhotos photos) {
        this.photos = photos;
    }

    /**
     * Sets no field: it parses the average rating with Float.parseFloat and passes it to
     * FormatteNumberUtils.parseDecimalFormat with the "#.#" pattern. It returns 0 when the rating
     * string is empty; non-numeric text makes parseFloat throw.
     */
    public float setRating() {
        if (this.getAverageRating().length() > 0) {
            return FormatteNumberUtils.parseDecimalFormat(Float.parseFloat(this.getAverageRating()), "#.#");
        }
        return 0;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Builds a suffix such as " | 12 Ratings" from the rating count, falling back to the review
     * count when the rating count is empty or "0". A count of "1" takes the singular label, so a
     * rating count of "0" with a review count of "1" gives " | 1 Review", and both empty or "0"
     * give "".
     */
    public String setTotalRatingCount() {
        String countString = "", labelString = "";

        if (this.getRatingCount().length() > 0 && !this.getRatingCount().equalsIgnoreCase("0")) {
            countString = this.getRatingCount();
            labelString = (countString.equalsIgnoreCase("1")) ? "Rating" : "Ratings";
        } else if (this.getReviewCount().length() > 0 && !this.getReviewCount().equalsIgnoreCase("0")) {
            countString = this.getReviewCount();
            labelString = (countString.equalsIgnoreCase("1")) ? "Review" : "Reviews";
        }

        // labelString is appended to the format pattern itself, so only countString fills the %s.
        return (countString.length() > 0) ? String.format(" | %s " + labelString, countString) : "";
    }

    public void setTrip_count(String tripCount) {
        this.tripCount = tripCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }
}
