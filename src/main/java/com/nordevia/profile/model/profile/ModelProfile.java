/*
 * Models the profile response that Gson fills from a status string and a data object. That Data
 * holds the user's names, contact fields, rating and review figures, follow counts, points, ids
 * and flags. It also holds a Photos group with Cover and Profile entries, a Counts block of
 * tallies, an array of Tabs and a ModalUserDetails.Data under details. Location is declared here
 * but read by ModalUserDetails.Data. Getters differ on missing values: some return fresh empty
 * objects or arrays, some map null to a fixed string or to false, two parse integers with a zero
 * fallback, and the rest return the field as stored.
 */
package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class ModelProfile {

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private String status;

    /**
     * A missing data object yields a new empty Data on each call; it is not kept, so setters
     * called on it are lost and later calls still see no data.
     */
    public Data getData() {
        if (data != null) {
            return data;
        } else {
            return new Data();
        }
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Shared location record: latitude and longitude are stored as text and never parsed here, and
     * all three getters may return null.
     */
    public class Location {
        @SerializedName("latitude")
        private String latitude;

        @SerializedName("name")
        private String name;

        @SerializedName("longitude")
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds four string entries keyed tiny, icon, large and thumbnail for the profile part of
     * Photos; the getters return them as stored.
     */
    public class Profile {
        @SerializedName("tiny")
        private String tiny;

        @SerializedName("icon")
        private String icon;

        @SerializedName("large")
        private String large;

        @SerializedName("thumbnail")
        private String thumbnail;

        public String getIcon() {
            return icon;
        }

        public String getLarge() {
            return large;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTiny() {
            return tiny;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }
    }

    /**
     * getPhotos, getCover and getProfile all return raw fields, so a chain such as
     * getPhotos().getCover().getLarge() needs a null check at each step when keys are missing.
     */
    public class Photos {
        @SerializedName("cover")
        private Cover cover;

        @SerializedName("profile")
        private Profile profile;

        public Cover getCover() {
            return cover;
        }

        public Profile getProfile() {
            return profile;
        }

        public void setCover(Cover cover) {
            this.cover = cover;
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }
    }

    /**
     * Tallies for the user, all received as strings; only inactive and packages get integer
     * getters, and the rest return the text or null.
     */
    public class Counts {
        @SerializedName("follow_count")
        private String followCount;

        @SerializedName("insight_wishlist")
        private String insightWishlist;

        /**
         * The drafts key is stored in draftsCount, whose only setter is setgetDraftsCount.
         */
        @SerializedName("drafts")
        private String draftsCount;

        @SerializedName("following_count")
        private String followingCount;

        @SerializedName("wishlist")
        private String wishlist;

        @SerializedName("insight_wishlist_period")
        private String insightWishlistPeriod;

        /**
         * ratings and reviews are separate keys from Data's rating_count and review_count, and
         * nothing here keeps the two pairs in step.
         */
        @SerializedName("ratings")
        private String ratingCount;

        @SerializedName("published")
        private String published;

        @SerializedName("reviews")
        private String reviewCount;

        @SerializedName("inactive")
        private String inactiveCount;

        @SerializedName("packages")
        private String packagesCount;

        public String getDraftsCount() {
            return draftsCount;
        }

        public String getFollow_count() {
            return followCount;
        }

        public String getFollowing_count() {
            return followingCount;
        }

        /**
         * Parses inactiveCount as a decimal int and falls back to 0 when it is null or does not
         * parse. For example, "7" gives 7 and "-2" stays -2, while " 7" with a space gives 0,
         * "abc" gives 0, and "3000000000" overflows int and gives 0.
         */
        public int getInactiveCount() {

            if (inactiveCount != null)
                try {
                    return Integer.parseInt(inactiveCount);
                } catch (Exception e) {
                    return 0;
                }
            else return 0;
        }

        public String getInsight_wishlist() {
            return insightWishlist;
        }

        public String getInsight_wishlist_period() {
            return insightWishlistPeriod;
        }

        /**
         * Uses the same parse-or-zero rule as getInactiveCount for packages; a negative string
         * such as "-1" comes back as -1, not 0.
         */
        public int getPackagesCount() {
            if (packagesCount != null)
                try {
                    return Integer.parseInt(packagesCount);
                } catch (Exception e) {
                    return 0;
                }
            else return 0;
        }

        public String getPublished() {
            return published;
        }

        public String getRatingCount() {
            return ratingCount;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public String getWishlist() {
            return wishlist;
        }

        public void setFollow_count(String follow_count) {
            this.followCount = follow_count;
        }

        public void setFollowing_count(String following_count) {
            this.followingCount = following_count;
        }

        public void setInactiveCount(String inactiveCount) {
            this.inactiveCount = inactiveCount;
        }

        public void setInsight_wishlist(String insight_wishlist) {
            this.insightWishlist = insight_wishlist;
        }

        public void setInsight_wishlist_period(String insight_wishlist_period) {
            this.insightWishlistPeriod = insight_wishlist_period;
        }

        public void setPackagesCount(String packagesCount) {
            this.packagesCount = packagesCount;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public void setRatingCount(String ratingCount) {
            this.ratingCount = ratingCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public void setWishlist(String wishlist) {
            this.wishlist = wishlist;
        }

        /**
         * Writes draftsCount, which getDraftsCount returns unchanged.
         */
        public void setgetDraftsCount(String draftsCount) {
            this.draftsCount = draftsCount;
        }
    }

    /**
     * Cover carries a fifth key, cover, besides the four size keys it shares with Profile.
     */
    public class Cover {
        /**
         * Only tiny starts as ""; the other entries start as null, and an explicit JSON null still
         * replaces this default.
         */
        @SerializedName("tiny")
        private String tiny = "";

        @SerializedName("icon")
        private String icon;

        @SerializedName("large")
        private String large;

        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("cover")
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getIcon() {
            return icon;
        }

        public String getLarge() {
            return large;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTiny() {
            return tiny;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }

        /**
         * Lists the fields in the order tiny, icon, cover, thumbnail, large under the label
         * ClassPojo; a null field prints as the text null.
         */
        @Override
        public String toString() {
            return "ClassPojo [tiny = " + tiny + ", icon = " + icon + ", cover = " + cover + ", thumbnail = " + thumbnail + ", large = " + large + "]";
        }
    }

    /**
     * Main profile payload returned by getData; some of its getters substitute values for null and
     * others do not, so check each one before relying on a non-null result.
     */
    public class Data {
        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("email")
        private String email;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("average_rating")
        private String averageRating;

        /**
         * rating_count and review_count are read through CommonUtils.checkIsNull by getRatingCount
         * and getReview_count, while average_rating is returned raw.
         */
        @SerializedName("rating_count")
        private String ratingCount;

        @SerializedName("review_count")
        private String reviewCount;

        @SerializedName("photos")
        private Photos photos;

        /**
         * is_editable and is_follow are primitive booleans, unlike the string flags beside them,
         * so a missing key or a JSON null leaves them false.
         */
        @SerializedName("is_editable")
        private boolean isEditable;

        @SerializedName("follow_count")
        private String followCount;

        @SerializedName("following_count")
        private String followingCount;

        @SerializedName("user_points")
        private String userPoints;

        @SerializedName("trip_count")
        private String tripCount;

        /**
         * Both id and user_id are kept, and getURL builds its address from id, not from user_id.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("is_follow")
        private boolean isFollow;

        /**
         * details reuses the ModalUserDetails.Data type, so registered contacts, social links and
         * location also come through this object.
         */
        @SerializedName("details")
        private ModalUserDetails.Data details;

        @SerializedName("tabs")
        private Tabs[] tabs;

        /**
         * Initialized to "", which getIsMyReview returns as is, while a null is mapped to "0".
         */
        @SerializedName("is_my_review")
        private String isMyReview = "";

        @SerializedName("counts")
        private Counts counts;

        /**
         * is_premium stays a raw string, while getIsProviderAccess reduces is_provider_access to a
         * boolean.
         */
        @SerializedName("is_premium")
        private String isPremium;

        @SerializedName("is_provider_access")
        private String isProviderAccess;

        public String getAverageRating() {
            return averageRating;
        }

        /**
         * Returns the raw Counts, which is null when the counts key is absent, so
         * getCounts().getInactiveCount() needs a null check first.
         */
        public Counts getCounts() {
            return counts;
        }


        public ModalUserDetails.Data getDetails() {
            return details;
        }

        public String getEmail() {
            return email;
        }

        /**
         * The first name goes through CommonUtils.checkIsNull, but getLast_name returns lastName
         * raw.
         */
        public String getFirst_name() {
            return CommonUtils.checkIsNull(firstName);
        }

        public String getFollow_count() {
            return followCount;
        }

        public String getFollowing_count() {
            return followingCount;
        }

        public String getFull_name() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        /**
         * Examples: a JSON null for is_my_review gives "0", "1" gives "1" and "" gives "".
         */
        public String getIsMyReview() {
            return isMyReview ==null?"0":isMyReview;
        }

        /**
         * Compares case-insensitively with "true": "TRUE" and "True" give true, while "1", "yes",
         * "" and null all give false.
         */
        public boolean getIsProviderAccess() {
            return isProviderAccess != null && isProviderAccess.equalsIgnoreCase("true");
        }

        public boolean getIs_editable() {
            return isEditable;
        }

        public boolean getIs_follow() {
            return isFollow;
        }

        public String getIs_premium() {
            return isPremium;
        }

        public String getLast_name() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public Photos getPhotos() {
            return photos;
        }

        public String getRatingCount() {
            return CommonUtils.checkIsNull(ratingCount);
        }

        public String getReview_count() {
            return CommonUtils.checkIsNull(reviewCount);
        }

        /**
         * A missing tabs array reads as a new zero-length array, so a for-each loop over the
         * result runs zero times instead of throwing; the empty array is not stored.
         */
        public Tabs[] getTabs() {
            if (tabs != null) {
                return tabs;
            } else {
                return new Tabs[0];
            }
        }

        public String getTrip_count() {
            return tripCount;
        }

        /**
         * Appends id to a fixed profile base address; string concatenation turns a null id into
         * the text null at the end.
         */
        public String getURL() {
            return "https://www.travel.example/profile/" + id;
        }

        public String getUser_id() {
            return userId;
        }

        public String getUser_points() {
            return userPoints;
        }

        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setCounts(Counts counts) {
            this.counts = counts;
        }


        public void setDetails(ModalUserDetails.Data details) {
            this.details = details;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public void setIsMyReview(String isMyReview) {
            this.isMyReview = isMyReview;
        }

        public void setIsProviderAccess(String isProviderAccess) {
            this.isProviderAccess = isProviderAccess;
        }

        public void setIs_editable(boolean is_editable) {
            this.isEditable = is_editable;
        }

        public void setIs_follow(boolean is_follow) {
            this.isFollow = is_follow;
        }

        public void setIs_premium(String is_premium) {
            this.isPremium = is_premium;
        }

        public void setLast_name(String last_name) {
            this.lastName = last_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhotos(Photos photos) {
            this.photos = photos;
        }

        /**
         * The setters store values as given; the null handling above lives only in the getters.
         */
        public void setRatingCount(String ratingCount) {
            this.ratingCount = ratingCount;
        }

        public void setReview_count(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public void setTabs(Tabs[] tabs) {
            this.tabs = tabs;
        }

        public void setTrip_count(String trip_count) {
            this.tripCount = trip_count;
        }

        public void setUser_id(String user_id) {
            this.userId = user_id;
        }

        public void setUser_points(String user_points) {
            this.userPoints = user_points;
        }
    }
}
