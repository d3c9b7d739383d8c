/*
 * Keeps one saved-trip collection in the collectionModel LiveData and keeps it in step with the
 * "save-lists" and "saved-trips-feed" endpoints. hitGetPageDetailsApi loads the collection with
 * its items embedded. getTripsForNextPage then appends further pages to those items, so the
 * details call must succeed first, because appending needs a non-null current value.
 * hitEditCollectionApi swaps in the edited collection but keeps the loaded items and author, and
 * hitDeleteCollectionApi only tells the navigator. Every request is added to compositeDisposable,
 * handles its result in doOnSuccess on the main thread and sends failures to navigator.handleError
 * with an endpoint tag.
 */
package com.nordevia.profile.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.modal.trip.ModelFeed
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ViewModelCollections @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) : BaseViewModel<NavigatorCollections>(appApiHelper, schedulerProvider) {
    /**
     * Single source of truth for the screen; observers see each replacement or in-place append.
     */
    val collectionModel = MutableLiveData<CollectionsData>()
    private val gson = Gson()

    // Loads the next page of saved trips and appends them to the current collection's items
    fun getTripsForNextPage(offSet: Int, collectionId: String?) {
        var params = HashMap<String, String>()
        params["offset"] = offSet.toString()
        // Page size is fixed here; the caller supplies only the offset.
        params["limit"] = "10"

        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "saved-trips-feed/" + collectionId, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { it ->
                val jsonElement = JsonParser().parse(it)
                val jsonObject: JsonObject? =
                    if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                jsonObject?.let {
                    if (it.has("data")) {
                        // A response without a "data" array is ignored silently, leaving the
                        // collection unchanged.
                        if (it.get("data").isJsonArray) {
                            val list: Array<ModelFeed.Items> =
                                gson.fromJson(
                                    it.get("data").asJsonArray.toString(),
                                    Array<ModelFeed.Items>::class.java
                                )
                            // Pages are appended only when both the collection and its items list
                            // are non-null; if items is null it stays null, so an unloaded
                            // collection gets nothing.
                            collectionModel.value?.run {
                                items = (collectionModel.value?.items)?.let {
                                    it + list
                                }
                            }
                            // The items list was changed inside the existing object, so setting
                            // the same value again is what makes observers fire.
                            collectionModel.value = collectionModel.value
                        }
                    }
                }
            }
            .subscribe({

            },
                {
                    // The tag tells the error handler which endpoint failed.
                    navigator?.handleError(it, "saved-trips-feed")
                }))
    }

    fun hitDeleteCollectionApi(id: String?) {
        compositeDisposable.add(appApiHelper.delete(ApiEndPoint.ApiType.PYTHON.toString(), "save-lists/" + id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { it ->
                navigator.onDelete()
            }
            .subscribe({

            },
                {
                    navigator?.handleError(it, "save-lists")
                }))
    }

    /**
     * Empty strings mean "leave unchanged", because empty fields are left out of the request, so
     * this method cannot clear a field. For example, title = "Rome", id = "7" sends PUT
     * save-lists/7 with only title = Rome.
     */
    fun hitEditCollectionApi(title: String = "", description: String = "", privacy: String = "", coverImage: String = "", id: String?) {
        var params = HashMap<String, String>()
        if (title.isNotEmpty()) {
            params["title"] = title
        }
        if (description.isNotEmpty()) {
            params["description"] = description
        }
        if (privacy.isNotEmpty()) {
            // The privacy argument is sent as given under is_public, so the caller must pass the
            // value the server expects.
            params["is_public"] = privacy
        }
        if (coverImage.isNotEmpty()) {
            params["cover_image"] = coverImage
        }
        compositeDisposable.add(appApiHelper.put(ApiEndPoint.ApiType.PYTHON.toString(), "save-lists/" + id, null, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { it ->
                val jsonElement = JsonParser().parse(it)
                val jsonObject: JsonObject? =
                    if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                jsonObject?.let {
                    if (it.has("data")) {
                        val collection = Gson().fromJson(it.get("data").asJsonObject.toString(), CollectionsData::class.java)
                        // Items and author are copied from the current value so that edited
                        // metadata does not wipe the loaded trip list or author.
                        collection.items = collectionModel.value?.items
                        collection.author = collectionModel.value?.author
                        collectionModel.value = collection
                        navigator.onCollectionUpdate(collection)
                    }
                }
            }
            .subscribe({

            },
                {
                    // "save-lists" is also the tag for the delete and details calls, so the
                    // handler cannot tell these three apart by tag.
                    navigator?.handleError(it, "save-lists")
                }))
    }

    fun hitGetPageDetailsApi(collectionId: String?) {
        var params = HashMap<String, String>()
        params["embeds"] = "items"
        // Unlike the other calls, this one uses the injected schedulerProvider rather than fixed
        // Android and Rx schedulers.
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "save-lists/" + collectionId, params)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response ->
                val jsonElement = JsonParser().parse(response)
                val jsonObject: JsonObject? =
                    if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                jsonObject?.let { it ->
                    if ((it.has("data"))) {
                        val model = gson.fromJson(
                            it.get("data").asJsonObject.toString(),
                            CollectionsData::class.java
                        )
                        // This replaces the whole model, so any pages appended earlier are dropped
                        // and paging starts again from this response's items.
                        collectionModel.value = model
                    }
                }
            }
            .subscribe({
            },
                {
                    navigator.handleError(it, "save-lists")
                }))
    }
}
