/*
 * Describes one chat group as Gson decodes it: id, name, purpose, creator, acceptance status,
 * permission, archive flag, icon, members, its message list and a local selection flag. Most
 * fields are strings even where they read like numbers or flags. getArchived gives "0" for null
 * and getMembers gives an empty array for null. credits_required and isSelected start at 0 and
 * false. Data holds an array of these and reorders it.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;

public class Groups {
    @SerializedName("created_by")
    private String created_by;
    /**
     * Gson builds this class through its implicit no-argument constructor, so this initial 0 stays
     * when the JSON lacks the key.
     */
    @SerializedName("credits_required")
    private int credits_required = 0;
    @SerializedName("group_accepted_status")
    private String group_accepted_status;
    @SerializedName("group_icon")
    private Group_icon group_icon;
    @SerializedName("group_messages")
    private Group_Messages group_messages;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("group_purpose")
    private String group_purpose;
    @SerializedName("id")
    private String id;
    /**
     * Serialized under the key "isSelected", while Messages uses "is_selected" for its own flag.
     */
    @SerializedName("isSelected")
    private boolean isSelected = false;
    @SerializedName("is_one_to_one")
    private String is_one_to_one;
    @SerializedName("members")
    private Members[] members;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("user_permission")
    private String user_permission;
    @SerializedName("archived")
    private String archived;

    /**
     * A missing archive value reads as "0", but the field itself stays null until set.
     */
    public String getArchived() {
        return null == archived ? "0" : archived;
    }

    public void setArchived(String archived) {
        this.archived = archived;
    }

    public String getCreated_by() {
        return this.created_by;
    }

    public int getCredits_required() {
        return this.credits_required;
    }

    public String getGroup_accepted_status() {
        return this.group_accepted_status;
    }

    public Group_icon getGroup_icon() {
        return this.group_icon;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public String getGroup_purpose() {
        return this.group_purpose;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public String getIs_one_to_one() {
        return this.is_one_to_one;
    }

    /**
     * Returns the stored array itself when present, so changes to its elements are shared; a null
     * field gives a fresh empty array on each call, and that array is not stored.
     */
    public Members[] getMembers() {
        Members[] membersArr = this.members;
        return membersArr != null ? membersArr : new Members[0];
    }

    /**
     * The accessors for group_messages are named getMessages and setMessages rather than after the
     * field.
     */
    public Group_Messages getMessages() {
        return this.group_messages;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_permission() {
        return this.user_permission;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setCredits_required(int credits_required) {
        this.credits_required = credits_required;
    }

    public void setGroup_accepted_status(String group_accepted_status) {
        this.group_accepted_status = group_accepted_status;
    }

    public void setGroup_icon(Group_icon groupIcon) {
        this.group_icon = groupIcon;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_purpose(String group_purpose) {
        this.group_purpose = group_purpose;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setIs_one_to_one(String is_one_to_one) {
        this.is_one_to_one = is_one_to_one;
    }

    public void setMembers(Members[] membersArr) {
        this.members = membersArr;
    }

    public void setMessages(Group_Messages group_Messages) {
        this.group_messages = group_Messages;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_permission(String user_permission) {
        this.user_permission = user_permission;
    }
}
