/*
 * Event object carrying either an int type or a string, plus an add flag; each constructor sets
 * one value, so the other keeps its field default.
 */
package com.nordevia.messenger.utils;

public class EventBusUtils {
    public int type = 0;
    public String data = "";
    private boolean isTypeAdd = false;

    public EventBusUtils(int type) {
        this.type = type;

    }

    public String getData() {
        return this.data;
    }

    public boolean getIsTypeAdd() {
        return this.isTypeAdd;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsTypeAdd(boolean isAdd) {
        this.isTypeAdd = isAdd;
    }

    public EventBusUtils(String data) {
        this.data = data;
    }
}
