/*
 * Declares the callbacks a collection screen gets for updates, deletion and request errors.
 */
package com.nordevia.profile.collection.viewmodel

import com.library.commonlib.tripcollection.model.CollectionsData

interface NavigatorCollections {
    fun onCollectionUpdate(model: CollectionsData)
    fun onDelete()
    fun handleError(throwable: Throwable, type: String)
}
