/*
 * Callbacks that report processed CMS results keyed by an integer type, plus an error signal with
 * no arguments.
 */
package com.library.commonlib.cms.cmsinterface

import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.cms.modal.custompage.CustomList

interface CmsInterface {
    fun onGetListApiResponse(type: Int, list: CustomList?)
    fun onCmsApiResponseProcessed(type: Int, item: ItemsData?)
    fun onApiError()
}
