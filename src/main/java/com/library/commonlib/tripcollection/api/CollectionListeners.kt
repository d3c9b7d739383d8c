/*
 * Groups two callback interfaces that report the outcome of collection and trip-save requests back
 * to their callers.
 */
package com.library.commonlib.tripcollection.api

import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.commonlib.tripcollection.model.ModelCollectionsAndTripList

class CollectionListeners {
    interface CollectionApiInterface {
        fun onError(res: String?)

        fun onGetAllCollections(collections: List<CollectionsData>)

        fun onSaveComplete(res: String? = null)

        /**
         * Both arguments default to null, so implementers must handle a call that carries neither
         * a message nor a collection.
         */
        fun onCreateCollection(res: String? = null, modal: CollectionsData? = null)
    }

    interface TripSaveApiInterface {
        fun onError()

        fun onGetCollectionResponse(collections: ModelCollectionsAndTripList.Data?)
    }

}
