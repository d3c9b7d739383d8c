/*
 * Downloads a list of video URLs into the app's shared SimpleCache ahead of playback. The URLs
 * arrive in the intent extra "videoid". onHandleIntent builds the HTTP and cache data sources,
 * then hands the list to preCacheVideo. preCacheVideo takes one entry at a time, runs a
 * CacheWriter for it on the IO dispatcher, waits for that download to finish, and then calls
 * itself for the next entry. onDestroy cancels the running job, and that cancellation stops the
 * chain.
 */
package com.library.services

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.library.base.BaseNordeviaApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VideoPreLoadingService : IntentService(VideoPreLoadingService::class.java.simpleName) {
  /**
   * Read from the base application class when the service is constructed; onHandleIntent asserts
   * it is non-null with !!.
   */
  private val simpleCache: SimpleCache? = BaseNordeviaApp.simpleCache

  private lateinit var httpDataSourceFactory: HttpDataSource.Factory
  private lateinit var defaultDataSourceFactory: DefaultDataSourceFactory
  private lateinit var cacheDataSourceFactory: CacheDataSource
  private var videosList: ArrayList<String>? = null
  private var cacheJob: Job? = null
  /**
   * CacheWriter reads the whole spec through the cache data source, which stores the bytes in the
   * cache; cache() blocks until done. Any Throwable is printed and swallowed, so the job still
   * completes normally and the next video is attempted.
   */
  private fun cacheData(dataSpec: DataSpec, progressListener: ProgressListener) {
    try {
      val cacheWriter = CacheWriter(
        cacheDataSourceFactory,
        dataSpec,
        null, progressListener
      )
      cacheWriter.cache()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  /**
   * Consumes the list in place by removing its head on each call. For [a, b]: cache a, leaving
   * [b]; recurse and cache b, leaving []; the next call finds the list empty and calls stopSelf.
   */
  private fun preCacheVideo(videosList: ArrayList<String>?) {
    var data: String? = null
    if (videosList != null && !videosList.isEmpty()) {
      data = videosList[0]
      videosList.removeAt(0)
    } else {
      stopSelf()
    }
    // A null or blank entry ends the recursion, so any later entries in the list are not reached.
    if (data != null && !data.isBlank()) {
      val videoUri = Uri.parse(data)
      val dataSpec = DataSpec(videoUri)
      val progressListener = ProgressListener { requestLength, bytesCached, newBytesCached ->
        onCacheProgress(
          requestLength,
          bytesCached,
          newBytesCached,
        )
      }
      // Cache the current video, then continue with the rest of the list
      cacheJob = GlobalScope.launch (Dispatchers.IO){
        cacheData(
          dataSpec,
          progressListener
        )
        }
      // Blocking the worker thread until the job joins keeps downloads strictly one after another.
      runBlocking { cacheJob?.join() }
      // The chain continues only if onDestroy has not cancelled the job.
      if (cacheJob?.isCancelled == false) preCacheVideo(videosList)
    }

  }

  private fun onCacheProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {

  }

  override fun onDestroy() {
    super.onDestroy()
    cacheJob?.cancel()
  }

  override fun onHandleIntent(intent: Intent?) {
    // The factories are rebuilt on every intent; cross-protocol redirects let a request follow a
    // redirect between http and https.
    httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    defaultDataSourceFactory = DefaultDataSourceFactory(this, httpDataSourceFactory)
    // Reads are served from the cache, and misses are fetched through the HTTP factory and written
    // into the cache.
    cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache!!)
      .setUpstreamDataSourceFactory(httpDataSourceFactory).createDataSource()
    if (intent != null) {
      videosList = intent.extras?.getStringArrayList("videoid")
      if (!videosList.isNullOrEmpty()) {
        preCacheVideo(videosList)
      }
    }

  }


}
