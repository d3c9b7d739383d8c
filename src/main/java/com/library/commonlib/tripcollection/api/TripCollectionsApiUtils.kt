/*
 * Sends the trip-collection requests to the PYTHON API type through AppApiHelper: creating and
 * listing collections, loading the saved-trips feed, following users, saving trips, wishlisting
 * trips and removing saved trips. Each call builds a Single that subscribes on the io scheduler
 * and observes on the main thread. The disposable it returns is added to an AutoDisposable bound
 * to the activity lifecycle. Results go back through whichever optional listener the constructor
 * received.
 */
package com.library.commonlib.tripcollection.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.commonlib.cms.api.AutoDisposable
import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.commonlib.tripcollection.model.CollectionsList
import com.library.commonlib.tripcollection.model.ModelCollectionsAndTripList
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Both listeners are optional. A call whose listener is null still runs, but its result or error
 * is dropped.
 */
class TripCollectionsApiUtils(
    context: Context,
    private val collectionListener: CollectionListeners.CollectionApiInterface? = null,
    val tripSaveListener: CollectionListeners.TripSaveApiInterface? = null
) {

    private val autoDisposable: AutoDisposable
    private var apiHelper: AppApiHelper? = null
    val liveData = MutableLiveData<ModelCollectionsAndTripList>()

    init {
        autoDisposable = AutoDisposable()
        // The context must be an AppCompatActivity, or this cast throws a ClassCastException
        // during construction.
        val activity = (context as AppCompatActivity)
        autoDisposable.bindTo(activity.lifecycle)
        apiHelper = AppApiHelper(AppPreferencesHelper())
    }

    fun createCollectionListApi(title: String, privacy: String) {
        val params = HashMap<String, String>()
        params["title"] = title
        // The privacy value is sent as is_public exactly as given, with no conversion.
        params["is_public"] = privacy

        autoDisposable.add(
            apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(), "save-lists", null, params)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { s ->
                    val jsonElement = JsonParser().parse(s)
                    // If the body parses to something other than a JSON object, such as an array,
                    // or has no "data" key, the listener is never notified of that success.
                    val jsonObject: JsonObject? = if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                    jsonObject?.let {
                        if (it.has("data")) {
                            val collectionsData =
                                Gson().fromJson<CollectionsData>(
                                    it.get("data").asJsonObject.toString(),
                                    CollectionsData::class.java
                                )
                            // A null first argument marks success. On failure, the error branch
                            // passes the exception message, or its toString() when the message is
                            // null.
                            collectionListener?.onCreateCollection(null, collectionsData)

                        }
                    }
                }
                ?.subscribe({ }, { e -> collectionListener?.onCreateCollection(e.message ?: e.toString()) })!!
        )
    }

    fun getCollectionListApi(offSet: Int) {
        val params = HashMap<String, String>()

        params["offset"] = offSet.toString()
        // The page size is fixed at 10. For example, offset 20 sends offset "20" with limit "10"
        // as string parameters.
        params["limit"] = "10"

        autoDisposable.add(
            apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), "save-lists", params)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess {
                    // If Gson cannot parse the body, the exception thrown inside doOnSuccess
                    // reaches the subscribe error handler, which calls onError.
                    val collectionsList = Gson().fromJson(it, CollectionsList::class.java)
                    collectionListener?.onGetAllCollections(collectionsList.data)
                }
                ?.subscribe({ }, { e -> collectionListener?.onError(e.message) })!!
        )
    }

    fun getCollectionListWithDetailsApi(offSet: Int, handle: String?, isFromScroll: Boolean = false) {
        val params = HashMap<String, String>()
        // A null or empty handle leaves out user_handle, so the request carries only the paging
        // parameters.
        if (!handle.isNullOrEmpty()) {
            params["user_handle"] = handle
        }
        params["offset"] = offSet.toString()
        params["limit"] = "10"

        autoDisposable.add(
            apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), "saved-trips-feed", params)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess {
                    // The raw success body is handed to the closure together with isFromScroll and
                    // this instance. Failures call tripSaveListener.onError() without any message.
                    TripCollectionsApiUtilsGetCollectionListWithDetailsApiClosure(isFromScroll, this)(it)
                }
                ?.subscribe({ }, { tripSaveListener?.onError() })!!
        )
    }

    /**
     * Both arguments are placed directly into the path, so a null value appears in it as the text
     * "null". A successful response is ignored, and only failures reach onError.
     */
    fun hitFollowFollowingApi(userHandle: String?, clickedFollowEvent: String?) {
        autoDisposable.add(
            apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(),
                "users/$userHandle/$clickedFollowEvent", null, null
            )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { }
                ?.subscribe({ }, { e -> collectionListener?.onError(e.message) })!!
        )
    }

    fun hitSavePostInCollectionApi(tripId: String?, listId: String? = null)
    {
        val params = HashMap<String?, String?>()
        params["trip_id"] = tripId
        // list_id is sent only when it is non-empty. Otherwise the request carries trip_id alone.
        if (!listId.isNullOrEmpty()) {
            params["list_id"] = listId
        }
        autoDisposable.add(
            apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(), "saved-trips", null, params as HashMap<String, String>)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess {
                    // Success calls onSaveComplete() with no argument. Failure calls it with the
                    // exception message, which may be null.
                    collectionListener?.onSaveComplete()
                }
                ?.subscribe({ }, { e -> collectionListener?.onSaveComplete(e.message) })!!
        )
    }

    fun hitWishlistTripApi(tripId: String?, status: String?) {
        val params = HashMap<String?, String?>()

        // tripId goes only into the path, while status is sent in the body under the key wishid.
        params["wishid"] = status

        autoDisposable.add(
            apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(),
                "trips/$tripId/wishlist", null, params as HashMap<String, String>
            )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { }
                ?.subscribe({ }, { e -> collectionListener?.onError(e.message) })!!
        )
    }

    /**
     * This sends a DELETE for the saved trip. The success and error handlers are both empty, so no
     * listener ever hears the outcome.
     */
    fun removePostFromCollectionApi(tripId: String?) {
        autoDisposable.add(
            apiHelper?.delete(ApiEndPoint.ApiType.PYTHON.toString(),
                "saved-trips/$tripId"
            )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess { }
                ?.subscribe({ }, { })!!
        )
    }

}
