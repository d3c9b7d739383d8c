/*
 * Callback for reporting a failure with a caller-chosen type label.
 */
package com.nordevia.payment

interface NavigatorPaymentCollect {
    fun handleError(throwable: Throwable, type: String)
}
