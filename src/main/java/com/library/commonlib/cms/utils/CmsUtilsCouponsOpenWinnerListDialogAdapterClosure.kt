/*
 * Winner list adapter for a bottom sheet. Each entry or user tap first dismisses the sheet, then
 * parses the position string to an int. It hands that position, together with the same winner
 * list, to CmsUtilsCoupons.
 */
package com.library.commonlib.cms.utils

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.commonlib.cms.adapter.AdapterWinners
import com.library.commonlib.cms.modal.Winners

/**
 * Winners adapter that dismisses the dialog and forwards item clicks
 */
class CmsUtilsCouponsOpenWinnerListDialogAdapterClosure(context: Context, private val winnerList: ArrayList<Winners>?, private val dialog: BottomSheetDialog, private val coupons: CmsUtilsCoupons) : AdapterWinners(context, winnerList) {

    /**
     * A non-numeric pos throws after dismissal, so the sheet still closes and the exception is
     * only printed.
     */
    override fun onClickEntry(pos: String) {
        try {
            dialog.dismiss()
            coupons.onClickEntry(Integer.parseInt(pos), winnerList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickUser(pos: String) {
        try {
            dialog.dismiss()
            coupons.onWinnerProfileClick(Integer.parseInt(pos), winnerList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
