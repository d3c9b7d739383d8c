/*
 * One forum comment as Gson parses it from JSON: the @SerializedName keys map snake_case JSON keys
 * onto camelCase fields, and the nested tallies and author arrive as Counts and ModelUser. Nothing
 * here has a default, so any key missing from the payload reads back as null through its getter.
 */
package com.nordevia.messenger.forum.comment.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Counts;
import com.nordevia.messenger.forum.model.ModelUser;

public class Data {
    @SerializedName("id")
    private String id;

    @SerializedName("created")
    private String created;

    @SerializedName("updated")
    private String updated;

    @SerializedName("answer_id")
    private String answerId;

    @SerializedName("counts")
    private Counts counts;

    /**
     * Kept as the raw string the server sends, not a boolean, so callers compare its text.
     */
    @SerializedName("is_edited")
    private String isEdited;

    @SerializedName("comment")
    private String comment;

    @SerializedName("user")
    private ModelUser user;

    /**
     * Getter and setter names keep the JSON's snake_case, so callers use getAnswer_id and
     * getIs_edited while the fields are camelCase.
     */
    public String getAnswer_id() {
        return answerId;
    }

    public String getComment() {
        return comment;
    }

    public Counts getCounts() {
        return counts;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getIs_edited() {
        return isEdited;
    }

    public String getUpdated() {
        return updated;
    }

    public ModelUser getUser() {
        return user;
    }

    public void setAnswer_id(String answerId) {
        this.answerId = answerId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_edited(String isEdited) {
        this.isEdited = isEdited;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    /**
     * Prints every field; counts and user go through their own toString methods.
     */
    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", created = " + created + ", updated = " + updated + ", answer_id = " + answerId + ", counts = " + counts + ", is_edited = " + isEdited + ", comment = " + comment + ", user = " + user + "]";
    }
}
