/*
 * Pairs a boolean flag with a text payload in a mutable object. The constructor's first argument
 * becomes the flag read by getIsTypeAdd, and the second becomes the data, stored without null
 * checks.
 */
package com.nordevia.publishtrip.model;

public class ModalEventBusTagFriends {
    /**
     * ******* Member variables **** *
     */
    private boolean isTypeAdd = false;
    private String data = "";

     /**
     * ******* Constructor **** *
     */
    public ModalEventBusTagFriends(boolean bool, String data) {

        isTypeAdd = bool;
        this.data = data;
    }

    /**
     * ******** Getter Setter Function ********* *
     */
    public String getData() {
        return data;
    }

    public boolean getIsTypeAdd() {
        return isTypeAdd;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsTypeAdd(boolean bool) {
        this.isTypeAdd = bool;
    }
}
