/*
 * Holds one messenger message as Gson reads it: sender details, the target group id, text, type
 * and status strings, optional attachment data and an array of NordeviaAIViewModel entries.
 * Group_Messages.addMessages places each new Messages at index 0 of its group's array. Every
 * getter returns its field as stored, so any key absent from the JSON reads back as null, except
 * isSelected, which reads back false.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;
import com.library.modal.chatbot.NordeviaAIViewModel;

public class Messages {
    /**
     * Read from the key "AIViewModel", whose casing differs from the snake_case keys around it;
     * may be null.
     */
    @SerializedName("AIViewModel")
    private NordeviaAIViewModel[] aiViewModel;
    /**
     * A nested Attachment_data with image urls and announcement strings; null when the message has
     * no "attachment_data" key.
     */
    @SerializedName("attachment_data")
    private Attachment_data attachmentData;
    @SerializedName("attachment_type")
    private String attachmentType;
    @SerializedName("created")
    private String created;
    @SerializedName("delivered_to")
    private String deliveredTo;
    @SerializedName("from_user_id")
    private String fromUserId;
    /**
     * Mapped from the JSON key "id", separate from unique_message_id below; accessed through getId
     * and setId.
     */
    @SerializedName("id")
    private String messageId;
    /**
     * Kept as a string rather than a boolean, so callers must compare the text themselves.
     */
    @SerializedName("is_mine")
    private String isMine;
    /**
     * Defaults to false and is serialized under "is_selected", unlike the "isSelected" key used in
     * Groups.
     */
    @SerializedName("is_selected")
    private boolean isSelected = false;
    @SerializedName("message")
    private String message;
    @SerializedName("message_status")
    private String messageStatus;
    @SerializedName("message_type")
    private String messageType;
    @SerializedName("sender_first_name")
    private String senderFirstName;
    @SerializedName("sender_full_name")
    private String senderFullName;
    @SerializedName("sender_handle")
    private String senderHandle;
    @SerializedName("source")
    private String source;
    @SerializedName("to_group_id")
    private String toGroupId;
    /**
     * A second identifier read from its own key; nothing here ties it to messageId.
     */
    @SerializedName("unique_message_id")
    private String uniqueMessageId;

    /**
     * Returns the array as stored, so it can be null, unlike Group_Messages.getMessages which
     * substitutes an empty array.
     */
    public NordeviaAIViewModel[] getAIViewModel() {
        return aiViewModel;
    }

    public Attachment_data getAttachment_data() {
        return attachmentData;
    }

    public String getAttachment_type() {
        return attachmentType;
    }

    public String getCreated() {
        return created;
    }

    public String getDelivered_to() {
        return deliveredTo;
    }

    public String getFrom_user_id() {
        return fromUserId;
    }

    public String getId() {
        return messageId;
    }

    public String getIsMine() {
        return isMine;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_status() {
        return messageStatus;
    }

    public String getMessage_type() {
        return messageType;
    }

    public String getSender_first_name() {
        return senderFirstName;
    }

    public String getSender_full_name() {
        return senderFullName;
    }

    public String getSender_handle() {
        return senderHandle;
    }

    public String getSource() {
        return source;
    }

    public String getTo_group_id() {
        return toGroupId;
    }

    public String getUnique_message_id() {
        return uniqueMessageId;
    }

    public void setAIViewModel(NordeviaAIViewModel[] aiViewModel) {
        this.aiViewModel = aiViewModel;
    }

    public void setAttachment_data(Attachment_data attachmentData) {
        this.attachmentData = attachmentData;
    }

    public void setAttachment_type(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDelivered_to(String deliveredTo) {
        this.deliveredTo = deliveredTo;
    }

    public void setFrom_user_id(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String messageId) {
        this.messageId = messageId;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_status(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessage_type(String messageType) {
        this.messageType = messageType;
    }

    public void setSender_first_name(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    public void setSender_full_name(String senderFullName) {
        this.senderFullName = senderFullName;
    }

    public void setSender_handle(String senderHandle) {
        this.senderHandle = senderHandle;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTo_group_id(String toGroupId) {
        this.toGroupId = toGroupId;
    }

    public void setUnique_message_id(String uniqueMessageId) {
        this.uniqueMessageId = uniqueMessageId;
    }
}
