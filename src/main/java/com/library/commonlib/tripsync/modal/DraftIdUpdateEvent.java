/*
 * Event value pairing a draft trip's old id with the id that replaces it.
 */
package com.library.commonlib.tripsync.modal;

public class DraftIdUpdateEvent {

    public String oldTripId,newTripId;

    public DraftIdUpdateEvent(String oldTripId, String newTripId) {
        this.oldTripId = oldTripId;
        this.newTripId = newTripId;
    }
}
