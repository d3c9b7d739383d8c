/*
 * Holds one parsed search response: paging and status values as strings, an optional search
 * location with a name and coordinates, and an array of result entries. Gson fills each field from
 * the JSON key named in its @SerializedName annotation. Position, Location and Data are non-static
 * inner classes, so each of their instances belongs to an enclosing Search_results. getData and
 * getLocation return empty objects in place of null, so a response missing those keys can be
 * walked without null checks. toString turns the top-level fields back into a JSON string.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Search_results {

    /**
     * Every scalar field here, including limit, offset and no_of_records, is a String, so callers
     * must parse them before any paging arithmetic. A key missing from the response leaves its
     * field null.
     */
    @SerializedName("limit")
    private String limit;

    @SerializedName("no_of_unread_messages")
    private String no_of_unread_messages;

    @SerializedName("location")
    private Location location;

    /**
     * Inside this class the simple name Data resolves to the inner Data class below, not to
     * com.nordevia.search.models.spot.Data.
     */
    @SerializedName("data")
    private Data[] data;

    @SerializedName("res_code")
    private String res_code;

    @SerializedName("res_msg")
    private String res_msg;

    @SerializedName("offset")
    private String offset;

    @SerializedName("no_of_records")
    private String no_of_records;

    /**
     * When an array is stored, this returns that same array, so writing into it changes this
     * object. When Gson found no data key, each call returns a fresh zero-length array.
     */
    public Data[] getData() {
        return data != null ? data : new Data[0];
    }

    public String getLimit() {
        return limit;
    }

    public Location getLocation() {
        // The fallback Location is created on every call and never stored. Calling setName or
        // setPosition on it leaves this object's location null. Its getName returns "" and its
        // getPosition returns null.
        return location != null ? location : new Location();
    }

    public String getNo_of_records() {
        return no_of_records;
    }

    public String getNo_of_unread_messages() {
        return no_of_unread_messages;
    }

    public String getOffset() {
        return offset;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setNo_of_records(String no_of_records) {
        this.no_of_records = no_of_records;
    }

    public void setNo_of_unread_messages(String no_of_unread_messages) {
        this.no_of_unread_messages = no_of_unread_messages;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_msg(String res_msg) {
        this.res_msg = res_msg;
    }

    @Override
    public String toString() {
        // Builds a new JSONObject from the eight top-level fields. org.json's put removes a key
        // whose value is null, so null fields are left out of the output rather than written as
        // null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("limit", limit);
            obj.put("no_of_unread_messages", no_of_unread_messages);
            obj.put("location", location);
            obj.put("data", data);
            obj.put("res_code", res_code);
            obj.put("res_msg", res_msg);
            obj.put("offset", offset);
            obj.put("no_of_records", no_of_records);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Coordinates of the search location, kept as lat and lng strings exactly as read and not
     * checked for range or number format.
     */
    public class Position {

        @SerializedName("lat")
        private String lat;

        @SerializedName("lng")
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            // Only non-null coordinates are added, so a Position with neither value set prints as
            // {}.
            JSONObject obj = new JSONObject();
            try {
                if (lng != null) {
                    obj.put("lng", lng);
                }
                if (lat != null) {
                    obj.put("lat", lat);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }
    }

    /**
     * Name and Position of the search location. getName falls back to "", but getPosition returns
     * null when no position was read or set.
     */
    public class Location {

        @SerializedName("position")
        private Position position;

        @SerializedName("name")
        private String name;

        public String getName() {
            return name != null ? name : "";
        }

        public Position getPosition() {
            return position;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(Position position) {
            this.position = position;
        }

        @Override
        public String toString() {
            JSONObject obj = new JSONObject();
            try {
                // A null position or name is skipped rather than put, so a Location with nothing
                // set prints as {}.
                if (position != null) {
                    obj.put("position", position);
                }
                if (name != null) {
                    obj.put("name", name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }
    }

    /**
     * One search result entry, holding trip fields (name, slug, image directory and base names,
     * view count) alongside the owning user's fields, all read from snake_case keys. Flag-like
     * keys such as bookable, isfeatured, is_wished, isshowhome and isloggedin are kept as strings;
     * only is_video is a boolean.
     */
    public class Data {

        @SerializedName("fk_userid")
        private String fk_userid;

        @SerializedName("trip_image_dirname")
        private String trip_image_dirname;

        @SerializedName("user_image_full_url")
        private String user_image_full_url;

        /**
         * tiny_image_url, medium_thumbnail_url, trip_view_count and view_type start as "" when the
         * object is built through its constructor. Their getters then give "" instead of null
         * unless something else is assigned.
         */
        @SerializedName("tiny_image_url")
        private String tiny_image_url = "";
        @SerializedName("medium_thumbnail_url")
        private String medium_thumbnail_url = "";
        @SerializedName("trip_view_count")
        private String trip_view_count = "";
        @SerializedName("trip_slug")
        private String trip_slug;

        @SerializedName("bookable")
        private String bookable;

        @SerializedName("trip_name")
        private String trip_name;

        @SerializedName("trip_slug_full_url")
        private String trip_slug_full_url;

        @SerializedName("isfeatured")
        private String isfeatured;

        @SerializedName("user_about_me")
        private String user_about_me;

        @SerializedName("trip_count")
        private String trip_count;

        @SerializedName("user_handle")
        private String user_handle;

        @SerializedName("is_wished")
        private String is_wished;

        @SerializedName("id")
        private String id;

        @SerializedName("user_name")
        private String user_name;

        @SerializedName("user_image_dirname")
        private String user_image_dirname;

        @SerializedName("follow_count")
        private String follow_count;

        @SerializedName("thumbnail_full_url")
        private String thumbnail_full_url;

        @SerializedName("isshowhome")
        private String isshowhome;

        @SerializedName("full_url")
        private String full_url;

        @SerializedName("isloggedin")
        private String isloggedin;

        @SerializedName("trip_image_basename")
        private String trip_image_basename;

        @SerializedName("user_image_basename")
        private String user_image_basename;

        @SerializedName("view_type")
        private String view_type = "";

        /**
         * As a primitive boolean it can never be null, and a missing key leaves it false. The
         * accessors are named getIsVideo and setIsVideo rather than after the field.
         */
        @SerializedName("is_video")
        private boolean isVideo = false;

        public String getBookable() {
            return bookable;
        }

        public String getFk_userid() {
            return fk_userid;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getFull_url() {
            return full_url;
        }

        public String getId() {
            return id;
        }

        public boolean getIsVideo() {
            return this.isVideo;
        }

        public String getIs_wished() {
            return is_wished;
        }

        public String getIsfeatured() {
            return isfeatured;
        }

        public String getIsloggedin() {
            return isloggedin;
        }

        public String getIsshowhome() {
            return isshowhome;
        }

        public String getMediumThumbnailUrl() {
            return medium_thumbnail_url;
        }

        public String getThumbnail_full_url() {
            return thumbnail_full_url;
        }

        public String getTinyImageUrl() {
            return tiny_image_url;
        }

        public String getTripViewCount() {
            return trip_view_count;
        }

        public String getTrip_count() {
            return trip_count;
        }

        public String getTrip_image_basename() {
            return trip_image_basename;
        }

        public String getTrip_image_dirname() {
            return trip_image_dirname;
        }

        public String getTrip_name() {
            return trip_name;
        }

        public String getTrip_slug() {
            return trip_slug;
        }

        public String getTrip_slug_full_url() {
            return trip_slug_full_url;
        }

        public String getUser_about_me() {
            return user_about_me;
        }

        public String getUser_handle() {
            return user_handle;
        }

        public String getUser_image_basename() {
            return user_image_basename;
        }

        public String getUser_image_dirname() {
            return user_image_dirname;
        }

        public String getUser_image_full_url() {
            return user_image_full_url;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * Null and empty both come back as "": view_type null gives "", "" gives "", and "grid"
         * gives "grid".
         */
        public String getViewType() {
            return view_type != null && view_type.length() > 0 ? view_type : "";
        }

        public void setBookable(String bookable) {
            this.bookable = bookable;
        }

        public void setFk_userid(String fk_userid) {
            this.fk_userid = fk_userid;
        }

        public void setFollow_count(String follow_count) {
            this.follow_count = follow_count;
        }

        public void setFull_url(String full_url) {
            this.full_url = full_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsVideo(boolean isVideo) {
            this.isVideo = isVideo;
        }

        public void setIs_wished(String is_wished) {
            this.is_wished = is_wished;
        }

        public void setIsfeatured(String isfeatured) {
            this.isfeatured = isfeatured;
        }

        public void setIsloggedin(String isloggedin) {
            this.isloggedin = isloggedin;
        }

        public void setIsshowhome(String isshowhome) {
            this.isshowhome = isshowhome;
        }

        public void setMediumThumbnailUrl(String medium_thumbnail_url) {
            this.medium_thumbnail_url = medium_thumbnail_url;
        }

        public void setThumbnail_full_url(String thumbnail_full_url) {
            this.thumbnail_full_url = thumbnail_full_url;
        }

        public void setTinyImageUrl(String tiny_image_url) {
            this.tiny_image_url = tiny_image_url;
        }

        public void setTrip_count(String trip_count) {
            this.trip_count = trip_count;
        }

        public void setTrip_image_basename(String trip_image_basename) {
            this.trip_image_basename = trip_image_basename;
        }

        public void setTrip_image_dirname(String trip_image_dirname) {
            this.trip_image_dirname = trip_image_dirname;
        }

        public void setTrip_name(String trip_name) {
            this.trip_name = trip_name;
        }

        public void setTrip_slug(String trip_slug) {
            this.trip_slug = trip_slug;
        }

        public void setTrip_slug_full_url(String trip_slug_full_url) {
            this.trip_slug_full_url = trip_slug_full_url;
        }

        public void setUser_about_me(String user_about_me) {
            this.user_about_me = user_about_me;
        }

        public void setUser_handle(String user_handle) {
            this.user_handle = user_handle;
        }

        public void setUser_image_basename(String user_image_basename) {
            this.user_image_basename = user_image_basename;
        }

        public void setUser_image_dirname(String user_image_dirname) {
            this.user_image_dirname = user_image_dirname;
        }

        public void setUser_image_full_url(String user_image_full_url) {
            this.user_image_full_url = user_image_full_url;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setViewType(String view_type) {
            this.view_type = view_type;
        }

        /**
         * setripViewCount writes trip_view_count, the value getTripViewCount returns.
         */
        public void setripViewCount(String trip_view_count) {
            this.trip_view_count = trip_view_count;
        }
    }
}
