/*
 * Loads explore trips and video feeds from the backend and publishes them through the single
 * LiveData `modalExploreTrips`. Each fetch runs on the io scheduler and switches to the ui
 * scheduler before its `doOnSuccess`, which parses the JSON string with Gson and merges it into
 * the current feed. The trips and video-feed paths append pages, `insertVideo` reduces the list to
 * the fetched video, and `setSelectedVideoUrlInModal` builds a one-item feed from a local preview
 * without any request. Request errors go to `navigator.handleError`, tagged by endpoint.
 */
package com.nordevia.explore.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.library.base.BaseViewModel
import com.library.modal.profile.ModelUser
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.library.modal.trip.ModelFeed
import com.library.modal.trip.ModelVideoFeedPreview
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.explore.modal.ModalExploreVideos
import javax.inject.Inject

class ExplorePhotoVideoBlogViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) : BaseViewModel<ExplorePhotoVideoBlogNavigator>(appApiHelper, schedulerProvider) {

    /**
     * Shared state for every merge method. Items are mutated in place, so each merge assigns the
     * value back to itself to notify observers.
     */
    val modalExploreTrips = MutableLiveData<ModelFeed>()
    private val gson = Gson()

    fun hitGetTripsApi(
        offset: Int,
        keyWord: String? = "",
        contestTag: String? = ""
    ) {

        val args = HashMap<String, String>()
        args["limit"] = "10"
        args["offset"] = offset.toString()
        // The `isBlank` check already covers empty input. A leading hash is stripped and the
        // percent-encoded `#` is prepended, so "#beach" becomes "%23beach".
        if (keyWord != null && !keyWord.isBlank() && keyWord.isNotEmpty()) {
            val keywords = keyWord.replace("#", "")
            args["keywords"] = "%23$keywords"
        }
        if (contestTag != null && !contestTag.isBlank() && contestTag.isNotEmpty()) {
            val keywords = contestTag.replace("#", "")
            args["contest_tag"] = "%23$keywords"
        }

        compositeDisposable.add(
                appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "trips", args).observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io()).doOnSuccess {
                        // This runs after `observeOn(ui)`, so `LiveData.value` is set on the main
                        // thread. An exception thrown here turns into the error callback below.
                        appendTripsPage(offset, it)
                    }
                    .subscribe({
                    }, {

                        // The success consumer is empty because all handling happens in
                        // `doOnSuccess`.
                        navigator.handleError(it, "trips")
                    })
        )
    }

    fun hitGetVideoApi(videoId: String) {
        compositeDisposable.add(
                appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "videos/" + videoId, null).observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io()).doOnSuccess {
                        insertVideo(it)
                    }
                    .subscribe({
                    }, {

                        navigator.handleError(it, "video")
                    })
        )
    }

    fun hitGetVideoFeedApi(videoId: String, offset: Int) {

        val args = HashMap<String, String>()
        // `video_id` is sent only when non-empty. Feed pages ask for 20 items, while trips pages
        // ask for 10.
        if (videoId.isNotEmpty()) {
            args["video_id"] = videoId
        }
        args["limit"] = "20"
        args["offset"] = offset.toString()
        compositeDisposable.add(
                appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "video-feed", args).observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io()).doOnSuccess {
                        appendVideoFeedPage(it)
                    }
                    .subscribe({
                    }, {

                        navigator.handleError(it, "videos")
                    })
        )
    }

    private fun appendTripsPage(offset: Int, it: String?) {
        try {
            val exploreTripResponse: ModelFeed = gson.fromJson(it, ModelFeed::class.java)
            // Offset 0 replaces the whole feed, and any other offset concatenates onto it. If the
            // current list is null, the list stays null. If the new page has no items, the `!!`
            // throws and that page is dropped by the catch.
            if (offset == 0) modalExploreTrips.value = exploreTripResponse
            else {
                val items: List<ModelFeed.Items>? =
                    if (modalExploreTrips.value?.data?.item != null) modalExploreTrips.value?.data?.item!! + exploreTripResponse.data?.item!!
                    else null
                modalExploreTrips.value?.data?.item = items
                modalExploreTrips.value = modalExploreTrips.value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun appendVideoFeedPage(it: String?) {
        try {
            val exploreTripResponse: ModelFeed = gson.fromJson(it, ModelFeed::class.java)
            // Only the incoming page is prepared, so items that were already merged are not
            // processed a second time.
            prepareVideoCards(exploreTripResponse)
            // Offset is not consulted here. A page is appended whenever a non-empty list exists;
            // otherwise it becomes the whole feed.
            if (modalExploreTrips.value != null && !modalExploreTrips.value?.data?.item.isNullOrEmpty()) {
                val items: List<ModelFeed.Items> = modalExploreTrips.value!!.data!!.item!! + exploreTripResponse.data?.item!!
                modalExploreTrips.value!!.data?.item = items
                modalExploreTrips.value = modalExploreTrips.value
            } else modalExploreTrips.value = exploreTripResponse
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun insertVideo(it: String?) {
        try {
            val videoResponse: ModalExploreVideos = gson.fromJson(it, ModalExploreVideos::class.java)
            // The new list holds only the old first item, which is then overwritten. The result is
            // a list with just the fetched video.
            if (modalExploreTrips.value != null && !modalExploreTrips.value?.data?.item.isNullOrEmpty()) {
                val items = mutableListOf(modalExploreTrips.value?.data?.item!![0])
                val item: ModelFeed.Items = ModelFeed.Items()
                item.type = "trip"
                // A null `data` throws here. This is not a `JsonSyntaxException`, so it escapes
                // the catch and reaches `handleError` with tag "video".
                item.item = videoResponse.data!!
                items[0] = item
                modalExploreTrips.value?.data?.item = items
                prepareVideoCards(modalExploreTrips.value)
                modalExploreTrips.value = modalExploreTrips.value
            } else {
                // With no current items, a fresh feed is built that holds only the fetched video.
                val modelExploreTrip = ModelFeed()
                modelExploreTrip.data = ModelFeed.Data()
                modelExploreTrip.data = ModelFeed.Data()
                val listIteams = ArrayList<ModelFeed.Items>()
                val item: ModelFeed.Items = ModelFeed.Items()
                item.type = "trip"
                item.item = videoResponse.data!!
                listIteams.add(item)
                modelExploreTrip.data!!.item = listIteams
                prepareVideoCards(modelExploreTrip)
                modalExploreTrips.value = modelExploreTrip
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }


    fun setSelectedVideoUrlInModal(model: ModelVideoFeedPreview, playBackTime : Long = 0L) {
        try {
            val modalPhotoVideoBlogMedia = ModalPhotoVideoBlogMedia()
            // `postId` fills both `id` and `slug`. `playBackTime` is stored as
            // `currentVideoPosition`.
            modalPhotoVideoBlogMedia.id = model!!.postId
            modalPhotoVideoBlogMedia.slug = model!!.postId
            modalPhotoVideoBlogMedia.stream_url = model!!.finalPhotoMoviePath
            modalPhotoVideoBlogMedia.cardType = "video"
            modalPhotoVideoBlogMedia.view_type = "photoblog"
            modalPhotoVideoBlogMedia.currentVideoPosition = playBackTime
            modalPhotoVideoBlogMedia.title = model!!.postTitle

            modalPhotoVideoBlogMedia.caption = model!!.postDes
            val spot = modalPhotoVideoBlogMedia.Spot()
            spot.name = model!!.postLocation
            modalPhotoVideoBlogMedia.spot = spot

            // The author thumbnail reuses the nested photo objects of a new `ModelUser` and sets
            // only its URL.
            val authorDetail = ModelUser()
            authorDetail.full_name = model!!.authorName
            authorDetail.id = model!!.authorHandle
            authorDetail.photos = authorDetail.photos
            authorDetail.photos.profile = authorDetail.photos.profile
            val thumbnail = authorDetail.photos.profile.thumbnail
            thumbnail.url = model!!.authorProfileImage
            authorDetail.photos.profile.thumbnail = thumbnail
            modalPhotoVideoBlogMedia.author = authorDetail
            val modelFeed = ModelFeed()
            modelFeed.data = ModelFeed.Data()
            val listIteams = ArrayList<ModelFeed.Items>()
            val item = ModelFeed.Items()
            item.type = "trip"
            item.item = modalPhotoVideoBlogMedia
            listIteams.add(item)
            modelFeed.data?.item = listIteams
            modalExploreTrips.value?.data = modelFeed.data
            // The whole feed is replaced by this single item. Unlike the other paths,
            // `prepareVideoCards` is not run on it.
            modalExploreTrips.value = modelFeed
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls `setTripData` on every item whose `cardType` equals "video", ignoring case. A null
     * feed, null item list or null `cardType` throws, and the exception is caught. Items after the
     * failing one are then left unprocessed. An empty list skips the loop.
     */
    private fun prepareVideoCards(modalExploreTrips: ModelFeed?) {
        try {
            if (modalExploreTrips!!.data != null) {
                val tripCards = modalExploreTrips.data?.item
                val list = tripCards?.isNotEmpty()
                if (list!!) {
                    for (i in 0 until modalExploreTrips.data?.item!!.size) {
                        if (modalExploreTrips.data!!.item!![i].item?.cardType!!.equals("video", true)) {
                            modalExploreTrips.data!!.item!![i].item?.setTripData()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
