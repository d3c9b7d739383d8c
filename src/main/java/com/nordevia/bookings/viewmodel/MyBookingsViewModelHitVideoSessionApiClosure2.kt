/*
 * Forwards each invoked URL to onVideoSessionUrl, whose body does nothing with it.
 */
package com.nordevia.bookings.viewmodel

internal object MyBookingsViewModelHitVideoSessionApiClosure2 : (String) -> Unit {
  override fun invoke(url: String) {
    onVideoSessionUrl(url)
  }

  // The result is ignored.
  fun onVideoSessionUrl(url: String) {}
}
