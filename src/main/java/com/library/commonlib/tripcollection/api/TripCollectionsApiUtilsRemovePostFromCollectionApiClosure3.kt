/*
 * Error callback that receives a Throwable and ignores it completely.
 */
package com.library.commonlib.tripcollection.api

object TripCollectionsApiUtilsRemovePostFromCollectionApiClosure3 : (Throwable) -> Unit {
    override fun invoke(ignored: Throwable) {
        // No-op
    }
}
