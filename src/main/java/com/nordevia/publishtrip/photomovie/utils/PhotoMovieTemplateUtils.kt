/*
 * Drives a photo movie editor: the user picks a template, edits its frames one at a time in a
 * full-screen dialog, and each finished frame is saved as a screenshot image. All state hangs off
 * a selected template index and frame index into the template model. getCurrentTemplate and
 * getCurrentFrame read through those indexes, so showFrame must run whenever the frame index
 * changes to refresh the views. Image and location pickers are launched from here, and their
 * results come back through the public setters, which write into the current frame and mark it
 * changed. On Done, the frames are checked for completeness, then walked from index 0, with paths
 * collected in frameImagePaths and handed, without empties, to onFramesCreated.
 */
package com.nordevia.publishtrip.photomovie.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.publishtrip.databinding.PhotoMovieDialogAnswerWritingBinding
import com.nordevia.publishtrip.databinding.PhotoMovieDialogFrameOptionBinding
import com.nordevia.publishtrip.databinding.PhotoMoviePopupFramesBinding
import com.nordevia.publishtrip.databinding.PhotoMoviePopupTemplatesBinding
import com.nordevia.publishtrip.databinding.PhotomovieDialogProcessingBinding
import com.nordevia.publishtrip.photomovie.AdapterFrames
import com.nordevia.publishtrip.photomovie.AdapterTemplate
import com.nordevia.publishtrip.photomovie.model.ModelTemplates

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses receive the results through onSelectTemplate and onFramesCreated. Each launcher is
 * optional and is handed unchanged to the default media picker for one kind of image: template
 * background, custom logo, or frame images of a custom template.
 */
abstract class PhotoMovieTemplateUtils(private val context: Context, internal val pref: AppPreferencesHelper,
                                       private var activityResultFrameBackground: ActivityResultLauncher<PickVisualMediaRequest>? = null,
                                       private var activityResultCustomLogo: ActivityResultLauncher<PickVisualMediaRequest>? = null,
                                       private var activityResultMultipalFrameImage: ActivityResultLauncher<PickVisualMediaRequest>? = null) {
    /**
     * The template list; it is replaced only when showTemplateSelectionPopup gets a non-null
     * model, so later calls reuse it.
     */
    private var templateModel: ModelTemplates? = null
    /**
     * The last toast shown, kept so showToast can cancel it before showing the next one.
     */
    private var toast: Toast? = null
    /**
     * Non-null only while the template sheet exists; its dismiss listener sets it back to null, so
     * the next call builds a new sheet.
     */
    private var templateDialog: BottomSheetDialog? = null
    private var templatesBinding: PhotoMoviePopupTemplatesBinding? = null
    /**
     * Replaced by a fresh inflation on every showFramesCreatorPopup call; all frame view updates
     * go through this binding.
     */
    internal var framesPopupBinding: PhotoMoviePopupFramesBinding? = null
    /**
     * Holds the translucent processing overlay; it is built once and then only shown or dismissed.
     */
    private var frameEditDialog: Dialog? = null
    private var framesAdapter: AdapterFrames? = null
    /**
     * True while the frames popup was opened for editing an existing result; it hides the skip
     * button and changes what discarding does.
     */
    private var isEditFromPopup = false
    private var selectedTemplatePos = 0
    private var selectedFramePos = 0
    /**
     * Screenshot paths indexed by frame position; an empty string marks a position with no usable
     * image.
     */
    private val frameImagePaths = ArrayList<String>()
    private val commonUtils = CommonUtils()
    /**
     * Index of the question waiting for a location picker result, or -1 when none is pending.
     */
    private var pendingLocationQuestionPos = -1
    /**
     * Passed as the title argument each time onFramesCreated reports finished frames.
     */
    internal var postTitle = ""

    /**
     * The dimmed options (alpha 0.4) still keep their click listeners; each action checks its own
     * rule again and shows a toast when it does not apply.
     */
    private fun showFrameOptionDialog() {
        try {
            val optionDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            val binding = PhotoMovieDialogFrameOptionBinding.inflate(LayoutInflater.from(context))
            optionDialog.setContentView(binding.root)
            optionDialog.show()

            // For example, the second of five frames that is skipped gets a header with "2/5" plus
            // the skipped label in parentheses.
            binding.textTitle.text = context.getString(R.string.frame_number, "${selectedFramePos + 1}/${getCurrentTemplate()?.frames?.size}") + if (getCurrentFrame()?.isSkippable!!) " (${context.getString(R.string.skipped)}) " else ""
            if (isTitleFrame()) {
                binding.textDuplicateFrame.alpha = .4f
                binding.textRemoveFrame.alpha = .4f
            }
            if (getCurrentFrame()?.isSkippable!!) {
                binding.textDuplicateFrame.alpha = .4f
            }
            if (!canAddMoreFrames()) {
                binding.textDuplicateFrame.alpha = .4f
                binding.textAddFrame.alpha = .4f
            }

            binding.textDuplicateFrame.setOnClickListener { duplicateCurrentFrame(optionDialog) }
            binding.textAddFrame.setOnClickListener { addNewFrame(optionDialog) }
            binding.textResize.setOnClickListener { resizeFrameBackground(optionDialog) }
            binding.textRemoveFrame.setOnClickListener { removeCurrentFrame(optionDialog) }
            PhotoMovieUtils.sendAnalyticEvent(context, "frame_option")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * manageNextCtaStatus returns -99 only when nothing is missing. Otherwise it returns the index
     * of the frame to fix, and the popup jumps there.
     */
    private fun onFrameDoneClick(dialog: Dialog) {
        try {
            PhotoMovieUtils.hideDialogKeyboard(context, dialog)
            val pos = manageNextCtaStatus()
            if (pos == -99) {
                // A non-null tag on the Done button makes the back key handler stop offering the
                // discard sheet while screenshots are being taken.
                framesPopupBinding?.buttonDone?.tag = "true"
                // Hiding the footer also stops setFrameBackground from touching the add-image
                // button and the adapter during capture.
                framesPopupBinding?.constraintFooter?.visibility = View.GONE
                showProcessingDialog(true)
                // Starts the capture chain at frame 0; each step moves on to the next position
                // until the last frame.
                takeFrameScreenShot(dialog, 0)
                PhotoMovieUtils.sendAnalyticEvent(context, "cta_next")
            } else {
                showFrame(pos)
                framesPopupBinding?.listFrames?.scrollToPosition(selectedFramePos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title frame cannot be removed. For any other frame, its stored screenshot path is
     * dropped first, while indexes still match, and then the frame itself. The view then moves to
     * the previous frame.
     */
    private fun removeCurrentFrame(optionDialog: BottomSheetDialog) {
        if (isTitleFrame()) {
            showToast(context.getString(R.string.remove_frame_error))
        } else {
            optionDialog.dismiss()
            showToast(context.getString(R.string.remove_success))
            // The path list can be shorter than the frame list, so the removal is guarded to keep
            // the two aligned.
            if (selectedFramePos < frameImagePaths.size) frameImagePaths.removeAt(selectedFramePos)
            getCurrentTemplate()?.frames?.removeAt(selectedFramePos)
            showFrame(selectedFramePos - 1)
            PhotoMovieUtils.sendAnalyticEvent(context, "remove_frame")
        }
    }

    /**
     * Cropping needs an existing background. Request code 125 lets the caller's result handler
     * tell this crop apart from other results.
     */
    private fun resizeFrameBackground(optionDialog: BottomSheetDialog) {
        if (getCurrentFrame()?.frameAddedBg?.isNullOrEmpty() == false) {
            optionDialog.dismiss()
            PhotoMovieUtils.openImageCropActivity(context, getCurrentFrame()?.frameAddedBg.toString(), 125)
            PhotoMovieUtils.sendAnalyticEvent(context, "option_resize_bg")
        } else {
            showToast(context.getString(R.string.add_background_error))
        }
    }

    /**
     * Reads the frame at selectedFramePos from the selected template; any list access out of range
     * throws here.
     */
    internal fun getCurrentFrame(): ModelTemplates.Frames? {
        return getCurrentTemplate()?.frames?.get(selectedFramePos)
    }

    internal fun getCurrentTemplate(): ModelTemplates.Templates? {
        return templateModel?.data?.items?.get(selectedTemplatePos)
    }

    /**
     * Turns the template theme color into a color int, adding a leading '#' when it is missing, so
     * "FFAA00" is parsed as "#FFAA00". An empty value or a parse failure falls back to
     * contest_yellow.
     */
    private fun getThemeColorInt(): Int {
        return try {
            if (!getCurrentTemplate()?.themeColor.isNullOrEmpty()) {
                var themeColor = getCurrentTemplate()?.themeColor.toString()
                if (!themeColor.contains("#")) {
                    themeColor = "#$themeColor"
                }
                Color.parseColor(themeColor)
            } else {
                ContextCompat.getColor(context, R.color.contest_yellow)
            }
        } catch (e: Exception) {
            ContextCompat.getColor(context, R.color.contest_yellow)
        }
    }

    /**
     * Saves the screenshot area of the frames popup, at PhotoMovieUtils.defaultWidth by
     * defaultHeight, to a file named by the current time and the frame position. Only the direct
     * parent folder is created if it is missing. Exceptions are printed and the stream is closed
     * in finally; the file path is returned either way.
     */
    private fun saveFrameScreenshot(currentPos: Int): String {
        var fos: FileOutputStream? = null
        var screenshotFile: File? = null
        try {
            screenshotFile = CommonUtils.getStorageDirectoryPath(path = "Media/PhotoMovie/${System.currentTimeMillis()}_${currentPos}.jpg")
            if (screenshotFile.parentFile != null && !screenshotFile.parentFile!!.exists()) {
                screenshotFile.parentFile?.mkdir()
            }
            fos = FileOutputStream(screenshotFile)
            CommonUtils.getViewScreenshot(framesPopupBinding?.constraintScreenShot!!, PhotoMovieUtils.defaultWidth, PhotoMovieUtils.defaultHeight).compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
        return screenshotFile?.absolutePath.toString()
    }

    /**
     * The title frame is recognized only by its frameType matching the TITLE frame type.
     */
    internal fun isTitleFrame(): Boolean {
        return getCurrentFrame()?.frameType == PhotoMovieUtils.FrameType.TITLE.type
    }

    internal fun isCustomTemplate(): Boolean {
        return getCurrentTemplate()?.isCustomTemplate!!
    }

    /**
     * With isFromClick false, only the button label and the edit-mode warning are refreshed; this
     * is how showFrame uses it. A click toggles the skip flag. When a frame becomes skipped, the
     * popup moves to the next frame unless this is the last one.
     */
    private fun updateSkipButton(isFromClick: Boolean) {
        try {
            if (isFromClick) {
                getCurrentFrame()?.isSkippable = !getCurrentFrame()?.isSkippable!!
                if (getCurrentFrame()?.isSkippable!!) {
                    showToast("Frame ${selectedFramePos + 1} is Skipped")
                    if (selectedFramePos != getCurrentTemplate()?.frames?.size!! - 1) {
                        showFrame(selectedFramePos + 1)
                    }
                    // Posted so the scroll runs after the list has handled the adapter and
                    // position changes.
                    framesPopupBinding?.listFrames?.post { framesPopupBinding?.listFrames?.scrollToPosition(selectedFramePos + 1) }
                }
                PhotoMovieUtils.sendAnalyticEvent(context, context.getString(if (getCurrentFrame()?.isSkippable!!) R.string.skipped else R.string.button_skip).lowercase(Locale.ROOT))
                // Marks the frame as changed, so the next capture pass handles it again instead of
                // reusing its old screenshot.
                getCurrentFrame()?.isChangesAvailable = true
                framesAdapter?.notifyDataSetChanged()
            }
            framesPopupBinding?.buttonSkipFrame?.let { it.text = context.getString(if (getCurrentFrame()?.isSkippable!!) R.string.skipped else R.string.button_skip) }
            if (isEditFromPopup && getCurrentFrame()?.isSkippable!!) {
                showToast(context.getString(R.string.edit_skipped_frame_error))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The overlay is built on first use and then reused; shouldShow only switches between show and
     * dismiss.
     */
    private fun showProcessingDialog(shouldShow: Boolean) {
        if (frameEditDialog == null) {
            frameEditDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
            frameEditDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = PhotomovieDialogProcessingBinding.inflate(LayoutInflater.from(context))
            frameEditDialog?.setContentView(binding.root)
            frameEditDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            frameEditDialog?.window?.setDimAmount(0.5F)
        }
        if (shouldShow) {
            frameEditDialog?.show()
        } else {
            frameEditDialog?.dismiss()
        }
    }

    // Returns -99 when every frame is complete, otherwise the index of the first incomplete frame
    private fun manageNextCtaStatus(shouldShowError: Boolean = true): Int {
        // Custom templates are never checked and always count as complete. For the others, the
        // flags are reset for every frame and the run block is left at the first non-skipped frame
        // missing an answer or a background. For example, with frame 1 complete, frame 2 skipped
        // and frame 3 lacking a background, the method returns index 2 and the toast asks for a
        // cover background for frame 3.
        if (isCustomTemplate()) {
            return -99
        }
        var answersAdded = true
        var framesImagesAdded = true
        var errorFrameNumber = 0
        run loop@{
            // errorFrameNumber changes only on non-skipped frames, so a failure always points at a
            // frame the user must fill in.
            getCurrentTemplate()?.frames!!.forEachIndexed { index, frames ->
                framesImagesAdded = true
                answersAdded = true
                if (!frames.isSkippable) {
                    errorFrameNumber = index
                    frames.questionType?.forEach { if (it.value.isNullOrEmpty()) answersAdded = false }
                    if (frames.frameAddedBg.isNullOrEmpty()) framesImagesAdded = false
                }
                if (!answersAdded || !framesImagesAdded) {
                    return@loop
                }
            }
        }
        if (!answersAdded || !framesImagesAdded) {
            // When both an answer and the background are missing, the message names the answer.
            if (shouldShowError) showToast("Add your ${if (!answersAdded) "answer" else "cover background"} for frame ${errorFrameNumber + 1}")
            return errorFrameNumber
        }
        return -99
    }

    /**
     * Edits the free-text tag and caption of a custom frame, or of a frame with no question text.
     * On the title frame a fixed title label replaces the tag field. The tag is limited to 100
     * characters and the caption to 200. Done is refused only when both fields are empty.
     */
    private fun showAnswerWritingDialog(isFromTag: Boolean) {
        val sheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme_KeyBoard)
        val popupBinding = PhotoMovieDialogAnswerWritingBinding.inflate(LayoutInflater.from(context))
        sheetDialog.setContentView(popupBinding.root)
        sheetDialog.show()

        popupBinding.textTitle.visibility = if (isTitleFrame()) View.VISIBLE else View.GONE
        popupBinding.editTag.visibility = if (!isTitleFrame()) View.VISIBLE else View.GONE
        popupBinding.editTag.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        popupBinding.editAnswer.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        if (isFromTag) popupBinding.editTag.requestFocus() else popupBinding.editAnswer.requestFocus()
        popupBinding.textTitle.text = context.getString(R.string.title)

        popupBinding.editTag.setText(getCurrentFrame()?.customTemplateFrameTag)
        popupBinding.editAnswer.setText(getCurrentFrame()?.customTemplateFrameText)
        popupBinding.editTag.setSelection(popupBinding.editTag.text.length)
        popupBinding.editAnswer.setSelection(popupBinding.editAnswer.text.length)
        popupBinding.btnDone.setOnClickListener {
            if (popupBinding.editAnswer.text.isNullOrEmpty() && popupBinding.editTag.text.isNullOrEmpty()) {
                showToast(context.getString(R.string.comment_enter_text))
                return@setOnClickListener
            }
            getCurrentFrame()?.customTemplateFrameTag = popupBinding.editTag.text.toString()
            getCurrentFrame()?.customTemplateFrameText = popupBinding.editAnswer.text.toString()
            // Marking the frame changed means its screenshot is taken again on the next Done.
            getCurrentFrame()?.isChangesAvailable = true
            updateFrameTexts()
            sheetDialog.dismiss()
            PhotoMovieUtils.sendAnalyticEvent(context, "add_tag_caption_done")
        }

        PhotoMovieUtils.sendAnalyticEvent(context, "add_${if (isFromTag) "tag" else "caption"}")
    }

    private fun openFrameBackgroundPicker() {
        AssociationUtils.openDefaultMediaPicker(activityResultMultipalFrameImage, ActivityResultContracts.PickVisualMedia.ImageOnly)
        PhotoMovieUtils.sendAnalyticEvent(context, "select_frame_bg")
    }

    /**
     * Edits the answer to one question of the current frame. The question name is shown with angle
     * brackets removed, so "<city>" becomes "city". An empty answer is refused.
     */
    private fun showQuestionAnswerDialog(context: Context, questionTypePos: Int) {
        val sheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme_KeyBoard)
        val popupBinding = PhotoMovieDialogAnswerWritingBinding.inflate(LayoutInflater.from(context))
        sheetDialog.setContentView(popupBinding.root)
        sheetDialog.show()

        popupBinding.textTitle.visibility = View.VISIBLE
        popupBinding.editTag.visibility = View.GONE
        popupBinding.textTitle.text = getCurrentFrame()?.questionType?.get(questionTypePos)?.name?.replace("<", "")?.replace(">", "")
        popupBinding.editAnswer.setText(getCurrentFrame()?.questionType?.get(questionTypePos)?.value)
        popupBinding.editAnswer.setSelection(popupBinding.editAnswer.text.length)
        popupBinding.editAnswer.requestFocus()
        popupBinding.btnDone.setOnClickListener {
            if (popupBinding.editAnswer.text.isNullOrEmpty()) {
                showToast(context.getString(R.string.enter_answer))
                return@setOnClickListener
            }
            getCurrentFrame()?.isChangesAvailable = true
            setQuestionValue(questionTypePos, popupBinding.editAnswer.text.toString())
            updateFrameTexts()
            sheetDialog.dismiss()
            // After the answer is saved, the question name and its new value are passed to
            // SameNameQuestionsFiller.
            setValueForSameTypeQuestion(getCurrentFrame()?.questionType?.get(questionTypePos)?.name, getCurrentFrame()?.questionType?.get(questionTypePos)?.value)
            PhotoMovieUtils.sendAnalyticEvent(context, "add_text_done")
        }
        PhotoMovieUtils.sendAnalyticEvent(context, "add_text")
    }

    /**
     * Does nothing when the template has no frames. Otherwise it runs SameNameQuestionsFiller on
     * the main dispatcher with this instance, the question name and the value.
     */
    private fun setValueForSameTypeQuestion(name: String?, value: String?) {
        if (!getCurrentTemplate()?.frames.isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main, SameNameQuestionsFiller(this@PhotoMovieTemplateUtils, name, value))
            }
        }
    }

    /**
     * Writes straight into the current frame's question list; the caller must redraw the texts
     * afterwards.
     */
    private fun setQuestionValue(questionTypePos: Int, value: String) {
        getCurrentFrame()?.questionType?.get(questionTypePos)?.value = value
    }

    /**
     * Title frames show the author name and no skip button. On a custom template the title frame
     * also shows the tappable custom logo, loaded from frameBg. Otherwise frameBg, if set, fills
     * the author frame image. Other frames hide all of these, and show the skip button only
     * outside custom templates and edit mode.
     */
    private fun updateAuthorViews() {
        val iViews = framesPopupBinding
        if (isTitleFrame()) {
            iViews?.textAuthorName?.visibility = View.VISIBLE
            iViews?.buttonSkipFrame?.visibility = View.GONE
            iViews?.imgAuthorFrame?.visibility = View.GONE
            if (isCustomTemplate()) {
                iViews?.imgCustomLogo?.visibility = View.VISIBLE
                iViews?.textAddCustomLogoInfo?.visibility = View.VISIBLE
                if (!getCurrentFrame()?.frameBg.isNullOrEmpty()) {
                    ImageUrlLoader.load(url = getCurrentFrame()?.frameBg, imageView = iViews?.imgCustomLogo, placeHolder = R.color.black_overlay)
                }
            } else {
                iViews?.imgCustomLogo?.visibility = View.GONE
                iViews?.textAddCustomLogoInfo?.visibility = View.GONE
                if (!getCurrentFrame()?.frameBg.isNullOrEmpty()) {
                    iViews?.imgAuthorFrame?.visibility = View.VISIBLE
                    ImageUrlLoader.load(url = getCurrentFrame()?.frameBg, imageView = iViews?.imgAuthorFrame, placeHolder = 0)
                } else {
                    iViews?.imgAuthorFrame?.visibility = View.GONE
                }
            }
            iViews?.textAuthorName?.text = pref.currentUserFullName
        } else {
            iViews?.imgCustomLogo?.visibility = View.GONE
            iViews?.textAddCustomLogoInfo?.visibility = View.GONE
            iViews?.imgAuthorFrame?.visibility = View.GONE
            iViews?.textAuthorName?.visibility = View.GONE
            iViews?.buttonSkipFrame?.visibility = if (isCustomTemplate() || isEditFromPopup) View.GONE else View.VISIBLE
        }
    }

    /**
     * Custom templates and frames with no question text use the free-text tag and caption, opened
     * through showAnswerWritingDialog. Frames with question text get clickable question spans
     * instead.
     */
    private fun updateFrameTexts() {
        try {
            val frames = getCurrentFrame()
            if (isCustomTemplate() || frames?.name.isNullOrEmpty()) {
                framesPopupBinding?.textTag?.visibility = if (!isTitleFrame()) View.VISIBLE else View.GONE
                framesPopupBinding?.textFrameQuestionInfo?.text = frames?.customTemplateFrameText
                framesPopupBinding?.textFrameQuestionInfo?.hint = context.getString(if (isTitleFrame()) R.string.add_a_title else R.string.lable_add_caption)
                framesPopupBinding?.textTag?.text = frames?.customTemplateFrameTag
                // The "add tag" hint is cleared once a tag exists, so the hint never shows next to
                // real text.
                framesPopupBinding?.textTag?.let { it.hint = if (!it.text.isNullOrEmpty()) "" else context.getString(R.string.add_tag) }
                framesPopupBinding?.textFrameQuestionInfo?.setOnClickListener { showAnswerWritingDialog(false) }
                framesPopupBinding?.textTag?.setOnClickListener { showAnswerWritingDialog(true) }
            } else {
                framesPopupBinding?.textTag?.visibility = View.GONE
                showFrameQuestionSpans()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the index of the question it was built for, and reads that question from whatever
     * frame is current when it is tapped.
     */
    inner class MyClickableSpan(private val questionTypePos: Int) : ClickableSpan() {
        override fun onClick(view: View) {
            if (getCurrentFrame()?.questionType?.get(questionTypePos)?.type.toString() == "location") {
                val intent = AssociationUtils.openLocationPicker(view.context, "publishtrip")
                // Location questions open the location picker with request code 7. The question
                // index is kept until setLocationName receives the result. Any other question type
                // opens the text answer dialog.
                if (intent != null) {
                    (view.context as Activity).startActivityForResult(intent, 7)
                    pendingLocationQuestionPos = questionTypePos
                    PhotoMovieUtils.sendAnalyticEvent(context, "add_location")
                }
            } else {
                showQuestionAnswerDialog(view.context, questionTypePos)
            }
        }

        /**
         * Draws the span in the template theme color, with no underline and a bgColor of 0.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getThemeColorInt()
            ds.bgColor = 0
            ds.isUnderlineText = false
        }
    }

    /**
     * The frame name is a sentence with question placeholders. Answered placeholders are replaced
     * by their values, and then each question gets a clickable span over its value or, if
     * unanswered, over its placeholder. For example, "Trip to <city>" with city answered as "Oslo"
     * becomes "Trip to Oslo", with the span covering characters 8 to 12.
     */
    internal fun showFrameQuestionSpans() {
        try {
            val frames = getCurrentFrame()
            framesPopupBinding?.textFrameQuestionInfo?.hint = ""
            framesPopupBinding?.textFrameQuestionInfo?.text = frames?.name
            val questionTypes = frames?.questionType

            if (frames != null && !questionTypes.isNullOrEmpty()) {
                var text = frames.name.toString()
                // Each replace swaps every occurrence of the placeholder, in question order.
                questionTypes.forEachIndexed { index, question ->
                    if (!question.value.isNullOrEmpty()) {
                        text = text.replace(question.name.toString(), question.value.toString())
                    }
                }
                val s = SpannableString(text)
                questionTypes.forEachIndexed { index, question ->
                    val valueText = question.value.toString()
                    // indexOf finds only the first match, so when the same value or placeholder
                    // appears twice, only the first one gets a span. When neither is found, the
                    // index is -1, setSpan throws, and the catch leaves the plain frame name set
                    // above.
                    if (!question.value.isNullOrEmpty() && text.contains(valueText)) {
                        val i = text.indexOf(valueText)
                        s.setSpan(MyClickableSpan(index), i, i + valueText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        val valueName = question.name.toString()
                        val i = text.indexOf(valueName)
                        s.setSpan(MyClickableSpan(index), i, i + valueName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                framesPopupBinding?.textFrameQuestionInfo?.text = s
                // LinkMovementMethod is needed for taps to reach the ClickableSpans; the
                // transparent highlight removes the tap flash.
                framesPopupBinding?.textFrameQuestionInfo?.movementMethod = LinkMovementMethod.getInstance()
                framesPopupBinding?.textFrameQuestionInfo?.highlightColor = Color.TRANSPARENT
                framesPopupBinding?.textFrameQuestionInfo?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cancel button discards and the save button keeps editing. Discarding closes both
     * dialogs. In edit mode, it reports status 0 with no paths through onFramesCreated. Otherwise
     * it resets the template and frame indexes and the pending location question.
     */
    private fun showDiscardConfirmation(frameEditPopup: Dialog): BottomSheetDialog {
        val sheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val binding = IncludeDialogConformationBinding.inflate(LayoutInflater.from(context))
        sheetDialog.setContentView(binding.root)
        sheetDialog.show()
        binding.buttonSave.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.VISIBLE
        binding.textTitle.text = context.getString(R.string.microblog_savepost_keepedit)
        binding.buttonCancel.text = context.resources.getString(R.string.microblog_discardpost)
        binding.buttonSave.text = context.resources.getString(R.string.continue_editing)
        binding.buttonCancel.setOnClickListener {
            sheetDialog.dismiss()
            frameEditPopup.dismiss()
            if (isEditFromPopup) {
                isEditFromPopup = false
                onFramesCreated(0, null, "")
            } else {
                selectedTemplatePos = 0
                selectedFramePos = 0
                pendingLocationQuestionPos = -1
            }
            PhotoMovieUtils.sendAnalyticEvent(context, "frame_discard")
        }
        binding.buttonSave.setOnClickListener {
            sheetDialog.dismiss()
            PhotoMovieUtils.sendAnalyticEvent(context, "continue_editing")
        }

        return sheetDialog
    }

    /**
     * Cancelling the previous toast keeps quick actions from queuing a line of old messages.
     */
    private fun showToast(message: String) {
        toast?.cancel()
        toast = commonUtils.showToast(context, message)
    }

    /**
     * Sets the frame index first, so getCurrentFrame refers to the frame being captured. A frame
     * that is neither skipped nor unchanged first runs FramePopupInfoSetter. If that returns true,
     * the background is loaded through Glide as a bitmap into FrameBackgroundTarget, along with
     * the position and dialog.
     */
    private fun takeFrameScreenShot(dialog: Dialog, currentPos: Int) {
        selectedFramePos = currentPos
        if (!getCurrentFrame()?.isSkippable!! && getCurrentFrame()?.isChangesAvailable!!) {
            GlobalScope.launch(Dispatchers.Main) {
                val isInfoSet = withContext(Dispatchers.Main, FramePopupInfoSetter(this@PhotoMovieTemplateUtils))
                if (isInfoSet) {
                    BaseNordeviaApp.getInstance()?.getGlide()!!.asBitmap().load(getCurrentFrame()?.frameAddedBg).dontAnimate().fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(FrameBackgroundTarget(this@PhotoMovieTemplateUtils, currentPos, dialog))
                }
            }
        } else {
            // A skipped or unchanged frame needs no new screenshot, so true is passed to skip
            // capturing; an earlier path for an unchanged frame stays in place.
            saveFrameAndAdvance(currentPos, true, dialog)
        }
    }

    /**
     * Stores the logo path in frameBg, which updateAuthorViews reads for a custom template's title
     * frame. Only picker results mark the frame changed, so a plain redraw does not force a new
     * screenshot.
     */
    fun setCustomLogoBackground(isFromActivityResult: Boolean = true, imagePath: String?) {
        getCurrentFrame()?.frameBg = imagePath
        if (isFromActivityResult) {
            getCurrentFrame()?.isChangesAvailable = true
        }
        if (!imagePath.isNullOrEmpty()) {
            ImageUrlLoader.load(url = imagePath, imageView = framesPopupBinding?.imgCustomLogo, placeHolder = 0)
            framesPopupBinding?.textAddCustomLogoInfo?.visibility = View.GONE
            PhotoMovieUtils.sendAnalyticEvent(context, "custom_logo_add_success")
        }
    }

    /**
     * isFrameSkippable false means the visible frame is saved now, and the compressed file
     * replaces the raw path when compressImage returns a non-empty filename. With true, no
     * screenshot is taken, but the stored path of a frame the user skipped is blanked. The last
     * position closes everything and reports the collected paths; any other position moves on to
     * the next frame.
     */
    internal fun saveFrameAndAdvance(currentPos: Int, isFrameSkippable: Boolean, dialog: Dialog) {
        try {
            if (!isFrameSkippable) {
                var imagePath = saveFrameScreenshot(currentPos)
                val imageInfo = MediaUploadUtils.compressImage(imagePath, context)
                if (imageInfo.containsKey("filename") && !imageInfo["filename"].isNullOrEmpty()) {
                    imagePath = imageInfo["filename"].toString()
                }
                // The list is indexed by frame position. A new position is appended and an
                // existing one is overwritten. Earlier positions without a screenshot are first
                // padded with empty strings so the append lines up with the index.
                while (frameImagePaths.size < currentPos) frameImagePaths.add("")
                // For example, with two stored paths and currentPos 4, two empty strings are
                // padded first, and the new path lands at index 4.
                if (currentPos >= frameImagePaths.size) {
                    frameImagePaths.add(imagePath)
                } else {
                    frameImagePaths[currentPos] = imagePath
                }
            } else if (getCurrentFrame()?.isSkippable == true && currentPos < frameImagePaths.size) {
                frameImagePaths[currentPos] = ""
            }

            if (currentPos >= getCurrentTemplate()?.frames!!.size - 1) {
                showProcessingDialog(false)
                dialog.dismiss()
                // Only non-empty paths are sent, so skipped frames and frames with no screenshot
                // leave no gap in the result.
                onFramesCreated(1, ArrayList(frameImagePaths.filter { it.isNotEmpty() }), postTitle)
                isEditFromPopup = false
                // Clearing the change flags lets a later Done reuse these screenshots for frames
                // that are not edited again.
                getCurrentTemplate()?.frames!!.forEach { it.isChangesAvailable = false }
                PhotoMovieUtils.sendAnalyticEvent(context, "next_success")
            } else {
                takeFrameScreenShot(dialog, currentPos + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dialog.dismiss()
            onFramesCreated(1, ArrayList(frameImagePaths.filter { it.isNotEmpty() }), postTitle)
        }
    }

    /**
     * Called after a template is tapped, with its name and its sound value.
     */
    abstract fun onSelectTemplate(templateName: String?, soundUrl: String?)

    /**
     * Status 1 comes with the list of screenshot paths, both on success and on failure. Status 0
     * with a null list comes from discarding in edit mode.
     */
    abstract fun onFramesCreated(status: Int = 1, newFramesList: ArrayList<String>?, postTitle: String?)

    /**
     * Compares the current frame count with getMaxFrameLimit; for a custom template, 21 frames
     * still passes and 22 does not.
     */
    private fun canAddMoreFrames(): Boolean = getCurrentTemplate()?.frames?.size!! <= getMaxFrameLimit()!!

    private fun openTemplateBackgroundPicker() {
        AssociationUtils.openDefaultMediaPicker(activityResultFrameBackground, ActivityResultContracts.PickVisualMedia.ImageOnly)
        PhotoMovieUtils.sendAnalyticEvent(context, "add_bg")
    }

    private fun openCustomLogoPicker() {
        AssociationUtils.openDefaultMediaPicker(activityResultCustomLogo, ActivityResultContracts.PickVisualMedia.ImageOnly)
        PhotoMovieUtils.sendAnalyticEvent(context, "add_custom_logo")
    }

    /**
     * The title frame, skipped frames and a template at its limit cannot be duplicated. Otherwise
     * a copy is inserted right after the current frame, with its name, background, tag, caption
     * and answers. The copy is not skipped, and the source frame's duplicateFrameCount goes up by
     * one.
     */
    private fun duplicateCurrentFrame(dialog: Dialog) {
        when {
            isTitleFrame() -> showToast(context.getString(R.string.duplicate_frame_error))
            getCurrentFrame()?.isSkippable!! -> showToast(context.getString(R.string.frame_skipped))
            !canAddMoreFrames() -> showToast(context.getString(R.string.frame_limit, getMaxFrameLimit().toString()))
            else -> {
                PhotoMovieUtils.hideDialogKeyboard(context, dialog)
                dialog.dismiss()
                showToast(context.getString(R.string.create_success))
                getCurrentFrame()?.let { it.duplicateFrameCount += 1 }
                val insertPos = selectedFramePos + 1
                val duplicateFrame = ModelTemplates.Frames()
                duplicateFrame?.name = getCurrentFrame()?.name
                duplicateFrame?.frameAddedBg = getCurrentFrame()?.frameAddedBg
                // The copy gets its own questions with the source's answers, so editing an answer
                // in one frame leaves the other as it is.
                duplicateFrame?.questionType = getCurrentFrame()?.questionType?.mapTo(ArrayList()) { question ->
                    ModelTemplates().QuestionType().also { it.name = question.name; it.type = question.type; it.value = question.value }
                }
                // toString on a null tag or caption stores the text "null" in the copy.
                duplicateFrame?.customTemplateFrameTag = getCurrentFrame()?.customTemplateFrameTag.toString()
                duplicateFrame?.customTemplateFrameText = getCurrentFrame()?.customTemplateFrameText.toString()
                duplicateFrame?.isSkippable = false
                // Inserting an empty path keeps frameImagePaths aligned with frame indexes. For
                // example, with four paths and frame 1 selected, index 2 gets "" and the old path
                // at 2 moves to 3. Past the end of the list nothing is inserted, since padding in
                // saveFrameAndAdvance covers it.
                if (insertPos < frameImagePaths.size) frameImagePaths.add(insertPos, "")
                getCurrentTemplate()?.frames?.add(insertPos, duplicateFrame!!)
                showFrame(insertPos)
                PhotoMovieUtils.sendAnalyticEvent(context, "create_duplicate_frame")
            }
        }
    }

    /**
     * Inserts a blank frame after the current one, keeping frameImagePaths aligned the same way as
     * duplicateCurrentFrame, and shows the new frame.
     */
    private fun addNewFrame(dialog: BottomSheetDialog) {
        if (canAddMoreFrames()) {
            PhotoMovieUtils.hideDialogKeyboard(context, dialog)
            dialog.dismiss()
            showToast(context.getString(R.string.added_success))
            val insertPos = selectedFramePos + 1
            if (insertPos < frameImagePaths.size) frameImagePaths.add(insertPos, "")
            getCurrentTemplate()?.frames?.add(insertPos, ModelTemplates.Frames())
            showFrame(insertPos)
            PhotoMovieUtils.sendAnalyticEvent(context, "add_frame")
        } else {
            showToast(context.getString(R.string.frame_limit, getMaxFrameLimit().toString()))
        }
    }

    /**
     * Custom templates are capped at 21 frames. Other templates get eight more than the current
     * count, so five frames give a limit of 13. Without a template the result is null.
     */
    fun getMaxFrameLimit(): Int? {
        return if (isCustomTemplate()) {
            21
        } else {
            getCurrentTemplate()?.frames?.size?.plus(8)
        }
    }

    /**
     * This is the single refresh point for switching frames. It resets the pending location
     * question, because that index belongs to the frame being left, then redraws the author views,
     * texts, background, header and skip label.
     */
    private fun showFrame(pos: Int) {
        try {
            selectedFramePos = pos
            pendingLocationQuestionPos = -1
            framesAdapter?.setCurrentPosition(selectedFramePos)
            updateAuthorViews()
            updateFrameTexts()
            setFrameBackground(false, getCurrentFrame()?.frameAddedBg)
            // For example, the third of seven frames shows the template name, a dot separator, the
            // frame label for 3, and "/7".
            framesPopupBinding?.textCurrentFrame?.text = "${getCurrentTemplate()?.name} ${context.getString(R.string.dot)} ${context.getString(R.string.frame_number, (selectedFramePos + 1).toString())}/${getCurrentTemplate()?.frames?.size}"
            updateSkipButton(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getIsEditFromPopupVisible(): Boolean = isEditFromPopup

    /**
     * Stores the path in frameAddedBg. This is the image that completeness checks and screenshots
     * use. An empty path shows a dark overlay color instead. The button text and the adapter item
     * are refreshed only while the footer is visible, which is not the case during capture.
     */
    fun setFrameBackground(isFromActivityResult: Boolean = true, imagePath: String?) {
        getCurrentFrame()?.frameAddedBg = imagePath
        if (isFromActivityResult) {
            getCurrentFrame()?.isChangesAvailable = true
        }
        if (!imagePath.isNullOrEmpty()) {
            ImageUrlLoader.load(url = imagePath, imageView = framesPopupBinding?.imgBg, placeHolder = 0)
            PhotoMovieUtils.sendAnalyticEvent(context, "bg_add_success")
        } else {
            framesPopupBinding?.imgBg?.setImageResource(R.color.darktheme_black_overlay)
        }
        if (framesPopupBinding?.constraintFooter?.visibility == View.VISIBLE) {
            framesPopupBinding?.buttonAddImage?.text = context.getString(if (!imagePath.isNullOrEmpty()) R.string.update_bg else R.string.add_background)
            framesAdapter?.notifyItemChanged(selectedFramePos)
        }
    }

    /**
     * Does nothing unless a location question is pending. Otherwise the name goes into the current
     * frame's pending question and is passed on for same-name questions, and the pending index is
     * cleared, so a second result is ignored.
     */
    fun setLocationName(isFromActivityResult: Boolean = true, locationName: String) {
        if (pendingLocationQuestionPos != -1) {
            if (isFromActivityResult) getCurrentFrame()?.isChangesAvailable = true
            setQuestionValue(pendingLocationQuestionPos, locationName)
            updateFrameTexts()
            setValueForSameTypeQuestion(getCurrentFrame()?.questionType?.get(pendingLocationQuestionPos)?.name, getCurrentFrame()?.questionType?.get(pendingLocationQuestionPos)?.value)
            pendingLocationQuestionPos = -1
            PhotoMovieUtils.sendAnalyticEvent(context, "location_add_success")
        }
    }

    /**
     * Passing null reuses the stored model. The sheet is created only once and cleared on dismiss,
     * but the adapter and layout manager are rebuilt on every call. The loading text stays visible
     * while there are no items.
     */
    fun showTemplateSelectionPopup(templateModel: ModelTemplates? = null) {
        try {
            if (templateModel != null) this.templateModel = templateModel
            if (templateDialog == null) {
                templateDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                templatesBinding = PhotoMoviePopupTemplatesBinding.inflate(LayoutInflater.from(context))
                templateDialog?.window?.setDimAmount(.85f)
                templateDialog?.setContentView(templatesBinding?.root!!)
                templateDialog?.show()
            }

            templatesBinding?.textLoading?.visibility = if (!this.templateModel?.data?.items.isNullOrEmpty()) View.GONE else View.VISIBLE

            val templateAdapter = object : AdapterTemplate() {
                override fun onThemeClick(pos: Int) {
                    selectedTemplatePos = pos
                    frameImagePaths.clear()
                    // Selecting a template clears old screenshot paths and marks every frame
                    // changed, so all frames get new screenshots.
                    getCurrentTemplate()?.frames?.forEach { it.isChangesAvailable = true }
                    templateDialog?.dismiss()
                    // A custom template starts with the frame image picker; any other template
                    // opens the frames popup directly.
                    if (isCustomTemplate()) {
                        openFrameBackgroundPicker()
                    } else {
                        showFramesCreatorPopup()
                    }
                    onSelectTemplate(getCurrentTemplate()?.name, getCurrentTemplate()?.sound)
                    PhotoMovieUtils.sendAnalyticEvent(context, "select_${getCurrentTemplate()?.name?.lowercase()}")
                }
            }
            templatesBinding?.listTemplates?.adapter = templateAdapter

            if (!this.templateModel?.data?.items.isNullOrEmpty()) {
                // More than one template is shown in a two-column grid; a single template is shown
                // in a horizontal list.
                if (this.templateModel?.data?.items!!.size > 1) {
                    templatesBinding?.listTemplates?.layoutManager = GridLayoutManager(context, 2)
                } else {
                    templatesBinding?.listTemplates?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }

            templateAdapter.setData(this.templateModel?.data?.items)
            templateDialog?.setOnDismissListener { templateDialog = null }
            PhotoMovieUtils.sendAnalyticEvent(context, "show_templates_popup")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call builds a new full-screen dialog and binding, shows frame 0, and wires the frame
     * list and buttons. isFromEditFrame records whether this is an edit of an existing result.
     */
    fun showFramesCreatorPopup(isFromEditFrame: Boolean = false) {
        this.isEditFromPopup = isFromEditFrame
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        framesPopupBinding = PhotoMoviePopupFramesBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(framesPopupBinding?.root!!)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setDimAmount(1F)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        showFrame(0)
        var isAlertVisible = false
        framesAdapter = object : AdapterFrames(getCurrentTemplate()?.frames) {
            override fun onFrameClick(pos: Int) {
                // Scrolls two items past the tapped frame in the direction of travel.
                framesPopupBinding?.listFrames?.scrollToPosition(if (pos > selectedFramePos) pos + 2 else pos - 2)
                showFrame(pos)
                PhotoMovieUtils.sendAnalyticEvent(context, "select_frame")
            }
        }
        framesPopupBinding?.listFrames?.adapter = framesAdapter
        // The listener always returns true, so Back never closes the dialog by itself. Before
        // capture has started, it opens one discard sheet at a time, and isAlertVisible is reset
        // when that sheet closes.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && framesPopupBinding?.buttonDone?.tag == null && !isAlertVisible) {
                showDiscardConfirmation(dialog).setOnDismissListener { isAlertVisible = false }
                isAlertVisible = true
            }
            true
        }
        framesPopupBinding?.buttonAddImage?.setOnClickListener { openTemplateBackgroundPicker() }
        framesPopupBinding?.imgCustomLogo?.setOnClickListener { openCustomLogoPicker() }
        framesPopupBinding?.buttonSkipFrame?.setOnClickListener { updateSkipButton(true) }
        framesPopupBinding?.imgOption?.setOnClickListener { showFrameOptionDialog() }
        framesPopupBinding?.buttonDone?.setOnClickListener { onFrameDoneClick(dialog) }
        PhotoMovieUtils.sendAnalyticEvent(context, "show_frames_popup")
    }

    /**
     * Builds the frames of a custom template from the picked documents. The first document's path
     * becomes the title frame's background, and every document, the first included, then gets its
     * own frame. Three documents therefore give four frames. The new list replaces the template's
     * frames, and the frames popup opens. An empty or null list does nothing.
     */
    fun setCustomTemplatesFrames(list: ArrayList<ModelSpotDocuments>?) {
        if (!list.isNullOrEmpty()) {
            val framesList = ArrayList<ModelTemplates.Frames>()
            val titleFrame = ModelTemplates.Frames()
            titleFrame?.frameAddedBg = list[0].getpath()
            titleFrame?.frameType = PhotoMovieUtils.FrameType.TITLE.type
            // Every frame built here starts with a duplicateFrameCount of 3.
            titleFrame?.duplicateFrameCount = 3
            framesList.add(titleFrame!!)

            for (document in list) {
                val frames = ModelTemplates.Frames()
                frames?.frameAddedBg = document.getpath()
                frames?.duplicateFrameCount = 3
                framesList.add(frames!!)
            }
            getCurrentTemplate()?.frames = framesList
            PhotoMovieUtils.sendAnalyticEvent(context, "custom_template_frames")
            showFramesCreatorPopup()
        }
    }
}
