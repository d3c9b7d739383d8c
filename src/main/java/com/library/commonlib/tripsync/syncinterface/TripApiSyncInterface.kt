/*
 * Callback contract a sync process uses to report API outcomes: errors, invalid tokens, no
 * connectivity, created trips and spots, fetched or deleted trips.
 */
package com.library.commonlib.tripsync.syncinterface

interface TripApiSyncInterface {

    fun onApiError(type: String)
    fun onInvalidToken(tripID: String)
    fun noInternet()
    fun onTripCreated(tripID: String)
    fun onSpotCreated(oldId: String, newId: String)
    fun onGetTripFromServer(status: String, tripId: String, isEditable: Boolean)
    fun onTripDelete(aBoolean: Boolean, tripId: String)
}
