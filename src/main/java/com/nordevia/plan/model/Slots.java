/*
 * Models one slot of a plan as Gson parses it from JSON: id, start date, duration, joined flag,
 * cost and the group of users in it. Plans holds an array of these. The nested types cover the
 * slot's cost with a structured Currency, the Group and its Users, and the Photo and Profile image
 * sets, which Author also uses for its photos. getGroup and Group.getUsers substitute empty values
 * for missing data, so slot.getGroup().getUsers() can be iterated without null checks. The other
 * getters return exactly what was parsed.
 */
package com.nordevia.plan.model;

import com.google.gson.annotations.SerializedName;

public class Slots {
    @SerializedName("duration")
    private String duration;

    @SerializedName("group")
    private Group group;

    @SerializedName("id")
    private String id;

    /**
     * Primitive, so a slot without is_joined reads as false.
     */
    @SerializedName("is_joined")
    private boolean isJoined;

    /**
     * The raw string as sent; no date parsing or time-zone handling happens in this class.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("total_cost")
    private TotalCost totalCost;

    public String getDuration() {
        return duration;
    }

    public Group getGroup() {
        // A missing group yields a new, unstored Group whose count and id are null and whose
        // getUsers is empty. For example, a slot parsed from {"id":"7"} gives 0 for
        // getGroup().getUsers().length.
        if (group != null)
            return group;
        else return new Group();
    }

    public String getId() {
        return id;
    }

    public boolean getIsJoined() {
        return isJoined;
    }

    public String getStart_date() {
        return startDate;
    }

    /**
     * No fallback here: a slot without total_cost returns null, so callers check it before reading
     * the amount or currency.
     */
    public TotalCost getTotal_cost() {
        return totalCost;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsJoined(boolean isJoined) {
        this.isJoined = isJoined;
    }

    public void setStart_date(String startDate) {
        this.startDate = startDate;
    }

    public void setTotal_cost(TotalCost totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * Structured currency used only by TotalCost in this file. All four fields are strings, and
     * any can be null when its key is absent.
     */
    public class Currency {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("short_name")
        private String shortName;

        @SerializedName("symbol")
        private String symbol;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShort_name() {
            return shortName;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShort_name(String shortName) {
            this.shortName = shortName;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }

    /**
     * count is stored as sent and not computed from users, and nothing here keeps the two in step.
     */
    public class Group {
        @SerializedName("count")
        private String count;

        @SerializedName("id")
        private String id;

        @SerializedName("users")
        private User[] users;

        public String getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored array when present, otherwise a fresh empty array on each call.
         * Writes into that empty array are not kept.
         */
        public User[] getUsers() {
            if (users != null)
                return users;
            else return new User[0];
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUsers(User[] users) {
            this.users = users;
        }
    }

    /**
     * Photo only wraps a Profile, and getProfile returns null when profile is missing, so a chain
     * like getPhotos().getProfile().getTiny().getUrl() needs a check at every step.
     */
    public class Photo {
        @SerializedName("profile")
        private Profile profile;

        public Profile getProfile() {
            return profile;
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }
    }

    /**
     * Reuses the Plans single-url image types but without Card_image's fallbacks: getCover and
     * getTiny here return null when missing. default_url is a plain string alongside the sized
     * variants.
     */
    public class Profile {
        @SerializedName("cover")
        private Plans.Cover cover;

        @SerializedName("default_url")
        private String defaultUrl;

        @SerializedName("icon")
        private Plans.Icon icon;

        @SerializedName("is_set")
        private String isSet;

        @SerializedName("large")
        private Plans.Large large;

        @SerializedName("thumbnail")
        private Plans.Thumbnail thumbnail;

        @SerializedName("tiny")
        private Plans.Tiny tiny;

        public Plans.Cover getCover() {
            return cover;
        }

        public String getDefault_url() {
            return defaultUrl;
        }

        public Plans.Icon getIcon() {
            return icon;
        }

        public String getIs_set() {
            return isSet;
        }

        public Plans.Large getLarge() {
            return large;
        }

        public Plans.Thumbnail getThumbnail() {
            return thumbnail;
        }

        public Plans.Tiny getTiny() {
            return tiny;
        }

        public void setCover(Plans.Cover cover) {
            this.cover = cover;
        }

        public void setDefault_url(String defaultUrl) {
            this.defaultUrl = defaultUrl;
        }

        public void setIcon(Plans.Icon icon) {
            this.icon = icon;
        }

        public void setIs_set(String isSet) {
            this.isSet = isSet;
        }

        public void setLarge(Plans.Large large) {
            this.large = large;
        }

        public void setThumbnail(Plans.Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTiny(Plans.Tiny tiny) {
            this.tiny = tiny;
        }
    }

    /**
     * amount and strikeout_price are both strings and either can be null, so comparing them
     * requires parsing both first.
     */
    public class TotalCost {
        @SerializedName("amount")
        private String amount;

        @SerializedName("currency")
        private Currency currency;

        @SerializedName("strikeout_price")
        private String strikeoutPrice;

        public String getAmount() {
            return amount;
        }

        public Currency getCurrency() {
            return currency;
        }

        public String getStrikeoutPrice() {
            return strikeoutPrice;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(Currency currency) {
            this.currency = currency;
        }

        public void setStrikeoutPrice(String strikeoutPrice) {
            this.strikeoutPrice = strikeoutPrice;
        }
    }

    /**
     * Uses the same JSON keys as Author but with camelCase accessors (getFullName here,
     * getFull_name there), so code written against one class does not compile against the other.
     */
    public class User {
        @SerializedName("first_name")
        private String firstName;

        @SerializedName("follow_count")
        private String followCount;

        @SerializedName("following_count")
        private String followingCount;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("id")
        private String id;

        @SerializedName("is_follow")
        private String isFollow;

        @SerializedName("is_premium")
        private String isPremium;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("photos")
        private Photo photos;

        @SerializedName("trip_count")
        private String tripCount;

        @SerializedName("user_id")
        private String userId;

        public String getFirstName() {
            return firstName;
        }

        public String getFollowCount() {
            return followCount;
        }

        public String getFollowingCount() {
            return followingCount;
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getIsPremium() {
            return isPremium;
        }

        public String getLastName() {
            return lastName;
        }

        /**
         * getPhoto and getPhotos return the same field; setPhoto(Photo) is the setter that changes
         * it.
         */
        public Photo getPhoto() {
            return photos;
        }

        public Photo getPhotos() {
            return photos;
        }

        public String getTripCount() {
            return tripCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFollowCount(String followCount) {
            this.followCount = followCount;
        }

        public void setFollowingCount(String followingCount) {
            this.followingCount = followingCount;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsPremium(String isPremium) {
            this.isPremium = isPremium;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setPhoto(Photo photos) {
            this.photos = photos;
        }

        public void setTripCount(String tripCount) {
            this.tripCount = tripCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setPhoto(String photo) {
        }
    }
}
