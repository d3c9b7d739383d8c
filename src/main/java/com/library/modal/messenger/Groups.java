/*
 * Describes one messenger group as Gson reads it: identity, ownership, permission and status
 * strings, its members and its Group_Messages, plus a local selection flag. Data.addGroups,
 * removeGroups and updateGroupPosition move these objects around in arrays, and
 * Group_Messages.addMessages updates the nested message list in place. Most getters return fields
 * as stored; getArchived and getMembers substitute defaults for null.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.Profile;

public class Groups {
    /**
     * Null unless the JSON or a setter supplies a value; getArchived then reports "0".
     */
    @SerializedName("archived")
    private String archived = null;
    @SerializedName("business_account_id")
    private String businessAccountId;
    @SerializedName("chat_type")
    private String chatType;
    @SerializedName("group_accepted_status")
    private String groupAcceptedStatus;
    @SerializedName("created_by")
    private String createdBy;
    /**
     * An int defaulting to 0 when the key is missing, so a numeric JSON value is expected here
     * rather than a string.
     */
    @SerializedName("credits_required")
    private int creditsRequired = 0;
    /**
     * Typed as Profile, not Group_icon, so the JSON under "group_icon" must match the Profile
     * shape.
     */
    @SerializedName("group_icon")
    private Profile groupIcon;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("group_purpose")
    private String groupPurpose;
    /**
     * Mapped from the JSON key "id" and accessed through getId and setId.
     */
    @SerializedName("id")
    private String groupId;
    @SerializedName("group_messages")
    private Group_Messages groupMessages;
    @SerializedName("is_one_to_one")
    private String isOneToOne;
    @SerializedName("members")
    private Members[] members;
    @SerializedName("purchased_lead_id")
    private String purchasedLeadId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_permission")
    private String userPermission;
    /**
     * Defaults to false and is also written out under the key "isSelected" when the object is
     * serialized.
     */
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public String getArchived() {
        return (archived == null ? "0" : archived);
    }

    public String getBusinessAccountId() {
        return businessAccountId;
    }

    public String getChatType() {
        return chatType;
    }

    public String getCreated_by() {
        return createdBy;
    }

    public int getCredits_required() {
        return creditsRequired;
    }

    public String getGroup_accepted_status() {
        return groupAcceptedStatus;
    }

    public Profile getGroup_icon() {
        return groupIcon;
    }

    public String getGroup_name() {
        return groupName;
    }

    public String getGroup_purpose() {
        return groupPurpose;
    }

    public String getId() {
        return groupId;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getIs_one_to_one() {
        return isOneToOne;
    }

    /**
     * Returns an empty array instead of null, so callers can loop over members without a null
     * check.
     */
    public Members[] getMembers() {
        if (members != null) {
            return members;
        } else {
            return new Members[0];
        }
    }

    /**
     * May return null when the JSON had no "group_messages" key; unlike getMembers there is no
     * default.
     */
    public Group_Messages getMessages() {
        return groupMessages;
    }

    public String getPurchasedLeadId() {
        return purchasedLeadId;
    }

    public String getUser_id() {
        return userId;
    }

    public String getUser_permission() {
        return userPermission;
    }

    public void setArchived(String archived) {
        this.archived = archived;
    }

    public void setBusinessAccountId(String businessAccountId) {
        this.businessAccountId = businessAccountId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setCreated_by(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCredits_required(int creditsRequired) {
        this.creditsRequired = creditsRequired;
    }

    public void setGroup_accepted_status(String groupAcceptedStatus) {
        this.groupAcceptedStatus = groupAcceptedStatus;
    }

    public void setGroup_icon(Profile groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroup_name(String groupName) {
        this.groupName = groupName;
    }

    public void setGroup_purpose(String groupPurpose) {
        this.groupPurpose = groupPurpose;
    }

    public void setId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIs_one_to_one(String isOneToOne) {
        this.isOneToOne = isOneToOne;
    }

    public void setMembers(Members[] members) {
        this.members = members;
    }

    public void setMessages(Group_Messages groupMessages) {
        this.groupMessages = groupMessages;
    }

    public void setPurchasedLeadId(String purchasedLeadId) {
        this.purchasedLeadId = purchasedLeadId;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setUser_permission(String userPermission) {
        this.userPermission = userPermission;
    }
}
