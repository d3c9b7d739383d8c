/*
 * Holds a trip's counters as strings read from JSON and turns the view count into a display label.
 */
package com.library.modal.trip;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.library.R;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.FormatteNumberUtils;

public class Counts {

    /**
     * "counts": {
     * "documents": "11",
     * "spots": "5",
     * "view": "",
     * "wishlists": "",
     * "comments": ""
     * },
     */
    @SerializedName(value = "documents", alternate = "spot_documents")
    private String documents;
    @SerializedName("spots")
    private String spots;
    @SerializedName("view")
    private String view;
    @SerializedName("wishlists")
    private String wishlists = "";
    @SerializedName("comments")
    private String comments = "";

    public String getComments() {
        return CommonUtils.checkIsNull(comments);
    }

    /**
     * Gson fills documents from either the documents or the spot_documents key; when neither was
     * present, this getter reports "0".
     */
    public String getDocuments() {
        return documents != null ? documents : "0" ;
    }

    /**
     * Unlike the other getters, returns spots raw, so it can be null.
     */
    public String getSpots() {
        return spots;
    }

    public String getView() {
        return CommonUtils.checkIsNull(view);
    }

    /**
     * Builds the label in steps: an empty view yields an empty label; otherwise the view is parsed
     * as a long, shortened by FormatteNumberUtils.numberWithSuffix, and followed by a space and
     * the views string resource. Any exception, such as a NumberFormatException for a view like
     * "12a", is caught and gives an empty label.
     */
    public String getViewLabel(Context context) {
        String viewLabel = "";
        try {
            if (getView().length() > 0) {
                viewLabel = FormatteNumberUtils.numberWithSuffix(Long.parseLong(getView()));
            } else {
                viewLabel = "";
            }
            // Appends the word only when formatting produced text, so an empty result stays empty.
            if (viewLabel.length() > 0) {
                viewLabel += " " + context.getString(R.string.views);
            }
        } catch (Exception e) {
            viewLabel = "";
            e.printStackTrace();
        }
        return viewLabel;
    }

    public String getWishlists() {
        return CommonUtils.checkIsNull(wishlists);
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public void setSpots(String spots) {
        this.spots = spots;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setWishlists(String wishlists) {
        this.wishlists = wishlists;
    }
}
