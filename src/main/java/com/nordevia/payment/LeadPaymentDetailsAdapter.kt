/*
 * Abstract RecyclerView adapter that lists customer details as title/value rows, renders each
 * value as HTML with web URLs linked, and copies the raw value to the clipboard on long press.
 * Binding stores the value as a view tag under R.string.tag_one, and the shared long-click
 * listener reads it back, so both must use the same key. setData swaps the list and redraws every
 * row; a null list shows no rows.
 */
package com.nordevia.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.nordevia.payment.databinding.PaymentDetailsItemFieldsBinding
import com.nordevia.payment.model.CustomerDetail

abstract class LeadPaymentDetailsAdapter(private var details: List<CustomerDetail>?, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onCtaClick()

    private val clickListener: View.OnClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onCtaClick()
        }
    }

    override fun getItemCount(): Int {
        return details?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Bind errors are caught and printed, so a row may be left partly filled instead of
        // crashing the list.
        try {
            (holder as ItemViewHolder).binding.textTitle.text = details!![i].title
            (holder as ItemViewHolder).binding.textDescription.text = CommonUtils.fromHtml(details!![i].value)
            (holder as ItemViewHolder).binding.textDescription.setLinkTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.link_blue_color
                )
            )
            // Runs after the HTML text is set, so web URLs in the final text get link spans in the
            // link colour set above.
            Linkify.addLinks(holder.binding.textDescription, Linkify.WEB_URLS)

            (holder as ItemViewHolder).binding.parentView.setTag(R.string.tag_one, details!![i].value)
            (holder as ItemViewHolder).binding.parentView.setOnLongClickListener(longClickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val longClickListener = View.OnLongClickListener {
        // Returns copyToClipboard's result, which is always false, so the long press is not
        // reported as consumed.
        return@OnLongClickListener copyToClipboard(it)
    }

    // Copies the value stored in the view's tag to the clipboard
    private fun copyToClipboard(it: View): Boolean {
        val s = it.getTag(R.string.tag_one).toString()
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The value is used as both the clip label and the clip text.
            val clip = ClipData.newPlainText(s, s)
            clipboard.setPrimaryClip(clip)
            CommonUtils().showToast(context, context.getString(R.string.copied), Toast.LENGTH_SHORT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PaymentDetailsItemFieldsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(binding)
    }

    /**
     * Replaces the whole list and rebinds every visible row; passing null empties the list.
     */
    fun setData(detail: List<CustomerDetail>?) {
        details = detail
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: PaymentDetailsItemFieldsBinding) : RecyclerView.ViewHolder(binding.root)

}
