/*
 * Drives the onboarding screens by fetching follow suggestions and interest tags, posting chosen
 * tags, bulk-following users and redeeming a referral code. Each request is added to
 * compositeDisposable, runs on the io scheduler and is observed on the ui scheduler. Results reach
 * the screen through the three LiveData fields. Failures go to the navigator's handleError with a
 * label, except for the referral code, whose error text is published into modalRefCode.
 * hitPostIntrestTagsApi needs a prior successful tag fetch, because it changes the tags object
 * already held in modalInterestTags.
 */
package com.nordevia.loginsignup.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.modal.profile.ModalInterestTags
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.loginsignup.modal.ModalTopFollowers
import com.nordevia.loginsignup.modal.ModalTripEventBus
import java.util.HashMap
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OnboardingViewModel @Inject constructor(appApiHelper: AppApiHelper?, schedulerProvider: SchedulerProvider?) : BaseViewModel<OnboardingNavigator>(appApiHelper, schedulerProvider) {

    val modalInterestTags = MutableLiveData<ModalInterestTags>()
    val modalTopFollowers = MutableLiveData<ModalTopFollowers>()
    val modalRefCode = MutableLiveData<ModalTripEventBus>()

    private val gson = Gson()

    fun hitGetTopFollowersApi() {

        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "onboarding-follow-suggestions")
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    // The raw response string is parsed with Gson here, so the success callback of
                    // subscribe is left empty.
                    modalTopFollowers.value = gson.fromJson(it, ModalTopFollowers::class.java)
                }
                .subscribe({
                }, {
                    // The navigator must be attached before an error arrives, or the non-null
                    // assertion throws; "follow" tells handleError which request failed.
                    navigator!!.handleError(it, "follow")
                }))
    }

    fun hitGetIntrestTagsApi(id: String = "") {
        // An empty id gives "tags" and an id of "5" gives "tags/5".
        val url = "tags${if (id.isNotEmpty()) "/$id" else ""}"
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), url)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    modalInterestTags.value = gson.fromJson(it, ModalInterestTags::class.java)
                }
                .subscribe({
                }, {
                    navigator!!.handleError(it, "tag")
                }))
    }

    @Throws(JSONException::class)
    fun hitPostIntrestTagsApi(tagList: JSONArray) {
        val body = JSONObject()
        body.put("tags", tagList)

        compositeDisposable.add(appApiHelper.postJson(ApiEndPoint.ApiType.PYTHON.toString(), "tags", null, body)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    // If no tags were fetched yet, the non-null assertion throws inside
                    // doOnSuccess and the error ends up in the handleError branch below.
                    modalInterestTags.value!!.apply {
                        isFromPostRequest = true
                    }
                    // Changing a field does not notify observers, so the same object is set again
                    // to emit it with isFromPostRequest true.
                    modalInterestTags.value = modalInterestTags.value
                }
                .subscribe({
                }, {
                    navigator!!.handleError(it, "tag")
                }))
    }

    @Throws(JSONException::class)
    fun hitBulkFollowApi(loginuserhandle: String, userlist : JSONArray) {
        val body = JSONObject()
        // Sends {"user_ids": [...]} to the PHP API under the handle's follows path; a success
        // triggers no update.
        body.put("user_ids", userlist)

        compositeDisposable.add(appApiHelper.postJson(ApiEndPoint.ApiType.PHP.toString(),
                "Users/${loginuserhandle}/follows",
                null, body)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                }
                .subscribe({

                }, {
                    navigator!!.handleError(it, "follows")
                }))
    }

    fun hitPostRefCodeApi(referralCode: String) {
        val body = HashMap<String, String>()
        body["referral_code"] = referralCode

        compositeDisposable.add(appApiHelper.post(ApiEndPoint.ApiType.PYTHON.toString(),
                "user-invitations",
                null, body)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    publishRefCodeResult(it, false)
                }
                .subscribe({

                }, {
                    // A null error message becomes the text "null" through toString in
                    // publishRefCodeResult.
                    publishRefCodeResult(it.message, true)
                }))
    }

    /**
     * An error gives status "noData" with the error text. A non-empty success body gives
     * "onSuccess" with its "message" field. A null or empty body publishes empty status and
     * message. A body without "message" throws, is caught, and publishes nothing.
     */
    private fun publishRefCodeResult(response: String?, isFromError: Boolean) {
        try {
            var message = ""
            var status = ""
            if (isFromError) {
                status = "noData"
                message = response.toString()
            } else {
                response?.let {
                    if (it.isNotEmpty()) {
                        val jsonObject = JSONObject(it)
                        message = jsonObject.getString("message")
                        status = "onSuccess"
                    }
                }
            }
            modalRefCode.value = ModalTripEventBus(status, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
