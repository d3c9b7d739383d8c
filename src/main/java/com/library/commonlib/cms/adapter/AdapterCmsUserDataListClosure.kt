/*
 * Forwards user card events to AdapterCms: item taps open a profile by handle with the
 * UserDataList root view, while follow and message taps pass list and item positions.
 */
package com.library.commonlib.cms.adapter

import android.content.Context

class AdapterCmsUserDataListClosure(private val cms: AdapterCms,
                      private val list: AdapterCms.UserDataList, context: Context
) : AdapterUserCards(context) {
    override fun onClickItem(handle: String?) {
        cms.openProfile(handle, list.binding.root)
    }

    override fun onFollowItem(listPos: Int, pos: Int) {
        cms.onClickFollow(listPos, pos)
    }

    override fun onMessageItem(listPos: Int, pos: Int) {
        cms.onClickMessage(listPos, pos)
    }
}
