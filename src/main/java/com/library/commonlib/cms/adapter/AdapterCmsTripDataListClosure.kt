/*
 * Forwards trip card events to AdapterCms: user and item taps open a profile or trip with the
 * TripDataList root view, while wishlist taps pass positions.
 */
package com.library.commonlib.cms.adapter

import android.content.Context

class AdapterCmsTripDataListClosure(private val cms: AdapterCms,
                      private val list: AdapterCms.TripDataList, context: Context
) : AdapterTripCards(context) {
    override fun onClickUser(handle: String?) {
        cms.openProfile(handle, list.binding.root)
    }

    override fun onClickItem(slug: String) {
        cms.onTripClick(slug, list.binding.root)
    }

    override fun onWishListClick(listPos: Int, pos: Int) {
        cms.onClickWishList(listPos, pos)
    }
}
