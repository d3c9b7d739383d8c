/*
 * Click callbacks from a member list row, each passing the adapter position plus the id, handle or
 * anchor view the action needs.
 */
package com.nordevia.subcommunities.utils

import android.view.View

interface InterfaceMemberViewType {
    fun onClickFollow(pos: Int, userHandle: String)
    fun onClickRemove(pos: Int, userId: String)
    fun onClickOption(pos: Int, view: View)
    fun onClickBlock(pos: Int, userId: String)
    fun onClickStatus(pos: Int, requestId: String, isReject: Boolean)
    fun onClickProfile(pos: Int, userHandle: String)
}
