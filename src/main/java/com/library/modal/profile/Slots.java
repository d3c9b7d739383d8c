/*
 * Models one bookable slot: its group of joined users, total cost, start date, duration and
 * whether the current user has joined. The nested classes mirror the JSON tree, from Group to User
 * to Photo to a slot-local Profile, and from TotalCost to Currency. Only getGroup and
 * Group.getUsers guard against missing data; the other getters, including getTotal_cost, return
 * the raw fields, which may be null. Dates, durations, counts and amounts are kept as unparsed
 * strings.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class Slots {

    @SerializedName("group")
    private Group group;

    @SerializedName("total_cost")
    private TotalCost totalCost;

    @SerializedName("id")
    private String id;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("duration")
    private String duration;

    /**
     * This is a primitive boolean, so a missing is_joined key leaves it false.
     */
    @SerializedName("is_joined")
    private boolean isJoined;

    public boolean getIsJoined(){
        return this.isJoined;
    }

    public void setIsJoined(boolean join){
        this.isJoined = join;
    }

    public Group getGroup() {
        // The empty Group built when none was parsed is not stored, so values set on it are lost.
        return (group != null) ? group : new Group();
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * This getter is unguarded, so callers must check for null before reading the amount or the
     * currency.
     */
    public TotalCost getTotal_cost() {
        return totalCost;
    }

    public void setTotal_cost(TotalCost totalCost) {
        this.totalCost = totalCost;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_date() {
        return startDate;
    }

    public void setStart_date(String startDate) {
        this.startDate = startDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public class Group {
        @SerializedName("count")
        private String count;

        /**
         * Users are held in an array rather than a List. The count is a separate string and is not
         * derived from the array's length.
         */
        @SerializedName("users")
        private User[] users;

        @SerializedName("id")
        private String id;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public User[] getUsers() {
            // An empty array stands in for a missing users list, so loops over it need no null
            // check.
            return (users != null) ? users : new User[0];
        }

        public void setUsers(User[] users) {
            this.users = users;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public class TotalCost {
        @SerializedName("currency")
        private Currency currency;
        @SerializedName("amount")
        private String amount;
        @SerializedName("strikeout_price")
        private String strikeoutPrice;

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

    /**
     * The symbol and name fields are declared after the accessors; Gson maps fields by name, so
     * their order has no effect.
     */
    public class Currency {
        @SerializedName("id")
        private String id;
        @SerializedName("short_name")
        private String short_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        @SerializedName("symbol")
        private String symbol;
        @SerializedName("name")
        private String name;


    }

    public class User {
        @SerializedName("id")
        private String id;

        @SerializedName("photos")
        private Photo photos;

        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        /**
         * Defaults to an empty string, but setFullName can still store null, and getFullName
         * passes the value through CommonUtils.checkIsNull.
         */
        @SerializedName("full_name")
        private String fullName = "";
        /**
         * is_follow is a string here, unlike the boolean field mapped to the same key in
         * ModelUser.
         */
        @SerializedName("is_follow")
        private String isFollow;
        @SerializedName("follow_count")
        private String followCount;
        @SerializedName("following_count")
        private String followingCount;
        @SerializedName("trip_count")
        private String tripCount;
        /**
         * Both id and user_id are mapped, each to its own field with its own accessors.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("is_premium")
        private String isPremium;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * getPhoto and getPhotos return the same field, and either may return null.
         */
        public Photo getPhoto() {
            return photos;
        }

        public void setPhoto(String photo) {
        }

        public Photo getPhotos() {
            return this.photos;
        }

        public void setPhoto(Photo photo) {
            this.photos = photo;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFullName() {
            return CommonUtils.checkIsNull(fullName);
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getFollowCount() {
            return followCount;
        }

        public void setFollowCount(String followCount) {
            this.followCount = followCount;
        }

        public String getFollowingCount() {
            return followingCount;
        }

        public void setFollowingCount(String followingCount) {
            this.followingCount = followingCount;
        }

        public String getTripCount() {
            return tripCount;
        }

        public void setTripCount(String tripCount) {
            this.tripCount = tripCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIsPremium() {
            return isPremium;
        }

        public void setIsPremium(String isPremium) {
            this.isPremium = isPremium;
        }
    }

    public class Photo {
        /**
         * Photo carries only the profile image set, and its Profile type is Slots.Profile, not the
         * top-level class.
         */
        public Profile getProfile() {
            return profile;
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }

        @SerializedName("profile")
        private Profile profile;

    }

    /**
     * Inside Slots the name Profile means this class, so the top-level Profile's Cover and Icon
     * are written with full package names, while Thumbnail and Tiny resolve to the package-level
     * classes of those names. Unlike the top-level Profile, every getter here returns the raw
     * field and may return null.
     */
    public class Profile {
        @SerializedName("cover")
        private com.library.modal.profile.Profile.Cover cover;
        @SerializedName("large")
        private Large large;
        @SerializedName("thumbnail")
        private Thumbnail thumbnail;
        @SerializedName("is_set")
        private String isSet;
        @SerializedName("default_url")
        private String default_url;
        @SerializedName("icon")
        private com.library.modal.profile.Profile.Icon icon;
        @SerializedName("tiny")
        private Tiny tiny;


        public com.library.modal.profile.Profile.Cover getCover() {
            return cover;
        }

        public void setCover(com.library.modal.profile.Profile.Cover cover) {
            this.cover = cover;
        }

        public String getDefault_url() {
            return default_url;
        }

        public void setDefault_url(String default_url) {
            this.default_url = default_url;
        }

        public com.library.modal.profile.Profile.Icon getIcon() {
            return icon;
        }

        public void setIcon(com.library.modal.profile.Profile.Icon icon) {
            this.icon = icon;
        }

        public String getIs_set() {
            return isSet;
        }

        public void setIs_set(String isSet) {
            this.isSet = isSet;
        }

        public Large getLarge() {
            return large;
        }

        public void setLarge(Large large) {
            this.large = large;
        }

        public Thumbnail getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }

        public Tiny getTiny() {
            return tiny;
        }

        public void setTiny(Tiny tiny) {
            this.tiny = tiny;
        }
    }
}
