/*
 * Binds a list of nearby spots to card rows, with an optional progress row at the end while more
 * pages may load. Each card stores its position, name and image URL as view tags. One shared click
 * listener reads them back and passes them to the abstract onItemClick, which the hosting screen
 * implements. setData swaps in a new list and turns the footer on, while setIsProgress toggles the
 * footer and refreshes through a Handler post.
 */
package com.nordevia.search.spots.seeall

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.Constants
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.databinding.CustomCardBinding
import com.nordevia.search.spots.model.Spots_nearby

abstract class AdapterAllPlacesToSee(private val context: Context, private var spotsNearby: ArrayList<Spots_nearby?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is true, one extra row after the spots shows the progress layout.
     */
    private var progressEnabled = false
    private var clickListener: View.OnClickListener? = null
    /**
     * Created in init without a Looper argument, so it posts to the thread that built the adapter.
     */
    private val handler: Handler
    override fun getItemViewType(position: Int): Int {
        // View type 0 is the footer and 3 is a card. For example, with 10 spots and the footer on,
        // position 10 is type 0.
        return if (progressEnabled && position >= spotsNearby!!.size) {
            0
        } else 3
    }

    override fun getItemCount(): Int {
        var size = 0
        // A null list gives 0 rows even when the footer is on, so nothing shows before setData.
        if (spotsNearby != null) {
            size = spotsNearby!!.size
            if (progressEnabled) {
                size++
            }
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Footer rows bind nothing; any other holder is treated as a card.
            if (holder !is ProgressViewHolder) {
                val cardHolder = holder as CustomCardViewHolder.Holder
                // Only the first image is used; a spot with no images binds an empty image URL.
                val image = spotsNearby!![position]!!.images?.firstOrNull()?.image ?: ""
                val spotName = spotsNearby!![position]!!.name
                val Description = spotsNearby!![position]!!.description
                val binding = cardHolder.binding
                ImageUrlLoader.loadImage(image, binding?.imgCover)
                binding?.textType?.text = context.getString(R.string.spot)
                binding?.textTitle?.text = spotName
                // The sub-info line is hidden when the description is null or empty.
                if (Description != null && Description.length > 0) {
                    binding?.textSubInfo?.visibility = View.VISIBLE
                    binding?.textSubInfo?.text = Description
                } else {
                    binding?.textSubInfo?.visibility = View.GONE
                }
                // These tags let the shared click listener find out which spot was tapped.
                binding?.relativeMain?.setTag(R.string.tag_one, position)
                binding?.relativeMain?.setTag(R.string.tag_two, spotName)
                binding?.relativeMain?.setTag(R.string.tag_three, image)
                binding?.relativeMain?.setOnClickListener(clickListener)
            }
        } catch (e: Exception) {
            // A failed bind is only logged, so the row keeps whatever the reused holder last
            // showed.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 3) {
            val binding: CustomCardBinding
            val inflater = LayoutInflater.from(context)
            binding = CustomCardBinding.inflate(inflater, parent, false)
            // The grid flag is read when the holder is created, so a later change affects only
            // holders made after it.
            val isShowGridCard = Constants.isShowGridCard
            val holder = CustomCardViewHolder.Holder(context, binding, "Location", false, isShowGridCard)
            holder.binding?.textType?.visibility = View.VISIBLE
            holder
        } else {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progressbar, parent, false)
            ProgressViewHolder(v)
        }
    }

    // Reads the position, name and image stored on the clicked card
    private fun dispatchItemClick(view: View) {
        val pos = view.getTag(R.string.tag_one) as Int
        // A null name tag becomes the text "null" through toString.
        val spotName = view.getTag(R.string.tag_two).toString()
        val spotImg = view.getTag(R.string.tag_three).toString()
        onItemClick(pos, spotName, spotImg)
    }

    private fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    protected abstract fun onItemClick(index: Int, spotname: String?, spotImgUrl: String)
    fun setData(list: ArrayList<Spots_nearby?>?) {
        progressEnabled = true
        spotsNearby = list
        notifyDataSetChanged()
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        progressEnabled = isFooterEnabled
        // The refresh is posted rather than run directly, so it happens after the current call
        // returns, such as the scroll callback that calls this.
        handler.post { notifyDataChanged() }
    }

    class ProgressViewHolder(v: View?)
        : RecyclerView.ViewHolder(v!!)

    private fun initClickListener() {
        /**
         * One listener instance serves every card and depends on the tags set in onBindViewHolder.
         */
        clickListener = View.OnClickListener { view -> dispatchItemClick(view) }
    }

    init {
        // Runs in the constructor, so clickListener exists before any card is bound.
        handler = Handler()
        initClickListener()
    }
}
