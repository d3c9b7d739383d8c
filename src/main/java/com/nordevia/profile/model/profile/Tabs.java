/*
 * Describes one profile tab with a title, type, page id, active flag and count. It builds the
 * count suffixes shown beside the title, adding the dot string resource for the active tab.
 */
package com.nordevia.profile.model.profile;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.R;

public class Tabs {
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("page_id")
    private String pageId;

    @SerializedName("active")
    private boolean active = false;

    @SerializedName("count")
    private int count;

    /**
     * Both constructors set count to -1, meaning no count: getCount(Context) then gives "" and
     * getLeadCount shows no number.
     */
    public Tabs(String title, String type) {
        this.title = title;
        this.type = type;
        count = -1;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * Only a positive count is shown: 4 gives " (4) ", while 0 and -1 give "".
     */
    public String getCount(Context context) {
        return count > 0 ? (" (" + count + ") ") : "";
    }

    /**
     * Unlike getCount(Context), this shows a zero: count 0 on an active tab gives " (0) " plus the
     * dot string, and count -1 on an inactive tab gives a single space.
     */
    public String getLeadCount(Context context) {
        return count >= 0 ? (" (" + count + ") " + (active ? context.getString(R.string.dot) : "")) : (" " + (active ? context.getString(R.string.dot) : ""));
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

    public void setPageId(String page_id) {
        this.pageId = page_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public Tabs(String title, String type, String page_id) {
        this.title = title;
        this.type = type;
        this.pageId = page_id;
        count = -1;
    }
}
