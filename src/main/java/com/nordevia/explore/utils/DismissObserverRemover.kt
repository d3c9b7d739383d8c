/*
 * Detaches the given observer from utils.modelViewTrip when a dialog is dismissed, so the observer
 * stops receiving updates after the dialog closes.
 */
package com.nordevia.explore.utils

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.nordevia.explore.api.TripApiUtils

/**
 * Remove observer when dialog dismissed.
 */
internal class DismissObserverRemover(val utils: TripApiUtils, val observer: Observer<Any>): DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        utils.modelViewTrip.removeObserver(observer)
    }
}
