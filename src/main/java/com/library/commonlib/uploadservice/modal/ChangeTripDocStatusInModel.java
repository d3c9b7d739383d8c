/*
 * Immutable holder pairing a trip id with an old and a new document id and a path; every field is
 * final and set once by the constructor.
 */
package com.library.commonlib.uploadservice.modal;

public class ChangeTripDocStatusInModel {
    public final String tripId;
    public final String oldDocId;
    public final String newDocId;
    public final String path;

    public ChangeTripDocStatusInModel(String tripId, String oldDocId, String newDocId, String path) {
        this.tripId = tripId;
        this.oldDocId = oldDocId;
        this.newDocId = newDocId;
        this.path = path;
    }
}
