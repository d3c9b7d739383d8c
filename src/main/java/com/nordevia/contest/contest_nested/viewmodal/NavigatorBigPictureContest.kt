/*
 * Callback a screen implements to receive contest loading errors.
 */
package com.nordevia.contest.contest_nested.viewmodal

interface NavigatorBigPictureContest {
    fun handleError(throwable: Throwable?, type: String)
}
