/*
 * Lists feedback options as rows with radio buttons and keeps a single choice. Each bind stores
 * the row position as a tag on both the row and its radio button, so a tap on either one reaches
 * selectOption. selectOption checks only that option, stores its value as text and rebinds the
 * whole list. The activity reads getSelectedValue on submit, and an empty string means nothing has
 * been chosen.
 */
package com.nordevia.bookings.feedback

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.nordevia.bookings.databinding.MybookingItemFeedbackBinding
import com.nordevia.bookings.model.Feedback

class AdapterFeedback(private val options: List<Feedback.Option>?) : RecyclerView.Adapter<AdapterFeedback.SimpleViewHolder>() {
    /**
     * Empty until an option is chosen; it holds the option's value converted with toString.
     */
    private var selectedValue = ""
    fun getSelectedValue(): String {
        return selectedValue
    }

    /**
     * Tapping the option that is already checked returns early. With A checked, a tap on B at
     * position 1 clears A, checks B, sets selectedValue to B's value and refreshes every row. Any
     * exception, such as a missing tag, is printed and the tap is ignored.
     */
    private fun selectOption(view: View) {
        try {
            val position = view.getTag(R.string.tag_one) as Int
            if (options!!.get(position).isChecked) return
            for (i in options.indices) options.get(i).isChecked = false
            options.get(position).isChecked = true
            selectedValue = options.get(position).value.toString()
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null option list shows zero rows.
        return if (options != null) options.size else 0
    }

    override fun onBindViewHolder(viewHolder: SimpleViewHolder, pos: Int) {
        viewHolder.binding.textTitle.setText(options!!.get(pos).text)
        // The checked state is applied through post, so it is set after this bind call returns.
        viewHolder.binding.radiobutton.post(Runnable { viewHolder.binding.radiobutton.setChecked(options.get(pos).isChecked) })
        viewHolder.binding.radiobutton.setTag(R.string.tag_one, pos)
        viewHolder.binding.radiobutton.setOnClickListener(View.OnClickListener { view -> selectOption(view) })
        viewHolder.itemView.setOnClickListener(View.OnClickListener { view -> selectOption(view) })
        viewHolder.itemView.setTag(R.string.tag_one, pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(MybookingItemFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
    }

    class SimpleViewHolder(val binding: MybookingItemFeedbackBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // Every row uses a 16sp title and hides its subtext.
            binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.textSubtext.setVisibility(View.GONE)
        }
    }
}
