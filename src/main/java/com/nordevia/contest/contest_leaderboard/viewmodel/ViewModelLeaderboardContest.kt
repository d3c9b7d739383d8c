package com.nordevia.contest.contest_leaderboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.nordevia.contest.data.model.ModalTopParticipant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Leaderboard of one contest for FragmentLeaderBoard; built by the default factory, so it makes
 * its own API helper.
 */
class ViewModelLeaderboardContest : ViewModel() {
    /**
     * Holds either the loaded participations with a null error, or a null model with the error of
     * the last failed request.
     */
    val apiModelLeaderboardLiveData = MutableLiveData<Pair<ModalTopParticipant?, Throwable?>>()

    private val compositeDisposable = CompositeDisposable()

    private var apiHelper: AppApiHelper? = null

    init {
        apiHelper = AppApiHelper(AppPreferencesHelper())
    }

    /**
     * Loads ten participations from offset; offset 0 replaces the held page, later offsets are
     * appended to it.
     */
    fun hitGetLeaderboard(contestId: String, offset: Int, status: String) {
        val params = hashMapOf(
            "offset" to offset.toString(),
            "limit" to "10",
            "status" to status
        )
        compositeDisposable.add(
            apiHelper!!.get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/$contestId/participations", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    val model = Gson().fromJson(it, ModalTopParticipant::class.java)
                    val held = apiModelLeaderboardLiveData.value?.first
                    if (offset != 0 && held?.data?.participations != null) {
                        held.data.participations.addAll(model?.data?.participations ?: ArrayList())
                        apiModelLeaderboardLiveData.value = Pair(held, null)
                    } else apiModelLeaderboardLiveData.value = Pair(model, null)
                }.subscribe({ }, {
                    apiModelLeaderboardLiveData.value = Pair(null, it)
                })
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
