/*
 * Loads a user's profile, interest tags and badges from remote endpoints and exposes each as
 * LiveData for the UI. Each hit method issues a GET through appApiHelper on the io scheduler,
 * parses the JSON string with one shared Gson instance and sets the matching LiveData on the ui
 * scheduler. Failures go to navigator.handleError with a tag naming the request, and every
 * subscription is added to compositeDisposable. For one's own profile, badges are reordered and
 * de-duplicated before publishing; for another user's profile, only earned badges are shown.
 */
package com.nordevia.profile.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.modal.profile.Badge
import com.library.modal.profile.ModalBadges
import com.library.modal.profile.ModalInterestTags
import com.library.modal.profile.ModelProfile
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class ProfileViewModel
@Inject
internal constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ProfileNavigator>(appApiHelper, schedulerProvider) {

    private val gson: Gson = Gson()

    val modelProfile: MutableLiveData<ModelProfile> = MutableLiveData()
    val modelTravelTags: MutableLiveData<ModalInterestTags> = MutableLiveData()
    // Holds the list built by publishBadges, which is null when another user's response has no
    // earned list.
    val modelBadges: MutableLiveData<List<Badge>> = MutableLiveData()

    fun hitUserProfileApi(userId: String) {
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PHP.toString(), "Users/$userId?is_reviewed=1&embed=profile,details,cover,tabs&counts=messages,notifications,followers,followings,published,drafts,wishlist,plans,reviews,ratings", null)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess {
                // The body is parsed in a second Single on the computation scheduler, which keeps
                // Gson work off the main thread. Its disposable also goes into
                // compositeDisposable, and its errors, including parse failures, reach
                // handleError.
                compositeDisposable.add(toProfileSingle(it)
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.ui())
                    .doOnSuccess {
                        modelProfile.value = it
                    }.subscribe({},
                        { throwable: Throwable ->
                            navigator.handleError(throwable, "profile")
                        }))
            }.subscribe({}, { throwable: Throwable ->
                navigator.handleError(throwable, "profile")
            })
        )
    }

    private fun toProfileSingle(response: String?): Single<ModelProfile> {
        // The parse runs only when the Single is subscribed, so it happens on the scheduler that
        // subscribeOn picks, and an exception from fromJson is delivered as onError.
        return Single.create { e: SingleEmitter<ModelProfile> ->
            e.onSuccess(gson.fromJson<ModelProfile>(response, ModelProfile::class.java))
        }
    }

    fun hitGetTravelTagsApi(userhandle: String?) {
        // The path is "tags" for a null or empty handle and "tags/abc" for the handle "abc".
        // Because observeOn(ui) comes before doOnSuccess, the parse and setValue run on the main
        // thread, which setValue requires.
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "tags" + if (!userhandle.isNullOrEmpty()) "/$userhandle" else "", null).observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
            .doOnSuccess { t ->
                t?.let {
                    val userTags = gson.fromJson<ModalInterestTags>(t, ModalInterestTags::class.java)
                    modelTravelTags.setValue(userTags)
                }
            }.subscribe({}) { e -> navigator!!.handleError(e, "tag") })
    }

    fun hitGetAllBadgesApi(userHandle: String?, isOwnProfile: Boolean) {
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "user-badges/$userHandle", null).observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
            .doOnSuccess { t ->
                t?.let {
                    val userTags = gson.fromJson<ModalBadges>(t, ModalBadges::class.java)
                    publishBadges(modal = userTags, isOwnProfile = isOwnProfile)
                }
            }.subscribe({}) { e -> navigator!!.handleError(e, "user-badges") })
    }

    private fun publishBadges(modal: ModalBadges?, isOwnProfile: Boolean) {
        if (isOwnProfile) {
            // In progress first, then earned ones not already in progress, then not started
            val receivedBadges = modal?.data?.badges
            // Example: progress [A], earned [A, B] and notStarted [C] give [A, B, C], because the
            // earned copy of A is dropped.
            val badges = mutableListOf<Badge>()
            receivedBadges?.progress.let {
                if (!it.isNullOrEmpty()) {
                    badges.addAll(it)
                }
            }

            receivedBadges?.earned.let {
                if (!it.isNullOrEmpty()) {
                    // Both branches apply the same check. A null identifier on an earned badge
                    // throws here, and the exception reaches handleError through the Rx chain.
                    if (it.size == 1) {
                        val element = receivedBadges!!.earned!![0].identifier!!
                        if (!hasBadgeWithIdentifier(badges = receivedBadges, earnedBadgeIdentifier = element)) {
                            badges.add(receivedBadges.earned!![0])
                        }
                    } else {
                        for (i in receivedBadges!!.earned!!.indices) {
                            val element = receivedBadges.earned!![i].identifier!!
                            if (!hasBadgeWithIdentifier(badges = receivedBadges, earnedBadgeIdentifier = element)) {
                                badges.add(receivedBadges.earned!![i])
                            }
                        }
                    }
                }
            }

            receivedBadges?.notStarted.let {
                if (!it.isNullOrEmpty()) {
                    badges.addAll(it)
                }
            }

            modelBadges.value = badges
        } else {
            // Other users see only earned badges, in server order and without de-duplication.
            val badges = modal?.data?.badges?.earned
            modelBadges.value = badges
        }
    }

    // Returns true only when some in-progress badge has exactly this identifier. Null or empty
    // progress gives false, and any exception is turned into false.
    private fun hasBadgeWithIdentifier(badges: ModalBadges.Badges, earnedBadgeIdentifier: String): Boolean {
        return try {
            var isThere = false
            if (badges.progress.isNullOrEmpty().not()) {
                if (badges.progress!!.size > 1) {
                    for (i in badges.progress!!.indices) {
                        if (badges.progress?.get(i)?.identifier.equals(earnedBadgeIdentifier)) {
                            isThere = true
                            break
                        }
                    }
                } else {
                    // String?.equals is null-safe, so a null identifier compares as unequal.
                    isThere = badges.progress?.get(0)?.identifier.equals(earnedBadgeIdentifier)
                }
            }
            isThere

        } catch (e: Exception) {
            false
        }
    }

}
