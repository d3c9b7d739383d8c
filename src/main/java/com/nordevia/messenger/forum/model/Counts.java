/*
 * Holds forum tallies as strings, exactly as the JSON carries them, and does arithmetic on demand
 * by parsing, adding and formatting the result back to a string. Missing answer and comment counts
 * read as "0", and only the items count is exposed as an int.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;

public class Counts {
    @SerializedName("upvotes")
    private String upvotes;

    @SerializedName("comments")
    private String comments;

    @SerializedName("answers")
    private String answers;

    @SerializedName("items")
    private String items;

    /**
     * Requires upvotes to hold a decimal integer, since Integer.parseInt throws on null or other
     * text; for example, "7" becomes "8".
     */
    public void addUpvotes() {
        this.upvotes = String.valueOf(Integer.parseInt(this.upvotes) + 1);
    }

    public String getAnswers() {
        if (answers == null || answers.equals(""))
            return "0";
        return answers;
    }

    public String getComments() {
        if (comments == null || comments.equals(""))
            return "0";
        return comments;
    }

    /**
     * Returns 0 when items is null or does not parse, and prints the stack trace in the second
     * case.
     */
    public int getItems() {
        try {
            if (items != null) {
                return Integer.parseInt(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getUpvotes() {
        return upvotes;
    }

    public void removeUpvotes() {
        this.upvotes = String.valueOf(Integer.parseInt(this.upvotes) - 1);
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setUpvotes(String upvotes) {
        this.upvotes = upvotes;
    }

    @Override
    public String toString() {
        return "ClassPojo [upvotes = " + upvotes + ", comments = " + comments + "]";
    }

    /**
     * A null or empty count becomes "1" whatever the argument; otherwise the argument is added, so
     * "4" with 2 gives "6" and with -1 gives "3".
     */
    public void updateAnswers(int answersCount) {
        if (answers == null || answers.equals(""))
            answers = "1";
        else
            answers = String.valueOf(Integer.parseInt(answers) + answersCount);
    }

    public void updateComment(int commentsCount) {
        if (comments == null || comments.equals(""))
            comments = "1";
        else
            comments = String.valueOf(Integer.parseInt(comments) + commentsCount);
    }
}
