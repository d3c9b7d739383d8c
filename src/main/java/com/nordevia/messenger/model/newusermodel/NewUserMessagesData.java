/*
 * Gson-mapped response envelope holding a status string and the newusermodel Data, whose group
 * sits under "data". It has plain accessors and no toString override.
 */
package com.nordevia.messenger.model.newusermodel;

import com.google.gson.annotations.SerializedName;

public class NewUserMessagesData {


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
}
