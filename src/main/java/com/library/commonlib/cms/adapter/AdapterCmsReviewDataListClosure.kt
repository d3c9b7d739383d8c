/*
 * Connects review card user and trip taps to AdapterCms, passing the id together with the root
 * view of the ReviewDataList binding.
 */
package com.library.commonlib.cms.adapter

import android.content.Context

class AdapterCmsReviewDataListClosure(private val cms: AdapterCms,
                        private val list: AdapterCms.ReviewDataList, context: Context
) : AdapterReviewCards(context) {
    override fun onUserClick(id: String?) {
        cms.openProfile(id, list.binding.root)
    }

    override fun onTripClick(id: String) {
        cms.onTripClick(id, list.binding.root)
    }
}
