/*
 * Plain data holder for a trip id, spot id, old and new document ids and a path; every field
 * starts null, and the five-argument constructor sets all of them.
 */
package com.library.commonlib.uploadservice.modal;

public class MessageEvent {

    public String tripId = null;
    public String path = null;
    public String spotId = null;
    public String newDocId = null;
    public String oldDocId = null;
    public MessageEvent() {
    }

    public MessageEvent(String tripId, String spotId, String oldDocId, String newDocId, String path) {
        this.tripId = tripId;
        this.spotId = spotId;
        this.oldDocId = oldDocId;
        this.newDocId = newDocId;
        this.path = path;
    }
}
