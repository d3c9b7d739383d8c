/*
 * Shows a community's members as rows with a name, an "@" handle, a photo and buttons that depend
 * on the view type. setData supplies the list and the view type and redraws every row.
 * onBindViewHolder reads both, plus the current user id from preferences, to decide which buttons
 * each row shows. Taps go to the callbacks at the bottom, which do nothing here, so a subclass
 * must override them to act.
 */
package com.nordevia.subcommunities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.modal.profile.ModelUser
import com.library.prefs.AppPreferencesHelper
import com.nordevia.subcommunities.databinding.SubCommunitiesItemMemberBinding
import com.nordevia.subcommunities.utils.InterfaceMemberViewType
import com.nordevia.subcommunities.utils.MemberViewHolder
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities.ViewType

/**
 * Adapter creates views to render members lists for the different view types
 * (viewer, member, admin/member).
 */

internal open class AdapterMembers: RecyclerView.Adapter<MemberViewHolder>(), InterfaceMemberViewType {

    /**
     * Only used to read the current user id, so the user's own row gets no remove or follow
     * button.
     */
    private val preferencesHelper   = AppPreferencesHelper()

    private var members:    ArrayList<ModelUser>?   = null
    private var adminViewType:  String              = ViewType.VIEWER.type

    /**
     * A null or empty list both give zero rows.
     */
    override fun getItemCount(): Int = if (!members.isNullOrEmpty()) members!!.size else 0

    /**
     * Keeps the caller's list object itself, not a copy. notifyDataSetChanged then rebinds every
     * visible row, so a new view type changes all buttons at once.
     */
    fun setData(adminViewType: String = ViewType.VIEWER.type, modelMembers: ArrayList<ModelUser>?) {
        members         = modelMembers
        this.adminViewType   = adminViewType
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberViewHolder, pos: Int) {
        try {
            holder.binding.textUser.text    = members?.get(pos)?.full_name
            // The admin suffix is added only when is_admin is exactly true. It is a space, the dot
            // string, a space and the admin string, placed after the handle.
            val suffix = if (members?.get(pos) != null && members?.get(pos)!!.is_admin == true)
                " ${holder.binding.textHandle.context.getString(R.string.dot)} ${ holder.binding.textHandle.context.getString(R.string.admin) }"
            else
                ""
            holder.binding.textHandle.text  = "@${members?.get(pos)?.id}$suffix"
            holder.binding.btnFollow.text   = holder.binding.btnFollow.context.getString(
                if (members?.get(pos) != null && members?.get(pos)!!.is_follow)
                    R.string.button_following
                else
                    R.string.button_follow
            )

            // The thumbnail URL is used when it is non-empty, otherwise the profile's default
            // value.
            ImageUrlLoader.loadCircleImage(
                url         = if (!members?.get(pos)?.photos?.profile?.thumbnail?.url.isNullOrEmpty()) members?.get(pos)?.photos?.profile?.thumbnail?.url else members?.get(pos)?.photos?.profile?.default,
                imageView   = holder.binding.imgUser
            )

            // The option and remove icons show only in ADMIN_MEMBER mode, and remove is hidden on
            // the current user's own row.
            val isAdmin     = adminViewType == ViewType.ADMIN_MEMBER.type
            holder.binding.imgOption.visibility = if (isAdmin) View.VISIBLE else View.GONE
            // The user ids are compared as strings, so userId goes through toString before the
            // check.
            holder.binding.imgRemove.visibility = if (isAdmin && preferencesHelper.getCurrentUserId() != members?.get(pos)?.userId.toString()) View.VISIBLE else View.GONE

            //    Block Follow for Admin/Member and current user
            holder.binding.btnFollow.visibility = if (adminViewType == ViewType.VIEWER.type && preferencesHelper.getCurrentUserId() != members?.get(pos)?.userId.toString()) View.VISIBLE else View.GONE

            // The follow and profile callbacks get the row's id, while remove gets userId.
            holder.binding.btnFollow.setOnClickListener {
                onClickFollow(pos, members?.get(pos)?.id.toString())
            }

            holder.binding.imgRemove.setOnClickListener {
                onClickRemove(pos, members?.get(pos)?.userId.toString())
            }

            holder.binding.imgUser.setOnClickListener {
                onClickProfile(pos, members?.get(pos)?.id.toString())
            }

            // Tapping the name forwards to the photo, so both open the same profile callback.
            holder.binding.textUser.setOnClickListener {
                holder.binding.imgUser.performClick()
            }

            holder.binding.imgOption.setOnClickListener {
                onClickOption(pos, it)
            }

        } catch (e: java.lang.Exception) {
            // An error is caught and printed, so a failing row is left part bound and the list
            // does not crash.
            e.printStackTrace()
        }
    }

    /**
     * The holder is given the view type that is current when it is created.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MemberViewHolder =
        MemberViewHolder(
            SubCommunitiesItemMemberBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
            ),
            adminViewType
        )

    override fun onClickProfile(pos: Int, userHandle: String) {}

    override fun onClickFollow(pos: Int, userHandle: String) {}

    override fun onClickRemove(pos: Int, userId: String) {}

    override fun onClickBlock(pos: Int, userId: String) {}

    override fun onClickStatus(pos: Int, requestId: String, isReject: Boolean) {}

    override fun onClickOption(pos: Int, view: View) {}
}
