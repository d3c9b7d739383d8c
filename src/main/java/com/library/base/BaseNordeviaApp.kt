/*
 * Application subclass that publishes itself through a static instance and holds resources shared
 * by the whole process. onCreate records the instance, sets up Flutter preferences and creates the
 * ExoPlayer SimpleCache kept in the companion. The Volley queue, encrypted preferences and Glide
 * manager are created on first use and then cached in fields. Requests get a tag so they can be
 * cancelled as a group, and requests added without a tag share TAG.
 */
package com.library.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.flutter.FlutterPrefUtils
import java.io.File

open class BaseNordeviaApp : Application() {

    private var encryptedPrefs: SharedPreferences? = null
    private var glideManager: RequestManager? = null
    /**
     * Built on first access, not in onCreate.
     */
    val exoPlayerUtils by lazy { ExoplayerUtils(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        FlutterPrefUtils.setFlutterPref(this)
        // 160 × 1024 × 1024 = 167,772,160 bytes (160 MiB); the evictor removes the least recently
        // used content once the cache grows past this.
        val exoPlayerCacheSize: Long = 160L * 1024 * 1024
        val leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor =
            LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)

        val exoplayerDatabaseProvider = ExoDatabaseProvider(this)


        // ExoPlayer allows only one SimpleCache per folder, so it is created once here in the
        // "exoplayer" subfolder of cacheDir and shared through the companion.
        simpleCache = SimpleCache(
            File(this.cacheDir, "exoplayer"), leastRecentlyUsedCacheEvictor,
            exoplayerDatabaseProvider
        )
    }


    private var requestQueue: RequestQueue? = null

    /**
     * Creates the Volley queue with the application context on first read and returns the cached
     * queue afterwards; only the add methods go through this getter.
     */
    private val requestQueue1: RequestQueue?
        get() {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(applicationContext)
            }
            return requestQueue
        }

    fun <T> addToRequestQueue(req: Request<T>) {
        req.tag = TAG
        requestQueue1!!.add(req)
    }

    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        // A null or empty tag falls back to TAG, so a tag of "" becomes "VolleyPatterns".
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag!!
        requestQueue1!!.add(req)
    }

    /**
     * Reads the field directly, so no queue is created just to cancel; only requests tagged TAG
     * are cancelled.
     */
    fun cancelPendingRequests() {
        if (requestQueue != null) {
            requestQueue!!.cancelAll(TAG)
        }
    }

    fun cancelPendingTagRequests(tag: String?) {
        if (requestQueue != null) {
            requestQueue!!.cancelAll(tag)
        }
    }

    /**
     * On API 23 and up the file is encrypted with an AES256-GCM master key from MasterKeys. Below
     * that, or when creation throws, a plain private preferences file of the same name is used.
     * The result is cached, so a fallback instance stays in use for the rest of the process.
     */
    fun getEncryptedSharedPref(): SharedPreferences? {
        try {
            if (this.encryptedPrefs == null) {
                encryptedPrefs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                    EncryptedSharedPreferences.create(
                        "nordevia_encrypt_pref", masterKey, applicationContext,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                } else {
                    applicationContext.getSharedPreferences("nordevia_encrypt_pref", Context.MODE_PRIVATE)
                }
            }
            return encryptedPrefs

        } catch (e: Exception) {
            e.printStackTrace()
            this.encryptedPrefs = applicationContext.getSharedPreferences("nordevia_encrypt_pref", Context.MODE_PRIVATE)
            return encryptedPrefs
        }

    }

    /**
     * Bound to the application context, so the manager follows the application lifecycle rather
     * than any activity.
     */
    fun getGlide(): RequestManager? {
        if (this.glideManager == null) {
            glideManager = Glide.with(applicationContext)
        }
        return this.glideManager
    }

    companion object {
        private const val TAG = "VolleyPatterns"
        /**
         * Without this name the JVM getter would be getInstance(), clashing with the explicit
         * getInstance below; Java callers see instance() instead.
         */
        @get:JvmName("instance")
        var instance: BaseNordeviaApp? = null
            /**
             * Assigned only in onCreate, so it is null until the application has been created.
             */
            private set
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var simpleCache: SimpleCache


        @Synchronized
        fun getInstance(): BaseNordeviaApp? {
            return instance
        }
    }


}
