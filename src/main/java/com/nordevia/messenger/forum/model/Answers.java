/*
 * One answer record filled from JSON by Gson, with its author as ModelUser, its tallies as Counts
 * and the viewer's vote as UserUpvote. The attachment getters never return null and hand back an
 * empty array or an empty string when their keys are absent. The other getters pass stored values,
 * null included, straight through.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.chatbot.model.Attachment;

public class Answers {

  @SerializedName("id")
  private String id;

  @SerializedName("created")
  private String created;

  @SerializedName("updated")
  private String updated;

  @SerializedName("answer")
  private String answer;

  @SerializedName("user_id")
  private String userId;

  @SerializedName("is_edited")
  private String isEdited;

  @SerializedName("user")
  private ModelUser user;

  @SerializedName("counts")
  private Counts counts;

  @SerializedName("user_upvote")
  private UserUpvote userUpvote;

  @SerializedName("attachment_data")
  private Attachment[] attachmentData;

  @SerializedName("attachment_type")
  private String attachmentType;

  /**
   * Stays false when the JSON lacks the key, because Gson builds the object through the implicit
   * no-argument constructor, which runs this initializer.
   */
  @SerializedName("is_shared_question")
  private boolean isSharedQuestion = false;

  public String getAnswer() {
    return answer;
  }

  /**
   * A fresh empty array when "attachment_data" is absent lets callers loop without a null check.
   */
  public Attachment[] getAttachment() {
    return this.attachmentData != null ? this.attachmentData : new Attachment[0];
  }

  public String getAttachmentType() {
    return this.attachmentType != null ? this.attachmentType : "";
  }

  public Counts getCount() {
    return counts;
  }

  public String getCreated() {
    return created;
  }

  public String getId() {
    return id;
  }

  public boolean getIsSharedQuestion() {
    return isSharedQuestion;
  }

  public String getIs_edited() {
    return isEdited;
  }

  public String getUpdated() {
    return updated;
  }

  public ModelUser getUser() {
    return user;
  }

  public UserUpvote getUserUpvote() {
    return userUpvote;
  }

  public String getUser_id() {
    return userId;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public void setAttachment(Attachment[] attachment) {
    this.attachmentData = attachment;
  }

  public void setAttachmentType(String attachmentType) {
    this.attachmentType = attachmentType;
  }

  public void setCount(Counts count) {
    this.counts = count;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsSharedQuestion(boolean sharedQuestion) {
    isSharedQuestion = sharedQuestion;
  }

  public void setIs_edited(String isEdited) {
    this.isEdited = isEdited;
  }

  public void setUpdated(String updated) {
    this.updated = updated;
  }

  public void setUser(ModelUser user) {
    this.user = user;
  }

  public void setUserUpvote(UserUpvote userUpvote) {
    this.userUpvote = userUpvote;
  }

  public void setUser_id(String user_id) {
    this.userId = user_id;
  }

  /**
   * Returns an empty string, so logging an answer shows none of its fields.
   */
  @Override
  public String toString() {
    return "";
  }
}
