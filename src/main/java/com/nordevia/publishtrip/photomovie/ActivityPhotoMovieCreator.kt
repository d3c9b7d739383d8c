/*
 * Builds a short slideshow video from template frames, previews it with a chosen transition effect
 * and music, records it to an MP4 file and publishes it as a one-spot trip. Most working state
 * lives in static PhotoMovieUtils fields, such as the frame list, effect, audio URIs and paths,
 * title, description, location and privacy, which this activity reads and writes. After the login
 * check, initializeScreen builds the template helper, the entries feed, the media API and the
 * player. A created frame set flows through rebuildPhotoMovie to the GL preview. Next opens the
 * post sheet, which starts recording, and updatePublishProgress saves the trip to the DB and hands
 * it to PhotoMovieTripSyncing once uploadProgress reaches -100.
 */
package com.nordevia.publishtrip.photomovie

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.audiotrimmer.ActivityAudioTrimmer
import com.library.commonlib.slideshow.PhotoMovie
import com.library.commonlib.slideshow.PhotoMovieFactory
import com.library.commonlib.slideshow.PhotoMoviePlayer
import com.library.commonlib.slideshow.model.PhotoData
import com.library.commonlib.slideshow.model.PhotoSource
import com.library.commonlib.slideshow.model.SimplePhotoData
import com.library.commonlib.slideshow.record.GLMovieRecorder
import com.library.commonlib.slideshow.render.GLSurfaceMovieRenderer
import com.library.commonlib.slideshow.render.GLTextureMovieRender
import com.library.commonlib.slideshow.timer.IMovieTimer
import com.library.commonlib.tripsync.TripAPISyncing
import com.library.commonlib.tripsync.TripDBSyncing
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.tripsync.modal.ModelSpots
import com.library.commonlib.tripsync.modal.ModelTrip
import com.library.commonlib.tripsync.utils.PublishTripUtils
import com.library.commonlib.uploadservice.UploadService
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.db.DB
import com.library.intent.AssociationUtils
import com.library.modal.trip.ModelVideoFeedPreview
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.publishtrip.api.MediaEditorApiUtils
import com.nordevia.publishtrip.databinding.PhotoMovieCreatePostBinding
import com.nordevia.publishtrip.databinding.PhotoblogActivityVideoCreatorBinding
import com.nordevia.publishtrip.photomovie.model.ModelPhotoMovieEntries
import com.nordevia.publishtrip.photomovie.model.ModelTemplates
import com.nordevia.publishtrip.photomovie.model.ModelTransitionEffect
import com.nordevia.publishtrip.photomovie.utils.MediaPathUtils
import com.nordevia.publishtrip.photomovie.utils.PhotoMovieTemplateUtils
import com.nordevia.publishtrip.photomovie.utils.PhotoMovieUtils
import com.nordevia.publishtrip.utils.PublishTripUiUtils
import dagger.android.AndroidInjection
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Activity hosting both the photo-movie entries feed, shown while no frames exist, and the
 * slideshow editor, shown once frames exist; refreshViewVisibility switches between the two.
 */
class ActivityPhotoMovieCreator : AppCompatActivity() {
    /**
     * Internal so helper classes built with this activity can reach the views; created in onCreate
     * before anything else runs, so the later !! uses hold.
     */
    internal var activityBinding: PhotoblogActivityVideoCreatorBinding? = null
    /**
     * Null until showPostDialog first runs and never reset after, so a non-null value tells
     * onResume and onMovieEnd not to restart the preview.
     */
    private var postBinding: PhotoMovieCreatePostBinding? = null

    /**
     * Holds the GLTextureMovieRender made in setupVideoPlayer; recordPhotoMovie wraps this same
     * renderer in a GLSurfaceMovieRenderer to draw the recorded frames.
     */
    private var movieRenderer: GLSurfaceMovieRenderer? = null
    /**
     * Drives preview playback; set to null in onDestroy, which makes the onMovieEnd replay check
     * return early.
     */
    private var moviePlayer: PhotoMoviePlayer? = null
    /**
     * The movie last given to moviePlayer; its photoSource is reused when only the effect changes
     * and when recording.
     */
    private var photoMovie: PhotoMovie? = null

    @Inject
    lateinit var googleAnalytics: GoogleAnalyticsTraking

    /**
     * Created in setupTemplateUi, so toasts and loader calls made before initializeScreen are
     * skipped through the safe call.
     */
    private var commonUtils: CommonUtils? = null
    /**
     * Effect list shown in listEffect; onThemeSelected indexes it with the adapter position, so it
     * must match what was passed to transitionEffectAdapter.setData.
     */
    private var transitionEffects: ArrayList<ModelTransitionEffect>? = null
    private var transitionEffectAdapter: AdapterTransitionEffect? = null

    /**
     * Null until a trip is saved in updatePublishProgress; the shouldSyncTrip branch reuses it to
     * send the trip again.
     */
    private var tripSyncing: TripAPISyncing? = null

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var db: DB

    /**
     * Anonymous subclass from setupMediaEditorApi whose onSuccess and onError callbacks route
     * template and feed responses back into this screen.
     */
    internal var mediaEditorApi: MediaEditorApiUtils? = null
    /**
     * Anonymous subclass from setupTemplateUi; its onFramesCreated callback is the only place in
     * this class that fills PhotoMovieUtils.currentTemplateFrameList.
     */
    internal var templateUtils: PhotoMovieTemplateUtils? = null
    /**
     * Same object as the adapter's dependency; handleLifecycleEvent uses it to find the visible
     * feed card and its analytic category.
     */
    internal var feedUtils: FeedUtils? = null
    internal var entriesAdapter: AdapterPhotoMovieEntries? = null
    /**
     * Recording or upload progress read by updatePublishProgress: 0 to 99 shows a number, 100 or
     * more shows an indeterminate bar, and -100 triggers saving the trip. Nothing in this class
     * assigns it after its initial 0.
     */
    internal var uploadProgress = 0
    /**
     * When true, updatePublishProgress resends through the existing tripSyncing instead of
     * building and saving a new trip; nothing in this class sets it.
     */
    internal var shouldSyncTrip = false

    /**
     * Frame-background image picker; its result starts cropFrameImageLauncher and also applies the
     * uncropped path right away.
     */
    private var pickFrameImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var cropFrameImageLauncher: ActivityResultLauncher<Intent>? = null
    private var pickLogoImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var cropLogoImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Multi-image picker for custom template frames, passed into PhotoMovieTemplateUtils together
     * with the frame and logo pickers.
     */
    private var pickFramesLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Injection runs before super.onCreate so that the injected pref, db and googleAnalytics exist
     * before any later step uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        activityBinding = PhotoblogActivityVideoCreatorBinding.inflate(layoutInflater)
        setContentView(activityBinding!!.root)
        // The launchers must be registered before the activity starts, so this is done even when
        // setup waits for login.
        registerActivityResultCallbacks()
        // Without a login, setup is deferred: onActivityResult request 90 calls initializeScreen
        // after a successful login, or finishes the activity.
        if (!ensureLoggedIn()) return
        initializeScreen()
    }

    /**
     * Returns true at once for a logged-in user. Otherwise it opens the login page for request 90
     * with a slide-up animation and returns false, including when openLoginPage yields no intent.
     */
    private fun ensureLoggedIn(): Boolean {
        if (pref.isLoggedIn) return true
        AssociationUtils.openLoginPage(this, false)?.let {
            startActivityForResult(it, 90)
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
        return false
    }

    /**
     * Setup order matters. setupTemplateUi creates commonUtils and templateUtils, and
     * setupEntryAdapter sets feedUtils, before setupMediaEditorApi can fire callbacks that use
     * them. setupVideoPlayer runs last, so rebuildPhotoMovie is a no-op until frames exist.
     */
    private fun initializeScreen() {
        // The launchers, registered in onCreate, are set before templateUtils is built, because
        // setupTemplateUi passes them into its constructor. Launchers still null at that point
        // would stay null inside templateUtils.
        setupTemplateUi()
        setupEntryAdapter()
        setupMediaEditorApi()
        setClickListeners()
        setupVideoPlayer()
    }

    /**
     * Connects the player to the slideshow TextureView. Looping is off so onMovieEnd fires after
     * each pass, and the listener then replays by rebuilding the movie with the current effect.
     */
    private fun setupVideoPlayer() {
        movieRenderer = GLTextureMovieRender(activityBinding!!.glTextureSlideshow)
        moviePlayer = PhotoMoviePlayer(this)
        moviePlayer!!.setMovieRenderer(movieRenderer)
        moviePlayer!!.setMovieListener(object : IMovieTimer.MovieListener {
            override fun onMovieStarted() {}
            override fun onMovieUpdate(elapsedTime: Int) {}
            override fun onMoviedPaused() {}
            override fun onMovieResumed() {}
            override fun onMovieEnd() {
                try {
                    // moviePlayer is nulled in onDestroy, so a late end event after destruction
                    // stops here.
                    if (moviePlayer == null) return

                    // Replay the slideshow only while no popup covers the preview
                    if (moviePlayer?.isPlaying!! && postBinding == null && !templateUtils?.getIsEditFromPopupVisible()!!)
                        // Regenerates the movie from the same photo source so the currently
                        // selected effect is used on the replay; exceptions, for example from the
                        // !! on a null templateUtils, are caught below.
                        preparePhotoMoviePlayback()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        moviePlayer?.setLoop(false)
        // This first prepared listener starts playback on the UI thread; rebuildPhotoMovie and
        // preparePhotoMoviePlayback replace it with their own before each prepare.
        moviePlayer?.setOnPreparedListener(object : PhotoMoviePlayer.OnPreparedListener {
            override fun onPrepared(moviePlayer: PhotoMoviePlayer?, prepared: Int, total: Int) {
                runOnUiThread { this@ActivityPhotoMovieCreator.moviePlayer?.start() }
            }

            override fun onPreparing(moviePlayer: PhotoMoviePlayer?, progress: Float) {}
            override fun onError(moviePlayer: PhotoMoviePlayer?) {}
        })
    }

    /**
     * Editor mode when the shared frame list is non-empty: slideshow visible, feed intro and
     * template button hidden, black background. Otherwise it is feed mode with the profile
     * background. The overlay video is always hidden here.
     */
    internal fun refreshViewVisibility() {
        activityBinding?.glTextureOverlayVideo?.visibility = View.GONE
        if (PhotoMovieUtils.currentTemplateFrameList != null && PhotoMovieUtils.currentTemplateFrameList!!.isNotEmpty()) {
            activityBinding?.glTextureSlideshow?.visibility = View.VISIBLE
            activityBinding?.includePhotoMovieInto?.root?.visibility = View.GONE
            activityBinding?.buttonSelectTemplate?.visibility = View.GONE
            activityBinding?.constraintParent?.setBackgroundColor(Color.BLACK)
        } else {
            activityBinding?.includePhotoMovieInto?.root?.visibility = View.VISIBLE
            activityBinding?.buttonSelectTemplate?.visibility = View.VISIBLE
            activityBinding?.glTextureSlideshow?.visibility = View.GONE
            activityBinding?.constraintParent?.setBackgroundColor(ContextCompat.getColor(this, R.color.profile_bg))
        }
        // Editor controls follow the slideshow view, so all five appear only in editor mode.
        val visibility = if (activityBinding?.glTextureSlideshow?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        activityBinding?.listEffect?.visibility = visibility
        activityBinding?.buttonEdit?.visibility = visibility
        activityBinding?.buttonAddSound?.visibility = visibility
        activityBinding?.buttonNext?.visibility = visibility
        activityBinding?.imgBackCross?.visibility = visibility
    }

    /**
     * The no-data panel appears only when isNoData is true and the feed adapter exists with zero
     * items. Its text is nodata when online and nointernet offline. With rows already present, the
     * list stays visible even on error.
     */
    private fun showNoDataState(isNoData: Boolean) {
        try {
            if (isNoData && activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.adapter != null
                && activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.adapter!!.itemCount == 0
            ) {
                activityBinding?.includePhotoMovieInto?.textNoData?.text =
                    getString(if (Connectivity.isConnected(this)) R.string.nodata else R.string.nointernet)
                activityBinding?.includePhotoMovieInto?.constraintNoData?.visibility = View.VISIBLE
                activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.visibility = View.GONE
            } else {
                activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.visibility = View.VISIBLE
                activityBinding?.includePhotoMovieInto?.constraintNoData?.visibility = View.GONE
            }
            // Runs in both branches so the template button leaves its loading state after any feed
            // result.
            setTemplateButtonLoading(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One ActivityPhotoMovieCreatorSetEntryAdapterAndPaginationClosure object serves as both
     * feedUtils and the adapter's dependency, keyed by the photo movie analytic category string.
     */
    private fun setupEntryAdapter() {
        val entryFeedUtils = ActivityPhotoMovieCreatorSetEntryAdapterAndPaginationClosure(
            this, pref, getString(R.string.category_photo_movie)
        )
        feedUtils = entryFeedUtils
        entriesAdapter = AdapterPhotoMovieEntries(entryFeedUtils)
        activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.adapter = entriesAdapter
        val layoutManager = LinearLayoutManager(this)
        activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.layoutManager = layoutManager

        // The scroll listener gets the same vertical layout manager set on the list just above,
        // along with this activity.
        activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.addOnScrollListener(
            PhotoMovieEntriesScrollListener(layoutManager, this)
        )
    }

    /**
     * Called after each successful frame creation; the effect list depends on whether the selected
     * template name equals PhotoMovieUtils.customTemplateName.
     */
    private fun setupThemeAdapter() {
        activityBinding?.listEffect?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        transitionEffectAdapter = object : AdapterTransitionEffect() {
            override fun onThemeClick(pos: Int) {
                // Forwards to the activity's onThemeSelected with the clicked adapter position.
                this@ActivityPhotoMovieCreator.onThemeSelected(pos)
            }
        }
        activityBinding?.listEffect?.adapter = transitionEffectAdapter
        transitionEffects = PhotoMovieUtils.getTransitionEffect(PhotoMovieUtils.currentSelectedTemplate.toString() == PhotoMovieUtils.customTemplateName)
        transitionEffectAdapter?.setData(transitionEffects)
    }

    override fun onBackPressed() {
        showDiscardDialog()
    }

    /**
     * With no frames there is nothing to lose, so the activity just finishes. Otherwise a bottom
     * sheet offers discard or continue editing.
     */
    private fun showDiscardDialog() {
        if (PhotoMovieUtils.currentTemplateFrameList == null || PhotoMovieUtils.currentTemplateFrameList!!.isEmpty()) {
            finish()
            return
        }

        val mSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val dialogBinding: IncludeDialogConformationBinding = IncludeDialogConformationBinding.inflate(layoutInflater)
        mSheetDialog.setContentView(dialogBinding.root)
        mSheetDialog.show()
        dialogBinding.buttonSave.visibility = View.VISIBLE
        dialogBinding.buttonCancel.visibility = View.VISIBLE
        dialogBinding.textTitle.text = getString(R.string.microblog_savepost_keepedit)
        // buttonCancel carries the discard action and buttonSave carries continue editing, so the
        // labels are swapped relative to the view names.
        dialogBinding.buttonCancel.text = resources.getString(R.string.microblog_discardpost)
        dialogBinding.buttonSave.text = resources.getString(R.string.continue_editing)
        dialogBinding.buttonCancel.setOnClickListener {
            // Discard pauses playback before finish so the GL views and audio stop at once.
            pauseOrResumePlayback(true)
            mSheetDialog.dismiss()
            PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "back_alert_dismiss")
            finish()
        }
        dialogBinding.buttonSave.setOnClickListener {
            PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "back_alert_continue")
            mSheetDialog.dismiss()
        }
    }

    private fun setClickListeners() {
        activityBinding?.buttonSelectTemplate?.setOnClickListener {
            openTemplateSelection()
        }
        activityBinding?.includeSelectedAudioStatus?.imgAudioDelete?.setOnClickListener {
            removeSelectedAudio()
        }
        activityBinding?.buttonEdit?.setOnClickListener {
            showFrameEditor()
        }
        activityBinding?.includePhotoMovieInto?.btnRetry?.setOnClickListener {
            retryLoadingEntries()
        }
        // Picks any audio file for request 5; onActivityResult then sends it to
        // ActivityAudioTrimmer as request 6.
        activityBinding?.buttonAddSound?.setOnClickListener {
            val intent = Intent()
            intent.type = "audio/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(intent, 5)
            PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "add_sound")
        }
        activityBinding?.includePhotoMovieInto?.imgBack?.setOnClickListener {
            onBackPressed()
            PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "back_header")
        }
        activityBinding?.imgBackCross?.setOnClickListener {
            onBackPressed()
            PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "back_cta")
        }
        // Next opens the publish sheet only when frames exist; otherwise it acts as the template
        // button and logs open_template_selection.
        activityBinding?.buttonNext?.setOnClickListener {
            if (PhotoMovieUtils.currentTemplateFrameList != null && PhotoMovieUtils.currentTemplateFrameList!!.isNotEmpty()) {
                showPostDialog()
            } else {
                activityBinding?.buttonSelectTemplate?.performClick()
                PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "open_template_selection")
            }
        }
    }

    /**
     * Builds an unsynced, finished, micro_blog trip whose ID and slug both equal smallestTripId,
     * with one spot holding one video document at videoPath. Title, description, location and
     * privacy come from the PhotoMovieUtils fields set by the post form.
     */
    private fun buildTripModel(smallestTripId: String, smallestSpotId: String, videoPath: String): ModelTrip {
        val finalTrip = ModelTrip()
        finalTrip.tripID = smallestTripId
        finalTrip.slug = smallestTripId
        finalTrip.setIsSync("0")
        finalTrip.setprivacy(if (PhotoMovieUtils.isPostPublic) "PUBLIC" else "PRIVATE")
        finalTrip.setTripStatus("DONE")
        finalTrip.setCreateModeTripType("micro_blog")
        finalTrip.viewModeTripType = "photoblog"
        finalTrip.tripTitle = PhotoMovieUtils.postTitle
        finalTrip.setReferer("photo_movie")
        // Start date is today, formatted as full month name, two-digit day and four-digit year in
        // the device locale.
        val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        finalTrip.setTripstartDate(simpleDateFormat.format(Calendar.getInstance().time))
        // Only trips opened with a sub_community_id extra are tied to a sub-community.
        if (intent.hasExtra("sub_community_id"))
            finalTrip.subCommunityId = intent.getStringExtra("sub_community_id")

        val document = ModelSpotDocuments()
        // Placeholder id -1 with the spot ID set from smallestSpotId.
        document.id = "-1"
        document.spotID = smallestSpotId
        document.setPath(videoPath)
        document.caption = PhotoMovieUtils.postDes
        document.setImageType("img")
        document.setImageType("img")
        document.setisInProcess("0")
        document.setIsFromTrip("0")
        document.tinyPath = videoPath
        document.mediaType = "video"

        // getMediaDuration returns a string that is parsed with toInt. If that parse or the file
        // read throws, the catch leaves videoDuration, thumbnailDuration and mediaSize unset while
        // the earlier fields stay.
        try {
            val duration = VideoPlayerUtils.getMediaDuration(this, videoPath)
            document.setIsVideoTypePhotoMovie(true)
            document.mediaType = "video"
            document.videoDuration = VideoPlayerUtils.parseVideoDuration(duration.toInt())

            if (duration.isNotEmpty()) document.thumbnailDuration = "1000"
            document.mediaSize = File(videoPath).length()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val documentsList = ArrayList<ModelSpotDocuments>()
        documentsList.add(document)
        // Location name from PhotoMovieUtils.postLocation, the single document and placeholder
        // empty strings or false for the other constructor fields.
        val spots = ModelSpots(
            smallestSpotId, PhotoMovieUtils.postLocation,
            "", documentsList, "", "",
            false, "", "", ""
        )
        finalTrip.spots.add(spots)

        return finalTrip
    }

    /**
     * Pauses the preview and opens a non-cancelable publish sheet filled from PhotoMovieUtils.
     * Recording starts immediately, so the file is being produced while the user edits the form.
     */
    private fun showPostDialog() {
        pauseOrResumePlayback(true)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme_KeyBoard)
        postBinding = PhotoMovieCreatePostBinding.inflate(layoutInflater)
        dialog.setContentView(postBinding!!.root)
        dialog.window?.setDimAmount(0.5f)

        dialog.setCancelable(false)
        dialog.show()
        postBinding?.progressbar?.max = 100
        postBinding?.progressbar?.progress = 0
        postBinding?.editTitle?.setText(PhotoMovieUtils.postTitle)
        // Puts the cursor after the prefilled title; the !! assumes the binding and text were just
        // set.
        postBinding?.editTitle?.setSelection(postBinding?.editTitle?.text?.length!!)
        postBinding?.editDescription?.setText(PhotoMovieUtils.postDes)
        postBinding?.textLocation?.text = PhotoMovieUtils.postLocation
        postBinding?.switchPrivacy?.isChecked = PhotoMovieUtils.isPostPublic

        // The binding is passed explicitly so the recording callback updates this sheet's views.
        recordPhotoMovie(dialog, postBinding)

        // The arrow and the label both forward to textLocation, which opens the location picker.
        postBinding?.imgNext?.setOnClickListener {
            postBinding?.textLocation?.performClick()
        }

        postBinding?.textLocationLabel?.setOnClickListener {
            postBinding?.textLocation?.performClick()
        }

        // Checks run in this order: connection, then non-empty title, then non-empty location. The
        // first failure shows a toast and stops, so nothing is saved or published.
        postBinding?.btnPost?.setOnClickListener {
            if (!Connectivity.isConnected(this@ActivityPhotoMovieCreator)) {
                commonUtils?.showToast(
                    this@ActivityPhotoMovieCreator,
                    this@ActivityPhotoMovieCreator.getString(R.string.no_internet)
                )
                return@setOnClickListener
            }

            if (postBinding?.editTitle?.text.isNullOrEmpty()) {
                commonUtils?.showToast(
                    this@ActivityPhotoMovieCreator,
                    this@ActivityPhotoMovieCreator.getString(R.string.publishtrip_enter_title)
                )
                return@setOnClickListener
            }

            if (postBinding?.textLocation?.text.isNullOrEmpty()) {
                commonUtils?.showToast(
                    this@ActivityPhotoMovieCreator,
                    this@ActivityPhotoMovieCreator.getString(R.string.add_location)
                )
                return@setOnClickListener
            }

            // Copies the form back into PhotoMovieUtils so buildTripModel and showPublishSuccess
            // read the final values.
            PhotoMovieUtils.postTitle = postBinding?.editTitle?.text.toString()
            PhotoMovieUtils.postLocation = postBinding?.textLocation?.text.toString()
            PhotoMovieUtils.postDes = postBinding?.editDescription?.text.toString()
            PhotoMovieUtils.isPostPublic = postBinding?.switchPrivacy?.isChecked!!
            // Making constraintProgress visible is the precondition updatePublishProgress checks,
            // so it must happen before that call.
            postBinding?.constraintProgress?.visibility = View.VISIBLE
            updatePublishProgress(dialog, postBinding)
            PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "publish_photo_movie")
        }

        postBinding?.switchPrivacy?.setOnCheckedChangeListener { buttonView, isChecked ->
            postBinding?.textPrivacy?.text = getString(if (isChecked) R.string.publishtrip_public_post else R.string.publishtrip_private_post)
            // isPressed is true only for a user touch, so the initial isChecked assignment above
            // does not log click_switch.
            if (buttonView?.isPressed!!) PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "click_switch")
        }

        // Opens the location picker as request 7; onActivityResult stores the full name and shows
        // the part before the first comma.
        postBinding?.textLocation?.setOnClickListener {
            val intent = AssociationUtils.openLocationPicker(this@ActivityPhotoMovieCreator, "publishtrip")
            intent?.let { openLocation ->
                startActivityForResult(openLocation, 7)
                PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "add_location")
            }
        }

        PhotoMovieUtils.sendAnalyticEvent(this, "save_photo_movie")
    }

    /**
     * Locks or unlocks the publish form together; disabled shows the form at 30 percent alpha, so
     * inputs cannot change during the upload.
     */
    internal fun setPostFormEnabled(postBinding: PhotoMovieCreatePostBinding, isEnabled: Boolean) {
        postBinding.constraintCreateParent.alpha = if (isEnabled) 1f else 0.3f
        postBinding.btnPost.isEnabled = isEnabled
        postBinding.editTitle.isFocusable = isEnabled
        postBinding.editDescription.isFocusable = isEnabled
        postBinding.textLocation.isEnabled = isEnabled
        postBinding.textLocation.isClickable = isEnabled
        postBinding.switchPrivacy.isEnabled = isEnabled
    }

    /**
     * The three picker launchers go into the PhotoMovieTemplateUtils constructor; the
     * load_templates loading label stays until a template or feed response arrives.
     */
    private fun setupTemplateUi() {
        commonUtils = CommonUtils()
        refreshViewVisibility()
        setTemplateButtonLoading(true)
        templateUtils = object : PhotoMovieTemplateUtils(this, pref, pickFrameImageLauncher, pickLogoImageLauncher, pickFramesLauncher) {
            override fun onSelectTemplate(templateName: String?, soundUrl: String?) {
                PhotoMovieUtils.currentSelectedTemplate = templateName
                downloadSelectedTemplateSound(soundUrl)
            }

            // Playback resumes whenever frames are reported, if a player exists. Only status 1
            // replaces the shared frame list and title, fully rebuilds the movie, switches to
            // editor mode and reloads the effect list.
            override fun onFramesCreated(status: Int, newFramesList: ArrayList<String>?, postTitle: String?) {
                if (moviePlayer != null) pauseOrResumePlayback(false)
                if (status == 1) {
                    PhotoMovieUtils.currentTemplateFrameList = newFramesList
                    PhotoMovieUtils.postTitle = postTitle.toString()
                    // forceMerge true forces new SimplePhotoData from the new frame paths instead
                    // of reusing the old photo source.
                    rebuildPhotoMovie(true)
                    refreshViewVisibility()
                    setupThemeAdapter()
                }
            }
        }

        // The back icon shows only while the app bar is fully expanded, that is at offset 0.
        activityBinding?.includePhotoMovieInto?.appbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            activityBinding?.includePhotoMovieInto?.imgBack?.visibility = if (verticalOffset == 0) View.VISIBLE else View.GONE
        })
    }

    /**
     * Pauses or resumes both GL views and both media players together, so the slideshow and the
     * overlay video stay in step.
     */
    private fun pauseOrResumePlayback(isPause: Boolean) {
        if (isPause) {
            activityBinding?.glTextureSlideshow?.onPause()
            activityBinding?.glTextureOverlayVideo?.onPause()

            moviePlayer?.pause()
            activityBinding?.glTextureOverlayVideo?.mediaPlayer?.pause()
        } else {
            activityBinding?.glTextureSlideshow?.onResume()
            activityBinding?.glTextureOverlayVideo?.onResume()

            moviePlayer?.start()
            activityBinding?.glTextureOverlayVideo?.mediaPlayer?.start()
        }
    }

    /**
     * While loading, the template button shows load_templates and is disabled, which blocks a
     * second template request.
     */
    private fun setTemplateButtonLoading(isLoading: Boolean) {
        activityBinding?.buttonSelectTemplate?.text = getString(if (isLoading) R.string.load_templates else R.string.select_template)
        activityBinding?.buttonSelectTemplate?.isEnabled = !isLoading
    }

    /**
     * Clears the user's trimmed audio and falls back to the template audio URI, or to no music
     * when there is none.
     */
    private fun removeSelectedAudio() {
        PhotoMovieUtils.currentThemeInternalStorageAudioPath = ""
        PhotoMovieUtils.currentThemeInternalStorageAudioUri = null
        moviePlayer?.setMusic(this, if (PhotoMovieUtils.currentThemeAudioLocalUri != null) PhotoMovieUtils.currentThemeAudioLocalUri else null)
        updateAudioLabel()
        PhotoMovieUtils.sendAnalyticEvent(this, "remove_selected_audio")
    }

    /**
     * Pauses playback before the frame editor popup; onResume and onMovieEnd keep it paused while
     * getIsEditFromPopupVisible is true.
     */
    private fun showFrameEditor() {
        pauseOrResumePlayback(true)
        templateUtils?.showFramesCreatorPopup(true)
        PhotoMovieUtils.sendAnalyticEvent(this, "edit_frame")
    }

    /**
     * Shows the file name after the last slash, so /music/song.mp3 shows song.mp3. A path with no
     * slash gives lastIndexOf -1, plus 1 is 0, and the whole path is shown. An empty or null path
     * hides the label.
     */
    private fun updateAudioLabel() {
        if (PhotoMovieUtils.currentThemeInternalStorageAudioPath != null && PhotoMovieUtils.currentThemeInternalStorageAudioPath?.isNotEmpty() == true) {
            activityBinding?.includeSelectedAudioStatus?.root?.visibility = View.VISIBLE
            activityBinding?.includeSelectedAudioStatus?.textAudio?.text = PhotoMovieUtils.currentThemeInternalStorageAudioPath!!.substring(
                PhotoMovieUtils.currentThemeInternalStorageAudioPath!!.lastIndexOf("/") + 1
            )
            ImageUrlLoader.load(
                imageView = activityBinding?.includeSelectedAudioStatus?.imgAudio,
                url = "https://static.media.example/img/audio_animation.gif"
            )
        } else {
            activityBinding?.includeSelectedAudioStatus?.root?.visibility = View.GONE
        }
    }

    /**
     * Online, it hides the no-data panel, shows the loader, releases the feed players with
     * onDestory and reloads entries from page 0; offline, it only shows a toast.
     */
    private fun retryLoadingEntries() {
        if (Connectivity.isConnected(this@ActivityPhotoMovieCreator)) {
            showNoDataState(false)
            commonUtils?.showAppLoader(this@ActivityPhotoMovieCreator, true)
            handleLifecycleEvent("onDestory")
            mediaEditorApi?.hitGetPhotoMovieEntriesApi(0)
            PhotoMovieUtils.sendAnalyticEvent(this, "retry")
        } else {
            commonUtils?.showToast(this@ActivityPhotoMovieCreator, getString(R.string.no_internet))
        }
    }

    /**
     * onResume and onPause find the visible feed card and its child position, then pass them with
     * the event to the shared player list. onDestory releases by category only. Any exception,
     * including from the !! calls, is caught and printed.
     */
    private fun handleLifecycleEvent(lifecycleEvent: String) {
        try {
            when (lifecycleEvent) {
                "onResume", "onPause" -> {
                    val parentAdapterPos = feedUtils?.getParentCardPos(activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview?.layoutManager!!,
                        activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview!!, (if (mediaEditorApi?.modelPhotoMovieEntries?.data?.items.isNullOrEmpty())
                            1 else mediaEditorApi?.modelPhotoMovieEntries?.data?.items?.size ?: 0), 1)!!
                    val childAdapterPos = feedUtils?.getChildPos(activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview!!,
                        parentAdapterPos)!!
                    VideoPlayerUtils.managePlayerObjectFromPlayerList(
                        feedUtils?.analyticCategory.toString(),
                        lifecycleEvent, parentAdapterPos, childAdapterPos
                    )
                }

                "onDestory" -> {
                    VideoPlayerUtils.managePlayerObjectFromPlayerList(feedUtils?.analyticCategory.toString(), lifecycleEvent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callbacks branch on ApiType: PHOTO_MOVIE carries templates and PHOTO_MOVIE_FEED carries
     * entries. Both paths hide the app loader at the end.
     */
    private fun setupMediaEditorApi() {
        mediaEditorApi = object : MediaEditorApiUtils(this@ActivityPhotoMovieCreator, pref) {
            override fun onError(type: String) {
                if (type == MediaEditorApiUtils.ApiType.PHOTO_MOVIE.type) {
                    setTemplateButtonLoading(false)
                    commonUtils?.showToast(this@ActivityPhotoMovieCreator, getString(R.string.unknown_error))
                } else if (type == MediaEditorApiUtils.ApiType.PHOTO_MOVIE_FEED.type) {
                    showNoDataState(true)
                }
                commonUtils?.showAppLoader(this@ActivityPhotoMovieCreator, false)
            }

            override fun onSuccess(type: String, response: Any?) {
                if (type == MediaEditorApiUtils.ApiType.PHOTO_MOVIE.type && response is ModelTemplates) {
                    // The template popup shows first and the button leaves loading state, then the
                    // response's default sound is downloaded.
                    templateUtils?.showTemplateSelectionPopup(response)
                    setTemplateButtonLoading(false)
                    downloadSelectedTemplateSound(response.data?.defaultSoundUrl)
                } else if (type == MediaEditorApiUtils.ApiType.PHOTO_MOVIE_FEED.type && response is ModelPhotoMovieEntries) {
                    // The banner is drawn before the adapter gets the feed held in
                    // mediaEditorApi.modelPhotoMovieEntries.
                    this@ActivityPhotoMovieCreator.showContestBanner(response)
                    entriesAdapter?.setData(mediaEditorApi?.modelPhotoMovieEntries)
                }
                commonUtils?.showAppLoader(this@ActivityPhotoMovieCreator, false)
            }
        }

        // Online, it requests templates, entries page 0 and the default audio together; offline,
        // it shows the no-data state at once.
        if (Connectivity.isConnected(this)) {
            mediaEditorApi?.hitGetMediaAssetsData()
            mediaEditorApi?.hitGetPhotoMovieEntriesApi(0)
            downloadSelectedTemplateSound(PhotoMovieUtils.defaultAudioServerUrl)
        } else {
            showNoDataState(true)
        }
    }

    /**
     * A screen view is sent on every start, including returns from child activities.
     */
    override fun onStart() {
        super.onStart()
        googleAnalytics.sendScreenView(getString(R.string.category_photo_movie), "photo_movie")
    }

    /**
     * Does nothing without frames. With forceMerge false and an existing photo source, only the
     * effect changes and the photos are reused. Otherwise each frame path becomes a
     * SimplePhotoData. Trimmed user audio wins over template audio; playback starts once prepare
     * completes.
     */
    private fun rebuildPhotoMovie(forceMerge: Boolean) {
        if (PhotoMovieUtils.currentTemplateFrameList == null || PhotoMovieUtils.currentTemplateFrameList!!.isEmpty()) return

        moviePlayer?.stop()
        activityBinding?.glTextureOverlayVideo?.reset()
        activityBinding?.glTextureOverlayVideo?.visibility = View.GONE

        if (!forceMerge && moviePlayer != null && photoMovie?.photoSource != null) {
            moviePlayer?.stop()
            photoMovie = PhotoMovieFactory.generatePhotoMovie(
                photoMovie?.photoSource,
                PhotoMovieUtils.currentThemeTransitionEffect
            )
            moviePlayer?.setDataSource(photoMovie)
        } else {
            val imageList: MutableList<PhotoData> = ArrayList(PhotoMovieUtils.currentTemplateFrameList?.size!!)
            for (name in PhotoMovieUtils.currentTemplateFrameList!!) {
                // Each frame path becomes a SimplePhotoData built with this context and the value
                // 2.
                imageList.add(SimplePhotoData(this, name, 2))
            }
            photoMovie = PhotoMovieFactory.generatePhotoMovie(
                PhotoSource(imageList),
                PhotoMovieUtils.currentThemeTransitionEffect
            )
            moviePlayer?.setDataSource(photoMovie)
        }
        // With neither URI set, no setMusic call runs here, so any music set before on the player
        // is left in place.
        if (PhotoMovieUtils.currentThemeInternalStorageAudioUri != null) {
            moviePlayer?.setMusic(
                this,
                PhotoMovieUtils.currentThemeInternalStorageAudioUri
            )
        } else if (PhotoMovieUtils.currentThemeAudioLocalUri != null) {
            moviePlayer?.setMusic(
                this,
                PhotoMovieUtils.currentThemeAudioLocalUri
            )
        }
        moviePlayer!!.setOnPreparedListener(object : PhotoMoviePlayer.OnPreparedListener {
            override fun onPrepared(moviePlayer: PhotoMoviePlayer, prepared: Int, total: Int) {
                runOnUiThread { this@ActivityPhotoMovieCreator.moviePlayer?.start() }
            }

            override fun onPreparing(moviePlayer: PhotoMoviePlayer, progress: Float) {}
            override fun onError(moviePlayer: PhotoMoviePlayer) {}
        })
        moviePlayer?.prepare()
    }

    /**
     * Used for replays: it shows the slideshow, hides the overlay video, regenerates the movie
     * from the same photo source with the current effect, and resets the overlay once prepared.
     */
    private fun preparePhotoMoviePlayback() {
        activityBinding?.glTextureOverlayVideo?.visibility = View.GONE
        activityBinding?.glTextureSlideshow?.visibility = View.VISIBLE
        moviePlayer?.stop()
        photoMovie = PhotoMovieFactory.generatePhotoMovie(photoMovie?.photoSource, PhotoMovieUtils.currentThemeTransitionEffect)
        moviePlayer?.setDataSource(photoMovie)
        moviePlayer!!.setOnPreparedListener(object : PhotoMoviePlayer.OnPreparedListener {
            override fun onPreparing(moviePlayer: PhotoMoviePlayer, progress: Float) {}
            override fun onPrepared(moviePlayer: PhotoMoviePlayer, prepared: Int, total: Int) {
                runOnUiThread {
                    this@ActivityPhotoMovieCreator.moviePlayer?.start()
                    activityBinding?.glTextureOverlayVideo?.reset()
                }
            }

            override fun onError(moviePlayer: PhotoMoviePlayer) {}
        })
        moviePlayer?.prepare()
    }

    /**
     * Records a fresh movie made from the preview's photo source and current effect, so the
     * preview's own PhotoMovie object is not shared. The output is a timestamped MP4 under
     * Media/PhotoMovie, at PhotoMovieUtils default width and height.
     */
    private fun recordPhotoMovie(dialog: BottomSheetDialog, postBinding: PhotoMovieCreatePostBinding?) {
        val videoRecorder = GLMovieRecorder(this)

        val file = CommonUtils.getStorageDirectoryPath(path = "Media/PhotoMovie/" + System.currentTimeMillis() + ".mp4")

        // The bitrate depends on the on-screen view size, not the output size: 1080 by 1920 is
        // 2,073,600 pixels, over 1,500,000, giving 8,000,000; 720 by 1280 is 921,600, keeping
        // 4,000,000.
        val surfaceSize = activityBinding!!.glTextureSlideshow.width * activityBinding!!.glTextureSlideshow.height
        val bitRate = 4000000
        val calculatedBitRate = if (surfaceSize > 1500000) 4000000 * 2 else bitRate

        videoRecorder.configOutput(
            PhotoMovieUtils.defaultWidth,
            PhotoMovieUtils.defaultHeight, calculatedBitRate, 30, 1, file.absolutePath
        )
        val generatePhotoMovie =
            PhotoMovieFactory.generatePhotoMovie(photoMovie!!.photoSource, PhotoMovieUtils.currentThemeTransitionEffect)
        val surfaceRenderer = GLSurfaceMovieRenderer(movieRenderer)
        surfaceRenderer.setPhotoMovie(generatePhotoMovie)

        // The audio order matches rebuildPhotoMovie: trimmed user audio first, then the template
        // audio path, else the recording has no music.
        if (!PhotoMovieUtils.currentThemeInternalStorageAudioPath.isNullOrEmpty())
            videoRecorder.setMusic(PhotoMovieUtils.currentThemeInternalStorageAudioPath)
        else if (!PhotoMovieUtils.currentThemeAudioLocalPath.isNullOrEmpty())
            videoRecorder.setMusic(PhotoMovieUtils.currentThemeAudioLocalPath)
        videoRecorder.setDataSource(surfaceRenderer)
        // A main-thread handler goes to the recording callback together with the file, activity,
        // sheet and binding.
        val handler = Handler(Looper.getMainLooper())
        videoRecorder.startRecord(
            ActivityPhotoMovieCreatorRecordPhotoMovieClosure(file, this, dialog, postBinding, handler)
        )
    }

    /**
     * Must run in onCreate, since launchers have to be registered before the activity starts; the
     * pickers and crop results feed templateUtils.
     */
    private fun registerActivityResultCallbacks() {
        pickFrameImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
            if (imageUri != null) {
                val file = CommonUtils.getFilePathFromUri(imageUri, this@ActivityPhotoMovieCreator)
                val filePath = file?.absolutePath
                if (!filePath.isNullOrEmpty()) {
                    cropFrameImageLauncher?.launch(AssociationUtils.openImageCrop(this@ActivityPhotoMovieCreator, imagePath = filePath))
                    // The uncropped image is applied at once; a successful crop later replaces it
                    // through cropFrameImageLauncher.
                    templateUtils?.setFrameBackground(isFromActivityResult = true, imagePath = filePath)
                }
            }
        }
        cropFrameImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The cropped path comes from the result extra; a canceled crop leaves the
                // uncropped image in place.
                val path = result.data?.getStringExtra("result").toString()
                templateUtils?.setFrameBackground(isFromActivityResult = true, imagePath = path)
            }
        }
        pickLogoImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
            if (imageUri != null) {
                val file = CommonUtils.getFilePathFromUri(imageUri, this@ActivityPhotoMovieCreator)
                val filePath = file?.absolutePath
                if (!filePath.isNullOrEmpty()) {
                    // Same flow as the frame picker, with the circle crop mode for the logo.
                    cropLogoImageLauncher?.launch(AssociationUtils.openImageCrop(this@ActivityPhotoMovieCreator, imagePath = filePath, "circle"))
                    templateUtils?.setCustomLogoBackground(isFromActivityResult = true, imagePath = filePath)
                }
            }
        }
        cropLogoImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val path = result.data?.getStringExtra("result").toString()
                templateUtils?.setCustomLogoBackground(isFromActivityResult = true, imagePath = path)
            }
        }
        pickFramesLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia((templateUtils?.getMaxFrameLimit() ?: 10))) { imageUris ->
                if (!imageUris.isNullOrEmpty()) {
                    // Selected images are turned into files within lifecycleScope, and the results
                    // go to CustomTemplateImagesCallback.
                    PublishTripUiUtils().getSpotDocListFromUris(
                        this@ActivityPhotoMovieCreator, this@ActivityPhotoMovieCreator.lifecycleScope,
                        uris = imageUris, shouldCreateFileFromUri = true,
                        onSuccess = CustomTemplateImagesCallback(this@ActivityPhotoMovieCreator)
                    )
                }
            }
    }

    /**
     * The banner tag marks that the banner is already loaded, so later feed pages do not reload it
     * or resize the app bar. The app bar height is the contest image height in dp, or 200 dp when
     * none is given.
     */
    private fun showContestBanner(response: ModelPhotoMovieEntries) {
        if (activityBinding?.includePhotoMovieInto?.imgBanner?.tag == null) {
            ImageUrlLoader.load(
                imageView = activityBinding?.includePhotoMovieInto?.imgBanner,
                url = response.data?.contestImage?.large?.url
            )
            activityBinding?.includePhotoMovieInto?.appbar?.layoutParams?.height = CommonUtils.dpToPx(
                if (response.data?.contestImage?.large?.size?.height.isNullOrEmpty()) 200 else response.data?.contestImage!!.large?.size?.height!!.toInt()
            )
            activityBinding?.includePhotoMovieInto?.imgBanner?.tag = "true"
        }
    }

    /**
     * Runs the download closure on the main dispatcher in GlobalScope; a null url is passed
     * through unchanged.
     */
    private fun downloadSelectedTemplateSound(url: String?) {
        GlobalScope.launch(Dispatchers.Main, block = ActivityPhotoMovieCreatorDownloadSelectedTemplateSoundClosure(url, this))
    }

    /**
     * Clears the current template state first, then shows the popup while the template data is
     * fetched again; offline, only a toast shows.
     */
    private fun openTemplateSelection() {
        PhotoMovieUtils.resetCurrentTemplateVariable()
        if (Connectivity.isConnected(this@ActivityPhotoMovieCreator)) {
            setTemplateButtonLoading(true)
            mediaEditorApi?.hitGetMediaAssetsData()
            templateUtils?.showTemplateSelectionPopup()
            PhotoMovieUtils.sendAnalyticEvent(this, "select_template")
        } else {
            commonUtils?.showToast(this@ActivityPhotoMovieCreator, getString(R.string.no_internet))
        }
    }

    /**
     * Packs the post details and author data into a ModelVideoFeedPreview as JSON for the video
     * feed screen, then shows the published dialog. Dismissing it opens the feed if an intent is
     * available and always finishes this activity.
     */
    internal fun showPublishSuccess(model: ModelTrip) {
        val videoStatusModel = ModelVideoFeedPreview()
        videoStatusModel.postTitle = PhotoMovieUtils.postTitle
        videoStatusModel.postLocation = PhotoMovieUtils.postLocation
        videoStatusModel.postDes = PhotoMovieUtils.postDes
        videoStatusModel.isPostPublic = PhotoMovieUtils.isPostPublic
        videoStatusModel.finalPhotoMoviePath = PhotoMovieUtils.finalPhotoMoviePath
        videoStatusModel.authorName = pref.currentUserFullName
        videoStatusModel.authorProfileImage = pref.currentUserProfilePicUrl
        videoStatusModel.authorHandle = pref.currentUserHandle
        videoStatusModel.postId = model.tripID
        val videoStatusJson = Gson().toJson(videoStatusModel)
        object : PublishTripUiUtils() {
            override fun onClickSaveMedia() {
                MediaPathUtils.saveMediaToExternalStorage(this@ActivityPhotoMovieCreator, PhotoMovieUtils.finalPhotoMoviePath)
                PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "save_media")
            }

            override fun onPostPublishPopupDismiss() {
                val intent = AssociationUtils.openVideoFeedActivity(this@ActivityPhotoMovieCreator, null, videoStatusJson)
                if (intent != null) {
                    startActivity(intent)
                    PhotoMovieUtils.sendAnalyticEvent(this@ActivityPhotoMovieCreator, "view_post")
                }
                finish()
            }
        }.showPublishedSuccessDialog(layoutInflater, model, pref, "photo_movie")
        PhotoMovieUtils.sendAnalyticSuccessEvents(this)
    }

    /**
     * Works only while the progress panel is visible, and locks the form and hides the keyboard
     * each time. At -100 the trip is created; otherwise the bar shows progress, so 45 gives a
     * determinate bar and 45/100, while 100 gives an indeterminate bar with the number hidden.
     */
    internal fun updatePublishProgress(mSheetDialog: BottomSheetDialog, postBinding: PhotoMovieCreatePostBinding?) {
        if (postBinding?.constraintProgress != null && postBinding.constraintProgress!!.visibility == View.VISIBLE) {
            setPostFormEnabled(postBinding, false)
            PhotoMovieUtils.hideDialogKeyboard(postBinding.root.context, mSheetDialog)
            // -100 marks a finished recording that is ready to be saved and synced
            if (uploadProgress == -100) {
                postBinding.progressbar.isIndeterminate = true
                postBinding.textTitle.text = getString(R.string.creating_post)
                postBinding.textProgress.visibility = View.GONE

                if (shouldSyncTrip) {
                    UploadService.shouldContinue = true
                    tripSyncing?.sendTripData(this@ActivityPhotoMovieCreator, db, null, pref.currentUserId, null)
                } else {
                    // New trip and spot IDs come from the smallest existing IDs in the DB.
                    val smallestTripId = PublishTripUtils.getSmallestTripId(db)
                    val smallestSpotId = PublishTripUtils.getSmallestSpotId(db).toString()
                    val finalTrip = buildTripModel(smallestTripId.toString(), smallestSpotId, PhotoMovieUtils.finalPhotoMoviePath)
                    // Syncing starts only after the DB save reports success; the new
                    // PhotoMovieTripSyncing is kept in tripSyncing so the shouldSyncTrip path can
                    // reuse it.
                    val dbSyncing = object : TripDBSyncing() {
                        override fun onTripSaved(isTripSaved: Boolean) {
                            if (isTripSaved) {
                                tripSyncing = PhotoMovieTripSyncing(
                                    this@ActivityPhotoMovieCreator, mSheetDialog, finalTrip, postBinding,
                                    db, pref.currentUserId
                                )
                                tripSyncing?.sendTripData(
                                    this@ActivityPhotoMovieCreator, db, smallestTripId,
                                    pref.currentUserId, finalTrip
                                )
                            }
                        }
                    }
                    dbSyncing.saveTrip(
                        this@ActivityPhotoMovieCreator, db, smallestTripId,
                        pref.currentUserId, finalTrip
                    )
                }
            } else {
                postBinding.progressbar.isIndeterminate = uploadProgress >= 100
                postBinding.textProgress.visibility = if (uploadProgress >= 100) View.GONE else View.VISIBLE
                postBinding.progressbar.progress = uploadProgress
                postBinding.textProgress.text = "$uploadProgress/100"
            }
        }
    }

    /**
     * The codes are 121 for returning from a feed player, 90 for login, 7 for location, 125 for a
     * frame background, 5 for picked audio and 6 for trimmed audio. Exceptions from casts or null
     * data are caught and printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when {
                requestCode == 121 -> handleLifecycleEvent("onResume")
                requestCode == 90 -> if (pref.isLoggedIn) initializeScreen()
                    else finish()

                requestCode == 7 && resultCode == RESULT_OK -> {
                    // The location result is a serialized map; a null or empty map ends handling
                    // here.
                    val modelSelectLocation = data?.getSerializableExtra("result") as HashMap<String, Any>?
                    if (modelSelectLocation.isNullOrEmpty()) return

                    var selectedLocationName = modelSelectLocation["location_name"] as String
                    PhotoMovieUtils.postLocation = selectedLocationName
                    // The full name is kept for the post, but the sheet and template show only the
                    // text before the first comma, so Paris, France shows Paris.
                    if (selectedLocationName.split(",").size > 1) selectedLocationName = selectedLocationName.split(",").toTypedArray()[0]
                    postBinding?.textLocation?.text = selectedLocationName
                    templateUtils?.setLocationName(isFromActivityResult = true, locationName = selectedLocationName)
                }

                requestCode == 125 -> if (data?.hasExtra("result")!! && resultCode == RESULT_OK)
                    templateUtils?.setFrameBackground(isFromActivityResult = true, imagePath = data.getStringExtra("result"))

                // Passes both the content URI and its resolved file path to the trimmer as request
                // 6.
                requestCode == 5 && data != null -> {
                    val intent = Intent(this, ActivityAudioTrimmer::class.java)
                    intent.putExtra("uri", data.data)
                    intent.putExtra("path", MediaPathUtils.getPathFromUri(this, data.data))
                    startActivityForResult(intent, 6)
                    PhotoMovieUtils.sendAnalyticEvent(this, "open_audio_trimmer")
                }

                requestCode == 6 && data != null -> {
                    // On success the trimmed audio becomes the user audio for preview and
                    // recording; on cancel the player goes back to the template audio.
                    if (resultCode == RESULT_OK) {
                        PhotoMovieUtils.currentThemeInternalStorageAudioUri = data.getParcelableExtra("uri")
                        PhotoMovieUtils.currentThemeInternalStorageAudioPath = data.getStringExtra("path")
                        moviePlayer?.setMusic(this, PhotoMovieUtils.currentThemeInternalStorageAudioUri)
                        updateAudioLabel()
                        PhotoMovieUtils.sendAnalyticEvent(this, "audio_trim_success")
                    } else {
                        moviePlayer?.setMusic(this, PhotoMovieUtils.currentThemeAudioLocalUri)
                        PhotoMovieUtils.sendAnalyticEvent(this, "audio_trim_cancel")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the tapped effect as the shared current effect, marks it in the list and rebuilds
     * without forceMerge, so only the effect changes. An effect named ABC logs select_abc.
     */
    private fun onThemeSelected(pos: Int) {
        PhotoMovieUtils.currentThemeTransitionEffect = transitionEffects?.get(pos)?.effect!!
        transitionEffectAdapter?.setSelectedThemeStatus(pos, false)
        rebuildPhotoMovie(false)
        PhotoMovieUtils.sendAnalyticEvent(this, "select_${transitionEffects?.get(pos)?.effect?.name?.lowercase(Locale.ROOT)}")
    }

    /**
     * Every pause stops playback and feed players. When finishing, the feed players also get
     * onDestory and resetCurrentTemplateVariable runs, because state such as the frame list lives
     * in PhotoMovieUtils, not in this activity.
     */
    override fun onPause() {
        super.onPause()
        try {
            pauseOrResumePlayback(true)
            handleLifecycleEvent("onPause")
            if (isFinishing) {
                handleLifecycleEvent("onDestory")
                PhotoMovieUtils.resetCurrentTemplateVariable()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Playback resumes only when the publish sheet has never opened and the frame edit
            // popup is not visible, so returning from pickers does not restart the preview
            // underneath them.
            if (postBinding == null && templateUtils?.getIsEditFromPopupVisible() != true) {
                pauseOrResumePlayback(false)
                handleLifecycleEvent("onResume")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the player reference so late onMovieEnd calls return early, and releases the overlay
     * view's media player.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            moviePlayer = null
            activityBinding?.glTextureOverlayVideo?.mediaPlayer?.release()
            moviePlayer?.setMovieListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
