/*
 * Sends trip and community REST requests through AppApiHelper and hands the parsed JSON results
 * back to the caller. Each hit method builds a path and, where needed, a query or body map, runs
 * the request on the io scheduler and handles the response on the main thread. Results go either
 * to the modelViewTrip LiveData or to the TripApiInterface callbacks. Those callbacks are empty
 * here, so only a subclass that overrides them receives the data. Every subscription is added to
 * one AutoDisposable, which the constructor binds to the activity lifecycle.
 */
package com.nordevia.explore.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.commonlib.cms.api.AutoDisposable
import com.library.modal.trip.ModelUsers
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.nordevia.explore.modal.ModalExploreSpotDocuments
import com.nordevia.explore.modal.trip.ModelViewTrips
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class TripApiUtils(context: Context, pref: AppPreferencesHelper) : TripApiInterface {
    private var apiHelper: AppApiHelper? = null
    private val disposables = AutoDisposable()
    /**
     * Holds the trip parsed by hitGetTripApi. Observers see a new value only after a successful
     * response.
     */
    val modelViewTrip = MutableLiveData<ModelViewTrips>()

    init {
        // The cast throws ClassCastException unless the context passed in is an AppCompatActivity.
        disposables.bindTo((context as AppCompatActivity).lifecycle)
        apiHelper = AppApiHelper(pref)
    }

    fun hitDeleteUnFollowCommunity(subCommunityId: String) {
        // subscribeOn runs the request on an io thread wherever it sits in the chain. observeOn
        // makes doOnSuccess and both subscribe handlers run on the main thread.
        val disposable = apiHelper?.delete(ApiEndPoint.ApiType.PYTHON.toString(), "sub-communities/" + subCommunityId + "/follow")
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->

                }
                ?.subscribe({ }, { onApiErrorFromServer(0) })
        // The subscription is added to the lifecycle-bound container, so every hit method
        // registers its request the same way.
        disposables.add(disposable!!)
    }

    fun hitGetAllLikes(offset: Int, tripId: String?) {
        val map = HashMap<String, String>()
        // Pages of ten: an offset of 20 is sent as the string "20" next to a limit of "10".
        map["limit"] = "10"
        map["offset"] = offset.toString()
        val observable = apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), "trips/" + tripId + "/wishlist", map)
        val disposable = observable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->
                    val model = Gson().fromJson(callback, ModelUsers::class.java)
                    // Type 1 accompanies parsed data, while every error handler in this class
                    // passes 0.
                    onGetAllLikesResponse(1, model)
                }
                ?.subscribe({ }, { onApiErrorFromServer(0) })
        disposables.add(disposable!!)
    }

    fun hitGetSpotDocument(tripId: String, offset: Int) {
        val map = HashMap<String, String>()
        map["limit"] = "10"
        map["offset"] = offset.toString()
        val observable = apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), "trips/" + tripId + "/documents", map)
        val disposable = observable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->
                    val mModelDocument = Gson().fromJson(callback, ModalExploreSpotDocuments::class.java)
                    // Kotlin picks the onGetTripReportResponse overload that takes
                    // ModalExploreSpotDocuments from the argument's static type.
                    onGetTripReportResponse(1, mModelDocument)
                }
                ?.subscribe(
                        { }
                        , { onApiErrorFromServer(0) })
        disposables.add(disposable!!)
    }

    fun hitGetTripApi(tripSlug: String) {
        val map = HashMap<String, String>()
        // One comma-separated value names three related collections for the trip request.
        map["embed"] = "tagged_friends,spots,trip_tags"

        val observable = apiHelper?.get(ApiEndPoint.ApiType.PHP.toString(), "trips/" + tripSlug, map)
        val disposable = observable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->
                    val model = Gson().fromJson(callback, ModelViewTrips::class.java)
                    // Assigning value directly is allowed here because observeOn put this callback
                    // on the main thread. Setting a LiveData value from another thread throws.
                    modelViewTrip.value = model
                }
                ?.subscribe(
                        { }
                        , { onApiErrorFromServer(0) })
        disposables.add(disposable!!)
    }

    fun hitIncreaseTripViewCount(tripSlug: String?) {
        // There is no query map and the body is ignored, so only a failure produces a callback.
        val observable = apiHelper?.get(ApiEndPoint.ApiType.PHP.toString(), "trips/" + tripSlug + "/increaseViewCount")
        val disposable = observable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->

                }
                ?.subscribe(
                        { }
                        , { onApiErrorFromServer(0) })
        disposables.add(disposable!!)
    }

    fun hitPostFollowCommunity(subCommunityId: String) {
        val disposable = apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(), "sub-communities/" + subCommunityId + "/follow", null, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->

                }
                ?.subscribe({ }, { onApiErrorFromServer(0) })
        disposables.add(disposable!!)
    }

    fun hitPostTripReport(source: String?, tripId: String) {
        // The map takes nullable values so that a null source can be stored. It is then cast to
        // the non-null map type that post expects.
        val map = java.util.HashMap<String, String?>()
        map["source"] = source
        map["trip_id"] = tripId
        val disposable = apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(), "report-content/trip", null, map as HashMap<String, String>)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { callback ->
                    if (callback != null) {
                        // This runs only for a non-null body, so a null response produces no
                        // callback at all.
                        val mModelReport = Gson().fromJson(callback, ModelReport::class.java)
                        // The parsed report goes to the overload that takes ModelReport.
                        onGetTripReportResponse(1, mModelReport)
                    }
                }
                ?.subscribe({ }, { onApiErrorFromServer(0) })
        disposables.add(disposable!!)
    }

    /**
     * Every request failure in this class calls this method with type 0. A subclass overrides it
     * to react.
     */
    override fun onApiErrorFromServer(type: Int) {
    }

    override fun onGetAllLikesResponse(type: Int, list: ModelUsers) {
    }

    override fun onGetTripReportResponse(type: Int, list: ModelReport?) {
    }

    override fun onGetTripReportResponse(type: Int, list: ModalExploreSpotDocuments?) {
    }
}
