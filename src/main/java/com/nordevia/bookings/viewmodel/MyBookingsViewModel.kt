/*
 * Calls booking, provider, call-placing, feedback and video-session endpoints through
 * appApiHelper, turns the JSON replies into model objects with JsonParser and Gson, and publishes
 * each result in its own MutableLiveData, which observers reach through the getters. Every request
 * subscribes on the io scheduler and observes on the ui scheduler, so each doOnSuccess handler
 * sets LiveData values on the UI thread, and every subscription goes into compositeDisposable.
 * Failures mostly go to navigator.handleError with a tag naming the request, but the call-placing
 * request instead posts a (0, "") pair. Booking pages accumulate: offset 0 replaces the list and
 * any later offset appends to it.
 */
package com.nordevia.bookings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.bookings.feedback.model.ModelFeedbackResponse
import com.nordevia.bookings.model.Booking
import com.nordevia.bookings.model.BookingData
import com.nordevia.bookings.model.Provider
import com.nordevia.bookings.model.VideoSession
import javax.inject.Inject

/**
 * The injected helper and scheduler provider are handed to BaseViewModel, which supplies the
 * appApiHelper, schedulerProvider, compositeDisposable and navigator used by every request below.
 */
class MyBookingsViewModel @Inject constructor(
    appApiHelper: AppApiHelper?,
    schedulerProvider: SchedulerProvider?
) : BaseViewModel<MyBookingNavigator>(appApiHelper, schedulerProvider) {

    /**
     * One Gson instance is shared by most handlers; hitPostFeedback builds its own.
     */
    private val gson = Gson()

    /**
     * Holds every page loaded so far, not just the latest reply.
     */
    private val bookingList = MutableLiveData<BookingData>()
    private val provider = MutableLiveData<Provider>()
    /**
     * The first element is the flag observers test (1 or 0), and the second carries the text for
     * that outcome.
     */
    private val callPatchingResponse = MutableLiveData<Pair<Int, String>>()
    private val feedbackResponse = MutableLiveData<ModelFeedbackResponse>()
    private val modelBooking = MutableLiveData<Booking>()
    private val modelVideoSession = MutableLiveData<VideoSession>()

    // Posts 1 with the masked number on a "200" status, 0 with an empty string otherwise
    private fun handlePlaceCallResponse(response: String) {
        var result: JsonObject? = null
        val jp = JsonParser()
        try {
            val je = jp.parse(response)
            result = if (je.isJsonObject) je.asJsonObject else null
            // A reply that is not an object, has no "data" object, or has a status other than
            // "200" posts the same (0, "") pair as a parse failure.
            if (result != null && result.run {
                    has("data") && get("data").isJsonObject
                } && result.get("data").asJsonObject.get("status").asString == "200") {
                callPatchingResponse.value =
                    Pair(
                        1,
                        result.get("data").asJsonObject.get("obfuscated_initiator_number").asString
                    )
                // Returning here stops the failure pair below from overwriting the success pair.
                return
            }
            callPatchingResponse.value = Pair<Int, String>(0, "")

        } catch (e: Exception) {
            e.printStackTrace()
            callPatchingResponse.value = Pair<Int, String>(0, "")
        }
    }

    /**
     * This handler has no try block, so a parse error thrown here leaves doOnSuccess and reaches
     * getAdvertiserHistory's error callback, tagged "travel-booking-provider".
     */
    private fun handleProviderResponse(response: String) {
        val jp = JsonParser()
        val je = jp.parse(response)
        val result = if (je.isJsonObject) je.asJsonObject else null

        if (result != null && result.run {
                has("data") && get("data").isJsonObject
            }
        ) {
            provider.value =
                gson.fromJson(result.get("data").asJsonObject.toString(), Provider::class.java)
        } else {
            // A reply that parses but lacks a "data" object is reported with the message "Invalid
            // data." and an empty tag.
            navigator!!.handleError(Throwable("Invalid data."), "")
        }
    }

    /**
     * Sends a POST with both trailing arguments null. The success callback is empty because the
     * result is already posted in doOnSuccess.
     */
    fun callPatchingApi(advertiserId: Int) {
        compositeDisposable.add(appApiHelper.post(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "travel-bookings/$advertiserId/place-call",
            null,
            null
        ).observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response ->
                handlePlaceCallResponse(response)
            }
            .subscribe({

            }, {
                // Transport errors post the same (0, "") pair as a bad reply, so observers handle
                // a single failure shape.
                callPatchingResponse.value = Pair<Int, String>(0, "")
            })
        )
    }

    fun getAdvertiserHistory(advertiserId: String) {
        compositeDisposable.add(appApiHelper.get(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "travel-booking-provider/$advertiserId", null
        ).observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response ->
                handleProviderResponse(response)
            }
            .subscribe({

            }, {
                navigator!!.handleError(it, "travel-booking-provider")
            })
        )
    }

    /**
     * Requests pages of 10 bookings. For example, offset 0 loads the first page and replaces the
     * list, and offset 10 fetches the next ten and appends them.
     */
    fun getAllBooking(filter: String = "", offset: Int) {
        val params = HashMap<String, String>()
        params["embeds"] = "details,banner"
        // The filter is lowercased, so "Upcoming" is sent as "upcoming", and the default sends an
        // empty filter value.
        params["filter"] = filter.lowercase()
        params["offset"] = offset.toString()
        params["limit"] = "10"
        compositeDisposable.add(appApiHelper.get(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "travel-bookings", params
        ).observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response ->
                val modelBookingResponse =
                    gson.fromJson(response, BookingData::class.java)

                if (offset == 0) {
                    bookingList.value = modelBookingResponse
                } else {
                    // Appends in place to the stored list. If the new page has null data or
                    // bookings, the !! throws and the error reaches handleError under "booking".
                    // If nothing was stored yet, the safe calls skip the append.
                    bookingList.value?.data?.bookings?.addAll(modelBookingResponse.data?.bookings!!)
                    bookingList.value?.data?.bookings =
                        bookingList.value?.data?.bookings!!
                    // Reassigning the same object is what notifies observers, because the in-place
                    // append alone does not trigger LiveData.
                    bookingList.value = bookingList.value
                }
            }
            .subscribe({

            }, {
                navigator!!.handleError(it, "booking")
            })
        )
    }

    /**
     * Every getter returns the MutableLiveData itself, so callers can also set values on it
     * directly.
     */
    fun getModelBooking(): MutableLiveData<Booking> {
        return modelBooking
    }

    fun getModelBookingList(): MutableLiveData<BookingData> {
        return bookingList
    }

    fun getModelFeedbackResponse(): MutableLiveData<ModelFeedbackResponse> {
        return feedbackResponse
    }

    fun getModelProvider(): MutableLiveData<Provider> {
        return provider
    }

    fun getModelVideoSession(): MutableLiveData<VideoSession> {
        return modelVideoSession
    }


    fun getCallPatchingResponse(): MutableLiveData<Pair<Int, String>> {
        return callPatchingResponse
    }

    /**
     * The query string, including lead_reference_id, is written straight into the path, and the
     * helper receives null in place of a parameter map.
     */
    fun hitGetSuggestedAgentsApi(leadAdvertiserId: String) {
        val params = HashMap<String, String>()
        params["embeds"] = "details,item_details,suggested_agents"
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "travel-bookings/auto?embeds=details,item_details,suggested_agents&lead_reference_id=$leadAdvertiserId",
                null
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { s ->
                    var result: JsonObject? = null
                    val jp = JsonParser()
                    val je = jp.parse(s)
                    result = if (je.isJsonObject) je.asJsonObject else null

                    if (result != null && result.run {
                            has("data") && get("data").isJsonObject
                        }
                    ) {
                        val obj = result.get("data").asJsonObject
                        val modelBookingResponse = gson.fromJson(
                            obj.toString(),
                            Booking::class.java
                        )
                        modelBooking.value = modelBookingResponse
                    } else {
                        // A reply without a "data" object is reported as a Throwable with no
                        // message, under the same "agent" tag as transport errors.
                        navigator?.handleError(Throwable(), "agent")
                    }

                }
                .subscribe({

                }, {
                    navigator?.handleError(it, "agent")
                })
        )
    }

    /**
     * Both values may be null and are put into the map as given before the map is cast for the
     * post call.
     */
    fun hitPostFeedback(advertiserId: String?, value: String?) {
        val params: HashMap<String, String?> = HashMap()
        params["lead_advertiser_id"] = advertiserId
        params["feedback_key"] = value
        compositeDisposable.add(
            appApiHelper.post(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "travel-booking-feedback", null, params as HashMap<String, String>
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { s ->
                    val modelResponse =
                        Gson().fromJson(
                            s,
                            ModelFeedbackResponse::class.java
                        )
                    // The whole reply is deserialized as the feedback model, not an inner "data"
                    // object.
                    feedbackResponse.value = modelResponse
                }
                .subscribe({

                }, {
                    navigator?.handleError(it, "feedback")
                })
        )
    }

    /**
     * Fetches one session by slug and deserializes the entire reply as a VideoSession. Errors go
     * to handleError under "video".
     */
    fun hitVideoSessionApi(slug: String) {
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "video-sessions/$slug"
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { s ->
                    val modelVideo =
                        gson.fromJson(s, VideoSession::class.java)
                    modelVideoSession.value = modelVideo
                }
                .subscribe(
                    {
                    }, {
                        navigator?.handleError(it, "video")

                    })
        )

    }
}
