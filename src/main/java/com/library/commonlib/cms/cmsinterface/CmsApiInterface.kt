/*
 * Callbacks for CMS request results: container and item responses deliver ItemsData, custom-list
 * responses a CustomList, and server errors a Throwable with a string type.
 */
package com.library.commonlib.cms.cmsinterface

import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.cms.modal.custompage.CustomList

interface CmsApiInterface {
    fun onGetContainerInfoResponse(type: Int = 0, list: ItemsData? = null)
    fun onGetItemResponse(type: Int = 0, list: ItemsData? = null, offset: Int = 0)
    fun onGetCustomListResponse(type: Int = 0, list: CustomList? = null)
    fun onApiErrorFromServer(throwable : Throwable, type : String)
}
