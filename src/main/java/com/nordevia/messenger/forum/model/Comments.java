/*
 * Holds one forum comment as Gson maps it from JSON: each @SerializedName key fills the matching
 * private field, and the accessors read or replace those values with no conversion or checks.
 * Every field is a String except user, which holds a nested User object. Values that look numeric
 * or flag-like, such as upvotes and is_edited, therefore stay as the text the JSON gave. toString
 * prints every field for logging.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.viewtrips.model.trip.User;

public class Comments {

    @SerializedName("id")
    private String id;

    @SerializedName("created")
    private String created;

    @SerializedName("updated")
    private String updated;

    /**
     * The JSON key comes from the annotation, not the field name, so the field can be renamed
     * without breaking parsing. The accessors keep the snake-case key in their names
     * (getAnswer_id, setAnswer_id).
     */
    @SerializedName("answer_id")
    private String answerId;

    @SerializedName("original")
    private String original;

    @SerializedName("user_id")
    private String userId;

    /**
     * Kept as raw text rather than a boolean, so callers must compare the string themselves to
     * decide whether the comment was edited.
     */
    @SerializedName("is_edited")
    private String isEdited;

    @SerializedName("upvotes")
    private String upvotes;

    @SerializedName("comment")
    private String comment;

    /**
     * Nested JSON object; Gson leaves it null when the key is absent from the response.
     */
    @SerializedName("user")
    private User user;


    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getCreated ()
    {
        return created;
    }

    public void setCreated (String created)
    {
        this.created = created;
    }

    public String getUpdated ()
    {
        return updated;
    }

    public void setUpdated (String updated)
    {
        this.updated = updated;
    }

    public String getAnswer_id ()
    {
        return answerId;
    }

    public void setAnswer_id (String answerId)
    {
        this.answerId = answerId;
    }

    public String getOriginal ()
    {
        return original;
    }

    public void setOriginal (String original)
    {
        this.original = original;
    }

    public String getUser_id ()
    {
        return userId;
    }

    public void setUser_id (String userId)
    {
        this.userId = userId;
    }

    public String getIs_edited ()
    {
        return isEdited;
    }

    public void setIs_edited (String isEdited)
    {
        this.isEdited = isEdited;
    }

    public String getUpvotes ()
    {
        return upvotes;
    }

    public void setUpvotes (String upvotes)
    {
        this.upvotes = upvotes;
    }

    public String getComment ()
    {
        return comment;
    }

    public void setComment (String comment)
    {
        this.comment = comment;
    }

    public User getUser ()
    {
        return user;
    }

    public void setUser (User user)
    {
        this.user = user;
    }

    @Override
    public String toString()
    {
        // The prefix reads ClassPojo rather than the class name, and user is printed through its
        // own toString.
        return "ClassPojo [id = "+id+", created = "+created+", updated = "+updated+", answer_id = "+answerId+", original = "+original+", user_id = "+userId+", is_edited = "+isEdited+", upvotes = "+upvotes+", comment = "+comment+", user = "+user+"]";
    }
}
