/*
 * Loads badge data for a profile from the PYTHON API type and hands it to the UI. Each request
 * builds its query parameters, subscribes on the io scheduler, observes on the ui scheduler,
 * parses the JSON body with Gson inside doOnSuccess, and adds the subscription to
 * compositeDisposable. Full badge lists and single-badge details are published through the two
 * LiveData fields. The latest badge activity goes straight to the navigator instead. Any failure,
 * including an exception thrown while parsing in doOnSuccess, reaches navigator.handleError with a
 * tag naming the request.
 */
package com.nordevia.profile.earnbadge.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.modal.profile.Badge
import com.library.modal.profile.ModalBadgeDetails
import com.library.modal.profile.ModalBadges
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

class ViewModelEarnBadges @Inject constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<NavigatorEarnBadges>(appApiHelper, schedulerProvider) {

    /**
     * Receives the parsed badge list. For the own profile it also carries the merged
     * listNotStartedAndProgressBadges built by publishBadges.
     */
    val modelBadges = MutableLiveData<ModalBadges>()
    val modelBadgeDetails = MutableLiveData<ModalBadgeDetails>()

    // For the own profile, merges in-progress and not-started badges into one list before publishing
    private fun publishBadges(modalBadges: ModalBadges?, isSelfProfile: Boolean) {
        if (isSelfProfile) {
            val inProgresWithNotStartedBadges = modalBadges?.data?.badges
            // Progress badges are added before not-started ones. For example, 2 in progress and 3
            // not started give a 5-item list with the in-progress badges first. Null or empty
            // groups add nothing, so the list can end up empty.
            val badges: MutableList<Badge> = mutableListOf()
            inProgresWithNotStartedBadges?.progress?.let {
                if (it.isNotEmpty()) {
                    badges.addAll(it)
                }
            }
            inProgresWithNotStartedBadges?.notStarted?.let {
                if (it.isNotEmpty()) {
                    badges.addAll(it)
                }
            }
            // Nothing is assigned when modalBadges or its data is null. The LiveData below is
            // still set, with a model that may be null.
            modalBadges?.data?.badges?.listNotStartedAndProgressBadges = badges
        }
        modelBadges.value = modalBadges
    }

    fun hitGetAllBadgesApi(userHandle: String?, isSelfProfile: Boolean) {
        val params = HashMap<String, String>()
        params["is_all"] = "1"

        val single = appApiHelper.get(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "user-badges/$userHandle",
            params
        )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
        // The success consumer is empty because parsing and publishing already happen in
        // doOnSuccess. An exception thrown there is delivered to the error consumer instead.
        compositeDisposable.add(
            single.doOnSuccess {
                if (it != null) {
                    val model = Gson().fromJson(it, ModalBadges::class.java)
                    publishBadges(modalBadges = model, isSelfProfile = isSelfProfile)
                }
            }.subscribe(
                {
                },
                {
                    // The tag "user-badges" lets the navigator tell this failure apart from the
                    // detail and latest-activity requests.
                    navigator!!.handleError(
                        throwable = it,
                        type = "user-badges"
                    )
                }
            )
        )
    }

    fun hitGetBadgeDetailsApi(badgeIdentifier: String?, userHandle: String?, isSelfProfile: Boolean = true) {
        val params = HashMap<String, String>()
        // The own profile also embeds tasks, while another user's profile embeds only the user.
        if (isSelfProfile)
            params["embeds"] = "tasks,user"
        else
            params["embeds"] = "user"
        val single = appApiHelper.get(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "user-badges/$badgeIdentifier/profile/$userHandle",
            params
        )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
        compositeDisposable.add(
            single.doOnSuccess {
                if (it != null) {
                    val model = Gson().fromJson(it, ModalBadgeDetails::class.java)
                    modelBadgeDetails.value = model
                }
            }.subscribe(
                {
                },
                {
                    // The badge identifier itself is the error tag, so the screen can tell which
                    // badge's details failed.
                    navigator!!.handleError(throwable = it, type = badgeIdentifier!!)
                }
            )
        )
    }

    /**
     * Unlike the other two requests, this one sends no query parameters. It also uses Android's
     * main thread and RxJava's io scheduler directly rather than schedulerProvider.
     */
    fun hitGetLatestBadgeActivityApi(loggedInUserHandle: String?) {
        compositeDisposable.add(
            appApiHelper
                ?.get(
                    ApiEndPoint.ApiType.PYTHON.toString(),
                    "user-badges/latest/profile/$loggedInUserHandle",
                    null
                )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess {
                    if (it != null) {
                        val model = Gson().fromJson(it, ModalBadgeDetails::class.java)
                        // The result goes to the navigator callback rather than to a LiveData, so
                        // only the currently attached navigator receives it.
                        navigator.onGetLatestBadgeActivityResponse(
                            model = model
                        )
                    }
                }
                ?.subscribe(
                    {},
                    {
                        navigator.handleError(throwable = it, type = "latest_activity")
                    }
                )!!
        )
    }

}
