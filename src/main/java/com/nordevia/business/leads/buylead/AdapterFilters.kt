/*
 * Abstract adapter for a row of filter chips led by a fixed clear-all chip. Adapter positions are
 * one ahead of list indexes, so row 0 is the header and row n shows items[n - 1]. Both row kinds
 * inflate the same tag layout, and each holder's init styles it once as either a removable chip or
 * a plain text button. Taps go to onTagClick with the list index or to onClearAllClick, which a
 * subclass provides.
 */
package com.nordevia.business.leads.buylead

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.cms.modal.Filters
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CmsTagsBinding

abstract class AdapterFilters @JvmOverloads constructor( list: ArrayList<Filters>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private var items: ArrayList<Filters>?
  private var spacingSmall: Int
  private var spacingLarge: Int
  /**
   * A null or empty list gives no rows at all, so the header is hidden too; three filters give
   * four rows.
   */
  override fun getItemCount(): Int {
    // One extra row for the "clear all" header at position 0
    return if (items != null && items!!.isNotEmpty()) items!!.size + 1 else 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    try {
      if (holder is ItemViewHolder) {
        // Row 1 reads index 0; the click below also passes that list index, not the adapter
        // position.
        holder.itmBinding.textTags.text = items?.get(position - 1)?.text
        holder.itmBinding.linearTags.setOnClickListener { onTagClick(items?.get(position - 1), position - 1) }
      } else {
        val headerHolder = holder as HeaderViewHolder
        // Set on each bind so the header chip is shown whenever it is bound.
        headerHolder.headerBinding.linearTags.visibility = View.VISIBLE
        headerHolder.headerBinding.root.setOnClickListener { onClearAllClick() }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  protected abstract fun onTagClick(filter: Filters?, pos: Int)
  protected abstract fun onClearAllClick()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val viewHolder: RecyclerView.ViewHolder
    // Any viewType other than VIEWTYPE_ITEM gets a header holder.
    viewHolder = if (viewType == VIEWTYPE_ITEM) {
      val binding = CmsTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ItemViewHolder(binding)
    } else {
      val binding = CmsTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      HeaderViewHolder(binding);
    }
    return viewHolder
  }

  fun setData(list: ArrayList<Filters>?) {
    this.items = list
    notifyDataSetChanged()
  }

  override fun getItemViewType(position: Int): Int {
    return if (position == 0) VIEWTYPE_HEADER else VIEWTYPE_ITEM
  }

  /**
   * Styles an item chip once: bold font, bordered background, dark text, visible remove icon, and
   * 10 dp left with 5 dp top and bottom padding but none on the right.
   */
  class ItemViewHolder(val itmBinding: CmsTagsBinding) : RecyclerView.ViewHolder(itmBinding.root) {
    init {
      itmBinding.textTags.typeface = ResourcesCompat.getFont(itmBinding.root.context, R.font.circular_air_pro_bold)
      ViewCompat.setElevation(itmBinding.linearTags, 5f)
      itmBinding.linearTags.setBackgroundResource(R.drawable.drawable_bordercurly_black_transparentbg)
      itmBinding.textTags.setTextColor(ContextCompat.getColor(itmBinding.textTags.context, R.color.nordevia_header_black))
      itmBinding.imgRemove.setColorFilter(ContextCompat.getColor(itmBinding.textTags.context, R.color.nordevia_header_black))

      val spacingSmall = CommonUtils.dpToPx(5)
      val spacingLarge = CommonUtils.dpToPx(10)
      itmBinding.imgRemove.visibility = View.VISIBLE
      itmBinding.textTags.setPadding(spacingLarge, spacingSmall, 0, spacingSmall)
    }
  }

  /**
   * Turns the same layout into a borderless clear-all text button in the primary colour, with the
   * remove icon hidden and padding on all four sides.
   */
  class HeaderViewHolder(val headerBinding: CmsTagsBinding) : RecyclerView.ViewHolder(headerBinding.root) {
    init {
      headerBinding.linearTags.setBackgroundColor(Color.TRANSPARENT)
      headerBinding.imgRemove.visibility = View.GONE
      headerBinding.textTags.text = headerBinding.textTags.context.getString(R.string.button_clearall)
      headerBinding.textTags.typeface = ResourcesCompat.getFont(headerBinding.textTags.context, R.font.roboto_medium)
      headerBinding.textTags.typeface
      headerBinding.textTags.setTextColor(ContextCompat.getColor(headerBinding.textTags.context, R.color.nordevia_primary_colour))

      val spacingSmall = CommonUtils.dpToPx(5)
      val spacingLarge = CommonUtils.dpToPx(10)
      headerBinding.textTags.setPadding(spacingLarge, spacingSmall, spacingLarge, spacingSmall)
      ViewCompat.setElevation(headerBinding.linearTags, 5f)
    }
  }

  companion object {
    private const val VIEWTYPE_HEADER = 0
    private const val VIEWTYPE_ITEM = 3
  }

  init {
    items = list
    spacingSmall = CommonUtils.dpToPx(5)
    spacingLarge = CommonUtils.dpToPx(10)
  }
}
