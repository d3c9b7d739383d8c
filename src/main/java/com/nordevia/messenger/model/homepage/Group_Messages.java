/*
 * Keeps a group's messages newest first, with an unread counter held as a string. addMessages
 * prepends into a fresh array, stores it, and may raise the counter. getMessages returns an empty
 * array in place of null.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;

public class Group_Messages {
    @SerializedName("unread_messages_count")
    private String unread_messages_count;
    @SerializedName("messages")
    private Messages[] messages;

    // Prepends the message; the unread count grows only when both flags are false.
    public Messages[] addMessages(Messages messages, boolean isOwnMessage, boolean isAlreadyRead) {
        int i = 0;
        if (this.messages != null) {
            Messages[] messagesArr = new Messages[(this.messages.length + 1)];
            messagesArr[0] = messages;
            // Runs one step past the old length; the i != length check skips that extra step, so
            // old index i lands at i + 1.
            while (i <= this.messages.length) {
                if (i != this.messages.length) {
                    messagesArr[i + 1] = this.messages[i];
                }
                i++;
            }
            this.messages = messagesArr;
            if (!isOwnMessage && !isAlreadyRead) {
                try {
                    // A count of "2" becomes "3"; a null or non-numeric count makes parseInt
                    // throw, and the catch resets it to "1".
                    this.unread_messages_count = String.valueOf(Integer.parseInt(this.unread_messages_count) + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.unread_messages_count = "1";
                }
            }
        } else {
            // On the first message the unread counter is left untouched whatever the flags are.
            this.messages = new Messages[]{messages};
        }
        return this.messages;
    }

    public Messages[] getMessages() {
        Messages[] messagesArr = this.messages;
        return messagesArr != null ? messagesArr : new Messages[0];
    }

    public String getUnread_messages_count() {
        return this.unread_messages_count;
    }

    public void setMessages(Messages[] messagesArr) {
        this.messages = messagesArr;
    }

    public void setUnread_messages_count(String unread_messages_count) {
        this.unread_messages_count = unread_messages_count;
    }
}
