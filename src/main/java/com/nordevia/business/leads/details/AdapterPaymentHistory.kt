/*
 * Shows payment links as detail cards, followed by a loading row while more are fetched, or a
 * single empty-state row when there are none. setData replaces the list and turns the loading row
 * off, and setProgress toggles it. getItemCount and getItemViewType read the same list and the
 * same two flags, so they must agree on which index holds which row. Taps on a card either copy
 * its link to the clipboard or pass the row's position to the subclass through
 * onCancelPaymentClick.
 */
package com.nordevia.business.leads.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.databinding.NoInternetBinding
import com.library.databinding.ProgressbarBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.PaymentCardBinding
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.leads.model.PaymentLink

abstract class AdapterPaymentHistory(private val context: Context, private val viewModel: LeadDetailsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty list with footerEnabled true and hasData false, so the adapter reports
     * zero rows until setData is called.
     */
    private var payments: List<PaymentLink>? = ArrayList()
    private var footerEnabled = true
    private var hasData = false
    /**
     * Its canCancelPaymentLink flag decides, on each bind, whether pending payments get a cancel
     * button.
     */
    private val preferencesHelper = AppPreferencesHelper()

    fun setData(payment: List<PaymentLink>?) {
        payments = payment
        footerEnabled = false
        // hasData is true exactly when the new list is null or empty, and that is what makes
        // getItemCount report the one empty-state row.
        hasData = payment == null || payment.isEmpty()
        notifyDataSetChanged()
    }

    abstract fun onCancelPaymentClick(pos: Int)

    fun setProgress(isFooterEnabled: Boolean) {
        // The progress row sits at index payments.size and is inserted or removed when the flag
        // changes; with no payments it only replaces the single empty-state row at 0, or gives it
        // back. This throws if setProgress runs while payments is null.
        if (footerEnabled != isFooterEnabled) {
            footerEnabled = isFooterEnabled
            if (payments!!.isEmpty()) notifyItemChanged(0)
            else if (isFooterEnabled) notifyItemInserted(payments!!.size) else notifyItemRemoved(payments!!.size)
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 payments with the footer on give 4 rows, with progress at index 3. An
        // empty or null list gives 1 row when hasData is set, and otherwise 0.
        return if (payments != null && payments!!.isNotEmpty()) {
            payments!!.size + if (footerEnabled) 1 else 0
        } else if (hasData) {
            1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            return when {
                // With an empty list and the footer on, index 0 becomes the progress row, which is
                // how setProgress turns the empty-state row into a loader.
                footerEnabled && position >= payments!!.size -> {
                    TYPE_PROGRESS
                }
                payments!!.isEmpty() && !footerEnabled -> {
                    TYPE_NO_DATA
                }
                else -> {
                    TYPE_ITEM
                }
            }
        } catch (e: Exception) {
            // A null list makes payments!! throw here. The -1 returned below falls into
            // onCreateViewHolder's else branch, so the row is drawn as the empty-state view.
            e.printStackTrace()
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ItemViewHolder) {
                val binding = holder.paymentCardBinding
                val payment = payments!![position]
                binding?.title?.text = payment.title
                binding?.includeStatus?.textTitle?.text = "Status"
                // Only these three statuses set a color, and any other status keeps whatever color
                // the view already had.
                when (payment.status) {
                    "completed" -> binding?.includeStatus?.textDescription?.setTextColor(holder.green)
                    "pending" -> binding?.includeStatus?.textDescription?.setTextColor(holder.yellow)
                    "cancelled" -> binding?.includeStatus?.textDescription?.setTextColor(holder.red)
                }
                binding?.includeStatus?.textDescription?.setTypeface(
                    binding.includeStatus.textDescription.typeface, Typeface.BOLD
                )
                binding?.includeStatus?.textDescription?.text = payment.status
                binding?.includeReferenceId?.textTitle?.text = "Reference ID"
                binding?.includeReferenceId?.textDescription?.text = payment.referenceId
                binding?.includeCreated?.textTitle?.text = "Created on"
                // Dates arrive as yyyy-MM-dd HH:mm:ss and are shown as day, short month name and
                // year.
                binding?.includeCreated?.textDescription?.text =
                    DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", payment.createdOn)
                binding?.includeAmount?.textTitle?.text = "Amount"
                // Puts the currency symbol string resource in front of the amount formatted by
                // FormatteNumberUtils.
                binding?.includeAmount?.textDescription?.text =
                    "${context.getString(R.string.Rs)} ${FormatteNumberUtils.currencyFormatter(payment.amount)}"
                binding?.includeEmail?.textTitle?.text = "Email ID"
                binding?.includeEmail?.textDescription?.text = payment.customerEmail
                // The notes and Payment Made On rows are set visible or gone in both branches
                // because holders are reused across payments.
                if (payment.internalNotes?.isNotEmpty() == true) {
                    binding?.includeNotes?.textTitle?.text = "Notes"
                    binding?.includeNotes?.textDescription?.text = payment.internalNotes
                    binding?.includeNotes?.root?.visibility = View.VISIBLE
                } else {
                    binding?.includeNotes?.root?.visibility = View.GONE
                }
                binding?.includeContact?.textTitle?.text = "Contact"
                binding?.includeContact?.textDescription?.text = payment.customerContact
                binding?.includeLink?.textTitle?.text = "Payment Link"
                binding?.includeLink?.textDescription?.visibility = View.GONE
                binding?.includeLink?.textCta?.visibility = View.VISIBLE
                binding?.includeLink?.textCta?.setText(R.string.copy_payment_link)
                // The link is carried in the view tag so the single shared copyClickListener knows
                // which link to copy.
                binding?.includeLink?.textCta?.setTag(R.string.tag_one, payment.link)
                binding?.includeLink?.textCta?.setOnClickListener(copyClickListener)
                // The cancel button appears only for pending payments when the stored preference
                // allows cancelling. The position stored in its tag is the value
                // onCancelPaymentClick later receives.
                if (payment.status == "pending" && preferencesHelper.canCancelPaymentLink) {
                    binding?.paymentActionBtn?.visibility = View.VISIBLE
                    binding?.paymentActionBtn?.setTag(R.string.tag_one, position)
                    binding?.paymentActionBtn?.setOnClickListener(cancelClickListener)
                } else {
                    binding?.paymentActionBtn?.visibility = View.GONE
                }
                if (payment.paymentCompletedOn?.isNotEmpty() == true) {
                    binding?.includeMadeOn?.textTitle?.text = "Payment Made On"
                    binding?.includeMadeOn?.textDescription?.text = DateUtils.convertDate(
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy",
                        payment.paymentCompletedOn
                    )
                    binding?.includeMadeOn?.root?.visibility = View.VISIBLE
                } else {
                    binding?.includeMadeOn?.root?.visibility = View.GONE
                }
            } else if (holder is NoDataViewHolder) {
                // Reuses the no-internet layout as the empty-state view, hiding its retry button
                // and showing the no-payments message.
                holder.nointernetBinding.btnTryagain.visibility = View.GONE
                holder.nointernetBinding.txtMessage.visibility = View.VISIBLE
                holder.nointernetBinding.txtMessage.setText(R.string.nothing_to_show_in_payment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // TYPE_NO_DATA and any other type, including the -1 from getItemViewType, fall to the
        // empty-state holder.
        holder = when (viewType) {
            TYPE_PROGRESS -> LoaderViewHolder(
                ProgressbarBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
            TYPE_ITEM -> ItemViewHolder(
                PaymentCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                context
            )
            else -> NoDataViewHolder(
                NoInternetBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
        return holder
    }

    /**
     * Resolves the three status colors once per holder and sets description text to 14sp for every
     * row except notes. A null context makes the constructor throw.
     */
    class ItemViewHolder(paymentCardBinding: PaymentCardBinding, context: Context?) :
        RecyclerView.ViewHolder(paymentCardBinding.root) {
        var paymentCardBinding: PaymentCardBinding = paymentCardBinding
        var yellow: Int
        var red: Int
        var green: Int

        init {
            yellow = ContextCompat.getColor(context!!, R.color.contest_yellow)
            red = ContextCompat.getColor(context, R.color.custom_card_red)
            green = ContextCompat.getColor(context, R.color.package_green)
            paymentCardBinding.includeStatus.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeReferenceId.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeCreated.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeAmount.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeEmail.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeContact.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeLink.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            paymentCardBinding.includeMadeOn.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    class LoaderViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.root) {
        init {
            // Puts 20 dp of padding on all four sides of the loading indicator.
            val top = CommonUtils.dpToPx(20)
            v.parentView.setPadding(top, top, top, top)
        }
    }

    /**
     * Adds 200 dp of bottom padding under the message once at creation, so binding only sets the
     * message's text and visibility.
     */
    class NoDataViewHolder(nointernetBinding: NoInternetBinding) : RecyclerView.ViewHolder(nointernetBinding.root) {
        var nointernetBinding: NoInternetBinding = nointernetBinding

        init {
            val paddingBottom = CommonUtils.dpToPx(200)
            this.nointernetBinding.txtMessage.setPadding(0, 0, 0, paddingBottom)
        }
    }

    /**
     * Copies the link from the tapped view's tag to the clipboard, using it as both clip label and
     * text, then confirms with a toast. Failures are printed and nothing is copied.
     */
    private val copyClickListener: View.OnClickListener = View.OnClickListener { view ->
        val link = view.getTag(R.string.tag_one).toString()
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(link, link)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, R.string.link_copied, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads back the position stored in the button's tag at bind time and converts it to Int
     * before calling onCancelPaymentClick.
     */
    private val cancelClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onCancelPaymentClick(v.getTag(R.string.tag_one).toString().toInt())
        }
    }

    companion object {
        /**
         * These are the view type ids returned by getItemViewType, and -1 is left for its error
         * path.
         */
        private const val TYPE_ITEM = 3
        private const val TYPE_NO_DATA = 4
        private const val TYPE_PROGRESS = 2
    }
}
