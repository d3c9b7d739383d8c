/*
 * Suspend function object that fills the frames popup views for the current frame, reading all
 * state through the shared PhotoMovieTemplateUtils. It shows the author name and frame background
 * only on the title frame. It fills the tag and question text either from the frame's custom
 * fields or through showFrameQuestionSpans. It then copies the title frame's question text into
 * postTitle and returns true.
 */
package com.nordevia.publishtrip.photomovie.utils

import android.view.View

import com.library.commonlib.ImageUrlLoader

import kotlinx.coroutines.CoroutineScope

internal class FramePopupInfoSetter(
    private val utils: PhotoMovieTemplateUtils
) : suspend (CoroutineScope) -> Boolean {
    // Prepares the frames popup views for the current frame before its screenshot is taken
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Both views are hidden for every frame before the branches below set the other views.
        utils.framesPopupBinding?.buttonSkipFrame?.visibility = View.GONE
        utils.framesPopupBinding?.textAddCustomLogoInfo?.visibility = View.GONE

        if (utils.isTitleFrame()) {
            utils.framesPopupBinding?.textAuthorName?.visibility = View.VISIBLE
            utils.framesPopupBinding?.textAuthorName?.text = utils.pref.currentUserFullName
            // The background URL loads into the custom logo view for custom templates and into the
            // author frame view otherwise. The other view is hidden, so only one of the two shows.
            if (!utils.getCurrentFrame()?.frameBg.isNullOrEmpty()) {
                val isCustomTemp = utils.isCustomTemplate()
                utils.framesPopupBinding?.imgCustomLogo?.visibility = if (isCustomTemp) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                utils.framesPopupBinding?.imgAuthorFrame?.visibility = if (isCustomTemp) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                ImageUrlLoader.load(
                    null,
                    utils.getCurrentFrame()?.frameBg,
                    if (isCustomTemp) {
                        utils.framesPopupBinding?.imgCustomLogo
                    } else {
                        utils.framesPopupBinding?.imgAuthorFrame
                    },
                    0
                )
            } else {
                utils.framesPopupBinding?.imgCustomLogo?.visibility = View.GONE
                utils.framesPopupBinding?.imgAuthorFrame?.visibility = View.GONE
            }
        } else {
            utils.framesPopupBinding?.imgCustomLogo?.visibility = View.GONE
            utils.framesPopupBinding?.imgAuthorFrame?.visibility = View.GONE
            utils.framesPopupBinding?.textAuthorName?.visibility = View.GONE
        }

        // Any frame of a custom template, and any frame without a name, uses its own tag and text
        // with the hints cleared.
        if (utils.isCustomTemplate() || utils.getCurrentFrame()?.name.isNullOrEmpty()) {
            utils.framesPopupBinding?.textFrameQuestionInfo?.hint = ""
            utils.framesPopupBinding?.textTag?.hint = ""
            utils.framesPopupBinding?.textTag?.text = utils.getCurrentFrame()?.customTemplateFrameTag
            utils.framesPopupBinding?.textFrameQuestionInfo?.text = utils.getCurrentFrame()?.customTemplateFrameText

            utils.framesPopupBinding?.textTag?.visibility = if (utils.framesPopupBinding?.textTag?.text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Empty question text uses INVISIBLE rather than GONE, so the view keeps its layout
            // space while an empty tag collapses.
            utils.framesPopupBinding?.textFrameQuestionInfo?.visibility = if (utils.framesPopupBinding?.textFrameQuestionInfo?.text.isNullOrEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            utils.showFrameQuestionSpans()
            utils.framesPopupBinding?.textTag?.visibility = View.GONE
        }

        if (utils.isTitleFrame()) {
            // Reads the text only after the branches above have set it.
            utils.postTitle = utils.framesPopupBinding?.textFrameQuestionInfo?.text.toString()
        }

        return true
    }
}
