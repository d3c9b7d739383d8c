/*
 * Holds one chat message as Gson decodes it: its ids, sender id, names and handle, target group,
 * text, type, status and creation time. It also holds an optional attachment with its type, an
 * array of AI view models and a local selection flag. Group_Messages keeps these in an array
 * newest first and counts unread ones as they are added. Getters return fields as stored, so a
 * missing JSON key reads back as null, or as false for the selection flag.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;
import com.nordevia.chatbot.model.NordeviaAIViewModel;

public class Messages {
    /**
     * The JSON key "AIViewModel" comes from the annotation, so the field can be renamed freely but
     * the annotation value must match the payload.
     */
    @SerializedName("AIViewModel")
    private NordeviaAIViewModel[] aiViewModel;
    @SerializedName("attachment_data")
    private Attachment_data attachment_data;
    @SerializedName("attachment_type")
    private String attachment_type;
    /**
     * Kept as the raw string from the payload; nothing here parses it as a time.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("from_user_id")
    private String from_user_id;
    @SerializedName("id")
    private String id;
    /**
     * Starts false and is serialized as "is_selected"; Gson keeps this default when the key is
     * absent because the class has an implicit no-argument constructor.
     */
    @SerializedName("is_selected")
    private boolean isSelected = false;
    @SerializedName("message")
    private String message;
    @SerializedName("message_status")
    private String message_status;
    @SerializedName("message_type")
    private String message_type;
    @SerializedName("sender_first_name")
    private String sender_first_name;
    /**
     * First name and full name are stored separately; neither is derived from the other here.
     */
    @SerializedName("sender_full_name")
    private String sender_full_name;
    @SerializedName("sender_handle")
    private String sender_handle;
    @SerializedName("to_group_id")
    private String to_group_id;
    @SerializedName("unique_message_id")
    private String unique_message_id;

    /**
     * Unlike the array getters in Data and Group_Messages, this returns null when the key was
     * absent, so callers must check before iterating.
     */
    public NordeviaAIViewModel[] getAIViewModel() {
        return this.aiViewModel;
    }

    public Attachment_data getAttachment_data() {
        return this.attachment_data;
    }

    public String getAttachment_type() {
        return this.attachment_type;
    }

    public String getCreated() {
        return this.created;
    }

    public String getFrom_user_id() {
        return this.from_user_id;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMessage_status() {
        return this.message_status;
    }

    public String getMessage_type() {
        return this.message_type;
    }

    public String getSender_first_name() {
        return this.sender_first_name;
    }

    public String getSender_full_name() {
        return this.sender_full_name;
    }

    public String getSender_handle() {
        return this.sender_handle;
    }

    public String getTo_group_id() {
        return this.to_group_id;
    }

    public String getUnique_message_id() {
        return this.unique_message_id;
    }

    public void setAIViewModel(NordeviaAIViewModel[] nordeviaAIViewModelArr) {
        this.aiViewModel = nordeviaAIViewModelArr;
    }

    public void setAttachment_data(Attachment_data attachmentData) {
        this.attachment_data = attachmentData;
    }

    public void setAttachment_type(String attachment_type) {
        this.attachment_type = attachment_type;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_status(String message_status) {
        this.message_status = message_status;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setSender_first_name(String sender_first_name) {
        this.sender_first_name = sender_first_name;
    }

    public void setSender_full_name(String sender_full_name) {
        this.sender_full_name = sender_full_name;
    }

    public void setSender_handle(String sender_handle) {
        this.sender_handle = sender_handle;
    }

    public void setTo_group_id(String to_group_id) {
        this.to_group_id = to_group_id;
    }

    public void setUnique_message_id(String unique_message_id) {
        this.unique_message_id = unique_message_id;
    }

    @Override
    public String toString() {
        // Lists every field except aiViewModel and isSelected; attachment_data prints through
        // Object's default toString, since Attachment_data does not override it.
        return "ClassPojo [attachment_data = " + this.attachment_data + ", message = " + this.message + ", id = " + this.id + ", sender_full_name = " + this.sender_full_name + ", from_user_id = " + this.from_user_id + ", message_status = " + this.message_status + ", created = " + this.created + ", to_group_id = " + this.to_group_id + ", sender_handle = " + this.sender_handle + ", unique_message_id = " + this.unique_message_id + ", attachment_type = " + this.attachment_type + ", message_type = " + this.message_type + ", sender_first_name = " + this.sender_first_name + "]";
    }
}
