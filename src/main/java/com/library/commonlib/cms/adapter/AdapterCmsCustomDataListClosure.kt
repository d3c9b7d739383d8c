/*
 * Routes custom card events to the owning AdapterCms; video taps also pass the root view of the
 * given CustomDataList binding along with the path, type, title and tag.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import com.library.modal.Associations

class AdapterCmsCustomDataListClosure(private val cms: AdapterCms,
                        private val list: AdapterCms.CustomDataList, context: Context
) : AdapterCustomCards(context) {
    override fun onClickItem(ass: Associations?) {
        cms.onAssociationClick(ass)
    }

    override fun onClickVideo(path: String, videoType: String, title: String, tag: String) {
        cms.onVideoClick(path, videoType, title, tag, list.binding.root)
    }
}
