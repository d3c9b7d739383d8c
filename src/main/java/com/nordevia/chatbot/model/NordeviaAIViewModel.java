/*
 * Gson fills this class with one chat message exchanged with the assistant. The message carries
 * the answer text, help text, location, result blocks, UI option labels and a route search
 * response. Some getters turn missing values into defaults: empty strings, false, or an empty Data
 * array. The others return null.
 */
package com.nordevia.chatbot.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.viewtrips.model.howtoreach.R2RSearchResponse;

public class NordeviaAIViewModel {
	@SerializedName("id")
	private String id;
	@SerializedName("min_id")
	private String min_id;
	/**
	 * A boxed Boolean, so a missing key stays null. getIsManual then reports that case as false.
	 */
	@SerializedName("is_manual")
	private Boolean isManual;
	@SerializedName("answer")
	private String answer;
	@SerializedName("help")
	private String help;
	@SerializedName("method")
	private String method;
	@SerializedName("location")
	private Location location;
	@SerializedName("result")
	private Data[] result;
	@SerializedName("src")
	private String src;
	@SerializedName("type")
	private String type;
	@SerializedName("UIOptions")
	private String[] UIOptions;
	@SerializedName("user_query")
	private String user_query;
	@SerializedName("questionType")
	private String questionType;
	@SerializedName("unique_message_id")
	private String unique_message_id;
	@SerializedName("visitorId")
	private String visitorId;
	@SerializedName("userId")
	private String userId;
	@SerializedName("r2RSearchResponse")
	private R2RSearchResponse r2RSearchResponse;
	/**
	 * Primitive, so an absent key leaves it false.
	 */
	@SerializedName("isShowFeedBack")
	private boolean isShowFeedBack;
	/**
	 * Boxed like isManual; getTypingOff maps null to false. setTypingOf is the matching setter.
	 */
	@SerializedName("typingOff")
	private Boolean typingOff;

	public String getAnswer () {
		return answer != null ? answer : "";
	}

	public String getHelp () {
		return help != null ? help : "";
	}

	public String getId () {
		return id;
	}

	public boolean getIsManual () {
		// Unboxes only after the null check, so a missing key cannot cause a NullPointerException
		// here.
		return isManual != null ? isManual : false;
	}

	public boolean getIsShowFeedBack () {
		return isShowFeedBack;
	}

	public Location getLocation () {
		return location;
	}

	public String getMethod () {
		return method != null ? method : "";
	}

	public String getMinId () {
		return min_id;
	}

	public String getQuestionType () {
		return questionType;
	}

	public R2RSearchResponse getR2RSearchResponse () {
		return r2RSearchResponse;
	}

	public Data[] getResult () {
		// An empty array stands in for a missing result list, so callers can index-check by length
		// alone.
		return result != null ? result : new Data[0];
	}

	public String getSrc () {
		return src;
	}

	public String getType () {
		return type;
	}

	public boolean getTypingOff () {
		return typingOff != null ? typingOff : false;
	}

	public String[] getUIOptions () {
		// No default here: a message without UIOptions returns null, not an empty array.
		return UIOptions;
	}

	public String getUniqueMessageId () {
		// Missing message ids come back as empty text, so comparing two such messages by id finds
		// them equal.
		return unique_message_id != null ? unique_message_id : "";
	}

	public String getUserId () {
		return userId;
	}

	public String getUser_query () {
		return user_query;
	}

	public String getVisitorId () {
		return visitorId;
	}

	public void setAnswer (String answer) {
		this.answer = answer;
	}

	public void setHelp (String help) {
		this.help = help;
	}

	public void setId (String id) {
		this.id = id;
	}

	public void setIsManual (boolean aBoolean) {
		this.isManual = aBoolean;
	}

	public void setIsShowFeedBack (boolean showFeedBack) {
		isShowFeedBack = showFeedBack;
	}

	public void setLocation (Location location) {
		this.location = location;
	}

	public void setMethod (String method) {
		this.method = method;
	}

	public void setMinId (String min_id) {
		this.min_id = min_id;
	}

	public void setQuestionType (String questionType) {
		this.questionType = questionType;
	}

	public void setR2RSearchResponse (R2RSearchResponse r2RSearchResponse) {
		this.r2RSearchResponse = r2RSearchResponse;
	}

	public void setResult (Data[] result) {
		this.result = result;
	}

	public void setSrc (String src) {
		this.src = src;
	}

	public void setType (String type) {
		this.type = type;
	}

	public void setTypingOf (boolean aBoolean) {
		this.typingOff = aBoolean;
	}

	public void setUIOptions (String[] UIOptions) {
		this.UIOptions = UIOptions;
	}

	public void setUniqueMessageId (String unique_message_id) {
		this.unique_message_id = unique_message_id;
	}

	public void setUserId (String userId) {
		this.userId = userId;
	}

	public void setUser_query (String user_query) {
		this.user_query = user_query;
	}

	public void setVisitorId (String visitorId) {
		this.visitorId = visitorId;
	}

	@Override
	public String toString () {
		// Arrays print through Object.toString, which gives type and hash rather than their
		// contents. Min id, help, method, the flags and the route response are not included.
		return "ClassPojo [id = " + id +
				", result = " + result +
				", UIOptions = " + UIOptions +
				", location = " + location +
				", userId = " + userId +
				", answer = " + answer +
				", visitorId = " + visitorId +
				", user_query = " + user_query +
				", src = " + src +
				", questionType = " + questionType +
				", type = " + type + "]";
	}
}
