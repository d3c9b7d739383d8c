/*
 * Runs the edit-profile network calls through appApiHelper and hands each result either to a
 * LiveData field or to an EditProfileNavigator callback. Every request follows the same chain: it
 * runs on the io scheduler, delivers on the ui scheduler, is added to compositeDisposable, and
 * does its work in doOnSuccess while the subscribe success lambda stays empty. Failures go to
 * navigator.handleError with a type string naming the flow: "profile", "edit", "otp_form", "cover"
 * or "tag". hitPostIntrestTagsApi depends on hitGetIntrestTagsApi having filled modalInterestTags
 * first.
 */
package com.nordevia.profile.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.modal.profile.ModalInterestTags
import com.library.modal.profile.ModalUserDetails
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.profile.model.profile.ModalEditedProfileResponse
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    appApiHelper: AppApiHelper?,
    schedulerProvider: SchedulerProvider?
) : BaseViewModel<EditProfileNavigator>(appApiHelper, schedulerProvider) {
    /**
     * Set only when a response parses and its data is non-null, so observers never receive a
     * details model without data.
     */
    val modelUserDetails = MutableLiveData<ModalUserDetails>()
    val modalInterestTags = MutableLiveData<ModalInterestTags>()
    /**
     * One Gson instance is shared by every parse in this class.
     */
    private val gson = Gson()

    fun hitGetUserDetails() {
        // An exception thrown inside doOnSuccess is passed to the subscribe error lambda, so parse
        // failures here also end up in handleError with "profile".
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "user-details", null)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response: String? ->
                response?.let {
                    val model = gson.fromJson(response, ModalUserDetails::class.java)
                    model.data?.let {
                        modelUserDetails.value = model
                    }
                }
            }.subscribe(
                { response: String? -> },
                { throwable -> navigator.handleError(throwable,"profile") }
            ))
    }

    fun hitPutUserDetailsApi(reqBody: HashMap<String, String>?) {
        compositeDisposable.add(appApiHelper.put(ApiEndPoint.ApiType.PYTHON.toString(), "user-details", null, reqBody)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response: String? ->
                var modalEditedProfileResponse: ModalEditedProfileResponse? = null
                response?.let {

                    // An empty body skips parsing and leaves the result null, so updateSuccess
                    // then receives null.
                    if (it.length > 0) {
                        modalEditedProfileResponse = gson.fromJson(it, ModalEditedProfileResponse::class.java)
                    }
                }
                // Only a response that carries data is passed on
                navigator.updateSuccess(if (modalEditedProfileResponse?.data != null) modalEditedProfileResponse else null)
            }.subscribe(
                { response: String? -> },
                { throwable -> navigator.handleError(throwable,"edit") }
            ))
    }

    fun hitPostVerifyOtp(otp: String, referenceId: String) {
        val reqBody = HashMap<String, String>()
        reqBody["otp"] = otp
        reqBody["reference_id"] = referenceId
        // The body is built from exactly two keys, otp and reference_id.
        compositeDisposable.add(appApiHelper.post(ApiEndPoint.ApiType.PYTHON.toString(), "verify-otp/registered_contact", null, reqBody)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response: String? ->
                response?.let {
                    try {
                        // The body must have the shape {"data":{"success":true|false}}; a missing
                        // key, a wrong type or non-JSON text throws, and that exception is caught
                        // below.
                        val success = JSONObject(response).getJSONObject("data").getBoolean("success")
                        navigator.onOtpVerifySuccess(success)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parse failures and a null body are reported under the same "otp_form"
                        // type as network errors, each with an empty-message throwable.
                        navigator.handleError(Throwable(""), "otp_form")
                    }
                } ?: navigator.handleError(Throwable(""), "otp_form")
            }.subscribe(
                { response: String? -> },
                { throwable -> navigator.handleError(throwable,"otp_form") }
            ))
    }

    fun hitDeleteRemoveCover(userHandle: String) {
        // For a handle "abc" the path is "Users/abc/photos/cover" on the PHP API type; success is
        // not reported, only failures are.
        compositeDisposable.add(appApiHelper.delete(ApiEndPoint.ApiType.PHP.toString(),"Users/" + userHandle + "/photos/cover",null)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {}
            .subscribe(
                {},
                { throwable -> navigator.handleError(throwable,"cover") }
            ))
    }

    fun hitPostIntrestTagsApi(tagList: JSONArray) {
        val reqBody = JSONObject()
        // Sends a JSON object of the form {"tags": [...]} through postJson rather than a string
        // map.
        reqBody.put("tags", tagList)
        compositeDisposable.add(appApiHelper.postJson(ApiEndPoint.ApiType.PYTHON.toString(), "tags", null, reqBody)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response: String? ->
                modalInterestTags.value!!.isFromPostRequest = true
                // Setting the same object again still notifies observers, which lets them see the
                // isFromPostRequest flag change.
                modalInterestTags.value = modalInterestTags.value
            }.subscribe(
                { response: String? -> },
                { throwable -> navigator.handleError(throwable,"tag") }
            ))
    }

    fun hitGetIntrestTagsApi(id: String = "") {
        // An empty id requests "tags"; an id of "42" requests "tags/42".
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "tags" + if(id.isNotEmpty())"/$id" else "", null)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response: String? ->
                val model = gson.fromJson(response, ModalInterestTags::class.java)
                // The model is stored with no null or data check, unlike the user-details call.
                modalInterestTags.value = model
            }.subscribe(
                { response: String? -> },
                { throwable -> navigator.handleError(throwable,"tag") }
            ))
    }
}
