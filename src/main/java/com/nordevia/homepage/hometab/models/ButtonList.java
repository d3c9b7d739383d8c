/*
 * Gson model of one button entry: id, sequence, day, item_type and a nested ButtonData payload
 * under data.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

public class ButtonList {
    @SerializedName("id")
    private String id;

    /**
     * The sequence and day values are kept as strings exactly as received.
     */
    @SerializedName("sequence")
    private String sequence;

    @SerializedName("data")
    private ButtonData data;

    @SerializedName("day")
    private String day;

    @SerializedName("item_type")
    private String item_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * A missing data key yields a new empty ButtonData on each call. Changes made through that
     * object are lost unless it is passed to setData.
     */
    public ButtonData getData() {
        return data != null ? data : new ButtonData();
    }

    public void setData(ButtonData data) {
        this.data = data;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", sequence = " + sequence + ", data = " + data + ", day = " + day + ", item_type = " + item_type + "]";
    }
}
