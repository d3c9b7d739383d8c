/*
 * Turns winner list taps from CmsUtilsCoupons into Associations values and hands them to
 * AdapterCms.onAssociationClick.
 */
package com.library.commonlib.cms.adapter

import com.library.commonlib.cms.modal.Winners
import com.library.commonlib.cms.utils.CmsUtilsCoupons
import com.library.modal.Associations

class AdapterCmsWinnerListCoupons(private val cms: AdapterCms) : CmsUtilsCoupons() {

    /**
     * Builds a type "5" association whose link is the winner's entry_url; a null list or winner
     * leaves the link null.
     */
    override fun onClickEntry(pos: Int, winnerList: ArrayList<Winners>?, ) {
        val ass = Associations()
        ass.link = winnerList?.get(pos)?.entry_url
        ass.type = "5"
        cms.onAssociationClick(ass)
    }

    /**
     * Uses the winner user's first association when one exists; otherwise builds a type "10"
     * association holding only the user id.
     */
    override fun onWinnerProfileClick(pos: Int, winnerList: java.util.ArrayList<Winners>?, ) {
        val ass: Associations?
        if (winnerList?.get(pos)?.user?.associations?.isNotEmpty() == true) {
            ass = winnerList[pos].user?.associations?.get(0)
        } else {
            ass = Associations()
            ass.id = winnerList?.get(pos)?.user?.id
            ass.type = "10"
        }

        cms.onAssociationClick(ass)
    }
}
