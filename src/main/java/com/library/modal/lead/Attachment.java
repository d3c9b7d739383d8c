/*
 * Holds one lead attachment as Gson reads it from JSON: type, title and status strings plus a list
 * of Associations, with plain accessors and no other logic.
 */
package com.library.modal.lead;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.Associations;

import java.util.ArrayList;
import java.util.List;

public class Attachment {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private String status;

    /**
     * Starts as an empty list, so when the JSON has no "associations" key the getter returns an
     * empty list rather than null.
     */
    @SerializedName("associations")
    private List<Associations> associations = new ArrayList<>();


    public List<Associations> getAssociations() {
        return associations;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike the other getters, the stored type goes through CommonUtils.checkIsNull before it is
     * returned.
     */
    public String getType() {
        return CommonUtils.checkIsNull(type);
    }

    public void setAssociations(List<Associations> associations) {
        this.associations = associations;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
