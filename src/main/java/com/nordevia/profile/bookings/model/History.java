/*
 * Gson model of one entry in a provider's timeline. An entry may carry a quote or a payment
 * request alongside its description and creation text.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class History {

    @SerializedName("created")
    private String created;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("quote")
    private Quote quote;
    @SerializedName("type")
    private String type;
    /**
     * The JSON key is "payment_request". Its display fields are derived on read by
     * getPaymentRequest.
     */
    @SerializedName("payment_request")
    private
    PaymentRequest paymentRequest;

    public History() {

    }

    /**
     * Only created passes through checkIsNull; description and type are returned as stored.
     */
    public String getCreated() {
        return CommonUtils.checkIsNull(created);
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    /**
     * This getter has a side effect: each call re-runs applyStatusStyle. The returned request's
     * icon and colour ids therefore match its current status, even after setStatus. A null request
     * is returned as null without styling.
     */
    public PaymentRequest getPaymentRequest() {
        if (paymentRequest != null) {
            paymentRequest.applyStatusStyle();
        }
        return paymentRequest;
    }

    public Quote getQuote() {
        return quote;
    }

    public String getType() {
        return type;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaymentRequest(PaymentRequest paymentRequest) {
        this.paymentRequest = paymentRequest;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public void setType(String type) {
        this.type = type;
    }
}
