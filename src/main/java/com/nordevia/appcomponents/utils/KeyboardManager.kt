/*
 * Turns layout changes of an Activity's content view into an RxJava stream of keyboard states.
 * Subscribing registers a global layout listener that compares the view height with the bottom of
 * the visible window frame. Disposing the subscription removes the listener. distinctUntilChanged
 * drops repeated values, so subscribers see only changes between OPEN and CLOSED.
 */
package com.nordevia.appcomponents.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class KeyboardManager @Inject constructor(private val activity: Activity) {
    fun status(): Observable<KeyboardStatus> {
        return Observable.create { emitter: ObservableEmitter<KeyboardStatus> ->
            val root = activity.findViewById<View>(android.R.id.content)
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                root.getWindowVisibleDisplayFrame(r)
                val heightDiff = root.height - r.bottom
                // Reports OPEN when the hidden part exceeds 15% of the root height. For example, a
                // 2000 px root with a visible bottom of 1200 gives 800 > 300, so OPEN.
                if (heightDiff > 0.15 * root.height) {
                    emitter.onNext(KeyboardStatus.OPEN)
                } else {
                    emitter.onNext(KeyboardStatus.CLOSED)
                }
            }

            root.viewTreeObserver.addOnGlobalLayoutListener(listener)

            emitter.setCancellable {
                root.viewTreeObserver
                    .removeOnGlobalLayoutListener(listener)
            }
        }
            .distinctUntilChanged()
    }
}
