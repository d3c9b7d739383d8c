package com.nordevia.models;

/**
 * A picture of the device gallery as the older gallery lists it: its path and whether it is
 * picked.
 */
public class MediaModel {
    public String url;
    public boolean status;

    public MediaModel(String url, boolean status) {
        this.url = url;
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
