/*
 * Forwards each hotel map card's item click, with its association, to the owning AdapterCms.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import com.library.modal.Associations

class AdapterCmsHotelCardListClosure(private val cms: AdapterCms, context: Context) : AdapterHotelsOnMap(context) {
    override fun onItemClick(associations: Associations?) {
        cms.onAssociationClick(associations)
    }
}
