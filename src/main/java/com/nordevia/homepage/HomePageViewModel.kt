/*
 * Fetches profile data from two endpoints and publishes the Gson-parsed bodies through LiveData
 * fields for observers. Each request runs on the io scheduler and delivers on the ui scheduler.
 * Each subscription is added to the base class's composite disposable. Parsing happens in
 * doOnSuccess, so the LiveData is set on the ui thread. The two methods share no state beyond
 * their own LiveData fields and may be called in any order.
 */
package com.nordevia.homepage

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.commonlib.homebanner.InterfaceHomePageNavigator
import com.library.modal.profile.ModelProfile
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.homepage.models.ModalProfileDesignation
import javax.inject.Inject

class HomePageViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) : BaseViewModel<InterfaceHomePageNavigator>(appApiHelper, schedulerProvider) {

    val modelProfile = MutableLiveData<ModelProfile>()
    val modalProfileDesignation: MutableLiveData<ModalProfileDesignation> = MutableLiveData()

    fun hitGetMyProfileApi() {
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "my-profile", null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    modalProfileDesignation.value = Gson().fromJson(it, ModalProfileDesignation::class.java)
                }.subscribe({
                }, {
                }))
    }

    fun hitUserProfileApi(userId: String, shouldAddEmbed: Boolean = true) {
        // With the default true, one response also carries embedded profile sections and a set of
        // counts; with false the path is just Users/ followed by the id.
        val embedParams = if (shouldAddEmbed) "?embed=profile,details,cover,tabs&counts=messages,notifications,followers,followings,published,drafts,wishlist,plans,reviews,ratings" else ""
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PHP.toString(), "Users/$userId$embedParams", null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { body: String? -> modelProfile.setValue(Gson().fromJson(body, ModelProfile::class.java)) }
                .subscribe({}) { navigator.onApiError("profile"); modelProfile.setValue(null) })
    }

}
