/*
 * RecyclerView adapter that shows chat suggestion buttons as tag chips. Each row shows its
 * button's nudgeTitle rendered from HTML and keeps the nudgeId as its view tag, which a click
 * hands to the subclass's onItemClick. When the chat is inactive, rows are drawn at half opacity
 * and cannot be clicked.
 */
package com.nordevia.messenger

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.CommonUtils.Companion.dpToPx
import com.library.databinding.CmsTagsBinding
import com.library.modal.lead.ModelChatConfig

abstract class AdapterChatSuggestion(private val context: Context, private val list: List<ModelChatConfig.Buttons>?, private val isChatActive : Boolean = true)
    : RecyclerView.Adapter<AdapterChatSuggestion.SimpleViewHolder>() {

    override fun getItemCount(): Int {
        return if (list == null || list.isEmpty()) 0 else list.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            holder.binding.textTags.text = CommonUtils.fromHtml(list?.get(pos)?.nudgeTitle)
            holder.binding.linearTags.tag = list?.get(pos)?.nudgeId
            holder.binding.linearTags.alpha = if (isChatActive) 1f else 0.5f
            holder.binding.linearTags.isEnabled = isChatActive
            holder.binding.linearTags.isClickable = isChatActive
            // The listener is set again on each bind, so a recycled view never keeps an old
            // handler.
            holder.binding.linearTags.setOnClickListener { v -> handleItemClick(v) }

        } catch (e: Exception) {
            // A bind error is only printed, which can leave the row partly bound.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = CmsTagsBinding.inflate(LayoutInflater.from(context),parent, false)
        return SimpleViewHolder(binding)
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    private fun handleItemClick(view: View) {
        onItemClick(view.tag.toString())
    }

    protected abstract fun onItemClick(name: String?)

    class SimpleViewHolder(val binding: CmsTagsBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // The remove icon, text size and padding do not vary by item, so they are set once per
            // holder.
            binding.imgRemove.visibility = View.GONE
            binding.textTags.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.linearTags.setPadding(dpToPx(10), dpToPx(5), dpToPx(10), dpToPx(5))
        }

    }
}
