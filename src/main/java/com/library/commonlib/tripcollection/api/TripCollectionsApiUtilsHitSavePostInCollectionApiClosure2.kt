/*
 * Callback that accepts the response string and performs no action.
 */
package com.library.commonlib.tripcollection.api

object TripCollectionsApiUtilsHitSavePostInCollectionApiClosure2 : (String) -> Unit {
    override fun invoke(ignored: String) {
        // No-op
    }
}
