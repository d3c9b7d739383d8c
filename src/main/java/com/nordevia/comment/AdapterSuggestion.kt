/*
 * Shows a list of tag-like text chips and reports the tapped chip's text to a subclass through
 * onSpotClick. setData takes the strings plus an optional cap on how many are shown. One shared
 * click listener, built at construction, reads each chip's text back from a keyed tag rather than
 * from its position.
 */
package com.nordevia.comment

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CmsTagsBinding

abstract class AdapterSuggestion(private val context: Context) : RecyclerView.Adapter<AdapterSuggestion.SimpleViewHolder>() {

    private var amenities: ArrayList<String>? = null
    private var clickListener: View.OnClickListener? = null
    /**
     * Zero means no cap.
     */
    private var displaySize: Int = 0

    init {
        initClickListener()
    }

    override fun getItemCount(): Int {
        try{
            if(amenities!=null) {
                // Example: 10 items with displaySize 3 show 3 rows; with displaySize 0 or 12, all
                // 10 show.
                return if(displaySize!=0 && displaySize< amenities?.size!!) displaySize
                else amenities?.size!!
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return 0
    }

    fun setData(amenities: ArrayList<String>?,displaySize:Int) {
        this.amenities = amenities
        this.displaySize=displaySize
        notifyDataSetChanged()
    }

    private fun initClickListener() {
        clickListener = View.OnClickListener { v -> onTagClick(v) }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            // Binding errors, such as a null list, are logged rather than thrown, and leave the
            // row's previous content in place.
            val item = amenities!![pos]
            holder.binding.linearTags.setTag(com.library.R.string.tag_one, item)
            holder.binding.linearTags.setOnClickListener(clickListener)
            holder.binding.textTags.text = CommonUtils.fromHtml(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            CmsTagsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    private fun onTagClick(v: View) {
        // The tag holds the bound string; if the tag is missing, toString passes the text "null"
        // instead of failing.
        onSpotClick(v.getTag(com.library.R.string.tag_one).toString())
    }

    /**
     * Subclasses decide what a tap does, and they receive the raw string rather than the
     * HTML-rendered text used for display.
     */
    protected abstract fun onSpotClick(name: String?)

    class SimpleViewHolder(val binding: CmsTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgRemove.visibility = View.GONE
            // Fixed 14sp text and compact padding override the shared chip layout, and with the
            // remove icon hidden a chip only reports taps.
            binding.textTags.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.linearTags.setPadding(
                CommonUtils.dpToPx(10),
                CommonUtils.dpToPx(5),
                CommonUtils.dpToPx(10),
                CommonUtils.dpToPx(5)
            )
        }
    }
}
