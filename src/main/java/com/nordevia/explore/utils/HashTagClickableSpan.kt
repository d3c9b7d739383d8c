package com.nordevia.explore.utils

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.library.intent.AssociationUtils

/**
 * Opens the search page for the tapped tag; the tag keeps its "#".
 */
class HashTagClickableSpan(private val context: Context, private val tag: String, private val analyticCategory: String) : ClickableSpan() {

    override fun onClick(view: View) {
        try {
            val searchIntent = AssociationUtils.openSearchPage(context, tag)
            if (searchIntent != null) {
                context.startActivity(searchIntent)
                FeedCommonClickUtils.setAnalyticEvent(context, analyticCategory, "click", "tag_$tag")
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }
}
