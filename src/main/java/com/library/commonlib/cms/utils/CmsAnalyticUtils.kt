/*
 * Sends CMS analytics events and screen views through GoogleAnalyticsTraking, tagging each one
 * with a category derived from the page type given at construction. Both send methods resolve that
 * category from resources on every call, so they share one mapping. Lists passed to
 * setUpdatedCmsItems replace the held list wholesale.
 */
package com.library.commonlib.cms.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.modal.Items

/**
 * Use for CMS Analytics
 *
 * @property context
 * @property pageType
 */
class CmsAnalyticUtils
/**
 * Instantiates a new Analytic utils.
 *
 * @param context                    the context
 * @param pageType                 the pageType
 */
(private val context: Context, private val pageType: String) {

    private var cmsItems: ArrayList<Items> = ArrayList()
    private val seenItems = HashSet<Any>()
    private val analytics = GoogleAnalyticsTraking()

    init {
        seenItems.clear()
    }

    // Maps pageType to a string resource: "home", "17", "search" and "hotel" each pick their own
    // category, so "17" gives category_custom_page; any other value yields an empty string.
    private val categoryLabel: String
        get() {
            var category = ""
            when (pageType) {
                "home" -> category = context.resources.getString(R.string.category_home)
                "17" -> category = context.resources.getString(R.string.category_custom_page)
                "search" -> category = context.resources.getString(R.string.category_search)
                "hotel" -> category = context.resources.getString(R.string.category_hotelsearch)
            }
            return category
        }

    fun sendGaEvent(label: String, action: String, containerData: String) {
        analytics.sendCmsEvents(context, categoryLabel, label, action)
    }

    fun sendScreenView(label: String?) {
        analytics.sendScreenView(categoryLabel, label)
    }

    fun setUpdatedCmsItems(items: ArrayList<Items>) {
        // Keeps a reference to the caller's list, so later changes to that list are visible here.
        cmsItems = items
    }

    open inner class ChildAttachListener(var llm: LinearLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {

        }

        override fun onChildViewDetachedFromWindow(view: View) {

        }
    }

}
