/*
 * Loads countries, sub-communities, interest tags and badges from the PYTHON API and publishes
 * each parsed result through its own MutableLiveData, which callers read through the public
 * getters. Each request runs on the IO scheduler and is observed on the main thread. Its
 * doOnSuccess step parses the JSON with Gson and sets the LiveData value. Its error handler resets
 * that value to null. Subscriptions are collected in an AutoDisposable tied to the hosting
 * activity's lifecycle. The tag POST reuses the tag LiveData, so a tag GET must have succeeded
 * before it is called.
 */
package com.library.remote

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.commonlib.cms.api.AutoDisposable
import com.library.commonlib.tribes.ModelSubCommunities
import com.library.modal.ModelCountries
import com.library.modal.profile.Badge
import com.library.modal.profile.ModalBadges
import com.library.modal.profile.ModalInterestTags
import com.library.prefs.AppPreferencesHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

class CommonApiUtils constructor(
    context: Context,
    pref: AppPreferencesHelper
) {
    private val countriesData = MutableLiveData<ModelCountries?>()
    private val tribesData = MutableLiveData<ModelSubCommunities?>()
    private val travelTagsData = MutableLiveData<ModalInterestTags?>()
    private val badgesData = MutableLiveData<List<Badge>?>()
    private val autoDisposable = AutoDisposable()
    private var apiHelper: AppApiHelper? = null

    init {
        // The context must be an AppCompatActivity, because the cast throws otherwise; binding to
        // its lifecycle lets AutoDisposable drop every request added below.
        autoDisposable.bindTo((context as AppCompatActivity).lifecycle)
        apiHelper = AppApiHelper(pref)
    }

    fun hitGetAllCountriesApi() {
        val disposable = apiHelper?.get(
            ApiEndPoint.ApiType.PYTHON.toString(), "countries")?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSuccess(::invokeCountriesSuccess)
            ?.subscribe(::acceptCountriesResult, ::invokeCountriesError)
        // apiHelper is always set in init, so the chain is non-null and the subscription can be
        // registered for lifecycle disposal.
        autoDisposable.add(disposable!!)
    }

    fun hitGetAllTribesApi() {
        val disposable = apiHelper?.get(
            ApiEndPoint.ApiType.PYTHON.toString(), "my-sub-communities")?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSuccess(::invokeTribesSuccess)
            ?.subscribe(::acceptTribesResult, ::invokeTribesError)
        autoDisposable.add(disposable!!)
    }

    fun hitGetTravelTagsApi(userHandle: String?) {
        // The path is "tags/<handle>" for a non-empty handle and plain "tags" otherwise; for
        // example "abc" gives "tags/abc", while null or "" gives "tags".
        val disposable = apiHelper?.get(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "tags"+(userHandle.takeIf { !it.isNullOrEmpty() }?.let { "/"+userHandle } ?: ""),null)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSuccess(::invokeTravelTagsSuccess)
            ?.subscribe(::acceptTravelTagsResult, ::invokeTravelTagsError)
        autoDisposable.add(disposable!!)
    }

    /**
     * The list is sent wrapped as {"tags": [...]}, and the response body itself is not read.
     */
    fun hitPostIntrestTagsApi(tagList: JSONArray) {
        val request = JSONObject()
        request.put("tags", tagList)

        val disposable = apiHelper?.postJson(ApiEndPoint.ApiType.PYTHON.toString(),
            "tags",null,
            request)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSuccess {
                // This needs a tag model already loaded by hitGetTravelTagsApi, or the !! throws.
                // Flagging it and reassigning the same object makes observers fire again, so they
                // can tell a post-update from a fresh load.
                travelTagsData.value!!.isFromPostRequest = true
                travelTagsData.value = travelTagsData.value
            }
            ?.subscribe(::acceptPostTagsResult, ::invokePostTagsError)
        autoDisposable.add(disposable!!)
    }

    /**
     * The handle is appended after "user-badges/" as it is given.
     */
    fun hitGetAllBadgesApi(userHandle: String?) {
        val disposable = apiHelper?.get(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "user-badges/"+userHandle,null)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSuccess(::invokeBadgesSuccess)
            ?.subscribe(::acceptBadgesResult, ::invokeBadgesError)
        autoDisposable.add(disposable!!)

    }

    /* Interaction between API and resulting data */
    val modelCountries: MutableLiveData<ModelCountries?>
        get() = countriesData
    val modelTribes: MutableLiveData<ModelSubCommunities?>
        get() = tribesData
    val modelTravelTags: MutableLiveData<ModalInterestTags?>
        get() = travelTagsData
    val modelBadges: MutableLiveData<List<Badge>?>
        get() = badgesData

    /**
     * Runs on the main thread because of observeOn, which LiveData.setValue requires. A null body
     * leaves the previous value untouched. A Gson parse failure thrown here goes to
     * invokeCountriesError.
     */
    private fun invokeCountriesSuccess(body: String?) {
        if(body!=null) {
            val res = Gson().fromJson(body, ModelCountries::class.java)
            countriesData.value = res
        }
    }
    /**
     * The result is already handled in doOnSuccess, so this success consumer only completes the
     * subscribe call.
     */
    private fun acceptCountriesResult(body: String?) {}
    /**
     * Observers get null on failure and can tell it apart from a successful, parsed result.
     */
    private fun invokeCountriesError(body: Throwable?) {
        countriesData.value = null
    }

    private fun invokeTribesSuccess(body: String?) {
        if(body!=null) {
            val res = Gson().fromJson(body, ModelSubCommunities::class.java)
            tribesData.value = res
        }
    }
    private fun acceptTribesResult(body: String?) {}
    private fun invokeTribesError(body: Throwable?) {
        tribesData.value = null
    }

    private fun invokeTravelTagsSuccess(body: String?) {
        if(body!=null) {
            val res = Gson().fromJson(body, ModalInterestTags::class.java)
            travelTagsData.value = res
        }
    }
    private fun acceptTravelTagsResult(body: String?) {}
    private fun invokeTravelTagsError(body: Throwable?) {
        travelTagsData.value = null
    }

    private fun acceptPostTagsResult(body: String?) {}
    /**
     * Post failures leave travelTagsData unchanged.
     */
    private fun invokePostTagsError(body: Throwable?) {}

    private fun invokeBadgesSuccess(body: String?) {
        if(body!=null) {
            val res = Gson().fromJson(body, ModalBadges::class.java)
            // Only the earned list is published; any missing level in the response yields null.
            badgesData.value = res?.data?.badges?.earned
        }
    }
    private fun acceptBadgesResult(body: String?) {}
    private fun invokeBadgesError(body: Throwable?) {
        badgesData.value = null
    }
}
