/*
 * Gson-mapped message-page payload holding an unread count and an array of Messages. getMessages
 * returns an empty array when the field is null, and removeMessages rebuilds the array without one
 * position and keeps the result.
 */
package com.nordevia.messenger.model.messagepage;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.model.homepage.Messages;

import java.util.ArrayList;
import java.util.List;

public class Data{

	@SerializedName("unread_messages_count")
	private String unreadMessagesCount;

	@SerializedName("messages")
	private Messages[] messages;

	public Messages[] getMessages(){
		return messages!=null?messages:new Messages[0];
	}

	public String getUnread_messages_count(){
		return unreadMessagesCount;
	}


	/**
	 * Copies every element except the one at index into a new array, stores it and returns it. An
	 * out-of-range index removes nothing, so index 5 on three messages yields the same three in a
	 * fresh array.
	 */
	public Messages[] removeMessages(int index){
		List<Messages> tempList = new ArrayList<>();
		for(int i=0;i<messages.length;i++){
			if(i!=index)
			tempList.add(messages[i]);
		}
		messages =  tempList.toArray(new Messages[tempList.size()]);
		return messages;
	}
	public void setMessages(Messages[] messages){
		this.messages = messages;
	}

	public void setUnread_messages_count(String unreadMessagesCount){
		this.unreadMessagesCount = unreadMessagesCount;
	}

	@Override
 	public String toString(){
		return 
			"ClassPojo [unread_messages_count = "+unreadMessagesCount+", messages = "+messages+"]";
		}
}
