package com.nordevia.profile.credit

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.profile.credit.modal.CreditsData
import javax.inject.Inject

/**
 * Loads the user's credits and credit history; every response replaces modelCredits and is also
 * handed to the navigator as type "credit".
 */
class CreditsViewModel @Inject constructor(mAppApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) :
    BaseViewModel<CreditsNavigator>(mAppApiHelper, schedulerProvider) {

    val modelCredits = MutableLiveData<CreditsData>()

    /**
     * offset counts history entries; limit defaults to 30 (one page); filter is the history type
     * ("all", "trip", "debit", ...), all when null.
     */
    fun hitGetCreditHistoryApi(offset: String, limit: String? = null, filter: String? = null) {
        val params = HashMap<String, String>()
        params["offset"] = offset
        params["limit"] = limit ?: "30"
        if (!filter.isNullOrEmpty()) params["type"] = filter
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "user-credits", params)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                    val model = Gson().fromJson(response, CreditsData::class.java)
                    modelCredits.value = model
                    navigator?.onApiSuccess("credit", model)
                }
                .subscribe(
                    { },
                    { throwable -> navigator?.onApiError("credit", throwable) }
                )
        )
    }
}
