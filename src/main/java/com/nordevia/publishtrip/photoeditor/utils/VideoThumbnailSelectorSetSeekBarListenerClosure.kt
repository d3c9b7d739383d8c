/*
 * Drives video thumbnail selection from a seek bar. Each progress change seeks the selector's
 * player at once and posts a preview refresh to the handler, so the refresh runs after the
 * callback returns. Releasing the bar saves the selection and reports the current spot document
 * and position to the selector. The counter tracks changes within one drag.
 */
package com.nordevia.publishtrip.photoeditor.utils

import android.os.Handler
import android.widget.SeekBar
import com.library.commonlib.utils.VideoPlayerUtils
import java.util.Formatter

/**
 * Purpose - Seek bar listener used to select the video thumbnail.
 */

class VideoThumbnailSelectorSetSeekBarListenerClosure(
    private val handler: Handler,
    private val selector: VideoThumbnailSelector,
    private val isThumbMode: Boolean,
    private val isTimeMode: Boolean,
    private val formatBuilder: StringBuilder,
    private val formatter: Formatter
) : SeekBar.OnSeekBarChangeListener {

    var onProgressChangedCounter = 0

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUserTouch: Boolean) {
        onProgressChangedCounter++

        handler.post {
            updateSeekThumb(
                isThumbMode,
                isTimeMode,
                selector,
                seekBar,
                progress,
                formatBuilder,
                formatter
            )
        }


        // Runs for every change, whether from touch or not, and progress is treated as a
        // millisecond position, as the seconds conversion on release shows.
        selector.getVideoPlayerObject()?.seekTo(progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Resets the change counter, refreshes the preview only in time mode, then notifies the
     * selector; the preview needs thumbSelectorBinding to be non-null.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onProgressChangedCounter = 0

        if (isTimeMode) {
            selector.loadThumbnail(
                selector.thumbSelectorBinding?.imgThumbPreview!!,
                VideoPlayerUtils.millSecondToSecond(seekBar.progress.toString())
            )
        }

        selector.saveThumbnailSelection()

        selector.onThumbChangeFromSeekBar(selector.spotDocument, selector.currentSpotDocPos)
    }

    companion object {

        private fun updateSeekThumb(
            isThumbMode: Boolean, isTimeMode: Boolean, videoThumbnailSelector: VideoThumbnailSelector,
            seekBar: SeekBar, progress: Int, formatBuilder: StringBuilder, formatter: Formatter
        ) {

            // When neither mode is set the posted refresh does nothing; otherwise position,
            // duration text and thumbnail are updated in that order.
            if (isThumbMode || isTimeMode) {
                videoThumbnailSelector.updatePreviewPosition(seekBar, progress)
                videoThumbnailSelector.updateDurationText(formatBuilder, formatter)
                videoThumbnailSelector.setThumbFromVideo(isThumbMode)

            }
        }
    }
}
