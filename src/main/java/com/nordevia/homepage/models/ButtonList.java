/*
 * One entry in a button list: its sequence, day, id, item type and the ButtonData payload it
 * wraps.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;

public class ButtonList {

    @SerializedName("data")
    private ButtonData data;

    @SerializedName("day")
    private String day;

    @SerializedName("sequence")
    private String sequence;

    @SerializedName("id")
    private String id;

    @SerializedName("item_type")
    private String itemType;

    /**
     * A missing payload yields a fresh empty ButtonData on each call, and its getButton_list gives
     * an empty array, so getData().getButton_list() can be chained. Changes made to that fallback
     * object are not stored back here.
     */
    public ButtonData getData() {
        return data != null ? data : new ButtonData();
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getItem_type() {
        return itemType;
    }

    public String getSequence() {
        return sequence;
    }

    public void setData(ButtonData data) {
        this.data = data;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_type(String item_type) {
        itemType = item_type;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * ButtonData has no toString of its own, so data prints as the class name and hash code.
     */
    @Override
    public String toString() {
        return "ClassPojo [id = "+id+", sequence = "+sequence+", data = "+data+", day = "+day+", item_type = "+itemType+"]";
    }
}
