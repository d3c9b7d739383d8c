/*
 * Gson model of the feedback submission reply. The top-level data object carries the texts to
 * display, a theme, a success flag and a list of associations. The @SerializedName keys map the
 * snake_case JSON names onto the camel-case fields.
 */
package com.nordevia.bookings.feedback.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.Associations;

import java.util.List;

public class FeedbackResponse {

/**
 * Stays null if the reply has no "data" key, so callers must check before reading Data.
 */
@SerializedName("data")
private Data data;

public Data getData() {
return data;
}

public void setData(Data data) {
this.data = data;
}

/**
 * An inner class, not static, so each Data instance belongs to an enclosing FeedbackResponse.
 */
public class Data {

@SerializedName("subtext")
private String subtext;
@SerializedName("display_text")
private String displayText;
@SerializedName("cta_text")
private String ctaText;
@SerializedName("theme")
private String theme;
/**
 * A Boolean rather than a boolean, so an absent "success" key leaves null instead of false.
 */
@SerializedName("success")
private Boolean success;
/**
 * Starts as null and stays null when the JSON has no "associations" key; it is not replaced with
 * an empty list.
 */
@SerializedName("associations")
private List<Associations> associations = null;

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
