/*
 * Fetches the media editor configuration from the server and caches the response text in
 * preferences under the key "media_editor". The constructor ties request cleanup to the hosting
 * activity's lifecycle and builds an authenticated data manager. The request method then uses that
 * data manager. Both callbacks are empty here, so the only visible result of a call is the stored
 * preference.
 */
package com.nordevia.publishtrip.photoeditor.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.library.commonlib.cms.api.AutoDisposable
import com.library.prefs.AppDataManager
import com.library.prefs.AppPreferencesHelper
import com.library.prefs.DataManager
import com.library.remote.ApiEndPoint
import com.library.remote.ApiEndPointBinder
import com.library.remote.ApiHeader
import com.library.remote.AppApiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MediaEditorApiUtils(context: Context, private val prefs: AppPreferencesHelper) : ApiUtilsInterface {
    private var dataManager: DataManager? = null
    private val autoDisposable = AutoDisposable()

    init {
        // The cast throws ClassCastException unless the context passed in is an AppCompatActivity.
        autoDisposable.bindTo((context as AppCompatActivity).lifecycle)  //Binds the Lifecycle
        val apiHeader = ApiHeader.AuthApiHeader(prefs)
        // The auth header built from prefs is attached to every request made through this helper.
        val appApiHelper = AppApiHelper(ApiHeader(apiHeader), ApiEndPointBinder(ApiEndPointBinder.ServerUrl()))
        dataManager = AppDataManager(context, prefs, appApiHelper)
    }

    fun hitGetMediaConfigData() {
        // The request runs on the io scheduler and results arrive on the main thread. A null
        // response stores nothing and reports no success.
        val disposable =
            dataManager!!.GET(ApiEndPoint.ApiType.PYTHON.toString(),
                "media-config?embeds=items"
            )!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSuccess { s ->
                    s?.let { prefs.set("media_editor", it.toString()); onSuccess("media_editor") }
                }?.subscribe({}, {onError("media_editor")})
        // Hands the subscription to the lifecycle-bound AutoDisposable.
        autoDisposable.add(disposable!!)
    }

    override fun onSuccess(type: String) {
    }

    override fun onError(type: String) {
    }
}
