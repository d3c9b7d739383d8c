/*
 * Gson-mapped response envelope that pairs a status string with the messagepage Data found under
 * the "data" key. Its accessors only read and write those two fields.
 */
package com.nordevia.messenger.model.messagepage;

import com.google.gson.annotations.SerializedName;

public class UserMessagesData {

	@SerializedName("data")
	private Data data;

	@SerializedName("status")
	private String status;

	public Data getData(){
		return data;
	}

	public String getStatus(){
		return status;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setStatus(String status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"ClassPojo [status = "+status+", data = "+data+"]";
		}
}
