/*
 * Binds competition card clicks to the owning AdapterCms: redeem and contest taps pass their list
 * and item positions, and card item taps pass their association.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import com.library.modal.Associations

class AdapterCmsCompetitionListClosure(private val cms: AdapterCms, context: Context) :
    AdapterCompetitionCards(context) {
    override fun onClickRedeemButton(listPos: Int, pos: Int) {
        cms.onClickRedeem(listPos, pos)
    }

    override fun onClickContestCard(listPos: Int, pos: Int) {
        cms.onClickContest(listPos, pos)
    }

    override fun onClickCardItem(ass: Associations?) {
        cms.onAssociationClick(ass)
    }
}
