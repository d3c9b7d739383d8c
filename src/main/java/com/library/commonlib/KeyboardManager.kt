/*
 * Reports whether the soft keyboard is open as an Rx stream, by measuring the activity's content
 * view after every layout pass. Each subscription to status() adds its own global layout listener
 * to the content view. Each layout pass emits OPEN or CLOSED, and disposing the subscription
 * removes the listener. Nothing is emitted until the next layout happens.
 */
package com.library.commonlib

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class KeyboardManager @Inject constructor(private val activity: Activity) {

    /**
     * distinctUntilChanged drops repeats, since a layout pass emits a status even when the
     * keyboard has not changed.
     */
    fun status(): Observable<KeyboardStatus> {
        return Observable.create<KeyboardStatus> { emitter ->
            observeGlobalLayout(this, emitter)
        }
                .distinctUntilChanged()
    }

    private companion object {

        private fun observeGlobalLayout(
            keyboardManager: KeyboardManager,
            emitter: ObservableEmitter<KeyboardStatus>
        ) {
            val contentView = keyboardManager.activity.findViewById<View>(android.R.id.content)!!
            val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    // Layout has happened here.
                    emitKeyboardStatus(contentView, emitter)
                }
            contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // Without this, the listener and the emitter it holds would stay attached to the view
            // after disposal.
            emitter.setCancellable {
                // Unregister observer when subscription is disposed.
                removeGlobalLayoutListener(contentView, globalLayoutListener)
            }
        }

        private fun emitKeyboardStatus(
            view: View,
            emitter: ObservableEmitter<KeyboardStatus>
        ) {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.height
            // The visible frame's bottom moves up when the keyboard covers the window; for
            // example, height 2000 and bottom 1200 give 800.
            val keypadHeight = screenHeight - r.bottom

            // For height 2000 the threshold is 300, so 800 gives OPEN and a gap of 50 gives
            // CLOSED.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height
                emitter.onNext(KeyboardStatus.OPEN)
            } else {
                emitter.onNext(KeyboardStatus.CLOSED)
            }
        }

        private fun removeGlobalLayoutListener(
            view: View,
            globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
        ) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}
