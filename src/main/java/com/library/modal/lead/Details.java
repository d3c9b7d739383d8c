/*
 * Holds a text and value string pair read from JSON, set through the two-argument constructor or
 * the setters.
 */
package com.library.modal.lead;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class Details {
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;

    public Details(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    /**
     * The value passes through CommonUtils.checkIsNull, while getText returns text as stored.
     */
    public String getValue() {
        return CommonUtils.checkIsNull(value);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
