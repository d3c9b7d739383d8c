/*
 * Sends both item and user clicks from package cards, built with true as second argument, to
 * AdapterCms.onAssociationClick unchanged.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import com.library.modal.Associations

class AdapterCmsPackageCardListClosure(private val cms: AdapterCms, context: Context) :
    AdapterPackageCards(context, true) {
    override fun onItemClick(ass: Associations?) {
        cms.onAssociationClick(ass)
    }

    override fun onUserClick(ass: Associations?) {
        cms.onAssociationClick(ass)
    }
}
