package com.nordevia.newsfeed.models;

import com.google.gson.annotations.SerializedName;

/**
 * A page of trip comments as the comment API returns it:
 * {"result":{"res_code","no_of_records","data":[{"TripComment":{...},"User":{...},"children":[...]}]}}.
 * Each comment carries its replies as children, in the same TripComment/User shape.
 */
public class CommentModel {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("res_code")
        private String res_code;

        @SerializedName("no_of_records")
        private String no_of_records;

        @SerializedName("data")
        private Data[] data;

        public String getRes_code() {
            return res_code;
        }

        public String getNo_of_records() {
            return no_of_records;
        }

        public Data[] getData() {
            return data;
        }
    }

    /** One comment with its replies. */
    public static class Data {
        @SerializedName("TripComment")
        private TripComment TripComment;

        @SerializedName("User")
        private User User;

        @SerializedName("children")
        private Children[] children;

        public TripComment getTripComment() {
            return TripComment;
        }

        public User getUser() {
            return User;
        }

        public Children[] getChildren() {
            return children;
        }

        public void setChildren(Children[] children) {
            this.children = children;
        }
    }

    /** One reply of a comment. */
    public static class Children {
        @SerializedName("TripComment")
        private TripComment TripComment;

        @SerializedName("User")
        private User User;

        public TripComment getTripComment() {
            return TripComment;
        }

        public User getUser() {
            return User;
        }
    }

    public static class TripComment {
        @SerializedName("id")
        String id;

        @SerializedName("trip_id")
        String trip_id;

        @SerializedName("user_id")
        String user_id;

        @SerializedName("author")
        String author;

        @SerializedName("content")
        String content;

        @SerializedName("created")
        String created;

        public String getId() {
            return id;
        }

        public String getTrip_id() {
            return trip_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }
    }

    public static class User {
        @SerializedName("id")
        String id;

        @SerializedName("full_name")
        String full_name;

        @SerializedName("user_image_full_url")
        String user_image_full_url;

        @SerializedName("handle")
        String handle;

        public String getId() {
            return id;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getUser_image_full_url() {
            return user_image_full_url;
        }

        public String getHandle() {
            return handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }
    }
}
