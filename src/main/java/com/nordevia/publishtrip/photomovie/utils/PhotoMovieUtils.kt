/*
 * Keeps the state of the photo movie being built in one process-wide singleton: post text, chosen
 * template, transition effect, audio locations and frame paths, together with helpers that use it.
 * Screens assign these fields as the user goes. sendAnalyticSuccessEvents reads them to describe a
 * published movie. resetCurrentTemplateVariable restores most of them, so values set for one movie
 * carry into the next until it runs. The object also builds the transition effects on offer and
 * wraps keyboard hiding, crop launching and analytics so that their exceptions are printed, not
 * thrown.
 */
package com.nordevia.publishtrip.photomovie.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.slideshow.PhotoMovieFactory
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.intent.AssociationUtils
import com.nordevia.publishtrip.photomovie.model.ModelTransitionEffect

object PhotoMovieUtils {
    const val requestMusic = 5
    const val requestAudioTrimmer = 6
    const val requestLocation = 7
    const val videoPrecessingStatusDone = -100
    const val statusDone = -99
    const val maxSupportedDuplicateFrameCount = 3

    var defaultBanner = "https://media.example/photomovie/photo_movie.jpg"
    var defaultAudioServerUrl = "https://cdn.example/sounds/sound_photomovie.mp3"

    var customTemplateName = "Make your own"
    var customTemplateThemeColor = "fff100"

    var postTitle = ""
    var postLocation = ""
    var postDes = ""
    var isPostPublic = true

    var finalPhotoMoviePath = ""
    var currentSelectedTemplate: String? = null

    var currentThemeTransitionEffect: PhotoMovieFactory.PhotoMovieType = PhotoMovieFactory.PhotoMovieType.THAW
    var currentLastVideoFrameLocalPath: String? = null
    var currentThemeAudioLocalUri: Uri? = null
    var currentThemeAudioLocalPath: String? = ""
    var currentThemeInternalStorageAudioUri: Uri? = null
    var currentThemeInternalStorageAudioPath: String? = null
    var currentTemplateFrameList: List<String>? = null

    /**
     * Evaluated once, when the object is first accessed; if the application instance is still null
     * then, the size stays 1080 by 1920 until reassigned, and screen rotation never updates it.
     */
    var defaultWidth = if (BaseNordeviaApp.instance != null) DeviceConfigUtils.getRealScreenSize(BaseNordeviaApp.instance).x else 1080
    var defaultHeight = if (BaseNordeviaApp.instance != null) DeviceConfigUtils.getRealScreenSize(BaseNordeviaApp.instance).y else 1920

    /**
     * Builds a new list on every call, with Default (THAW) always first. Slice (WINDOW) is
     * inserted at index 1 only for custom templates, so later entries shift: Scale Out sits at
     * index 1 normally and 2 for custom, and the list holds 6 or 7 entries.
     */
    fun getTransitionEffect(isFromCustomTemplate: Boolean = false): ArrayList<ModelTransitionEffect> {
        val effects = ArrayList<ModelTransitionEffect>()

        val defaultEffect = ModelTransitionEffect()
        defaultEffect.name = "Default"
        defaultEffect.effect = PhotoMovieFactory.PhotoMovieType.THAW
        effects.add(defaultEffect)

        if (isFromCustomTemplate) {
            val sliceEffect = ModelTransitionEffect()
            sliceEffect.name = "Slice"
            sliceEffect.effect = PhotoMovieFactory.PhotoMovieType.WINDOW
            effects.add(sliceEffect)
        }

        val scaleOutEffect = ModelTransitionEffect()
        scaleOutEffect.name = "Scale Out"
        scaleOutEffect.effect = PhotoMovieFactory.PhotoMovieType.SCALE
        effects.add(scaleOutEffect)

        val gradientEffect = ModelTransitionEffect()
        gradientEffect.name = "Gradient"
        gradientEffect.effect = PhotoMovieFactory.PhotoMovieType.GRADIENT
        effects.add(gradientEffect)

        val scaleEffect = ModelTransitionEffect()
        scaleEffect.name = "Scale"
        scaleEffect.effect = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS
        effects.add(scaleEffect)

        val leftRightEffect = ModelTransitionEffect()
        leftRightEffect.name = "Left Right"
        leftRightEffect.effect = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS
        effects.add(leftRightEffect)

        val upDownEffect = ModelTransitionEffect()
        upDownEffect.name = "Up Down"
        upDownEffect.effect = PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS
        effects.add(upDownEffect)

        return effects
    }

    /**
     * A dialog has its own window, so its focused view's token is used first; the general
     * CommonUtils hide then runs in every case, even when nothing in the dialog has focus.
     */
    fun hideDialogKeyboard(context: Context, dialog: Dialog) {
        if (dialog.currentFocus != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(dialog.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        CommonUtils.hideSoftKeyboard(context)
    }

    /**
     * The context must be an Activity: any other context makes the cast throw, which is caught and
     * printed, so nothing opens. A null intent from openImageCrop is skipped just as quietly.
     */
    fun openImageCropActivity(context: Context, imagePath: String, requestType: Int = 125) {
        try {
            val intent = AssociationUtils.openImageCrop(context, imagePath)
            if (intent != null)
                (context as Activity).startActivityForResult(intent, requestType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves currentSelectedTemplate, the default URLs, template name and colour, and the screen
     * size untouched.
     */
    fun resetCurrentTemplateVariable() {
        postTitle = ""
        postLocation = ""
        postDes = ""
        isPostPublic = true

        finalPhotoMoviePath = ""
        currentThemeTransitionEffect = PhotoMovieFactory.PhotoMovieType.THAW
        // Reset to an empty string while its initial value is null, so callers need isNullOrEmpty
        // rather than a null check.
        currentLastVideoFrameLocalPath = ""
        currentThemeAudioLocalUri = null
        currentThemeAudioLocalPath = ""
        currentThemeInternalStorageAudioUri = null
        currentThemeInternalStorageAudioPath = null
        currentTemplateFrameList = null
    }

    fun sendAnalyticEvent(context: Context, label: String, action: String = "click") {
        try {
            val bundle = android.os.Bundle()
            bundle.putString("action", action)
            bundle.putString("label", label)
            // The event category comes from a string resource and the detail from the bundle; any
            // failure, including a missing resource, is only printed.
            GoogleAnalyticsTraking().sendFBEvents(context, context.getString(R.string.category_photo_movie), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendAnalyticSuccessEvents(context: Context) {
        try {
            val bundle = android.os.Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", "publish_success")
            bundle.putString("template", currentSelectedTemplate)
            // With no frame list, Kotlin's toString on the null size sends the text "null", not an
            // absent key.
            bundle.putString("frame_count", currentTemplateFrameList?.size.toString())
            bundle.putString("transition_effect", currentThemeTransitionEffect.name)
            bundle.putString("location", postLocation)
            // The key is added only for a non-empty internal-storage audio path; otherwise it is
            // left out, never sent empty.
            if (!currentThemeInternalStorageAudioPath.isNullOrEmpty()) {
                bundle.putString("custom_sound", "custom_sound")
            }
            GoogleAnalyticsTraking().sendFBEvents(context, context.getString(R.string.category_photo_movie), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    enum class FrameType(val type: String) {
        TITLE("title")
    }
}
