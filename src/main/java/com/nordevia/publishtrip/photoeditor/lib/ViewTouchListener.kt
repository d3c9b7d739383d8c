package com.nordevia.publishtrip.photoeditor.lib

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Moves a text or sticker laid over the photo with one finger, and scales and turns it with two.
 * A tap and a long press go to the StickerClickListener. Texts are scaled only when
 * isTextPinchZoomable is set (PhotoEditor tags each view with its ViewType). While a view is
 * dragged, deleteView (if any) is shown. The parent view, the source image and the listener are
 * handed over by PhotoEditor; moving a view needs none of them.
 */
class ViewTouchListener(
    private val deleteView: View?,
    parentView: PhotoEditorView?,
    photoEditImageView: ImageView,
    private val isTextPinchZoomable: Boolean,
    onPhotoEditorListener: OnPhotoEditorListener?
) : View.OnTouchListener {

    interface StickerClickListener {
        fun onClick()
        fun onLongClick()
    }

    private var stickerClickListener: StickerClickListener? = null
    private var gestureDetector: GestureDetector? = null

    // Last raw position of the dragging finger; re-taken after a second finger lifts.
    private var lastX = 0f
    private var lastY = 0f
    private var needsAnchor = true

    // Two-finger gesture: span and angle at its start, and the view's scale and rotation then.
    private var startSpan = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startRotation = 0f

    fun setStickerClickListener(listener: StickerClickListener) {
        stickerClickListener = listener
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detectorFor(view).onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                needsAnchor = false
                view.bringToFront()
                deleteView?.visibility = View.VISIBLE
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                startSpan = span(view, event)
                startAngle = angle(view, event)
                startScale = view.scaleX
                startRotation = view.rotation
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2) {
                if (startSpan > 0f && (view.tag != ViewType.TEXT || isTextPinchZoomable)) {
                    val scale = (startScale * span(view, event) / startSpan).coerceIn(MIN_SCALE, MAX_SCALE)
                    view.scaleX = scale
                    view.scaleY = scale
                }
                view.rotation = startRotation + angle(view, event) - startAngle
            } else if (needsAnchor) {
                lastX = event.rawX
                lastY = event.rawY
                needsAnchor = false
            } else {
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            // The finger left may have been the one that dragged, so the next move re-anchors.
            MotionEvent.ACTION_POINTER_UP -> needsAnchor = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> deleteView?.visibility = View.GONE
        }
        return true
    }

    private fun detectorFor(view: View): GestureDetector {
        return gestureDetector ?: GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                stickerClickListener?.onClick()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                stickerClickListener?.onLongClick()
            }
        }).also { gestureDetector = it }
    }

    /**
     * Distance between the first two fingers, measured outside the view's own scale and rotation
     * (the event comes in the view's coordinates, which turn and grow with it).
     */
    private fun span(view: View, event: MotionEvent): Float {
        val e = inParent(view, event)
        val span = hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0))
        e.recycle()
        return span
    }

    private fun angle(view: View, event: MotionEvent): Float {
        val e = inParent(view, event)
        val angle = Math.toDegrees(atan2((e.getY(1) - e.getY(0)).toDouble(), (e.getX(1) - e.getX(0)).toDouble()))
        e.recycle()
        return angle.toFloat()
    }

    private fun inParent(view: View, event: MotionEvent): MotionEvent {
        val e = MotionEvent.obtain(event)
        e.transform(view.matrix)
        return e
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 10f
    }
}
