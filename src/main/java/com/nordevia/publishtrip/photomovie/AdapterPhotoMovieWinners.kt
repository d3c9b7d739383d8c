/*
 * Shows a list of winners, one row each, with the user's photo, name and handle, and a link to the
 * winning entry. Data comes only through the constructor list, which is never replaced, so the row
 * count is fixed for the adapter's life. Subclasses receive taps through the two abstract
 * callbacks, which are passed the bound row position.
 */
package com.nordevia.publishtrip.photomovie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.modal.Winners
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeUserViewBinding
import java.util.ArrayList

abstract class AdapterPhotoMovieWinners(private val winners: ArrayList<Winners>?) : RecyclerView.Adapter<AdapterPhotoMovieWinners.SimpleViewHolder>() {
    /**
     * A null list shows an empty list rather than failing.
     */
    override fun getItemCount() = winners?.size ?: 0

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        try {
            // The entry link shows only for winners with a non-empty id, so rows without an entry
            // offer only the user tap.
            holder.binding.textSeeEntry.visibility = if(winners?.get(position)?.id.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            holder.binding.textUsername.text = winners?.get(position)?.user?.full_name
            holder.binding.textUserStats.text = "@${winners?.get(position)?.user?.id}"

            ImageUrlLoader.loadCircleImage(winners?.get(position)?.user?.photos?.profile?.thumbnail?.url, holder.binding.imgUser)

            // Name and handle taps are routed through the photo's click, so all three reach
            // onClickUser and a change to the photo listener changes them too.
            holder.binding.textUsername.setOnClickListener { holder.binding.imgUser.performClick() }
            holder.binding.textUserStats.setOnClickListener { holder.binding.imgUser.performClick() }
            // The lambdas capture the position at bind time, not the holder's current position.
            holder.binding.imgUser.setOnClickListener { onClickUser(position) }
            holder.binding.textSeeEntry.setOnClickListener { onClickEntry(position) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(IncludeUserViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class SimpleViewHolder(val binding: IncludeUserViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These size and visibility settings run once per inflated row, not on every bind, because
         * they never vary by item.
         */
        init {
            binding.textUsername.textSize = 12f
            binding.imgUser.layoutParams.height = CommonUtils.getScaledSize(binding.root.context, 40.0)
            binding.imgUser.layoutParams.width = CommonUtils.getScaledSize(binding.root.context, 40.0)
            binding.textUserStats.visibility = View.VISIBLE
        }
    }

    protected abstract fun onClickEntry(pos: Int)
    protected abstract fun onClickUser(pos: Int)
}
