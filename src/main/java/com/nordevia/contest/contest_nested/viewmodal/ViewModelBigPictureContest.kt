/*
 * Loads one contest's details and publishes them to observers. hitGetContestDetails sends a GET
 * through AppApiHelper, parses the response into ContestModel and posts it to modalContest;
 * failures go to the navigator.
 */
package com.nordevia.contest.contest_nested.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.contest.data.model.ContestModel
import javax.inject.Inject

class ViewModelBigPictureContest @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) :
    BaseViewModel<NavigatorBigPictureContest?>(
        appApiHelper, schedulerProvider
    ) {
    /**
     * Holds the last parsed contest and is only updated when a non-null response arrives.
     */
    val modalContest = MutableLiveData<ContestModel>()

    fun hitGetContestDetails(identifier: String) {
        // The query asks the server to embed the caller's own entry in the contest payload.
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + identifier + "?embeds=self_entry", null)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                if (it != null) {
                    val model = Gson().fromJson(
                        it,
                        ContestModel::class.java
                    )
                    // The value is set directly (not posted), which works because observeOn moves
                    // callbacks to the UI scheduler.
                    modalContest.value = model
                }
            }
            .subscribe({
            }, {
                // The navigator must be attached before an error can arrive, or `!!` throws here.
                navigator!!.handleError(it, "contest")
            }))
    }
}
