/*
 * Shows SubStageModel entries as text rows and colors each label by its isNegative flag. The
 * tapped item reaches a subclass through onItemClick. Positions are stored in each row's root tag
 * and read back by one shared click listener. The Context given to the constructor resolves the
 * label colors, while the holder uses its own view context for the background.
 */
package com.nordevia.business.leads.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeTextimagViewBinding
import com.nordevia.business.leads.model.config.SubStageModel

abstract class AdapterSubStages(
    private val stages : List<SubStageModel>,
    val context : Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var clickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            // Like AdapterStages, this converts the tag through its string form back to an index
            // and hands the model itself to the subclass. Tag 0 yields stages[0].
            onItemClick(stages.get(v.getTag(R.string.tag_one).toString().toInt()))
        }
    }

    override fun getItemCount(): Int {
        return stages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A failure while binding is only printed, so one bad item leaves its row partly filled
        // without breaking the list.
        try {
            if (holder is ItemViewHolder) {
                holder.viewBinding.imgSelect.visibility = View.GONE
                holder.viewBinding.divider.visibility = View.GONE

                holder.viewBinding.travel.text =
                    CommonUtils.fromHtml(stages.get(position).text)

                // Both branches set a color on purpose, because a recycled view would otherwise
                // keep the red or black from the row it showed before. A row with isNegative true
                // is drawn in custom_card_red, and any other row in nordevia_header_black.
                if (!stages[position].isNegative) {
                    holder.viewBinding.travel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.nordevia_header_black
                        )
                    )
                } else {
                    holder.viewBinding.travel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.custom_card_red
                        )
                    )
                }

                // This is refreshed on each bind so the listener always resolves the item
                // currently shown in this view.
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
         * The background is applied once when the holder is created and is not changed by binding.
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

    abstract fun onItemClick(model : SubStageModel)
}
