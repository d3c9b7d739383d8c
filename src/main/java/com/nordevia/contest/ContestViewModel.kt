package com.nordevia.contest

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.contest.contest_nested.viewmodal.NavigatorBigPictureContest
import com.nordevia.contest.data.model.ContestModel
import javax.inject.Inject

/**
 * Contest landing page data: the contest with the user's own entry. Errors go to the same
 * navigator contract as the big picture contest.
 */
class ContestViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) :
    BaseViewModel<NavigatorBigPictureContest?>(appApiHelper, schedulerProvider) {

    val modalContest = MutableLiveData<ContestModel>()

    fun hitGetContestDetails(contestId: String) {
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/$contestId?embeds=self_entry", null)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                modalContest.value = Gson().fromJson(it, ContestModel::class.java)
            }
            .subscribe({
            }, {
                navigator?.handleError(it, "contest")
            }))
    }
}
