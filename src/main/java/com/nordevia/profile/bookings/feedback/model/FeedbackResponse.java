/*
 * Gson model of the reply to a feedback submission, with the payload nested under the JSON key
 * "data". It carries the confirmation texts, a theme, a success flag and the related associations.
 */
package com.nordevia.profile.bookings.feedback.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.homepage.models.Associations;

import java.util.List;

public class FeedbackResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing FeedbackResponse.
     */
    public class Data {
        /**
         * Stays null when the key is absent, so callers must null-check before iterating.
         */
        @SerializedName("associations")
        private List<Associations> associations = null;
        @SerializedName("cta_text")
        private String ctaText;
        @SerializedName("display_text")
        private String displayText;
        @SerializedName("subtext")
        private String subtext;
        /**
         * Boxed Boolean, so it is null when the key is missing. Unboxing getSuccess() directly
         * would then throw NullPointerException.
         */
        @SerializedName("success")
        private Boolean success;
        @SerializedName("theme")
        private String theme;

        public List<Associations> getAssociations() {
            return associations;
        }

        public String getCtaText() {
            return ctaText;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getSubtext() {
            return subtext;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getTheme() {
            return theme;
        }

        public void setAssociations(List<Associations> associations) {
            this.associations = associations;
        }

        public void setCtaText(String ctaText) {
            this.ctaText = ctaText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setSubtext(String subtext) {
            this.subtext = subtext;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }
    }
}
