/*
 * Models a titled group of buttons whose button_list entries are ButtonList objects. Each of those
 * can hold a ButtonData again, so the two types nest recursively in the JSON.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;

public class ButtonData {

    @SerializedName("description")
    private String description;

    @SerializedName("button_list")
    private ButtonList[] buttonList;

    @SerializedName("type")
    private String type;

    @SerializedName("button_list_id")
    private String buttonListId;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    /**
     * Returns a new empty array in place of null, so a loop over the list runs zero times when the
     * key is missing. getButton_list_id, getDescription, getId and getType make no such
     * substitution and can return null.
     */
    public ButtonList[] getButton_list() {
        return buttonList != null ? buttonList : new ButtonList[0];
    }

    public String getButton_list_id() {
        return buttonListId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getType() {
        return type;
    }

    public void setButton_list(ButtonList[] buttonList) {
        this.buttonList = buttonList;
    }

    public void setButton_list_id(String buttonListId) {
        this.buttonListId = buttonListId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
