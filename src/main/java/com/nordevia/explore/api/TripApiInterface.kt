package com.nordevia.explore.api

import com.library.modal.trip.ModelUsers
import com.nordevia.explore.modal.ModalExploreSpotDocuments

interface TripApiInterface {

    /**
     * Callback for api errors.
     * */
    fun onApiErrorFromServer(type: Int)

    /**
     * Callback for an api response.
     * */
    fun onGetAllLikesResponse(type: Int = 1, list: ModelUsers)


    /**
     * Two overloads share this name. A call that passes only type resolves here, because the other
     * overload has no default for list.
     */
    fun onGetTripReportResponse(type: Int = 1, list: ModelReport? = null)

    /**
     * Callback for an api response.
     * */
    fun onGetTripReportResponse(type: Int = 1, list: ModalExploreSpotDocuments?)
}
