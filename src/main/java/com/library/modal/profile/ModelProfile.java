/*
 * Gson model for a user profile response. The outer class unwraps data and status. Data carries
 * identity, contact, ratings, flags, photos, tabs, counts, the business profile and the nested
 * ModalUserDetails.Data details, while Counts, Cover, BusinessUserProfile and Location model
 * nested JSON objects. Every nested class is non-static, so direct construction needs an enclosing
 * ModelProfile instance, which getData supplies implicitly. Some getters turn absent or malformed
 * values into defaults such as empty objects, empty arrays, 0, "0" or false, while others return
 * the raw field, so callers must know which kind they are calling.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.library.remote.ApiEndPoint;

public class ModelProfile {

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private String status;

    /**
     * A missing data object yields a new Data built on this ModelProfile on each call and never
     * stored, so repeated calls on an empty response return distinct objects and setter changes on
     * them are lost.
     */
    public Data getData() {
        if (data != null)
            return data;
        return new Data();
    }

    /**
     * Status is returned raw and is null when the key is absent.
     */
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
     * Field initializers set the defaults used when built by the constructor: empty strings, zero
     * rating, count and points, and null photos.
     */
    public class BusinessUserProfile {

        @SerializedName("id")
        private String id="";

        @SerializedName("user_id")
        private String userId="";

        @SerializedName("full_name")
        private String fullName="";

        /**
         * These are boxed types, so a null passed to the setters is stored, and unboxing the
         * getter result would then throw NullPointerException.
         */
        @SerializedName("average_rating")
        private Float averageRating=0f;

        @SerializedName("review_count")
        private Integer reviewCount=0;

        @SerializedName("business_points")
        private Integer businessPoints=0;

        @SerializedName("photos")
        private Photos photos=null;

        public Float getAverageRating() {
            return averageRating;
        }

        public Integer getBusinessPoints() {
            return businessPoints;
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        /**
         * There is no fallback here, unlike Data.getPhotos, so this returns null unless photos
         * were set.
         */
        public Photos getPhotos() {
            return photos;
        }

        public Integer getReviewCount() {
            return reviewCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setAverageRating(Float averageRating) {
            this.averageRating = averageRating;
        }

        public void setBusinessPoints(Integer businessPoints) {
            this.businessPoints = businessPoints;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhotos(Photos photos) {
            this.photos = photos;
        }

        public void setReviewCount(Integer reviewCount) {
            this.reviewCount = reviewCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Image URL strings at several sizes; only tiny starts as an empty string, and the others
     * start null.
     */
    public class Cover {

        @SerializedName("cover")
        private String cover;

        @SerializedName("icon")
        private String icon;

        @SerializedName("large")
        private String large;

        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("tiny")
        private String tiny = "";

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
    }

    /**
     * Counters arrive as strings. Only inactive and packages are parsed to int by their getters;
     * the rest are returned as stored and may be null.
     */
    public class Counts {

        @SerializedName("inactive")
        private String inactive;

        @SerializedName("insight_wishlist")
        private String insightWishlist;

        /**
         * Counts repeats follow_count and following_count, which Data also carries at its top
         * level; the two pairs are read independently.
         */
        @SerializedName("follow_count")
        private String followCount;
        @SerializedName("following_count")
        private String followingCount;
        @SerializedName("published")
        private String published;
        @SerializedName("packages")
        private String packages;
        @SerializedName("reviews")
        private String reviews;
        @SerializedName("ratings")
        private String ratings;
        @SerializedName("notifications")
        private String notifications;
        @SerializedName("drafts")
        private String drafts ;
        @SerializedName("messages")
        private String messages ;
        @SerializedName("wishlist")
        private String wishlist ;
        @SerializedName("insight_wishlist_period")
        private String insightWishlistPeriod ;

        /**
         * Reads the drafts key; its value is stored by setgetDraftsCount.
         */
        public String getDraftsCount() {
            return drafts;
        }

        public String getFollow_count() {
            return followCount;
        }

        public String getFollowing_count() {
            return followingCount;
        }

        /**
         * Converts inactive with Integer.parseInt and returns 0 for null or any parse failure. For
         * example, "7" gives 7, while "" or " 7" gives 0 because parseInt does not trim, and a
         * value beyond int range also gives 0.
         */
        public int getInactiveCount() {
            if (inactive != null) {
                try {
                    return Integer.parseInt(inactive);
                } catch (Exception e) {
                    return 0;
                }
            }
            return 0;
        }

        public String getInsight_wishlist() {
            return insightWishlist;
        }

        public String getMessages() {
            return messages;
        }

        public String getNotifications() {
            return notifications;
        }

        /**
         * Applies the same rules as getInactiveCount to packages: "12" gives 12, "-3" gives -3,
         * and null or "12.0" gives 0.
         */
        public int getPackagesCount() {
            if (packages != null) {
                try {
                    return Integer.parseInt(packages);
                } catch (Exception e) {
                    return 0;
                }
            }
            return 0;
        }

        public String getPublished() {
            return published;
        }

        /**
         * The ratings and reviews keys feed getRatingCount and getReviewCount here; Data reads its
         * own rating_count and review_count as separate values.
         */
        public String getRatingCount() {
            return ratings;
        }

        public String getReviewCount() {
            return reviews;
        }

        public String getWishlist() {
            return wishlist;
        }

        public void setFollow_count(String followCount) {
            this.followCount = followCount;
        }

        public void setFollowing_count(String followingCount) {
            this.followingCount = followingCount;
        }

        /**
         * Stores the raw string; parsing happens only on read, in getInactiveCount.
         */
        public void setInactiveCount(String inactive) {
            this.inactive = inactive;
        }

        public void setInsight_wishlist(String insightWishlist) {
            this.insightWishlist = insightWishlist;
        }

        public void setMessages(String messages) {
            this.messages = messages;
        }

        public void setNotifications(String notifications) {
            this.notifications = notifications;
        }

        public void setPackagesCount(String packages) {
            this.packages = packages;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public void setRatingCount(String ratings) {
            this.ratings = ratings;
        }

        public void setReviewCount(String reviews) {
            this.reviews = reviews;
        }

        public void setWishlist(String wishlist) {
            this.wishlist = wishlist;
        }

        /**
         * Stores drafts, which getDraftsCount reads back.
         */
        public void setgetDraftsCount(String drafts) {
            this.drafts = drafts;
        }

        public String getInsight_wishlist_period() {
            return insightWishlistPeriod;
        }

        public void setInsight_wishlist_period(String insight_wishlist_period) {
            this.insightWishlistPeriod = insight_wishlist_period;
        }
    }

    /**
     * Profile body. Most string fields start null and the getters apply per-field defaults, while
     * primitive boolean flags read as false when their key is missing.
     */
    public class Data {

        @SerializedName("id")
        private String id;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("email")
        private String email;
        /**
         * Ratings and counts are strings, not numbers. getRatingCount and getReview_count pass
         * them through CommonUtils.checkIsNull, while averageRating is returned raw.
         */
        @SerializedName("average_rating")
        private String averageRating;
        @SerializedName("rating_count")
        private String ratingCount;
        @SerializedName("review_count")
        private String reviewCount;
        /**
         * The tabs array may be absent; getTabs substitutes an empty array so callers can iterate
         * without a null check.
         */
        @SerializedName("tabs")
        private Tabs[] tabs;
        @SerializedName("photos")
        private Photos photos;
        @SerializedName("is_editable")
        private boolean isEditable;
        /**
         * Gson fills isFollow from either the is_follow or the is_followed key, so both spellings
         * set the same flag.
         */
        @SerializedName(value = "is_follow", alternate = "is_followed")
        private boolean isFollow;
        @SerializedName("follow_count")
        private String followCount;
        @SerializedName("following_count")
        private String followingCount;
        @SerializedName("is_premium")
        private String isPremium;
        /**
         * Reuses ModalUserDetails.Data, so the about text, links and registered contact data
         * arrive nested under details.
         */
        @SerializedName("details")
        private ModalUserDetails.Data details;
        @SerializedName("counts")
        private Counts counts;
        @SerializedName("trip_count")
        private String tripCount;

        /**
         * isBusinessUser is a boxed Boolean, so getIs_business_user can return null when the key
         * is absent, unlike the primitive flags that default to false.
         */
        @SerializedName("is_business_user")
        private Boolean isBusinessUser;
        /**
         * Stays null unless the JSON or a setter provides one; getBusinessUserProfile has no
         * fallback.
         */
        @SerializedName("business_user_profile")
        private BusinessUserProfile businessUserProfile = null;

        public String getAverageRating() {
            return averageRating;
        }

        public BusinessUserProfile getBusinessUserProfile() {
            return businessUserProfile;
        }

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
         * first_name goes through CommonUtils.checkIsNull, but getLast_name returns lastName raw,
         * so the two can differ in how they handle null.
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

        /**
         * Absent photos yield a fresh Photos on each call that is not stored.
         */
        public Photos getPhotos() {
            if (photos != null)
                return photos;
            return new Photos();
        }

        public String getRatingCount() {
            return CommonUtils.checkIsNull(ratingCount);
        }

        public String getReview_count() {
            return CommonUtils.checkIsNull(reviewCount);
        }

        public Tabs[] getTabs() {
            if (tabs != null)
                return tabs;
            // Returns a new zero-length array on each call rather than storing one.
            return new Tabs[0];
        }

        /**
         * trip_count is returned raw as a string and may be null.
         */
        public String getTrip_count() {
            return tripCount;
        }

        /**
         * Builds the public profile link from ApiEndPoint.INSTANCE.getWebsiteLink() and the id.
         * For example, id "42" gives the site link followed by /profile/42, and a null id appends
         * the text null because string concatenation converts it.
         */
        public String getURL() {
            return ApiEndPoint.INSTANCE.getWebsiteLink() + "/profile/" + id;
        }

        public String getUser_id() {
            return userId;
        }

        public boolean getIs_editable() {
            return isEditable;
        }

        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setBusinessUserProfile(BusinessUserProfile businessUserProfile) {
            this.businessUserProfile = businessUserProfile;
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

        public void setFirst_name(String firstName) {
            this.firstName = firstName;
        }

        public void setFollow_count(String followCount) {
            this.followCount = followCount;
        }

        public void setFollowing_count(String followingCount) {
            this.followingCount = followingCount;
        }

        public void setFull_name(String fullName) {
            this.fullName = fullName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_follow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public void setIs_premium(String isPremium) {
            this.isPremium = isPremium;
        }

        public void setLast_name(String lastName) {
            this.lastName = lastName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhotos(Photos photos) {
            this.photos = photos;
        }

        public void setRatingCount(String ratingCount) {
            this.ratingCount = ratingCount;
        }

        public void setReview_count(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public void setTabs(Tabs[] tabs) {
            this.tabs = tabs;
        }

        public void setTrip_count(String tripCount) {
            this.tripCount = tripCount;
        }

        public void setUser_id(String userId) {
            this.userId = userId;
        }

        public void setIs_editable(boolean isEditable) {
            this.isEditable = isEditable;
        }

        @SerializedName("is_ambassador")
        private boolean isAmbassador;

        public boolean getIs_ambassador() {
            return isAmbassador;
        }

        public void setIs_ambassador(boolean is_ambassador) {
            this.isAmbassador = is_ambassador;
        }

        public Boolean getIs_business_user() {
            return isBusinessUser;
        }

        public void setIs_business_user(Boolean is_business_user) {
            this.isBusinessUser = is_business_user;
        }

        @SerializedName("is_business_user_admin")
        private boolean isBusinessUserAdmin;

        /**
         * This flag is primitive, so an absent is_business_user_admin reads as false whether or
         * not isBusinessUser is null.
         */
        public boolean getIs_business_user_admin() {
            return isBusinessUserAdmin;
        }

        public void setIs_business_user_admin(boolean is_business_user_admin) {
            this.isBusinessUserAdmin = is_business_user_admin;
        }

        @SerializedName("is_provider_access")
        private String isProviderAccess;

        /**
         * True only when the string equals true ignoring case: "TRUE" gives true, while null, "1"
         * or "yes" give false.
         */
        public boolean getIsProviderAccess() {
            return isProviderAccess != null && isProviderAccess.equalsIgnoreCase("true");
        }

        /**
         * The setter takes the raw string, so the getter's boolean view is computed again on each
         * read.
         */
        public void setIsProviderAccess(String isProviderAccess) {
            this.isProviderAccess = isProviderAccess;
        }

        /**
         * Starts as an empty string when built by the constructor. getIsMyReview maps only null to
         * "0", so an unset field returns "", while a null given to the setter returns "0".
         */
        @SerializedName("is_my_review")
        private String isMyReview = "";

        public String getIsMyReview() {
            return isMyReview == null ? "0" : isMyReview;
        }

        public void setIsMyReview(String isMyReview) {
            this.isMyReview = isMyReview;
        }

        /**
         * The annotation applies to the field after the blank line, reading can_manage_forum into
         * canManageForum.
         */
        @SerializedName("can_manage_forum")

        private boolean canManageForum;

        /**
         * This accessor uses the is prefix, unlike the getIs_ style of the other flags here.
         */
        public boolean isCanManageForum() {
            return canManageForum;
        }

        public void setCanManageForum(boolean canManageForum) {
            this.canManageForum = canManageForum;
        }

        @SerializedName("user_points")
        private String userPoints;

        /**
         * Returns "0" when userPoints is null and otherwise the stored string unparsed, so "150"
         * stays "150" and "" stays "".
         */
        public String getUser_points() {
            return userPoints == null ? "0" : userPoints;
        }

        public void setUser_points(String userPoints) {
            this.userPoints = userPoints;
        }
    }

    /**
     * A named place with latitude and longitude kept as strings, used by ModalUserDetails.Data in
     * place of the common library Location. No parsing or null defaults are applied.
     */
    public class Location {
        @SerializedName("name")
        private String name;

        @SerializedName("latitude")
        private String latitude;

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

}
