/*
 * Describes one tab with a title, a type, an optional page id, a count and an active flag.
 * getTitle and getType pass their values through CommonUtils.checkIsNull, and getCount(Context)
 * turns the count into a bracketed label.
 */
package com.library.modal.profile;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class Tabs {
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("page_id")
    private String pageId;

    @SerializedName("count")
    private int count = 0;
    @SerializedName("active")
    private boolean active = false;

    public Tabs(String title, String type) {
        this.title = title;
        this.type = type;
        // Both constructors set count to -1 over the field's 0 default, so a new tab shows no
        // count label until setCount gives it a positive value.
        count = -1;
    }

    public Tabs(String title, String type, String page_id) {
        this.title = title;
        this.type = type;
        this.pageId = page_id;
        count = -1;
    }

    public boolean getActive() {
        return active;
    }

    public String getCount(Context context) {
        // Only positive counts produce text: for example, 5 gives " (5) " with a space on each
        // side, while 0 and -1 give an empty string.
        if (count > 0) {
            return " (" + count + ") ";
        } else {
            return "";
        }
    }

    public int getCount() {
        return count;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return CommonUtils.checkIsNull(title);
    }

    public String getType() {
        return CommonUtils.checkIsNull(type);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
