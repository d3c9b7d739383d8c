/*
 * Gson model of a button group: an id, a title, a description, a type and a button_list array.
 * Each ButtonList entry can nest another ButtonData under its data key, so groups can contain
 * groups.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

public class ButtonData {
    @SerializedName("id")
    private String id;

    @SerializedName("button_list_id")
    private String button_list_id;

    @SerializedName("title")
    private String title;

    @SerializedName("button_list")
    private ButtonList[] button_list;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    /**
     * id, button_list_id, description and type can return null. Only title and button_list have
     * non-null defaults.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getButton_list_id() {
        return button_list_id;
    }

    public void setButton_list_id(String button_list_id) {
        this.button_list_id = button_list_id;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns an empty array when button_list is absent, so a loop over it runs zero times. Each
     * such call makes a new array.
     */
    public ButtonList[] getButton_list() {
        return button_list != null ? button_list: new ButtonList[0];
    }

    public void setButton_list(ButtonList[] button_list) {
        this.button_list = button_list;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // This prints the button_list array reference, not its elements.
        return "ClassPojo [id = " + id + ", button_list_id = " + button_list_id + ", title = " + title + ", button_list = " + button_list + ", description = " + description + ", type = " + type + "]";
    }
}
