/*
 * Declares one callback that implementers provide to receive an error report.
 */
package com.nordevia.bookings.viewmodel

interface MyBookingNavigator {

    /**
     * Both parameters are nullable, so implementations must handle null throwable and type.
     */
    fun handleError(throwable: Throwable?,type:String?)

}
