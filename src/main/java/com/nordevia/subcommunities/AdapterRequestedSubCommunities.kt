/*
 * Lists communities the user has asked to join, each with its title and request status. The list
 * is fixed when the adapter is built. A tap on a title passes the request's id to onClickItem,
 * which a subclass supplies. The shared row layout also has a follow button and a spacer, which
 * this holder hides.
 */
package com.nordevia.subcommunities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.tribes.ModelSubCommunities
import com.nordevia.subcommunities.databinding.MySubCommunitiesItemInfoBinding

/**
 * Adapter creates views to render requested sub communities with their request status
 */

internal abstract class AdapterRequestedSubCommunities(private val communities: ArrayList<ModelSubCommunities.RequestSubCommunity>?): RecyclerView.Adapter<AdapterRequestedSubCommunities.SimpleViewHolder>() {

    /**
     * Gets the request's own id, not the id of the community inside it.
     */
    abstract fun onClickItem(id: String?)

    /**
     * A null or empty list gives zero rows.
     */
    override fun getItemCount(): Int = if (!communities.isNullOrEmpty()) communities.size else 0

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {

            holder.binding.textTitle.text    = communities?.get(pos)?.subcommunity?.name
            holder.binding.textStatus.text    = communities?.get(pos)?.status
            // The status label is hidden when the status is null or empty, so rows without a
            // status take no space for it.
            holder.binding.textStatus.visibility    = if (!communities?.get(pos)?.status.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Only the title reacts to taps, not the whole row.
            holder.binding.textTitle.setOnClickListener {
                onClickItem(
                    communities?.get(pos)?.id
                )
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder =
        SimpleViewHolder(
            MySubCommunitiesItemInfoBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    /**
     * The follow button and spacer are hidden once per holder when it is created, so binding never
     * needs to hide them again.
     */
    internal class SimpleViewHolder(val binding: MySubCommunitiesItemInfoBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnFollow.visibility = View.GONE
            binding.space.visibility     = View.GONE
        }
    }

}
