package com.nordevia.publishtrip.photoeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.publishtrip.R
import com.nordevia.publishtrip.api.MediaEditorApiUtils
import com.nordevia.publishtrip.databinding.PhotoblogActivityMediaEditorBinding
import com.nordevia.publishtrip.databinding.PhotoblogDialogAddtextBinding
import com.nordevia.publishtrip.databinding.PhotoblogDialogFilterlistBinding
import com.nordevia.publishtrip.photoeditor.bitmapfilter.PhotoBitmapFilter
import com.nordevia.publishtrip.photoeditor.lib.OnPhotoEditorListener
import com.nordevia.publishtrip.photoeditor.lib.PhotoEditor
import com.nordevia.publishtrip.photoeditor.lib.PhotoEditorView
import com.nordevia.publishtrip.photoeditor.lib.ViewType
import com.nordevia.publishtrip.photoeditor.utils.ModelMediaEditorConfig
import com.nordevia.publishtrip.photoeditor.utils.VideoThumbnailSelector
import dagger.android.AndroidInjection
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits the media of a post before it is published. The media come as JSON under "data" with the
 * position to open under "pos", the way ActivityPublishMicroBlog hands its media on. Texts,
 * stickers, travel cards, sounds and colour filters (swiped on the photo) are laid over each
 * photo; a video gets its thumbnail picked. Saving writes each edited photo to a new file and
 * returns the list as JSON under "result"; going back returns it only when paths already changed
 * (compression, crop, thumbnail).
 */
class ActivityMediaEditor : AppCompatActivity() {

    @Inject
    lateinit var googleAnalytics: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var imageUrlLoader: ImageUrlLoader

    internal var binding: PhotoblogActivityMediaEditorBinding? = null
    internal var mediaWithViews: ArrayList<Pair<ModelSpotDocuments, PhotoEditor>>? = null
    internal var currentPosition = 0
    internal var hasPendingResult = false

    private var adapterSelectedMedia: AdapterSelectedMedia? = null
    private var mediaEditorApi: MediaEditorApiUtils? = null
    private var editorConfig: ModelMediaEditorConfig? = null
    private var videoThumbnailSelector: VideoThumbnailSelector? = null
    private var mediaPlayer: MediaPlayer? = null
    private var cropLauncher: ActivityResultLauncher<Intent>? = null

    // The photo of each position as loaded, before a colour filter; filters always start from it.
    private val originalBitmaps = HashMap<Int, Bitmap>()

    // Positions whose photo has something laid over it, filtered or a sound added: saved on save.
    private val editedPositions = LinkedHashSet<Int>()

    private var textColor = Color.WHITE
    private var textFont: Pair<String, Int>? = null

    enum class FilterType {
        BACKGROUND,
        FILTER,
        TEXT,
        STICKER,
        SOUND
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = PhotoblogActivityMediaEditorBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        if (!manageIntentAndSetSelectedMedia()) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                onCropResult(result.data?.getStringExtra("result").toString())
            }
        }
        setClickListeners()
        setupEditorConfig()
        googleAnalytics.sendScreenView(getString(R.string.category_media_editor), "media_editor")
        clickMedia(intent.getIntExtra("pos", 0).coerceIn(0, mediaWithViews!!.size - 1))
    }

    /**
     * Reads the media list of the intent and gives each item its own editor. All editors stay laid
     * out in one frame, only the current one shown, so each can be saved later.
     */
    private fun manageIntentAndSetSelectedMedia(): Boolean {
        val mediaList: ArrayList<ModelSpotDocuments>? = try {
            gson.fromJson(intent.getStringExtra("data"), ActivityMediaEditorManageIntentAndSetSelectedMediaListTypeClosure().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (mediaList.isNullOrEmpty()) return false

        val editorsFrame = FrameLayout(this)
        binding!!.linearEditorParent.addView(
            editorsFrame,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val pairs = ArrayList<Pair<ModelSpotDocuments, PhotoEditor>>()
        for (media in mediaList) {
            val editorView = PhotoEditorView(this)
            editorView.visibility = View.INVISIBLE
            editorsFrame.addView(
                editorView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            setFilterSwipe(editorView)
            val photoEditor = PhotoEditor.Builder(this, editorView).setPinchTextScalable(true).build()
            photoEditor.setOnPhotoEditorListener(photoEditorListener)
            pairs.add(Pair(media, photoEditor))
        }
        mediaWithViews = pairs

        adapterSelectedMedia = object : AdapterSelectedMedia(pairs) {
            override fun onMediaClick(pos: Int) {
                clickMedia(pos)
            }
        }
        binding!!.listImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.listImages.adapter = adapterSelectedMedia
        binding!!.listImages.visibility = if (pairs.size > 1) View.VISIBLE else View.GONE
        return true
    }

    private fun setClickListeners() {
        binding?.imgBackCross?.setOnClickListener { onBackPressed() }
        binding?.imgSave?.setOnClickListener { saveEditedMedia() }
        binding?.buttonNext?.setOnClickListener { saveEditedMedia() }
        binding?.imgRemoveTravelCard?.setOnClickListener {
            val media = mediaWithViews?.get(currentPosition)?.first ?: return@setOnClickListener
            media.travelCardImageUrl = ""
            applyItem(FilterType.BACKGROUND, media.getpath())
            setupTabs("")
        }
        binding?.includeSelectedAudioStatus?.imgAudioDelete?.setOnClickListener {
            mediaWithViews?.get(currentPosition)?.first?.audioResourcePath = ""
            stopSound()
            showSelectedSound()
        }
    }

    /**
     * The cached config shows the tabs at once; the server's answer replaces it.
     */
    private fun setupEditorConfig() {
        readEditorConfig(pref.get("media_editor"))
        mediaEditorApi = object : MediaEditorApiUtils(this, pref) {
            override fun onSuccess(type: String, any: Any?) {
                if (type == ApiType.MEDIA_EDITOR.type && any is String) {
                    readEditorConfig(any)
                    setupTabs(hiddenTab())
                }
            }
        }
        mediaEditorApi?.hitGetMediaConfigData()
    }

    private fun readEditorConfig(json: String?) {
        try {
            if (!json.isNullOrEmpty()) {
                editorConfig = gson.fromJson(json, ModelMediaEditorConfig::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A photo with a travel card has nothing to crop.
     */
    private fun hiddenTab(): String =
        if (mediaWithViews?.get(currentPosition)?.first?.travelCardImageUrl?.isNotEmpty() == true)
            ModelMediaEditorConfig.typeCropRotate
        else ""

    /**
     * One tab per option of the editor config, leaving out the option of type hiddenType.
     */
    internal fun setupTabs(hiddenType: String) {
        val tabLayout = binding?.tabLayoutFilter ?: return
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        editorConfig?.data?.options?.forEach { option ->
            if (!option.type.isNullOrEmpty() && option.type != hiddenType) {
                tabLayout.addTab(tabLayout.newTab().setText(option.text).setTag(option), false)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                openOption(tab.tag as ModelMediaEditorConfig.MediaEditorOption)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                openOption(tab.tag as ModelMediaEditorConfig.MediaEditorOption)
            }
        })
    }

    private fun openOption(option: ModelMediaEditorConfig.MediaEditorOption) {
        googleAnalytics.sendMicroblogEvents(getString(R.string.category_media_editor), option.type, getString(R.string.click))
        when (option.type) {
            ModelMediaEditorConfig.typeText -> showAddTextDialog(null, "")
            ModelMediaEditorConfig.typeStickers, ModelMediaEditorConfig.typeExtraImage -> showItemsDialog(object : AdapterStickers(option.items) {
                override fun onStickerClick(pos: Int) {
                    val image = option.items?.get(pos)?.image
                    applyItem(FilterType.STICKER, image?.large?.url ?: image?.thumbnail?.url)
                }
            })
            ModelMediaEditorConfig.typeTravelCards -> showItemsDialog(object : AdapterTravelCard(option.items) {
                override fun onCardClick(position: Int) {
                    val media = mediaWithViews?.get(currentPosition)?.first ?: return
                    media.travelCardImageUrl = option.items?.get(position)?.image?.large?.url ?: return
                    editedPositions.add(currentPosition)
                    applyItem(FilterType.BACKGROUND, media.travelCardImageUrl)
                    setupTabs(ModelMediaEditorConfig.typeCropRotate)
                }
            })
            ModelMediaEditorConfig.typeSounds -> showItemsDialog(object : AdapterSound(option.items) {
                override fun onSoundClick(pos: Int) {
                    applyItem(FilterType.SOUND, option.items?.get(pos)?.url)
                }
            })
            ModelMediaEditorConfig.typeCropRotate -> mediaWithViews?.get(currentPosition)?.first?.getpath()?.let {
                cropLauncher?.launch(AssociationUtils.openImageCrop(this, imagePath = it))
            }
        }
    }

    private fun showItemsDialog(adapter: RecyclerView.Adapter<*>) {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = PhotoblogDialogFilterlistBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.listFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dialogBinding.listFilter.adapter = adapter
        dialogBinding.buttonDone.setOnClickListener(DialogDismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Adds a text to the photo, or changes editView, a text laid over it before.
     */
    private fun showAddTextDialog(editView: View?, text: String) {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = PhotoblogDialogAddtextBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.edittextTitle.setText(text)
        dialogBinding.imgToggleCta.visibility = View.GONE

        val colors = mutableListOf(
            R.color.nordevia_white, R.color.black, R.color.nordevia_primary_colour, R.color.error_red,
            R.color.contest_yellow, R.color.defaultcolor_parrotgreen, R.color.defaultcolor_pinkishred
        )
        dialogBinding.listColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dialogBinding.listColor.adapter = object : AdapterColors(colors) {
            override fun onColorClick(position: Int) {
                textColor = ContextCompat.getColor(this@ActivityMediaEditor, colors[position])
                setCurrentPosition(position)
            }
        }
        val fonts = listOf(
            Pair("roboto_regular", R.font.roboto_regular), Pair("roboto_medium", R.font.roboto_medium),
            Pair("bebasneue_regular", R.font.bebasneue_regular), Pair("circular_air_pro_bold", R.font.circular_air_pro_bold),
            Pair("meta_serif_pro", R.font.meta_serif_pro)
        )
        dialogBinding.listFont.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dialogBinding.listFont.adapter = object : AdapterFonts(fonts) {
            override fun onFontClick(pos: Int) {
                textFont = fonts[pos]
                setCurrentPosition(pos)
            }
        }

        dialogBinding.imgBackCross.setOnClickListener(DialogDismissClickListener(dialog))
        dialogBinding.buttonDone.setOnClickListener {
            val input = dialogBinding.edittextTitle.text.toString().trim()
            if (input.isNotEmpty()) {
                if (editView != null) {
                    mediaWithViews?.get(currentPosition)?.second?.editText(editView, textTypeface(), input, textColor)
                } else {
                    applyItem(FilterType.TEXT, input)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun textTypeface(): Typeface? = textFont?.let { ResourcesCompat.getFont(this, it.second) }

    /**
     * Shows the media at pos: a photo in its editor (compressed first when it still needs it, see
     * SelectedPhotoPreparer), a video in the player with its thumbnail picker.
     */
    internal fun clickMedia(pos: Int) {
        val media = mediaWithViews?.get(pos)?.first ?: return
        mediaWithViews?.get(currentPosition)?.second?.parentView?.visibility = View.INVISIBLE
        currentPosition = pos
        adapterSelectedMedia?.setCurrentPosition(pos)
        stopSound()
        showSelectedSound()
        binding?.constraintRemoveTravelCard?.visibility = if (media.travelCardImageUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE

        if (media.mediaType.equals("video", ignoreCase = true)) {
            showVideo(media, pos)
            return
        }
        videoThumbnailSelector?.getVideoPlayerObject()?.pause()
        binding?.exoplayer?.visibility = View.GONE
        binding?.includeThumbSelector?.root?.visibility = View.GONE
        binding?.linearEditorParent?.visibility = View.VISIBLE
        mediaWithViews?.get(pos)?.second?.parentView?.visibility = View.VISIBLE

        val path = media.getpath().toString()
        val isServerImage = path.startsWith("http")
        val isUploadInProgress = MediaUploadUtils.isUploadStatusAvailable(media.mediaType ?: "", media.getisInProcess() ?: "")
        val isGifTypeImage = path.endsWith(".gif", ignoreCase = true)
        binding?.progressImageCompress?.visibility = View.VISIBLE
        lifecycleScope.launch(
            block = SelectedPhotoPreparer(
                this,
                AtomicReference(media.shouldCompress && !isServerImage && !isGifTypeImage),
                AtomicReference(path),
                isServerImage,
                isUploadInProgress,
                isGifTypeImage,
                pos
            )
        )
    }

    private fun showVideo(media: ModelSpotDocuments, pos: Int) {
        binding?.linearEditorParent?.visibility = View.INVISIBLE
        binding?.tabLayoutFilter?.visibility = View.GONE
        binding?.constraintSwipeIntro?.visibility = View.GONE
        binding?.progressImageCompress?.visibility = View.GONE
        binding?.exoplayer?.visibility = View.VISIBLE
        if (videoThumbnailSelector == null) {
            videoThumbnailSelector = object : VideoThumbnailSelector(binding!!.exoplayer) {
                override fun onThumbChangeFromSeekBar(modelSpotDocuments: ModelSpotDocuments?, currentSpotDocPos: Int) {
                    hasPendingResult = true
                    adapterSelectedMedia?.notifyItemChanged(currentSpotDocPos)
                }
            }
        }
        videoThumbnailSelector?.prepareVideo(media, pos, binding!!.includeThumbSelector)
    }

    /**
     * Applies one edit to the current photo. BACKGROUND loads value (a path or url) as the photo,
     * FILTER takes a PhotoBitmapFilter.PhotoFilterType name, TEXT the text, STICKER an image url,
     * SOUND the url of the sound played with the photo.
     */
    internal fun applyItem(type: FilterType, value: String?) {
        val item = mediaWithViews?.get(currentPosition) ?: return
        when (type) {
            FilterType.BACKGROUND -> showBackground(currentPosition, value ?: return)
            FilterType.FILTER -> applyFilter(currentPosition, value)
            FilterType.TEXT -> item.second.addText(textFont?.first ?: "", textTypeface(), value, textColor)
            FilterType.STICKER -> item.second.addImageAsSticker(value ?: return)
            FilterType.SOUND -> {
                item.first.audioResourcePath = value ?: return
                editedPositions.add(currentPosition)
                showSelectedSound()
                playSound(value)
            }
        }
    }

    private fun showBackground(pos: Int, path: String) {
        val media = mediaWithViews?.get(pos)?.first ?: return
        binding?.constraintRemoveTravelCard?.visibility = if (media.travelCardImageUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    loadBitmap(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return@launch
            originalBitmaps[pos] = bitmap
            mediaWithViews?.get(pos)?.second?.parentView?.getSource()?.setImageBitmap(bitmap)
            // A filter chosen before is applied again to the new photo.
            (media.currentSelectedFilter as? String)?.let { applyFilter(pos, it) }
            if (pos == currentPosition && binding?.tabLayoutFilter?.visibility == View.VISIBLE) {
                binding?.constraintSwipeIntro?.visibility = if (media.currentSelectedFilter == null) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A file or a url, scaled down to fit MAX_PHOTO_SIDE; runs off the main thread.
     */
    private fun loadBitmap(path: String): Bitmap? =
        Glide.with(applicationContext).asBitmap().load(path).submit(MAX_PHOTO_SIDE, MAX_PHOTO_SIDE).get()

    /**
     * A horizontal swipe on an editable photo moves to the next (leftwards) or previous colour filter.
     */
    private fun setFilterSwipe(editorView: PhotoEditorView) {
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (binding?.tabLayoutFilter?.visibility != View.VISIBLE || Math.abs(velocityX) < Math.abs(velocityY)) return false
                val filters = PhotoBitmapFilter.PhotoFilterType.values()
                val current = (mediaWithViews?.get(currentPosition)?.first?.currentSelectedFilter as? String)
                    ?.let { PhotoBitmapFilter.PhotoFilterType.valueOf(it).ordinal } ?: 0
                val next = (current + (if (velocityX < 0) 1 else -1) + filters.size) % filters.size
                applyItem(FilterType.FILTER, filters[next].name)
                return true
            }
        })
        editorView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    private fun applyFilter(pos: Int, value: String?) {
        val item = mediaWithViews?.get(pos) ?: return
        val filter = PhotoBitmapFilter.PhotoFilterType.valueOf(value ?: PhotoBitmapFilter.PhotoFilterType.NONE.name)
        val source = item.second.parentView?.getSource() ?: return
        val bitmap = originalBitmaps[pos] ?: return
        try {
            PhotoBitmapFilter(this).applyFilter(filter, source, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        item.first.currentSelectedFilter = filter.name
        editedPositions.add(pos)
        item.second.parentView?.filterNameTextView?.text = filter.filterName
        item.second.parentView?.filterNameTextView?.visibility =
            if (filter == PhotoBitmapFilter.PhotoFilterType.NONE) View.GONE else View.VISIBLE
        binding?.constraintSwipeIntro?.visibility = View.GONE
    }

    private fun onCropResult(path: String) {
        val media = mediaWithViews?.get(currentPosition)?.first ?: return
        media.setPath(path)
        media.setShouldCompress(false)
        hasPendingResult = true
        adapterSelectedMedia?.notifyItemChanged(currentPosition)
        applyItem(FilterType.BACKGROUND, path)
    }

    private fun showSelectedSound() {
        val audioPath = mediaWithViews?.get(currentPosition)?.first?.audioResourcePath ?: ""
        binding?.includeSelectedAudioStatus?.root?.visibility = if (audioPath.isEmpty()) View.GONE else View.VISIBLE
        binding?.includeSelectedAudioStatus?.textAudio?.text = audioPath.substringAfterLast('/')
    }

    private fun playSound(url: String) {
        stopSound()
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener(MediaPlayerStartListener)
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopSound() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Writes every edited photo to a new file, one after the other, then returns the list.
     */
    private fun saveEditedMedia() {
        googleAnalytics.sendMicroblogEvents(getString(R.string.category_media_editor), "save", getString(R.string.click))
        stopSound()
        val pending = editedPositions.filter {
            mediaWithViews?.get(it)?.first?.mediaType?.equals("video", ignoreCase = true) != true
        }.toMutableList()
        binding?.progressImageCompress?.visibility = View.VISIBLE
        saveNext(pending)
    }

    private fun saveNext(pending: MutableList<Int>) {
        if (pending.isEmpty()) {
            returnResult()
            return
        }
        val pos = pending.removeAt(0)
        val (media, photoEditor) = mediaWithViews?.get(pos) ?: return
        photoEditor.clearHelperBox()
        val output = CommonUtils.getStorageDirectoryPath(path = "Media/${System.currentTimeMillis()}_$pos.png").absolutePath
        photoEditor.saveMediaToInternalStorage(pos, output, media.audioResourcePath ?: "", object : PhotoEditor.OnSaveListener {
            override fun onSuccess(processedMediaPosition: Int, mediaPath: String) {
                media.setPath(mediaPath)
                if (mediaPath.endsWith(".mp4")) media.mediaType = "video"
                media.setShouldCompress(false)
                media.setIsChangesAvailable(true)
                media.setIsSync("0")
                hasPendingResult = true
                saveNext(pending)
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                binding?.progressImageCompress?.visibility = View.GONE
                Toast.makeText(this@ActivityMediaEditor, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun returnResult() {
        val mediaList = ArrayList<ModelSpotDocuments>()
        mediaWithViews?.forEach { mediaList.add(it.first) }
        setResult(RESULT_OK, Intent().putExtra("result", gson.toJson(mediaList)))
        finish()
    }

    private val photoEditorListener = object : OnPhotoEditorListener {
        override fun onEditTextListener(rootView: View?, text: String, typeface: Typeface?, colorCode: Int) {
            showAddTextDialog(rootView ?: return, text)
        }

        override fun onEditTextChangeListener(rootView: View?, text: String, colorCode: Int) {
            showAddTextDialog(rootView ?: return, text)
        }

        override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            editedPositions.add(currentPosition)
        }

        override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {}
    }

    override fun onBackPressed() {
        if (hasPendingResult) {
            returnResult()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        videoThumbnailSelector?.getVideoPlayerObject()?.pause()
        stopSound()
    }

    override fun onDestroy() {
        videoThumbnailSelector?.getVideoPlayerObject()?.release()
        stopSound()
        super.onDestroy()
    }

    companion object {
        private const val MAX_PHOTO_SIDE = 1600
    }
}
