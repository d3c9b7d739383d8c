package com.nordevia.explore.utils

import android.content.Context
import com.library.modal.trip.ModelUsers
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.api.TripApiUtils
import kotlin.jvm.internal.Ref

/**
 * Get user likes api utils. continueId holds the users fetched so far; it is shared with the
 * LikesScrollListener that asks for the next pages.
 */
class LikesApiUtils(context: Context, helper: AppPreferencesHelper, private val continueId: Ref.ObjectRef<Any>, private val likes: AdapterUserLikes) : TripApiUtils(context, helper) {

    /**
     * Only response type 1 is handled, and any other type is ignored. The first page becomes the
     * stored list, and later pages are appended to it.
     */
    override fun onGetAllLikesResponse(type: Int, list: ModelUsers) {
        when (type) {
            1 -> {
                val stored = continueId.element as ModelUsers?
                if (stored == null) {
                    continueId.element = list
                } else {
                    stored.data?.items = stored.data?.items!! + list.data?.items!!
                }

                // The adapter always receives the whole accumulated list, not just the newest
                // page.
                likes.setData((continueId.element as ModelUsers).data?.items!!)
            }
        }
    }
}
