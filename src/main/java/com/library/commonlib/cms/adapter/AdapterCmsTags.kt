/*
 * Shows a list of tag names as clickable chips and reports a tapped name through the abstract
 * onSpotClick. setData stores the names and an optional display cap, and getItemCount applies that
 * cap. onBindViewHolder puts each name on its row as a view tag. One shared listener reads that
 * tag back, so the click path needs no position lookup.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CmsTagsBinding

/**
 * CMS tags View
 */
abstract class AdapterCmsTags(private val context: Context) :
    RecyclerView.Adapter<AdapterCmsTags.SimpleViewHolder>() {

    /**
     * A null list gives a count of zero rather than an error.
     */
    private var amenities: ArrayList<String>? = null
    private var tagClickListener: View.OnClickListener? = null
    /**
     * Zero means show every name; a positive value caps how many rows are shown.
     */
    private var displaySize = 0

    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        tagClickListener = View.OnClickListener { v -> handleSpotClick(v) }
    }

    /**
     * Reads the raw name stored under R.string.tag_one in onBindViewHolder, not the HTML-rendered
     * text shown on screen.
     */
    private fun handleSpotClick(v: View) {
        val amenity = v.getTag(R.string.tag_one).toString()
        onSpotClick(amenity)
    }

    protected abstract fun onSpotClick(name: String?)

    /**
     * Takes the smaller of displaySize and list size when a cap is set; for example, five names
     * with cap 3 show 3, with cap 8 show 5, and with cap 0 show 5.
     */
    override fun getItemCount(): Int {
        return try {
            if (amenities == null) {
                0
            } else {
                if (displaySize == 0) {
                    amenities!!.size
                } else {
                    if (displaySize < amenities!!.size) displaySize else amenities!!.size
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Keeps the given list by reference and refreshes every row, so a new cap takes effect at
     * once.
     */
    fun setData(amenities: ArrayList<String>?, displaySize: Int) {
        this.amenities = amenities
        this.displaySize = displaySize
        notifyDataSetChanged()
    }

    /**
     * Any failure, such as a null list, is caught and printed so one bad row does not stop the
     * list.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            val name = amenities!![pos]
            holder.binding.linearTags.setTag(R.string.tag_one, name)
            holder.binding.linearTags.setOnClickListener(tagClickListener)
            // The text comes from CommonUtils.fromHtml(name), while the tag keeps the unconverted
            // string for the click.
            holder.binding.textTags.text = CommonUtils.fromHtml(name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class SimpleViewHolder(val binding: CmsTagsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = CmsTagsBinding.inflate(LayoutInflater.from(context), parent, false)
        return SimpleViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
