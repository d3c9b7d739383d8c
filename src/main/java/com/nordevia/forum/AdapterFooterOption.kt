/*
 * Shows a list of option rows built from string maps, where "text" is the label and "key" is the
 * value handed back when the row is tapped. The first row shows the close view and has a dimmed
 * label; every other row hides that view. A tap reads the key back from the row's tag and passes
 * it to the subclass through onAppClick. A null list gives no rows.
 */
package com.nordevia.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.forum.databinding.ShareFooterItemBinding

abstract class AdapterFooterOption(
    context: Context,
    private val items: List<HashMap<String, String>>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // click listener
    private val clickListener = View.OnClickListener { view ->
        val stringSel = view.getTag(R.string.tag_one) as String
        // Passes on the key that onBindViewHolder stored in the tapped row's tag.
        onAppClick(stringSel)
    }

    class SimpleViewHolder(val binding: ShareFooterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null list counts as empty.
         */
        return items?.size ?: 0
    }

    protected abstract fun onAppClick(option: String)

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, but onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Row 0 is drawn as the close option: its close view is visible and its label alpha is
            // 0.6.
            if (position == 0) {
                (holder as SimpleViewHolder).binding.closeView.visibility = View.VISIBLE
                holder.binding.textApp.alpha = 0.6f
            } else {
                (holder as SimpleViewHolder).binding.closeView.visibility = View.GONE
                holder.binding.textApp.alpha = 1.0f
            }

            (holder as SimpleViewHolder).binding.textApp.text = items!![position]["text"]
            // Stores the row's key where clickListener reads it back.
            holder.binding.relativeApp.setTag(R.string.tag_one, items[position]["key"])
            holder.binding.relativeApp.setOnClickListener(clickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ShareFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleViewHolder(itemView)
    }
}
