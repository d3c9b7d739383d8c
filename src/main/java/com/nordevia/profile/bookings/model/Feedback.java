/*
 * Gson model of a provider's feedback prompt: a title, prompt and sub-prompt text, a submit button
 * label, a subtext and a list of selectable options. Most text getters pass through
 * CommonUtils.checkIsNull; title and the option value return the raw field. Each option carries an
 * isChecked flag that can be toggled locally through setIsChecked.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

import java.util.List;

public class Feedback {

    /**
     * Not initialized by the constructor, so getOptions returns null when the JSON has no
     * "options".
     */
    @SerializedName("options")
    private List<Option> options;
    @SerializedName("prompt_text")
    private String promptText;
    @SerializedName("prompt_subtext")
    private String promptSubText;
    @SerializedName("submit_cta_text")
    private String submitCtaText;
    @SerializedName("subtext")
    private String subtext;
    @SerializedName("title")
    private String title;

    public Feedback() {
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getPromptText() {
        return CommonUtils.checkIsNull(promptText);
    }

    /**
     * The accessors for prompt_subtext keep an underscore name, unlike the camelCase getters
     * beside them.
     */
    public String getPrompt_sub_text() {
        return CommonUtils.checkIsNull(promptSubText);
    }

    public String getSubmitCtaText() {
        return CommonUtils.checkIsNull(submitCtaText);
    }

    public String getSubtext() {
        return CommonUtils.checkIsNull(subtext);
    }

    /**
     * Unlike the other text getters, this one skips checkIsNull and may return null.
     */
    public String getTitle() {
        return title;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public void setPrompt_sub_text(String prompt_sub_text) {
        this.promptSubText = prompt_sub_text;
    }

    public void setSubmitCtaText(String submitCtaText) {
        this.submitCtaText = submitCtaText;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Non-static inner class, so each Option belongs to an enclosing Feedback.
     */
    public class Option {
        /**
         * Its JSON key is camelCase "isChecked", not snake_case like the other keys. It is false
         * when absent.
         */
        @SerializedName("isChecked")
        private boolean isChecked;
        @SerializedName("text")
        private String text;
        @SerializedName("value")
        private String value;

        public Option() {
            isChecked = false;
        }

        public boolean getIsChecked() {
            return isChecked;
        }

        public String getText() {
            return CommonUtils.checkIsNull(text);
        }

        /**
         * Returned raw, while getText goes through checkIsNull.
         */
        public String getValue() {
            return value;
        }

        public void setIsChecked(boolean checked) {
            isChecked = checked;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
