/*
 * Shows a list of StageModel entries as text rows and passes the tapped stage to a subclass
 * through onItemClick. Each bind fills the label and stores the row's position in the root view's
 * tag. One shared click listener reads that tag back to look up the stage.
 */
package com.nordevia.business.leads.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeTextimagViewBinding
import com.nordevia.business.leads.model.config.StageModel

abstract class AdapterStages(private val stages : List<StageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener instance serves every row. It turns the stored Int tag back into an index
     * through its string form, so tag 3 becomes "3", then 3, and yields stages[3].
     */
    private var clickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onItemClick(stages.get(v.getTag(R.string.tag_one).toString().toInt()))
        }
    }

    override fun getItemCount(): Int {
        return stages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so the row may be left partly
        // filled while the list keeps working.
        try {
            if (holder is ItemViewHolder) {
                holder.viewBinding.imgSelect.visibility = View.GONE
                holder.viewBinding.divider.visibility = View.GONE

                holder.viewBinding.travel.text =
                    CommonUtils.fromHtml(stages.get(position).label)

                // The tag is set again on every bind because holders are recycled. Otherwise a
                // click would report the stage this view showed before.
                holder.viewBinding.root.setTag(R.string.tag_one, position)
                holder.viewBinding.root.setOnClickListener(clickListener)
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
        /**
         * The background tint runs once per holder at creation, not on each bind.
         */
        init {
            viewBinding.relativeParent.setBackgroundColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.nordevia_white_dark_overlay
                )
            )
        }
    }

    abstract fun onItemClick(stageModel: StageModel)
}
