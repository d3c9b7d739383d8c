/*
 * Callback contract reporting local database sync progress: start, save result, missing IDs,
 * status.
 */
package com.library.commonlib.tripsync.syncinterface

interface TripDbSyncInterface {

    fun onStart()
    fun onTripSaved(status: Boolean)
    fun onNullTripId()
    fun onNullSpotId()
    fun getTripStatus(status: Boolean)
}
