/*
 * Fetches photo movie templates, media editor config and a paged feed of photo movie trips from
 * the PYTHON API and hands each result to the onSuccess or onError callbacks, tagged with an
 * ApiType string. Each request runs on the io scheduler, and its result is handled on the main
 * thread; every subscription is added to an AutoDisposable bound to the activity's lifecycle. The
 * class keeps the accumulated feed in modelPhotoMovieEntries across calls, so pages must be
 * requested in order starting from offset 0. The callbacks here do nothing; a subclass overrides
 * them to receive results.
 */
package com.nordevia.publishtrip.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.library.commonlib.cms.api.AutoDisposable
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.nordevia.publishtrip.photomovie.model.ModelPhotoMovieEntries
import com.nordevia.publishtrip.photomovie.model.ModelTemplates
import com.nordevia.publishtrip.photomovie.utils.PhotoMovieUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class MediaEditorApiUtils(context: Context, pref: AppPreferencesHelper) : ApiUtilsInterface {

    private val preferencesHelper = pref
    private var apiHelper: AppApiHelper? = null
    private val autoDisposable = AutoDisposable()
    var modelPhotoMovieEntries: ModelPhotoMovieEntries? = null
        private set

    init {
        // context must be an AppCompatActivity, or this cast throws.
        autoDisposable.bindTo((context as AppCompatActivity).lifecycle)
        apiHelper = AppApiHelper(pref)
    }

    enum class ApiType(val type: String) {
        MEDIA_EDITOR("media_editor"),
        PHOTO_MOVIE("photo_movie"),
        PHOTO_MOVIE_FEED("photo_movie_feed")
    }

    /**
     * Appends the custom template after the server items; with no model it builds one whose only
     * item is the custom template. If model has null data or items, nothing is added.
     */
    private fun addDefaultPhotoMovieTemplate(model : ModelTemplates? = null) : ModelTemplates? {
        var modelTemplates: ModelTemplates? = model
        try {
            val templates = ModelTemplates.Templates()
            templates.name = PhotoMovieUtils.customTemplateName
            templates.isCustomTemplate = true
            templates.image = PhotoMovieUtils.defaultBanner
            templates.sound = PhotoMovieUtils.defaultAudioServerUrl
            templates.themeColor = PhotoMovieUtils.customTemplateThemeColor
            if(modelTemplates == null) {
                modelTemplates = ModelTemplates()
                modelTemplates.data = modelTemplates.Data()
                val items = ArrayList<ModelTemplates.Templates>()
                items.add(templates)
                modelTemplates.data?.items = items
            } else {
                modelTemplates.data?.items?.add(templates)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return modelTemplates
    }

    fun hitGetMediaAssetsData() {
        autoDisposable.add(this.apiHelper!!.get(ApiEndPoint.ApiType.PYTHON.toString(), "media-assets?asset_type=movie_templates")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { result: String? ->
                result?.let {
                    val modelTemplates = Gson().fromJson(it, ModelTemplates::class.java)
                    val finalModelTemplates = addDefaultPhotoMovieTemplate(modelTemplates)
                    onSuccess(ApiType.PHOTO_MOVIE.type, finalModelTemplates)
                }
            }?.subscribe({}, {
                // An exception thrown inside doOnSuccess, such as a Gson parse failure, also lands
                // here, so failures still deliver a list holding just the custom template.
                onSuccess(ApiType.PHOTO_MOVIE.type, addDefaultPhotoMovieTemplate())
            })!!
        )
    }

    fun hitGetMediaConfigData() {
        autoDisposable.add(this.apiHelper!!.get(ApiEndPoint.ApiType.PYTHON.toString(), "media-config?embeds=items")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { result: String? ->
                result?.let {
                    // The raw JSON is stored under "media_editor" before the callback receives the
                    // same string.
                    preferencesHelper.set("media_editor", it)
                    onSuccess(ApiType.MEDIA_EDITOR.type, it)
                }
            }?.subscribe({}, {
                onError(ApiType.MEDIA_EDITOR.type)
            })!!
        )
    }

    fun hitGetPhotoMovieEntriesApi(offset: Int = 0) {
        // Pages hold 10 entries, so the second page is offset 10.
        autoDisposable.add(this.apiHelper!!.get(ApiEndPoint.ApiType.PYTHON.toString(), "video-maker-trips?limit=10&offset=${offset}")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { result: String? ->
                result?.let {
                    var page = Gson().fromJson(it, ModelPhotoMovieEntries::class.java)
                    // Offset 0 replaces the cached feed; later offsets append their items, and the
                    // callback always receives the whole accumulated feed.
                    if(offset == 0) {
                        this.modelPhotoMovieEntries = page
                    } else {
                        this.modelPhotoMovieEntries?.data?.items?.addAll(page?.data?.items!!)
                    }
                    onSuccess(ApiType.PHOTO_MOVIE_FEED.type, this.modelPhotoMovieEntries)
                }
            }?.subscribe({}, {
                onError(ApiType.PHOTO_MOVIE_FEED.type)
            })!!
        )
    }

    /**
     * Empty here; subclasses override this and onError to act on results.
     */
    override fun onSuccess(type: String, any: Any?) {

    }

    override fun onError(type: String) {

    }
}
