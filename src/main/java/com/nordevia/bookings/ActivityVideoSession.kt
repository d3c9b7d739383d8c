package com.nordevia.bookings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.prefs.AppPreferencesHelper
import com.nordevia.bookings.databinding.MybookingActivityVideoSessionBinding
import com.nordevia.bookings.model.VideoSession
import com.nordevia.bookings.utils.MyBookingUtils
import com.nordevia.bookings.viewmodel.MyBookingNavigator
import com.nordevia.bookings.viewmodel.MyBookingsViewModel
import javax.inject.Inject

/**
 * Plays the recorded video of a booked online session (association type 88), found by the slug
 * in the "slug" extra.
 */
class ActivityVideoSession : BaseActivity<MybookingActivityVideoSessionBinding, MyBookingsViewModel>(), MyBookingNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    private var slug = ""
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        // Without a slug there is no session to play, so the screen closes.
        if (intent?.getStringExtra("slug").isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        slug = intent.getStringExtra("slug")!!
        viewDataBinding?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { loadSession() }
        viewDataBinding?.swipeContainer?.setOnRefreshListener { loadSession() }
        viewModel?.getModelVideoSession()?.observe(this) { session -> bindSession(session) }
        loadSession()
    }

    private fun loadSession() {
        if (isNetworkConnected()) {
            viewDataBinding?.includeNointernet?.root?.visibility = View.GONE
            viewDataBinding?.swipeContainer?.isRefreshing = true
            viewModel?.hitVideoSessionApi(slug)
        } else {
            showEmptyState(getString(R.string.nointernet))
        }
    }

    private fun bindSession(session: VideoSession?) {
        viewDataBinding?.swipeContainer?.isRefreshing = false
        val url = session?.data?.video?.spot_document
        if (url.isNullOrEmpty()) {
            showEmptyState(getString(R.string.no_relevant_data_found))
            return
        }
        viewDataBinding?.textTitle?.text = session?.data?.title
        viewDataBinding?.exoplayer?.visibility = View.VISIBLE
        if (player == null) {
            player = ExoPlayer.Builder(this).build()
            viewDataBinding?.exoplayer?.player = player
        }
        player?.setMediaItem(MediaItem.fromUri(url))
        player?.prepare()
        player?.playWhenReady = true
        MyBookingUtils.setAnalyticEvent(this, "result", "video_session_loaded")
    }

    private fun showEmptyState(message: String) {
        viewDataBinding?.swipeContainer?.isRefreshing = false
        viewDataBinding?.exoplayer?.visibility = View.GONE
        viewDataBinding?.includeNointernet?.root?.visibility = View.VISIBLE
        viewDataBinding?.includeNointernet?.txtMessage?.text = message
    }

    override fun handleError(throwable: Throwable?, type: String?) {
        showEmptyState(if (isNetworkConnected()) getString(R.string.unknown_error) else getString(R.string.nointernet))
        MyBookingUtils.setAnalyticEvent(this, "result", "video_session_api_error")
    }

    override fun onStart() {
        super.onStart()
        MyBookingUtils.setAnalyticScreenView(this, "video_session")
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun getLayoutId(): MybookingActivityVideoSessionBinding {
        return MybookingActivityVideoSessionBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): MyBookingsViewModel {
        return ViewModelProvider(this, factory).get(MyBookingsViewModel::class.java)
    }
}
