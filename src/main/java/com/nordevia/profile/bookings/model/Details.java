/*
 * One label/value row of a booking or quote. A missing or empty value is shown as a placeholder.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;

    /**
     * The key argument is stored as text, so new Details("Date", null) has text "Date" and a null
     * stored value.
     */
    public Details(String key, String value) {
        this.text = key;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        // Null and "" both return "----". A blank such as " " has length 1, so it is returned
        // unchanged.
        if (this.value == null || this.value.length() <= 0) {
            return "----";
        } else {
            return this.value;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
