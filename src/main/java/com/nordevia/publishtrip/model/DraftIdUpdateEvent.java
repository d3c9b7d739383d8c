/*
 * Carries an old and a new trip id as two public fields, both set by the constructor.
 */
package com.nordevia.publishtrip.model;

public class DraftIdUpdateEvent {
    public String oldTripId = null;
    public String newTripId = null;

    public DraftIdUpdateEvent(String oldTripId, String newTripId){
        this.oldTripId = oldTripId;
        this.newTripId = newTripId;
    }
    }
