/*
 * Gson model of a payment request inside a booking's history. It holds a status, subtext, button
 * text and associations, plus four int resource ids for its status badge and button. The ids are
 * filled by applyStatusStyle from the status string; History.getPaymentRequest triggers this on
 * every read. The style setters are private, so applyStatusStyle is the only code in this class
 * that changes them.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.R;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.homepage.models.Associations;

import java.util.List;

public class PaymentRequest {

    @SerializedName("associations")
    private
    List<Associations> associations;
    @SerializedName("created_on")
    private
    String createdOn;
    @SerializedName("status")
    private
    String status;
    @SerializedName("subtext")
    private
    String subText;
    /**
     * The JSON key "cta_text" is stored as title, so getTitle returns the button text.
     */
    @SerializedName("cta_text")
    private
    String title;
    /**
     * These four ints are annotated with JSON keys but hold Android resource ids. They are 0 until
     * applyStatusStyle sets them, and a non-empty status replaces any value read from the JSON.
     */
    @SerializedName("payment_status_icon")
    private
    int paymentStatusIcon = 0;
    /**
     * No initializer, but as an int it defaults to 0 like the other three.
     */
    @SerializedName("payment_status_colour")
    private
    int paymentStatusColour;
    @SerializedName("payment_cta_bg_colour")
    private
    int paymentCtaBackgroundColour = 0;
    @SerializedName("payment_cta_colour")
    private
    int paymentCtaTextColour = 0;

    public PaymentRequest() {

    }

    public List<Associations> getAssociations() {
        return associations;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getPaymentStatusColour() {
        return paymentStatusColour;
    }

    public int getPaymentStatusIcon() {
        return paymentStatusIcon;
    }

    public String getStatus() {
        return CommonUtils.checkIsNull(status);
    }

    public String getSub_text() {
        return CommonUtils.checkIsNull(subText);
    }

    public String getTitle() {
        return CommonUtils.checkIsNull(title);
    }

    public void setAssociations(List<Associations> associations) {
        this.associations = associations;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_text(String sub_text) {
        this.subText = sub_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private void setPaymentCtaBackgroundColour(int paymentCtaBackgroundColour) {
        this.paymentCtaBackgroundColour = paymentCtaBackgroundColour;
    }

    public int getPaymentCtaBackgroundColour() {
        return paymentCtaBackgroundColour;
    }

    private void setPaymentCtaTextColour(int paymentCtaTextColour) {
        this.paymentCtaTextColour = paymentCtaTextColour;
    }

    public int getPaymentCtaTextColour() {
        return paymentCtaTextColour;
    }

    private void setPaymentStatusColour(int paymentStatusColour) {
        this.paymentStatusColour = paymentStatusColour;
    }

    private void setPaymentStatusIcon(int paymentStatusIcon) {
        this.paymentStatusIcon = paymentStatusIcon;
    }

    /**
     * Matches status ignoring case. "Completed" gives the green badge, tick icon, light-gray
     * button and primary-colour text. "cancelled" and "processing" both give the light-gray button
     * with black text; they differ in badge colour, red versus yellow, and icon, error versus
     * in-progress. An empty status leaves all four ids unchanged.
     */
    void applyStatusStyle() {
        if (getStatus().length() > 0) {
            if (status.equalsIgnoreCase("completed")) {
                setPaymentStatusColour(R.drawable.drawable_mybooking_status_green);
                setPaymentStatusIcon(R.drawable.drawable_icon_tick);
                setPaymentCtaBackgroundColour(R.drawable.drawable_roundedbuttoncurly_lighgray);
                setPaymentCtaTextColour(R.color.nordevia_primary_colour);
            } else if (status.equalsIgnoreCase("cancelled")) {
                setPaymentCtaBackgroundColour(R.drawable.drawable_roundedbuttoncurly_lighgray);
                setPaymentCtaTextColour(R.color.nordevia_black);
                setPaymentStatusColour(R.drawable.drawable_mybooking_status_red);
                setPaymentStatusIcon(R.drawable.mybooking_error_black);
            } else if (status.equalsIgnoreCase("processing")) {
                setPaymentCtaBackgroundColour(R.drawable.drawable_roundedbuttoncurly_lighgray);
                setPaymentCtaTextColour(R.color.nordevia_black);
                setPaymentStatusColour(R.drawable.drawable_mybooking_status_yellow);
                setPaymentStatusIcon(R.drawable.mybooking_inprogress_black);
            } else {
                setPaymentStatusColour(R.drawable.drawable_mybooking_status_blue);
                setPaymentStatusIcon(R.drawable.mybooking_paynow_black);
                setPaymentCtaBackgroundColour(R.drawable.profile_roundedbuttoncurly_blue);
                setPaymentCtaTextColour(R.color.nordevia_white);
            }
        }
    }
}
