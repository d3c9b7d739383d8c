/*
 * Parses a JSON response with Gson into collections and trips, passes its data to the save
 * listener held by utils, then publishes the model through utils.liveData. When the call comes
 * from scrolling, the lists and trips already held are placed before the new ones.
 */
package com.library.commonlib.tripcollection.api

import com.google.gson.Gson
import com.library.commonlib.tripcollection.model.ModelCollectionsAndTripList

class TripCollectionsApiUtilsGetCollectionListWithDetailsApiClosure(
    private val isFromScroll: Boolean,
    private val utils: TripCollectionsApiUtils
) : (String) -> Unit {
    override fun invoke(response: String) {
        val data = Gson().fromJson(response, ModelCollectionsAndTripList::class.java)
        if (isFromScroll) {
            // Append the newly loaded page to what is already shown
            data.data?.lists = utils.liveData.value?.data?.lists?.plus(data.data?.lists!!)
            // Held items stay first: 10 trips already shown plus 5 new ones gives 15, in that
            // order.
            data.data?.trips = utils.liveData.value?.data?.trips?.plus(data.data?.trips!!)
            utils.tripSaveListener?.onGetCollectionResponse(data.data)
            utils.liveData.value = data
        } else {
            utils.tripSaveListener?.onGetCollectionResponse(data.data)
            utils.liveData.value = data

        }
    }
}
