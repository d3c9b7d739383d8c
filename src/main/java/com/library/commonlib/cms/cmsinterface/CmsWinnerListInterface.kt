/*
 * Click callbacks for a winners list, passing the tapped position and the full list.
 */
package com.library.commonlib.cms.cmsinterface

import com.library.commonlib.cms.modal.Winners

interface CmsWinnerListInterface {
    fun onWinnerProfileClick(pos: Int, winners: ArrayList<Winners>?)
    fun onClickEntry(pos: Int, winners: ArrayList<Winners>?)
}
