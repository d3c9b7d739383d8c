/*
 * Carries a lead-form OTP flag and a Gson JsonObject payload read from the key json_date.
 */
package com.library.modal.chatbot;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class LeadFrom {

    @SerializedName("shouldShowShowOtp")
    private boolean shouldShowShowOtp;

    @SerializedName("json_date")
    private JsonObject jsonDate;

    /**
     * Gson calls this no-argument constructor when it exists, so a missing flag key leaves the
     * value false.
     */
    public LeadFrom() {
        shouldShowShowOtp = false;
    }

    /**
     * Returns a new empty JsonObject when the field is unset; that object is not stored back.
     */
    public JsonObject getJsonData() {
        return jsonDate != null ? jsonDate : new JsonObject();
    }

    public boolean getShouldShowShowOtp() {
        return shouldShowShowOtp;
    }

    public void setJsonData(JsonObject jsonDate) {
        this.jsonDate = jsonDate;
    }

    public void setShouldShowShowOtp(boolean shouldShowShowOtp) {
        this.shouldShowShowOtp = shouldShowShowOtp;
    }


}
