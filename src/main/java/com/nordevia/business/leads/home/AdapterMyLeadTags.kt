/*
 * Shows a lead's tags as small bold text chips in a RecyclerView. setTags replaces the list and
 * redraws everything. Each holder is styled once when created, and binding only sets the text and
 * hides chips with empty text.
 */
package com.nordevia.business.leads.home

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.databinding.IncludeImgtextTagBinding
import com.nordevia.business.leads.model.LeadsData

class AdapterMyLeadTags : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
  override fun getItemCount(): Int {
    // A null tag list yields zero rows.
    return if (tags != null) tags!!.size else 0
  }

  private var tags: ArrayList<LeadsData.ModelTags>? = null
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    i: Int
  ) {
    try {
      if (holder is ItemViewHolder) {
        // A null text becomes the string "null" here, but the next step hides that chip.
        holder.viewBinding.textTag.text = tags?.get(i)?.text.toString()
        holder.viewBinding.textTag.visibility =
          if (tags?.get(i)?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  class ItemViewHolder(val viewBinding: IncludeImgtextTagBinding) : RecyclerView.ViewHolder(
    viewBinding.root
  ) {
    /**
     * Hides both icons and applies a 10sp bold style, a rounded background and padding given in
     * pixels, once per holder.
     */
    init {
      viewBinding.imgTag.visibility = View.GONE
      viewBinding.imgTagRight.visibility = View.GONE
      viewBinding.textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
      viewBinding.textTag.setTypeface(viewBinding.textTag.typeface, Typeface.BOLD)
      viewBinding.linearTags.setBackgroundResource(R.drawable.drawable_roundedcurly_verylighgray)
      viewBinding.linearTags.setPadding(10, 8, 10, 8)
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return ItemViewHolder(
      IncludeImgtextTagBinding.inflate(
        LayoutInflater.from(
          viewGroup.context
        ), viewGroup, false
      )
    )
  }

  fun setTags(tags: ArrayList<LeadsData.ModelTags>?) {
    // Keeps the caller's list reference and rebinds all rows.
    this.tags = tags
    notifyDataSetChanged()
  }
}
