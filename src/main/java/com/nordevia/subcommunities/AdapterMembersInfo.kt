/*
 * Shows a row of round profile thumbnails for a fixed member list given to the constructor. Every
 * thumbnail calls the same abstract onItemClick, which a subclass supplies.
 */
package com.nordevia.subcommunities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.modal.profile.ModelUser
import com.nordevia.subcommunities.databinding.SubCommunitiesItemMemberInfoBinding

/**
 * Adapter creates views to render the profile thumbnails of members
 */


internal abstract class AdapterMembersInfo(private val members: ArrayList<ModelUser>?): RecyclerView.Adapter<AdapterMembersInfo.SimpleViewHolder>() {

    /**
     * Takes no position, so a tap on any thumbnail runs the same action.
     */
    abstract fun onItemClick()

    /**
     * A null or empty list gives zero items.
     */
    override fun getItemCount(): Int = if (!members.isNullOrEmpty()) members.size else 0

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            // Only the thumbnail URL is used, with no fallback to a default image.
            ImageUrlLoader.loadCircleImage(
                    url         = members?.get(pos)?.photos?.profile?.thumbnail?.url,
                    imageView   = holder.binding.imgMember
            )

            holder.binding.root.setOnClickListener {
                onItemClick()
            }

        } catch (e: java.lang.Exception) {
            // An error is printed, so the item stays unbound and the list does not crash.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder =
            SimpleViewHolder(
                    SubCommunitiesItemMemberInfoBinding.inflate(
                            LayoutInflater.from(viewGroup.context),
                            viewGroup,
                            false
                    )
            )

    internal class SimpleViewHolder(val binding: SubCommunitiesItemMemberInfoBinding): RecyclerView.ViewHolder(binding.root)
}
