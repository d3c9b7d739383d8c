/*
 * Gson-mapped payload holding an unread count kept as a string and an array of messages, which can
 * be read, replaced or shrunk by index.
 */
package com.nordevia.messenger.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.messenger.Messages;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("unread_messages_count")
    private String unreadMessagesCount;
    @SerializedName("messages")
    private Messages[] messages;

    public Messages[] getMessages() {
        // A missing "messages" key leaves the field null, so callers get a new empty array
        // instead.
        if (messages != null) {
            return messages;
        } else {
            return new Messages[0];
        }
    }

    public String getUnread_messages_count() {
        return unreadMessagesCount;
    }

    /**
     * Copies every element except index position into a new array and stores it; length 3 with
     * position 1 keeps elements 0 and 2, while an out-of-range position keeps all three.
     */
    public Messages[] removeMessages(int position) {
        List<Messages> list = new ArrayList<>();
        for (int i = 0; i < messages.length; i++) {
            if (i != position) {
                list.add(messages[i]);
            }
        }
        return messages = list.toArray(new Messages[list.size()]);
    }

    public void setMessages(Messages[] messages) {
        this.messages = messages;
    }


    public void setUnread_messages_count(String unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

}
