/*
 * Represents one chatbot message as parsed by Gson: identifiers for the message, user and visitor,
 * the answer and query text, an optional Location, UI option labels, flags, and a list of Data
 * results. Several getters turn a missing value into a default (an empty string, an empty list or
 * false), while the rest return fields as stored.
 */
package com.library.modal.chatbot;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.location.modal.Location;

import java.util.ArrayList;

public class NordeviaAIViewModel {

    @SerializedName("method")
    private String method;

    @SerializedName("min_id")
    private String min_id;

    @SerializedName("id")
    private String id;

    @SerializedName("questionType")
    private String questionType;

    @SerializedName("answer")
    private String answer;

    @SerializedName("location")
    private Location location;

    @SerializedName("help")
    private String help;

    @SerializedName("src")
    private String src;

    @SerializedName("user_query")
    private String user_query;

    /**
     * Each element is the chatbot Data from this package, whose own getters default only
     * attachments and wiki entries.
     */
    @SerializedName("result")
    private ArrayList<Data> result;

    @SerializedName("type")
    private String type;

    /**
     * The raw array is returned as stored; it is null when the message has no UIOptions key.
     */
    @SerializedName("UIOptions")
    private String[] UIOptions;

    @SerializedName("userId")
    private String userId;

    @SerializedName("visitorId")
    private String visitorId;

    @SerializedName("unique_message_id")
    private String unique_message_id;

    /**
     * A boxed Boolean, so a missing key stays null; getIsManual reads null as false.
     */
    @SerializedName("is_manual")
    private Boolean is_manual;

    /**
     * A primitive field, so a missing key leaves the Java default of false.
     */
    @SerializedName("isShowFeedBack")
    private boolean isShowFeedBack;

    /**
     * Boxed like is_manual; its setter is named setTypingOf, so a search for setTypingOff finds
     * nothing.
     */
    @SerializedName("typingOff")
    private Boolean typingOff;


    public String getAnswer() {
        return answer != null ? answer : "";
    }

    public String getHelp() {
        return help != null ? help : "";
    }

    public String getId() {
        return id;
    }

    /**
     * Checks for null before unboxing, because unboxing a null Boolean would throw
     * NullPointerException.
     */
    public boolean getIsManual() {
        return is_manual != null ? is_manual : false;
    }

    public boolean getIsShowFeedBack() {
        return isShowFeedBack;
    }

    public Location getLocation() {
        return location;
    }

    public String getMethod() {
        return method != null ? method : "";
    }

    public String getMinId() {
        return min_id;
    }

    public String getQuestionType() {
        return questionType;
    }

    /**
     * Returns a fresh empty list when the field is absent; additions to that list are not kept in
     * this object.
     */
    public ArrayList<Data> getResult() {
        return result != null ? result : new ArrayList<>();
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public boolean getTypingOff() {
        return typingOff != null ? typingOff : false;
    }

    public String[] getUIOptions() {
        return UIOptions;
    }

    /**
     * Defaults to an empty string, so callers can compare the value with equals without a null
     * check.
     */
    public String getUniqueMessageId() {
        return unique_message_id != null ? unique_message_id : "";
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_query() {
        return user_query;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsManual(boolean is_manual) {
        this.is_manual = is_manual;
    }

    public void setIsShowFeedBack(boolean isShowFeedBack) {
        this.isShowFeedBack = isShowFeedBack;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMinId(String min_id) {
        this.min_id = min_id;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setResult(ArrayList<Data> result) {
        this.result = result;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the value through autoboxing, so after any call typingOff is non-null and
     * getTypingOff returns the value passed in.
     */
    public void setTypingOf(boolean typingOff) {
        this.typingOff = typingOff;
    }

    public void setUIOptions(String[] UIOptions) {
        this.UIOptions = UIOptions;
    }

    public void setUniqueMessageId(String unique_message_id) {
        this.unique_message_id = unique_message_id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_query(String user_query) {
        this.user_query = user_query;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

}
