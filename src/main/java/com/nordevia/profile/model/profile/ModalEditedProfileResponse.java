package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to a "user-details" update: a message to show and, when the update
 * changed the registered contact, the reference id that the OTP sent to it is verified against
 * ("verify-otp/registered_contact").
 */
public class ModalEditedProfileResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("message")
        private String message;

        @SerializedName("reference_id")
        private String referenceId;

        public String getMessage() {
            return message;
        }

        public String getReferenceId() {
            return referenceId;
        }
    }
}
