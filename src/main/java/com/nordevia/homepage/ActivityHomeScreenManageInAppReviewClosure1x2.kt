/*
 * Implements a function type from nullable Void to Unit that ignores its argument, with one shared
 * instance kept in the companion.
 */
package com.nordevia.homepage

internal class ActivityHomeScreenManageInAppReviewClosure1x2 : (Void?) -> Unit {
    fun consume(voidResult: Void?) {}

    override fun invoke(p1: Void?) {
        consume(p1)
    }

    companion object {
        val instance = ActivityHomeScreenManageInAppReviewClosure1x2()
    }
}
