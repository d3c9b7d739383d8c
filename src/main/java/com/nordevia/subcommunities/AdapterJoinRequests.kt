/*
 * Shows a list of requests in a RecyclerView in one of three modes, picked by a view type string:
 * question requests, join requests, or blocked users. setData stores the list and the mode and
 * then redraws. onBindViewHolder reads the user from either the request's question or the request
 * itself, fills the row, and lets updateStatusViews pick which action views show. Clicks go
 * through private helpers to the callback methods, which are empty here, so a subclass can
 * override them to handle the clicks.
 */
package com.nordevia.subcommunities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.nordevia.subcommunities.databinding.SubCommunitiesItemMemberBinding
import com.nordevia.subcommunities.model.ModelJoinRequests
import com.nordevia.subcommunities.utils.InterfaceMemberViewType
import com.nordevia.subcommunities.utils.MemberViewHolder
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities

/**
 * Adapter to show join requests
 */
open class AdapterJoinRequests() : RecyclerView.Adapter<MemberViewHolder>(), InterfaceMemberViewType {
    /**
     * Stays null until setData is called; getItemCount treats null the same as an empty list.
     */
    private var members: ArrayList<ModelJoinRequests.ModelRequest>? = null
    /**
     * Join-request mode is used until setData gives another mode.
     */
    private var viewType =
        ViewModelSubCommunities.ViewType.ADMIN_JOIN_REQUEST.type

    /**
     * Approve and reject share one callback, told apart by isReject (false here, true in
     * rejectRequest); the view argument is not used.
     */
    private fun approveRequest(pos: Int, requestId: String, view: View) {
        onClickStatus(pos, requestId, false)
    }

    private fun rejectRequest(pos: Int, requestId: String, view: View) {
        onClickStatus(pos, requestId, true)
    }

    /**
     * Block passes the user's userId, not the request id and not the handle shown on the row.
     */
    private fun blockUserClick(pos: Int, userId: String, view: View) {
        onClickBlock(pos, userId)
    }

    /**
     * Both profile paths pass the same id value that the row shows after "@".
     */
    private fun openProfileFromImage(pos: Int, userHandle: String, view: View) {
        onClickProfile(pos, userHandle)
    }

    private fun openProfileFromName(pos: Int, userHandle: String, view: View) {
        onClickProfile(pos, userHandle)
    }

    /**
     * Method to show/hide request status view
     */
    private fun updateStatusViews(
        holder: MemberViewHolder,
        pos: Int,
        isFromBlockedUserSection: Boolean
    ) {
        // In blocked-user mode only the block button is shown; its label is the "blocked" string
        // when isBlocked is true, otherwise the "block" button string.
        if (isFromBlockedUserSection) {//Want to show block button
            // A null member or a null isBlocked counts as not blocked.
            val block = members?.get(pos)?.isBlocked == true
            val text = if (block) {
                com.library.R.string.blocked
            } else {
                com.library.R.string.button_block
            }
            holder.binding.btnBlock.text = holder.binding.btnBlock.context.getString(text)
            holder.binding.btnBlock.visibility = View.VISIBLE
            holder.binding.imgApprove.visibility = View.GONE
            holder.binding.imgReject.visibility = View.GONE
            holder.binding.space.visibility = View.GONE
        } else {//show either approve/reject button or status view
            // A null or empty selectedStatus means nobody has acted yet, so the four action views
            // show and the status text hides; any non-empty status hides them and shows the text
            // instead.
            val status = members?.get(pos)?.selectedStatus
            val showBtnView = if (status.isNullOrEmpty()) View.VISIBLE else View.GONE
            holder.binding.textStatus.text = status
            holder.binding.imgApprove.visibility = showBtnView
            holder.binding.imgReject.visibility = showBtnView
            holder.binding.btnBlock.visibility = showBtnView
            holder.binding.space.visibility = showBtnView
            holder.binding.textStatus.visibility =
                if (status.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }


    override fun getItemCount(): Int {
        // Null and empty lists both give 0 rows.
        return if (members?.isNotEmpty() == true) {
            members?.size ?: 0;
        } else {
            0
        }

    }

    /**
     * notifyDataSetChanged rebinds every row; the mode only reaches a view holder when
     * onCreateViewHolder builds it.
     */
    fun setData(
        adminViewType: String = ViewModelSubCommunities.ViewType.ADMIN_JOIN_REQUEST.type,
        modelMembers: ArrayList<ModelJoinRequests.ModelRequest>?
    ) {
        // The caller's list is kept by reference, so later changes to it show up on the next bind.
        members = modelMembers;
        viewType = adminViewType
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MemberViewHolder, pos: Int) {
        try {
            var fullName = ""
            var id = ""
            var imageUrl = ""
            var userId = ""
            // Kotlin turns a null into the text "null" here, so a request with no id gives a
            // requestId of "null".
            val requestId = members?.get(pos)?.id.toString()
            // In question mode the row shows the question's author and title, not the request's
            // own user.
            if (viewType == ViewModelSubCommunities.ViewType.ADMIN_ASK_QUESTION_REQUEST.type) {
                fullName = members?.get(pos)?.question?.user?.full_name.toString()
                imageUrl =
                    members?.get(pos)?.question?.user?.photos?.profile?.thumbnail?.url.toString()
                id = members?.get(pos)?.question?.user?.id.toString()
                userId = members?.get(pos)?.question?.user?.userId.toString()
                holder.binding.textQuestion.visibility = View.VISIBLE
                holder.binding.textQuestion.text = members?.get(pos)?.question?.title
                updateStatusViews(holder, pos, false)
            } else if (viewType == ViewModelSubCommunities.ViewType.ADMIN_JOIN_REQUEST.type) {
                fullName = members?.get(pos)?.user?.full_name.toString()
                id = members?.get(pos)?.user?.id.toString()
                imageUrl =
                    members?.get(pos)?.user?.photos?.profile?.thumbnail?.url.toString()
                userId = members?.get(pos)?.user?.userId.toString()
                holder.binding.textQuestion.visibility = View.GONE
                updateStatusViews(holder, pos, false)
            } else if (viewType == ViewModelSubCommunities.ViewType.ADMIN_BLOCKED_USERS.type) {
                fullName = members?.get(pos)?.user?.full_name.toString()
                id = members?.get(pos)?.user?.id.toString()
                imageUrl =
                    members?.get(pos)?.user?.photos?.profile?.thumbnail?.url.toString()
                userId = members?.get(pos)?.user?.userId.toString()
                holder.binding.textQuestion.visibility = View.GONE
                // true switches updateStatusViews to the block-button layout.
                updateStatusViews(holder, pos, true)
            }
            // If the mode matches none of the three branches, the name, handle and image stay
            // empty strings.
            holder.binding.textUser.text = fullName
            // For example, an id of "x" is shown as "@x".
            holder.binding.textHandle.text = "@$id"
            ImageUrlLoader.loadCircleImage(imageUrl, holder.binding.imgUser)
            // Each listener captures the pos and ids from this bind and is replaced the next time
            // the row is bound.
            holder.binding.imgApprove.setOnClickListener {
                approveRequest(
                    pos,
                    requestId,
                    it
                )
            }
            holder.binding.imgReject.setOnClickListener { rejectRequest(pos, requestId, it) }
            holder.binding.btnBlock.setOnClickListener { blockUserClick(pos, userId, it) }
            holder.binding.imgUser.setOnClickListener { openProfileFromImage(pos, id, it) }
            holder.binding.textUser.setOnClickListener { openProfileFromName(pos, id, it) }
        } catch (e: Exception) {
            // Any exception while binding is only printed, and the row keeps whatever was already
            // set on it.
            e.printStackTrace()
        }

    }

    override fun onClickOption(pos: Int, view: View) {

    }

    /**
     * The hooks here do nothing, so clicks have no effect unless a subclass overrides them.
     */
    override fun onClickStatus(pos: Int, requestId: String, isReject: Boolean) {

    }

    override fun onClickBlock(pos: Int, userId: String) {

    }

    override fun onClickRemove(pos: Int, userId: String) {

    }

    override fun onClickFollow(pos: Int, userHandle: String) {

    }

    override fun onClickProfile(pos: Int, userHandle: String) {

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = SubCommunitiesItemMemberBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        // The int viewType from RecyclerView is not used; each holder gets the adapter's current
        // mode string.
        return MemberViewHolder(binding, this.viewType)
    }

}
