package com.nordevia.newsfeed.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

/**
 * The comment API's answer to a posted comment or reply:
 * {"result":{"res_code","data":{"TripComment":{...},"User":{...}}}}.
 */
public class PostCommentModel {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * The local copy of a comment the user has just written, shown before the server answers:
     * res_code "1", id "-1" (a negative id marks it as not yet confirmed), the current user as its
     * author (name, picture and handle from the preferences) and the time now.
     */
    public PostCommentModel AddComment(String comment, DB db, String userId,
                                       AppPreferencesHelper prefs, Context context) {
        PostCommentModel model = new PostCommentModel();
        model.result = new Result();
        model.result.res_code = "1";
        model.result.data = new Data();
        CommentModel.TripComment tripComment = new CommentModel.TripComment();
        tripComment.id = "-1";
        tripComment.user_id = userId;
        tripComment.content = comment;
        tripComment.created = String.valueOf(System.currentTimeMillis() / 1000);
        model.result.data.TripComment = tripComment;
        CommentModel.User user = new CommentModel.User();
        user.id = userId;
        user.full_name = prefs.getCurrentUserFullName();
        user.user_image_full_url = prefs.getCurrentUserProfilePicUrl();
        user.handle = prefs.getCurrentUserHandle();
        tripComment.author = user.full_name;
        model.result.data.User = user;
        return model;
    }

    public static class Result {
        @SerializedName("res_code")
        private String res_code;

        @SerializedName("data")
        private Data data;

        public String getRes_code() {
            return res_code;
        }

        public Data getData() {
            return data;
        }
    }

    /** The posted comment, in the same TripComment/User shape as a listed one. */
    public static class Data {
        @SerializedName("TripComment")
        private CommentModel.TripComment TripComment;

        @SerializedName("User")
        private CommentModel.User User;

        public CommentModel.TripComment getTripComment() {
            return TripComment;
        }

        public CommentModel.User getUser() {
            return User;
        }
    }
}
