/*
 * Routes each collection card click, with its association, to the owning AdapterCms.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import com.library.modal.Associations

class AdapterCmsCollectionDataListClosure(private val cms: AdapterCms, context: Context) : AdapterCollectionCard(context) {
    override fun onItemClick(associations: Associations?) {
        cms.onAssociationClick(associations)
    }
}
