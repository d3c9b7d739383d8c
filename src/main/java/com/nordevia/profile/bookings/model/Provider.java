/*
 * Gson model of a provider on a booking: a call URL, chat and read flags, a feedback prompt, a
 * lead purchase id, the user and a history timeline. getHistories and getIsRead shield callers
 * from missing JSON values, and getNewHistory builds a placeholder timeline entry.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.profile.ModelUser;

import java.util.ArrayList;
import java.util.List;

public class Provider {

    @SerializedName("call_cta_url")
    private String callCtaUrl;
    @SerializedName("chat_enabled")
    private boolean chatEnabled;
    @SerializedName("feedback")
    private Feedback feedback;
    @SerializedName("histories")
    private List<History> histories;
    @SerializedName("is_read")
    private Boolean isRead;
    /**
     * A primitive int, so it is 0 when the key is absent.
     */
    @SerializedName("lead_purchase_id")
    private int leadPurchaseId;
    @SerializedName("user")
    private ModelUser user;

    public Provider() {
        histories = new ArrayList<>();
    }

    /**
     * Only callCtaUrl is passed through checkIsNull; the other getters return stored values.
     */
    public String getCallCtaUrl() {
        return CommonUtils.checkIsNull(callCtaUrl);
    }

    public boolean getChatEnabled() {
        return chatEnabled;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public List<History> getHistories() {
        // Never returns null. When histories was set to null, the fresh list returned is not
        // stored, so items added to it are lost.
        if (histories != null) return histories;
        else return new ArrayList<>();
    }

    /**
     * Unboxes a Boolean; returns false when "is_read" was absent and never set.
     */
    public boolean getIsRead() {
        return Boolean.TRUE.equals(isRead);
    }

    public int getLeadPurchaseId() {
        return leadPurchaseId;
    }

    /**
     * Builds a new entry with fixed text and "a while ago" as created. It is not added to
     * histories, and its id, type, quote and paymentRequest stay null.
     */
    public History getNewHistory() {
        History history = new History();
        history.setDescription("Provider assigned!");
        history.setCreated("a while ago");
        return history;
    }

    public ModelUser getUser() {
        return user;
    }

    public void setCallCtaUrl(String callCtaUrl) {
        this.callCtaUrl = callCtaUrl;
    }

    /**
     * Takes a Boolean but stores a primitive boolean, so passing null throws NullPointerException
     * on unboxing.
     */
    public void setChatEnabled(Boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setLeadPurchaseId(int leadPurchaseId) {
        this.leadPurchaseId = leadPurchaseId;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }
}
