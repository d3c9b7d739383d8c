/*
 * Abstract RecyclerView adapter that shows each winner as a row with a full name, a circular
 * profile thumbnail and, when the winner has an entry URL, a see-entry link. Binding stores the
 * row position as a string tag on the clickable views, and two shared listeners read that tag back
 * and hand it to onClickUser or onClickEntry, which a subclass implements. Taps on the name or
 * stats text go through the avatar, so all three reach onClickUser.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.modal.Winners
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeUserViewBinding

abstract class AdapterWinners protected constructor(
    private val context: Context,
    private val winners: ArrayList<Winners>?
) : RecyclerView.Adapter<AdapterWinners.SimpleViewHolder>() {

    /**
     * A single listener serves every row; it knows the row only by the position string stored
     * under R.string.tag_one during binding.
     */
    private val userClickListener = View.OnClickListener {
        val pos = it.getTag(R.string.tag_one) as String
        onClickUser(pos)
    }

    private val entryClickListener = View.OnClickListener {
        val pos = it.getTag(R.string.tag_one) as String
        onClickEntry(pos)
    }

    /**
     * Each new holder sets the name text to 12 sp and sizes the avatar to
     * CommonUtils.getScaledSize of 40; the context must not be null here.
     */
    class SimpleViewHolder(val binding: IncludeUserViewBinding, context: Context?) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        init {

            binding.textUsername.textSize = 12f
            binding.imgUser.layoutParams.height = CommonUtils.getScaledSize(context!!, 40.0)
            binding.imgUser.layoutParams.width = CommonUtils.getScaledSize(context, 40.0)
        }
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return winners?.size ?: 0
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        try {
            // A null or empty entry_url counts as length 0 and hides the link with GONE, so
            // rebinding never leaves an earlier link visible.
            if ((winners!![position]?.entry_url?.length ?: 0) > 0) {
                holder.binding.textSeeEntry.text = context.getString(R.string.see_entry)
                holder.binding.textSeeEntry.visibility = View.VISIBLE
                holder.binding.textSeeEntry.setTag(R.string.tag_one, position.toString())
                holder.binding.textSeeEntry.setOnClickListener(entryClickListener)
            } else {
                holder.binding.textSeeEntry.visibility = View.GONE
            }
            holder.binding.textUsername.text = winners[position]?.user?.full_name
            ImageUrlLoader.loadCircleImage(
                winners[position]?.user?.photos?.profile?.thumbnail?.url,
                holder.binding.imgUser
            )
            holder.binding.imgUser.setTag(R.string.tag_one, position.toString())
            holder.binding.imgUser.setOnClickListener(userClickListener)

            // Routing through performClick makes these taps reach userClickListener with the tag
            // already set on imgUser.
            holder.binding.textUsername.setOnClickListener {
                holder.binding.imgUser.performClick()
            }
            holder.binding.textUserStats.setOnClickListener {
                holder.binding.imgUser.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding: IncludeUserViewBinding = IncludeUserViewBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SimpleViewHolder(binding, context)
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The position arrives as a decimal string, for example "3", and must be parsed before
     * indexing the list.
     */
    protected abstract fun onClickUser(pos: String)
    protected abstract fun onClickEntry(pos: String)
}
