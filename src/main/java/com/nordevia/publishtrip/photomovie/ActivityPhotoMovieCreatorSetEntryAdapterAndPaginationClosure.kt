/*
 * Feed helper whose adapter callback ignores the position and redraws the whole entries list;
 * nothing happens while the activity has no entries adapter.
 */
package com.nordevia.publishtrip.photomovie

import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.utils.FeedUtils

class ActivityPhotoMovieCreatorSetEntryAdapterAndPaginationClosure(
    private val activityPhotoEditor: ActivityPhotoMovieCreator,
    preferencesHelper: AppPreferencesHelper, screen: String
) : FeedUtils(activityPhotoEditor, preferencesHelper, screen) {

    override fun notifyAdapter(position: Int) {
        activityPhotoEditor.entriesAdapter?.notifyDataSetChanged()
    }
}
