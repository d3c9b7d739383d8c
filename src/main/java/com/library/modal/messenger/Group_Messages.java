/*
 * Holds a group's messages and its unread count as a string; addMessages prepends a message into
 * the stored array and may raise the count.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Group_Messages {
    @SerializedName("messages")
    private Messages[] messages;
    @SerializedName("unread_messages_count")
    private String unreadMessagesCount;

    /**
     * Builds a new array with the message at index 0 and the old ones shifted by one, then stores
     * it in the field. The count grows only when both flags are false and an array already
     * existed; a first message into a null array leaves it untouched. If the count is null or not
     * a number, parsing fails and it is reset to "1", so null becomes "1" while "4" becomes "5".
     */
    public Messages[] addMessages(Messages messages, boolean increaseCount, boolean isSend) {
        if (this.messages != null) {
            Messages[] temp = new Messages[this.messages.length + 1];
            temp[0] = messages;
            // The guard skips i equal to length, so each old message i lands at i + 1.
            for (int i = 0; i <= this.messages.length; i++) {
                if (i != this.messages.length)
                    temp[i + 1] = this.messages[i];
            }
            this.messages = temp;
            if (!increaseCount && !isSend) {
                try {
                    unreadMessagesCount = String.valueOf(Integer.parseInt(unreadMessagesCount) + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    unreadMessagesCount = "1";
                }
            }
        } else {
            this.messages = new Messages[]{messages};
        }
        return this.messages;
    }

    public Messages[] getMessages() {
        if (messages != null) {
            return messages;
        } else {
            return new Messages[0];
        }
    }

    public String getUnread_messages_count() {
        return unreadMessagesCount;
    }

    public void setMessages(Messages[] messages) {
        this.messages = messages;
    }

    public void setUnread_messages_count(String unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }
}
