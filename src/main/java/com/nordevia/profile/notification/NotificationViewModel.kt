/*
 * Loads the user's notifications from the PHP "notifications" endpoint and publishes them through
 * notificationModel so observers can render them. hitGetTripsApi makes the request on the io
 * scheduler, then parses the raw JSON with Gson on the computation scheduler through
 * createNotificationSingle and parseNotification. It merges the parsed page into the list already
 * held in notificationModel, which keeps the state between calls, and sets the LiveData on the ui
 * scheduler. Both subscriptions go into compositeDisposable, and any failure is passed to
 * navigator.handleError with the "trips" tag.
 */
package com.nordevia.profile.notification

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.profile.model.notification.BroadCastMessage
import com.nordevia.profile.model.notification.ModelNotification
import com.nordevia.profile.model.notification.Notifications
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class NotificationViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) : BaseViewModel<NotificationNavigator>(appApiHelper, schedulerProvider) {

    /**
     * Holds the combined result of every page loaded so far; later pages are merged with its
     * current value, so it must be set on the ui thread.
     */
    val notificationModel = MutableLiveData<ModelNotification>()

    /**
     * The map holds the paging keys "offset", "limit", "broadcasts_offset" and "broadcasts_limit";
     * a null map or a missing key compares as not equal to "0", so it counts as a later page.
     */
    fun hitGetTripsApi(map: HashMap<String, String>?) {
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PHP.toString(), "notifications", map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { response ->
                    compositeDisposable.add(createNotificationSingle(response)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.computation())
                        .doOnSuccess { appendPage ->
                            try {
                                // A later page is appended to the already loaded list; a first page replaces it
                                if (map?.get("offset") != "0") {
                                    // A limit of "0" means no notification page was asked for, so
                                    // the parsed page is published as it is and the held list is
                                    // dropped.
                                    if (map?.get("limit") != "0") {
                                        var res: ArrayList<Notifications>? = null
                                        // For example, 10 held notifications plus a page of 10
                                        // gives a new list of 20, which replaces the page's own
                                        // list before it is published.
                                        notificationModel.value?.data?.notifications?.let { res = it.plus(appendPage.data?.notifications.orEmpty()) as ArrayList<Notifications>? }
                                        // When nothing is held yet, res stays null and the !!
                                        // throws; the catch below swallows it.
                                        appendPage.data?.notifications = res!!
                                    }
                                } else if (map?.get("broadcasts_offset") != "0" && map?.get("broadcasts_limit") != "0") {
                                    var res: ArrayList<BroadCastMessage>? = null
                                    notificationModel.value?.data?.broadCastMessages?.let { res = it.plus(appendPage.data?.broadCastMessages.orEmpty()) as ArrayList<BroadCastMessage>? }
                                    appendPage.data?.broadCastMessages = res!!
                                }
                                notificationModel.value = appendPage
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Also runs after a caught exception, so the parsed page is still
                            // published, unmerged, when the merge fails.
                            notificationModel.value = appendPage
                        }
                        .subscribe({}, { e -> navigator.handleError(e, "trips") }))
                }
                .subscribe({ }, { e -> navigator.handleError(e, "trips") })
        )
    }

    /**
     * Wrapping the parse in a Single lets it run on whichever scheduler the caller subscribes on.
     */
    private fun createNotificationSingle(notes: String): Single<ModelNotification> {
        return Single.create { emitter: SingleEmitter<ModelNotification> -> parseNotification(notes, emitter) }
    }

    private fun parseNotification(notes: String, emitter: SingleEmitter<ModelNotification>) {
        try {
            // A malformed body makes fromJson throw, and the generic error below then reaches
            // navigator.handleError.
            emitter.onSuccess(Gson().fromJson<ModelNotification>(notes, ModelNotification::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onError(Throwable("Error in data processing"))
        }
    }
}
