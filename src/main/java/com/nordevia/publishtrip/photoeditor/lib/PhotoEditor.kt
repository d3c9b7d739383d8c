/*
 * Manages views laid over a PhotoEditorView (image and GIF stickers, text, emoji) and turns the
 * composed screen into a saved image or a short video. Each overlay is inflated by createView,
 * given a ViewTouchListener, centred through addViewToParent and recorded in addedViews;
 * removeView and clearAllViews undo that record. GIF stickers are also kept in gifImageList, whose
 * position, size and rotation updateViewBounds refreshes so that buildProcessedMedia can turn them
 * into an FFmpeg overlay graph. Saving starts a coroutine closure, and createSaveTask's AsyncTask
 * writes a PNG screenshot of the parent view and passes its path to buildProcessedMedia. Each
 * touch listener captures photoEditorListener when it is created, so the listener should be set
 * before views are added.
 */
package com.nordevia.publishtrip.photoeditor.lib

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.os.AsyncTask
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresPermission
import androidx.annotation.UiThread
import com.arthenica.mobileffmpeg.FFmpeg
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.library.base.BaseNordeviaApp
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.publishtrip.R
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PhotoEditor private constructor(builder: Builder) {
    private val context: Context
    private val layoutInflater: LayoutInflater
    /**
     * Nullable in type, but the Builder always supplies a non-null view, and every use here
     * dereferences it with !! or ?.
     */
    val parentView: PhotoEditorView?
    private val imageView: ImageView
    private val deleteView: View?
    internal val gifImageList: MutableList<Pair<FileToProcess?, String?>> = ArrayList()
    /**
     * Overlays currently on the canvas, in the order they were added; its size is the count
     * reported to the listener on every add and remove.
     */
    private val addedViews: MutableList<View> = ArrayList()
    /**
     * Views taken off by removeView; emptied only by clearAllViews.
     */
    private val removedViews: MutableList<View>
    private val textPinchZoomable: Boolean
    private var photoEditorListener: OnPhotoEditorListener? = null

    /**
     * Every overlay starts centred in the parent (-1 is RelativeLayout.TRUE) and is then moved by
     * its touch listener; the listener is told the new overlay count.
     */
    private fun addViewToParent(rootView: View, viewType: ViewType) {
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        parentView!!.addView(rootView, params)
        addedViews.add(rootView)
        if (photoEditorListener != null) photoEditorListener!!.onAddViewListener(
            viewType,
            addedViews.size
        )
    }

    /**
     * The Int.MIN_VALUE defaults equal Glide's SIZE_ORIGINAL, so without explicit sizes the bitmap
     * is loaded at its own size. GIFs take a separate loader path and join gifImageList so they
     * can later be rendered into the video.
     */
    fun addImageAsSticker(imagePath: String, width: Int = Int.MIN_VALUE, height: Int = Int.MIN_VALUE) {
        val viewType = ViewType.IMAGE
        val rootView = createView(viewType)
        val imgPhotoEditorImage = rootView!!.findViewById<ImageView>(R.id.imgPhotoEditorImage)!!
        val frmBorder = rootView.findViewById<FrameLayout>(R.id.frmBorder)!!
        val imgPhotoEditorClose = rootView.findViewById<ImageView>(R.id.imgPhotoEditorClose)!!
        // getStickerUrlDataList reads this tag back to list the paths of all stickers on the
        // canvas.
        rootView.setTag(R.string.tag_path, imagePath)

        if (imagePath.endsWith(".gif")) {
            ImageUrlLoader.loadImage(imagePath, imgPhotoEditorImage)
            // A non-null remove_view_tag is the marker manageGifViewVisibilityFromParentEditor
            // uses to find GIF stickers; the other branch clears it so plain images are never
            // hidden.
            rootView.setTag(R.string.remove_view_tag, "gif")
            gifImageList.add(Pair(FileToProcess(rootView), imagePath))
        } else {
            rootView.setTag(R.string.remove_view_tag, null)
            BaseNordeviaApp.getInstance()?.getGlide()?.load(imagePath)?.dontAnimate()
                ?.override(width, height)?.fitCenter()
                ?.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)?.into(imgPhotoEditorImage)
        }

        val viewTouchListener = createTouchListener()
        viewTouchListener.setStickerClickListener(
            object : ViewTouchListener.StickerClickListener {
                override fun onClick() {
                    // The border's tag holds the selected state: on the first tap it is null and
                    // reads as false, so the border and close icon appear and the tag becomes
                    // true; the next tap hides them again.
                    val isBackground = frmBorder.tag as? Boolean ?: false
                    frmBorder.setBackgroundResource(if (isBackground) 0 else R.drawable.filter_rounded_border_tv)
                    imgPhotoEditorClose.visibility = if (isBackground) View.GONE else View.VISIBLE
                    frmBorder.tag = !isBackground
                }

                override fun onLongClick() {
                }
            }
        )
        rootView.setOnTouchListener(viewTouchListener)
        addViewToParent(rootView, viewType)
    }

    /**
     * -stream_loop -1 loops the video input with no end, and -shortest then stops the output when
     * the audio ends. Video is copied without re-encoding, and audio is encoded to AAC. A remote
     * audio path is first cached locally by cacheRemoteFile, which may download on the calling
     * thread.
     */
    private fun buildAudioMergeCommand(audioPath: String, inputVideoPath: String, outPutVideoPath: String) : String{
        return "-stream_loop -1 -y -i $inputVideoPath -i ${cacheRemoteFile(audioPath)} -shortest -c:v copy -c:a aac $outPutVideoPath"
    }

    /**
     * Returns parentImage unchanged when there are no GIFs and no audio. Otherwise it returns the
     * path of a new MP4, or "" when any FFmpeg run checked below returns a non-zero code. The
     * three cases are GIFs (with optional audio), audio only, and neither.
     */
    private fun buildProcessedMedia(
        parentImage: String,
        audioPath: String,
        mediaPos: Int
    ): String {
        if (shouldSkipProcessing(audioPath)) return parentImage
        // The file name is the current millisecond time followed directly by mediaPos, so position
        // 2 yields "<millis>2.mp4".
        var outPutVideoPath = CommonUtils.getStorageDirectoryPath(
            path = "Media/${System.currentTimeMillis()}${mediaPos}.mp4"
        ).absolutePath
        var cmd = ""
        var cmd2 = ""

        // Builds a chained overlay graph. With two GIFs, i=0 appends "[1] scale=...[a1];[0][a1]
        // overlay=l:t", and i=1 first appends "[b2];" to label that result, then "[2]
        // scale...[a2];[b2][a2] overlay=l:t", so each GIF is drawn on top of the previous result.
        if (gifImageList.size > 0) {
            val filterComplex = StringBuilder()
            val gifInputCmd = StringBuilder()
            var pos = 0
            for (i in gifImageList.indices) {
                val item = gifImageList[i].first
                pos = i + 1
                val targetValue: String?
                if (i == 0) {
                    targetValue = i.toString()
                } else {
                    targetValue = "b${i.plus(1)}"
                    filterComplex.append("[b${i.plus(1)}];")
                }
                // The width comes from updateViewBounds. trunc(ow/a/2)*2 keeps the aspect ratio
                // and rounds the height down to an even number. The rotation in degrees is
                // converted to radians, and c=none leaves the rotated corners transparent.
                val pos1 = "[${pos}] scale=${item?.width}:${"trunc(ow/a/2)*2"},rotate=${item?.rotation}* PI / 180:c=none[a$pos];"
                val pos2 = "[${targetValue}][a${pos}] overlay=${item?.left}:${item?.top}"
                filterComplex.append(pos1)
                filterComplex.append(pos2)
                // Each GIF input loops with no end, so the -t 3 below is what fixes the output at
                // 3 seconds.
                gifInputCmd.append(" -stream_loop -1 -i ")
                gifInputCmd.append(cacheRemoteFile(gifImageList[i].second.toString()))
            }

            cmd = "-y" +
                    " -i $parentImage" +
                    "$gifInputCmd" +
                    " -filter_complex '$filterComplex'" +
                    " -vb 20M -t 3" +
                    " $outPutVideoPath"
            cmd2 = ""
        } else if (audioPath.isNotEmpty()) {
            val cacheDir = CommonUtils.getStorageDirectoryPath(
                path = "Media/${System.currentTimeMillis()}_${mediaPos}.mp4"
            )
            FFmpeg.execute("$COMMON -i $parentImage -b:v 1200K -t 3 ${cacheDir.absolutePath}")
            val inputVideoPath = cacheDir.absolutePath
            cmd2 = buildAudioMergeCommand(
                audioPath,
                inputVideoPath,
                outPutVideoPath
            )
            cmd = ""
        } else {
            cmd = ""
            cmd2 = ""
        }

        var code1 = 0
        var code2 = 0
        // When there are GIFs and audio, the overlay video is made first, and the audio is then
        // merged into another new file, whose path becomes the result.
        if (cmd.isNotEmpty()) {
            code1 = FFmpeg.execute(cmd)
            if (audioPath.isNotEmpty()) {
                // merge the audio into the overlay video, written to a new file
                val cacheDir = CommonUtils.getStorageDirectoryPath(
                    path = "Media/${System.currentTimeMillis()}${mediaPos}.mp4"
                )
                val path = cacheDir.absolutePath
                code2 = FFmpeg.execute(
                    buildAudioMergeCommand(audioPath, outPutVideoPath, path)
                )
                outPutVideoPath = cacheDir.absolutePath
            }
        } else if (cmd2.isNotEmpty()) {
            code2 = FFmpeg.execute(cmd2)
        }

        // onPostExecute treats the empty string as failure.
        return (if (code1 != 0 || code2 != 0) {
            ""
        } else {
            outPutVideoPath
        })
    }

    /**
     * Both callbacks are invoked from the save task's onPostExecute, on the main thread.
     */
    interface OnSaveListener {
        fun onSuccess(processedMediaPosition: Int, mediaPath: String)
        fun onFailure(exception: Exception)
    }

    /**
     * Exposes the same list object as gifImageList, typed read-only.
     */
    val listGifImage: List<Pair<FileToProcess?, String?>>?
        get() = gifImageList

    /**
     * TEXT and EMOJI inflate the same text layout. The TEXT edit icon dereferences
     * photoEditorListener with !!, so a listener must be set before it is tapped. Every view is
     * tagged with its ViewType, and its close icon removes it with that type.
     */
    private fun createView(viewType: ViewType): View? {
        var rootView: View? = null
        when (viewType) {
            ViewType.TEXT -> {
                rootView = layoutInflater.inflate(R.layout.filter_view_photo_editor_text, null)
                val txtPhotoEditorText = rootView.findViewById<View>(R.id.tvPhotoEditorText) as TextView
                val imgShapeEdit = rootView.findViewById<View>(R.id.img_edit) as ImageView
                imgShapeEdit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        photoEditorListener!!.onEditTextListener(
                            rootView, txtPhotoEditorText.text.toString(),
                            txtPhotoEditorText.typeface,
                            txtPhotoEditorText.textColors.defaultColor
                        )
                    }
                })
            }
            ViewType.IMAGE -> rootView =
                layoutInflater.inflate(R.layout.filter_view_photo_editor_image, null)
            ViewType.EMOJI -> {
                rootView = layoutInflater.inflate(R.layout.filter_view_photo_editor_text, null)
                val tvEmoji = rootView.findViewById<TextView>(R.id.tvPhotoEditorText)
                // Emoji views get centred text and a software layer; the TEXT and IMAGE views keep
                // the layout defaults.
                if (tvEmoji != null) {
                    tvEmoji.gravity = Gravity.CENTER
                    tvEmoji.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
            }
            else -> {
            }
        }
        rootView?.let { view ->
            view.tag = viewType
            val imgClose = view.findViewById<ImageView>(R.id.imgPhotoEditorClose)
            imgClose?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    removeView(view, viewType)
                }
            })
        }
        return rootView
    }

    // Returns a local copy of a remote (https) file, downloading it once; other paths are returned unchanged
    internal fun cacheRemoteFile(serverPath: String): String {
        if (!serverPath.startsWith("https")) return serverPath
        val fileName = serverPath.substring(serverPath.lastIndexOf("/") + 1)
            .replace(" ", "_")
            .lowercase(Locale.getDefault())
        val path = CommonUtils.getStorageDirectoryPath(path = "MediaEditorFiles/$fileName")
        // The cache key is the last path segment with spaces turned into underscores and
        // lowercased, e.g. ".../My Sticker.GIF" becomes "my_sticker.gif". Two URLs ending in the
        // same name therefore share one cached file. A failed download deletes the partial file
        // and rethrows, so a later call tries again.
        if (!File(path.toString()).exists()) {
            try {
                FirebasePerfUrlConnection.openStream(URL(serverPath)).use { input ->
                    FileOutputStream(File(path.toString())).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                File(path.toString()).delete()
                throw e
            }
            return path.absolutePath
        }
        return path.absolutePath
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addText(fontName: String = "", textTypeface: Typeface?, text: String?, colorCodeTextView: Int) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextColor(colorCodeTextView)
        if (textTypeface != null) {
            styleBuilder.withTextFont(textTypeface)
        }
        addText(fontName, text, styleBuilder)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addText(fontName: String = "", text: String?, styleBuilder: TextStyleBuilder?) {
        val viewType = ViewType.TEXT
        val rootView =
            createView(viewType)
        val txtText =
            rootView!!.findViewById<View>(R.id.tvPhotoEditorText) as TextView
        val imgPhotoEditorClose =
            rootView.findViewById<ImageView>(R.id.imgPhotoEditorClose)!!
        val imgShapeEdit =
            rootView.findViewById<ImageView>(R.id.img_edit)!!
        val frmBorder =
            rootView.findViewById<FrameLayout>(R.id.frmBorder)!!
        txtText.text = text
        styleBuilder?.applyStyle(txtText)
        val viewTouchListener = createTouchListener()
        viewTouchListener.setStickerClickListener(
            object : ViewTouchListener.StickerClickListener {
                override fun onClick() {
                    // The tag is null until the first tap, so the elvis default makes the first
                    // tap select the view.
                    val isBackground = frmBorder.tag ?: false
                    frmBorder.setBackgroundResource(if (isBackground as Boolean) 0 else R.drawable.filter_rounded_border_tv)
                    val imgCloseVisibility = if (isBackground ?: false) View.GONE else View.VISIBLE
                    imgPhotoEditorClose.visibility = imgCloseVisibility
                    val imgEditVisibility = if (isBackground ?: false) View.GONE else View.VISIBLE
                    imgShapeEdit.visibility = imgEditVisibility
                    frmBorder.tag = !isBackground
                }

                override fun onLongClick() {
                    val colorCode = txtText.currentTextColor
                    if (photoEditorListener != null) {
                        photoEditorListener!!.onEditTextChangeListener(
                            rootView,
                            txtText.text.toString(),
                            colorCode
                        )
                    }
                }
            })
        rootView.setOnTouchListener(viewTouchListener)
        rootView.setTag(com.library.R.string.tag_font, fontName)
        addViewToParent(rootView, viewType)
    }

    /**
     * Same conversion as the first addText: colour plus optional typeface, passed on as a
     * TextStyleBuilder.
     */
    fun editText(view: View, textTypeface: Typeface?, inputText: String?, colorCode: Int) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextColor(colorCode)
        if (textTypeface != null) {
            styleBuilder.withTextFont(textTypeface)
        }
        editText(view, inputText, styleBuilder)
    }

    fun editText(view: View, inputText: String?, styleBuilder: TextStyleBuilder?) {
        var textView = view.findViewById<TextView>(R.id.tvPhotoEditorText)
        // Edits only views still on the canvas, and only with non-empty text; null or "" leaves
        // the view unchanged. updateViewLayout re-measures it for the new text.
        if (textView != null && addedViews.contains(view) && !TextUtils.isEmpty(inputText)) {
            textView.text = inputText
            styleBuilder?.applyStyle(textView)
            parentView!!.updateViewLayout(view, view.layoutParams)
            val i = addedViews.indexOf(view)
            if (i > -1) addedViews[i] = view
        }
    }

    @UiThread
    fun clearHelperBox() {
        try {
            for (i in 0 until parentView!!.childCount) {
                val childAt = parentView.getChildAt(i)
                var frmBorder: FrameLayout? = childAt.findViewById(R.id.frmBorder)
                if (frmBorder != null) frmBorder.setBackgroundResource(0)
                var imgPhotoEditorClose: ImageView? = childAt.findViewById(R.id.imgPhotoEditorClose)
                var imgShapeEdit: ImageView? = childAt.findViewById(R.id.img_edit)
                imgShapeEdit?.visibility = View.GONE
                imgPhotoEditorClose?.visibility = View.GONE
                parentView.filterNameTextView?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects the tag_path of every child in child order. Only image and GIF stickers set that
     * tag, so text and emoji views are skipped.
     */
    fun getStickerUrlDataList(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        try {
            for (i in 0 until parentView!!.childCount) {
                val childAt = parentView.getChildAt(i)
                val pathTag = childAt?.getTag(R.string.tag_path)
                if (pathTag != null && pathTag is String) arrayList.add(pathTag.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrayList
    }

    /**
     * Returns the font-name tag and the hex colour for each child containing tvPhotoEditorText,
     * emoji views included (their font reads as "" since they have no tag_font). Masking with
     * 0xFFFFFF drops alpha: 0xFF1A2B3C becomes "#1A2B3C".
     */
    fun getTextViewTypeDataList(): List<Pair<String, String>> {
        val arrayList = ArrayList<Pair<String, String>>()
        try {
            for (i in 0 until parentView!!.childCount) {
                val childAt = parentView.getChildAt(i)
                var txtText = childAt.findViewById<TextView>(R.id.tvPhotoEditorText)
                if(txtText != null) {
                    val typeFace = childAt.getTag(com.library.R.string.tag_font).let {
                        when (it) {
                            is String -> it
                            else -> ""
                        }
                    }
                    val colorCode = "#%06X".format(0xFFFFFF and txtText.currentTextColor)
                    arrayList.add(Pair(typeFace, colorCode))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrayList
    }

    /**
     * Returns at once; the result arrives later through onSaveListener.
     */
    @RequiresPermission(allOf = ["android.permission.WRITE_EXTERNAL_STORAGE"])
    fun saveMediaToInternalStorage(
        processedMediaPosition: Int,
        parentImagePath: String,
        audioPath: String,
        onSaveListener: OnSaveListener
    ) {
        // The remote sound and GIFs are copied on the IO dispatcher first; the save task then draws
        // the editor and builds the video off the main thread.
        GlobalScope.launch(
            Dispatchers.Main,
            block = PhotoEditorSaveMediaToInternalStorageClosure(
                this, audioPath, AtomicReference(audioPath), processedMediaPosition, parentImagePath, onSaveListener
            )
        )
    }

    /**
     * The task does the drawing and encoding; onPostExecute maps the returned path to success or
     * failure.
     */
    @SuppressLint("StaticFieldLeak")
    internal fun createSaveTask(
        processedMediaPosition: Int,
        outputPath: String, audioPath: String, onSaveListener: OnSaveListener
    ) = object : AsyncTask<String, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        @SuppressLint("MissingPermission")
        override fun doInBackground(vararg strings: String?): String {
            var path = ""
            try {
                val file = File(outputPath)
                val fos = FileOutputStream(file, false)
                parentView?.let {
                    CommonUtils.getViewScreenshot(it).compress(Bitmap.CompressFormat.PNG, 100, fos)
                    path = file.absolutePath
                    path = buildProcessedMedia(path, audioPath, processedMediaPosition)
                }
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return path
        }

        // doInBackground always returns a non-null String, so the !! holds; an empty path yields a
        // generic failure exception.
        override fun onPostExecute(mediaPath: String?) {
            super.onPostExecute(mediaPath)
            if (mediaPath?.isNotEmpty()!!) {
                onSaveListener.onSuccess(processedMediaPosition, mediaPath.toString())
            } else {
                onSaveListener.onFailure(Exception("Error"))
            }
        }
    }

    /**
     * Sets the visibility of every child with a non-null remove_view_tag, which only GIF stickers
     * get, to the given value, defaulting to GONE. Exceptions are printed and swallowed.
     */
    fun manageGifViewVisibilityFromParentEditor(visibility: Int = View.GONE) {
        try {
            var ignoreCount = 0
            for (i in 0 until parentView!!.childCount) {
                val childAt = parentView.getChildAt(i)
                if (childAt != null && childAt.getTag(R.string.remove_view_tag) != null) {
                    childAt.visibility = visibility
                    ignoreCount++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeView(removedView: View, viewType: ViewType) {
        try {
            // Works only if the view is still in addedViews, so a repeated close tap does nothing.
            // A removed GIF sticker is also dropped from gifImageList so it is left out of the
            // rendered video.
            if (addedViews.size > 0 && addedViews.contains(removedView)) {
                parentView!!.removeView(removedView)
                addedViews.remove(removedView)
                removedViews.add(removedView)

                if (gifImageList.size > 0 && viewType == ViewType.IMAGE) {
                    val firstOrNull =
                        gifImageList.firstOrNull { it.first?.imgView == removedView }
                    if (firstOrNull != null) {
                        gifImageList.remove(firstOrNull)
                    }
                }

                if (photoEditorListener != null) photoEditorListener!!.onRemoveViewListener(
                    viewType,
                    addedViews.size
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only the views this class added, and also forgets removed views and GIF entries. No
     * listener callback is sent.
     */
    fun clearAllViews() {
        for (i in addedViews.indices) {
            parentView!!.removeView(addedViews[i])
        }
        addedViews.clear()
        removedViews.clear()
        gifImageList.clear()
    }

    /**
     * Passes the current photoEditorListener by value, so a listener set later does not reach
     * views created before it.
     */
    private fun createTouchListener() =
        ViewTouchListener(
            deleteView, parentView, imageView, textPinchZoomable, photoEditorListener
        )

    /**
     * Must run on the UI thread after layout and before buildProcessedMedia, since the overlay
     * filter uses these numbers. Offsets are taken relative to parentView's first child: an image
     * at window (240, 600) over a base at (0, 400) gets left 240, top 200. A zero offset falls
     * back to the global visible rect's corner.
     */
    internal fun updateViewBounds() {
        clearHelperBox()
        val parentLocation = IntArray(2)
        parentView?.getChildAt(0)?.getLocationInWindow(parentLocation)
        for (i in 0..<gifImageList.size) {
            val frameLocation = IntArray(2)
            var file = gifImageList[i].first
            // Expects the root FrameLayout's second child to be a FrameLayout whose first child is
            // the GIF image; any other structure throws here.
            val view = file?.imgView as FrameLayout
            val frameLoc = view.getChildAt(1) as FrameLayout
            val gifImageView = frameLoc.getChildAt(0)
            gifImageView.getLocationInWindow(frameLocation)
            val x = frameLocation[0] - parentLocation[0]
            val y = frameLocation[1] - parentLocation[1]
            var rect = Rect()
            gifImageView.getGlobalVisibleRect(rect)
            file?.left = if (x == 0 && y == 0) rect.left else x
            file?.top = if (x == 0 && y == 0) rect.top else y
            // Size comes from the visible rect, so a sticker partly off-screen is measured by its
            // visible part only. Rotation comes from the root view, where touch gestures apply it.
            file?.height = rect.height()
            file?.width = rect.width()
            file?.rotation = file?.imgView?.rotation!!
        }
    }

    private fun shouldSkipProcessing(
        audioPath: String,
    ): Boolean {
        // True only when there is neither a GIF sticker nor an audio path; in that case the PNG
        // itself is the result.
        return (gifImageList.isEmpty() && audioPath.isEmpty())
    }

    fun setOnPhotoEditorListener(onPhotoEditorListener: OnPhotoEditorListener) {
        photoEditorListener = onPhotoEditorListener
    }

    /**
     * Builder pattern class use to build [PhotoEditor] instance with multiple optional parameters.
     */
    open class Builder(context: Context, parentView: PhotoEditorView) {
        val context: Context
        val parentView: PhotoEditorView
        val imageView: ImageView
        /**
         * Stays null unless assigned directly, since this is a public var; it is passed unchanged
         * to every ViewTouchListener.
         */
        var deleteView: View? = null
        var isTextPinchZoomable = true

        // by setting this parameter you can turn on and off the feature of pinch zoom for all text at once
        fun setPinchTextScalable(isTextPinchZoomable: Boolean): Builder {
            this.isTextPinchZoomable = isTextPinchZoomable
            return this
        }

        /**
         * Building a PhotoEditor which require a Context and PhotoEditorView objects.
         *
         * @return builds PhotoEditor instance
         */
        fun build(): PhotoEditor {
            return PhotoEditor(this)
        }

        /**
         * Runs at construction, so getSource is read once and the same ImageView is later shared
         * by every touch listener.
         */
        init {
            this.context = context
            this.parentView = parentView
            imageView = parentView.getSource()
        }
    }

    companion object {
        /**
         * FFmpeg's -y flag, which overwrites an existing output file without asking.
         */
        private const val COMMON = "-y"
    }

    /**
     * Copies the builder's settings once; later changes to the Builder do not affect this editor.
     */
    init {
        context = builder.context
        parentView = builder.parentView
        imageView = builder.imageView
        deleteView = builder.deleteView
        textPinchZoomable = builder.isTextPinchZoomable
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        removedViews = ArrayList()
    }
}
