/*
 * Holds one contest: name, identifier, platform, status, dates, required credits, participation
 * flag, reference link, title and type, contest and winner images, winners, a button list with its
 * id, associations and an event action. Dates, credits and the participation flag are kept as raw
 * strings, and nothing here parses or compares them. Only three getters substitute defaults:
 * getRequired_credits gives "0", getWinners an empty array and getEvent_action "". Every other
 * getter, the images and button list included, may return null.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class ContestData {

    @SerializedName("platform")
    private String platform;

    @SerializedName("winners")
    private Winners[] winners;

    /**
     * Kept as a String. A missing value reads as "0" so a numeric parse has a digit to read, while
     * any non-numeric text from the JSON is returned as it is.
     */
    @SerializedName("required_credits")
    private String required_credits;

    /**
     * Stored as a String, not a boolean, so callers compare its text; this class gives no meaning
     * to any particular value.
     */
    @SerializedName("is_participated")
    private String is_participated;

    @SerializedName("status")
    private String status;

    @SerializedName("reference_link")
    private String reference_link;

    @SerializedName("result_date")
    private String result_date;

    @SerializedName("contest_image")
    private Profile contest_image;

    @SerializedName("reference_type")
    private String reference_type;

    @SerializedName("id")
    private String id;

    @SerializedName("reference_title")
    private String reference_title;

    @SerializedName("button_list_id")
    private String button_list_id;

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("name")
    private String name;

    @SerializedName("winner_image")
    private Profile winner_image;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("start_date")
    private String start_date;

    /**
     * The field is named buttonList and its accessors getButtonList and setButtonList, but the key
     * is "button_list". Unlike ButtonData.getButton_list, this getter has no empty-array fallback
     * and returns null when the key is missing.
     */
    @SerializedName("button_list")
    private ButtonList[] buttonList;


    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    public Associations[] getAssociations() {
        return associations;
    }

    public ButtonList[] getButtonList() {
        return buttonList;
    }

    public String getButton_list_id() {
        return button_list_id;
    }

    public Profile getContest_image() {
        return contest_image;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIs_participated() {
        return is_participated;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReference_link() {
        return reference_link;
    }

    public String getReference_title() {
        return reference_title;
    }

    public String getReference_type() {
        return reference_type;
    }

    /**
     * For example, a contest whose JSON omits required_credits reads "0", and one that sends "25"
     * reads "25".
     */
    public String getRequired_credits() {
        return required_credits != null ? required_credits : "0";
    }

    public String getResult_date() {
        return result_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public Profile getWinner_image() {
        return winner_image;
    }

    /**
     * Returns an empty array in place of null, so a loop over winners runs zero times when none
     * are listed. A non-null array is returned itself, not copied.
     */
    public Winners[] getWinners() {
        return winners != null ? winners : new Winners[0];
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setButtonList(ButtonList[] buttonList) {
        this.buttonList = buttonList;
    }

    public void setButton_list_id(String button_list_id) {
        this.button_list_id = button_list_id;
    }

    public void setContest_image(Profile contest_image) {
        this.contest_image = contest_image;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIs_participated(String is_participated) {
        this.is_participated = is_participated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReference_link(String reference_link) {
        this.reference_link = reference_link;
    }

    public void setReference_title(String reference_title) {
        this.reference_title = reference_title;
    }

    public void setReference_type(String reference_type) {
        this.reference_type = reference_type;
    }

    public void setRequired_credits(String required_credits) {
        this.required_credits = required_credits;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWinner_image(Profile winner_image) {
        this.winner_image = winner_image;
    }

    public void setWinners(Winners[] winners) {
        this.winners = winners;
    }

    /**
     * An array concatenated into a string prints as its type and hash code, so winners shows no
     * winner details. button_list, associations and event_action are not included.
     */
    @Override
    public String toString() {
        return "ClassPojo [platform = "+platform+", winners = "+winners+", required_credits = "+required_credits+", is_participated = "+is_participated+", status = "+status+", reference_link = "+reference_link+", result_date = "+result_date+", contest_image = "+contest_image+", reference_type = "+reference_type+", id = "+id+", reference_title = "+reference_title+", button_list_id = "+button_list_id+", end_date = "+end_date+", name = "+name+", winner_image = "+winner_image+", identifier = "+identifier+", start_date = "+start_date+"]";
    }
}
