/*
 * Shows a list of HTML-capable strings as rows, with an optional icon beside each one, and reports
 * the tapped row's position through onItemClick. Rows carry their position in the root view's tag,
 * which one shared click listener reads back. setIcons can supply or clear the icon list at any
 * time and forces every visible row to rebind, so icons appear or disappear together.
 */
package com.nordevia.business.leads.home

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeTextimagViewBinding

abstract class AdapterStringList(private val stages: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Unlike the stage adapters, this passes the raw position rather than an item, so the subclass
     * indexes the strings itself. Tag 2 reaches onItemClick as 2.
     */
    private var clickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onItemClick(v.getTag(R.string.tag_one).toString().toInt())
        }
    }

    /**
     * This stays null until setIcons is called. Null and empty both mean no icons are shown.
     */
    private var icons: ArrayList<Drawable>? = null

    override fun getItemCount(): Int {
        return stages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ItemViewHolder) {
                holder.viewBinding.imgSelect.visibility = View.GONE
                holder.viewBinding.divider.visibility = View.GONE

                holder.viewBinding.travel.text =
                    CommonUtils.fromHtml(stages.get(position))

                holder.viewBinding.root.setTag(R.string.tag_one, position)
                holder.viewBinding.root.setOnClickListener(clickListener)

                // Icons are looked up by the same position as the strings, so the icon list is
                // expected to line up with the string list one to one.
                if (!icons.isNullOrEmpty()) {
                    holder.viewBinding.imgIcon.visibility = View.VISIBLE
                    holder.viewBinding.imgIcon.setImageDrawable(icons!!.get(position))
                } else {
                    // The icon is hidden explicitly so that a recycled row does not keep an icon
                    // from an earlier bind.
                    holder.viewBinding.imgIcon.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IncludeTextimagViewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val viewBinding: IncludeTextimagViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.relativeParent.setBackgroundColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.nordevia_white_dark_overlay
                )
            )
        }
    }

    abstract fun onItemClick(pos: Int)

    /**
     * The full dataset refresh is needed because every bound row must switch its icon visibility.
     */
    fun setIcons(images: ArrayList<Drawable>?) {
        icons = images
        notifyDataSetChanged()
    }

}
