package com.nordevia.explore.utils

import android.content.Context
import com.library.modal.trip.ModelUsers
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.api.TripApiUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * Get user likes api utils.
 */
class ExploreBlogsUtilsClickLikesApiUtilsClosure(utils: ExploreBlogsUtils, val ref: AtomicReference<ModelUsers?>, val likes: AdapterUserLikes, parentContext: Context, context: Context, helper : AppPreferencesHelper): TripApiUtils(context, helper) {

    /**
     * Only response type 1 is handled, and any other type is ignored. The first page becomes the
     * stored list, and later pages are appended to it.
     */
    override fun onGetAllLikesResponse(type: Int, list: ModelUsers) {
        when (type) {
            1 -> {
                if (ref.get() == null) {
                    ref.set(list)
                } else {
                    ref.get()?.data?.items?.addAll(list.data?.items!!)
                }

                // The adapter always receives the whole accumulated list, not just the newest
                // page.
                likes.setData(ref.get()?.data?.items!!)
            }
        }
    }
}
