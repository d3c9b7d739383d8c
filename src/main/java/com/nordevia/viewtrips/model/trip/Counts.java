/*
 * Holds the view, spot, wishlist, document and comment tallies of a trip. Getters differ in how
 * they treat missing values: comments, view and wishlists pass through CommonUtils.checkIsNull,
 * documents falls back to "0", spots returns the raw field, and getViewLabel turns the view count
 * into display text.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class Counts {

    @SerializedName("view")
    private String view;

    @SerializedName("spots")
    private String spots;

    @SerializedName("wishlists")
    private String wishlists="";

    /**
     * Gson fills this field from either "documents" or "spot_documents", whichever key the JSON
     * carries.
     */
    @SerializedName(value = "documents",alternate = "spot_documents")
    private String documents;

    @SerializedName("comments")
    private String comments="";

    public String getComments() {
        return CommonUtils.checkIsNull(comments);
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDocuments() {
        return documents == null ? "0" : documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getSpots() {
        return spots;
    }

    public void setSpots(String spots) {
        this.spots = spots;
    }

    public String getView() {
        return CommonUtils.checkIsNull(view);
    }

    public String getViewLabel() {
        try {
            // "12345" parses to 12345 and formats with US grouping as "12,345", giving "12,345
            // Views"; an empty view gives "".
            String strViewCount = (getView().length() > 0 ? NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getView())) : "");

            strViewCount = (strViewCount.length() > 0 ? strViewCount + " Views" : "");
            return strViewCount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getWishlists() {
        return CommonUtils.checkIsNull(wishlists);
    }

    public void setWishlists(String wishlists) {
        this.wishlists = wishlists;
    }
}
