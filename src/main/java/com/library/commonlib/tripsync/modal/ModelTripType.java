/*
 * Links a trip to a trip type through three string ids that are set once by the constructor and
 * then only read. The trip id accessor is TripId(), without a get prefix.
 */
package com.library.commonlib.tripsync.modal;

import java.io.Serializable;

public class ModelTripType implements Serializable {
    private String Id;
    private String TripTypeId;
    private String TripId;

    public ModelTripType() {

    }

    public ModelTripType(String Id, String TripTypeId, String TripId) {

        this.Id = Id;
        this.TripTypeId = TripTypeId;
        this.TripId = TripId;
    }

    public String TripId() {
        return TripId;
    }

    public String getId() {
        return Id;
    }

    public String getTripTypeId() {
        return TripTypeId;
    }
}
