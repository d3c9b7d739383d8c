/*
 * Shows a lead's sent quotes as payment cards in a RecyclerView, with a loading footer and an
 * empty-state row. getItemCount and getItemViewType work out the rows from the quotes list and two
 * flags, showFooter and showEmptyView. setData replaces the list and turns the footer off, and
 * setProgress toggles the footer with targeted notifications. Each card renders its attachments as
 * tag views in a flow layout. Clickable tags store their row and attachment index, and the shared
 * tagClickListener uses them to look the attachment up again and hand it to the navigator's
 * onTagClick.
 */
package com.nordevia.business.leads.details

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.FlowLayout
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.library.databinding.NoInternetBinding
import com.library.databinding.ProgressbarBinding
import com.nordevia.business.databinding.PaymentCardBinding
import com.nordevia.business.leads.details.model.QuotesSent
import com.nordevia.business.leads.details.viewmodel.LeadDetailsNavigator
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel

class AdapterQuoteHistory(private val viewModel: LeadDetailsViewModel, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Can become null through setData(null). getItemCount checks for null, but getItemViewType,
     * setProgress and the click listener dereference it with !!.
     */
    private var quotes: List<QuotesSent>? = ArrayList()
    /**
     * Starts true, but with an empty list getItemCount ignores it, so an empty adapter shows 0
     * rows until setData sets showEmptyView.
     */
    private var showFooter = true
    /**
     * Set only by setData. It gives an empty or null list exactly one row, which is the footer or
     * the "nothing to show" message depending on showFooter.
     */
    private var showEmptyView = false


    /**
     * Rebuilds the tag views from scratch on each bind, since a recycled holder still holds the
     * previous quote's tags. The caller guarantees attachments is non-null and non-empty.
     */
    private fun bindTags(holder: ItemViewHolder, quotesSent: QuotesSent, pos: Int) {

        holder.paymentCardBinding.flowLayoutTags.removeAllViews()
        for (i in 0 until quotesSent.attachments!!.size) {
            val image = if (quotesSent.attachments!![i].type.equals("Image", ignoreCase = true))
                R.drawable.iconp_image
            else
                R.drawable.iconp_page
            // isSmallTag is true here, so createTagView uses 20 px horizontal spacing and a 12 dp
            // icon tinted with the text colour.
            val v = createTagView(true, quotesSent.attachments!![i].title, image, R.drawable.drawable_bordercurly_blue, R.color.nordevia_primary_blue_white)

            // Only attachments with associations are clickable
            if (quotesSent.attachments!![i].associations != null && quotesSent.attachments!![i].associations!!.size > 0) {
                // Stores the adapter position and attachment index as boxed Ints. The listener
                // reads them back through toString().toInt().
                v.setTag(R.string.tag_one, pos)
                v.setTag(R.string.tag_two, i)
                v.setOnClickListener(tagClickListener)
            }
            holder.paymentCardBinding.flowLayoutTags.addView(v)
        }
    }

    private fun createTagView(isSmallTag: Boolean, text: String, image: Int, background: Int, textColour: Int): LinearLayout {
        val layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A small tag gets 20 px of spacing, and a large tag gets the full screen width returned
        // by DeviceConfigUtils.
        layoutParams.horizontal_spacing = if (isSmallTag) 20 else DeviceConfigUtils.getScreenWidth(context).toInt()
        layoutParams.vertical_spacing = 20
        // Casts the constructor's context to Activity, so a non-Activity context throws
        // ClassCastException here.
        val view = IncludeImgtextTagBinding.inflate((context as Activity).layoutInflater)
        view.root.layoutParams = layoutParams
        view.textTag.text = text
        // An image resource of 0 hides the icon, and the tint and size are then applied only when
        // it is visible.
        view.imgTag.visibility = if (image != 0) View.VISIBLE else View.GONE
        if (view.imgTag.visibility == View.VISIBLE) {
            view.imgTag.setColorFilter(ContextCompat.getColor(context, textColour))
            view.imgTag.setImageResource(image)
            view.imgTag.layoutParams.width = CommonUtils.dpToPx(if (isSmallTag) 12 else 18)
            view.imgTag.layoutParams.height = CommonUtils.dpToPx(if (isSmallTag) 12 else 18)
        }
        view.linearTags.setBackgroundResource(background)
        view.textTag.setTextColor(ContextCompat.getColor(context, textColour))
        view.root.setPadding(CommonUtils.dpToPx(8), CommonUtils.dpToPx(8), CommonUtils.dpToPx(8), CommonUtils.dpToPx(8))
        // Every tag gets the same view id, so tags are told apart by their stored tags, not by id.
        view.root.id = R.id.add_tag
        return view.root
    }


    /**
     * Adds 200 dp of bottom padding to the message, which pushes the "nothing to show" text up
     * from the bottom of the row.
     */
    class NoDataViewHolder(var nointernetBinding: NoInternetBinding) : RecyclerView.ViewHolder(nointernetBinding.root) {
        init {
            val paddingInBottom = CommonUtils.dpToPx(200)
            nointernetBinding.txtMessage.setPadding(0, 0, 0, paddingInBottom)
        }
    }

    class LoaderViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.root) {
        init {
            val paddingInBottom = CommonUtils.dpToPx(20)
            v.parentView.setPadding(paddingInBottom, paddingInBottom, paddingInBottom, paddingInBottom)
        }
    }

    /**
     * Sets the same 14sp description size on every card and hides the link and made-on rows once
     * per holder. onBindViewHolder never shows them again.
     */
    class ItemViewHolder(var paymentCardBinding: PaymentCardBinding) : RecyclerView.ViewHolder(paymentCardBinding.root) {
        init {
            paymentCardBinding.includeStatus.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            paymentCardBinding.includeReferenceId.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            paymentCardBinding.includeCreated.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            paymentCardBinding.includeAmount.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            paymentCardBinding.includeEmail.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            paymentCardBinding.includeContact.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            paymentCardBinding.includeLink.root.visibility = View.GONE
            paymentCardBinding.includeMadeOn.root.visibility = View.GONE
        }
    }

    /**
     * Any view type other than item or footer, including TYPE_NODATA and the -1 that
     * getItemViewType returns on an exception, inflates the no-data holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(
                    PaymentCardBinding.inflate(
                            LayoutInflater.from(viewGroup.context),
                            viewGroup, false
                    )
            )
            TYPE_FOOTER -> LoaderViewHolder(
                    ProgressbarBinding.inflate(
                            LayoutInflater.from(viewGroup.context),
                            viewGroup, false
                    )
            )
            else -> NoDataViewHolder(
                    NoInternetBinding
                            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
    }

    /**
     * With 3 quotes and the footer on, positions 0 to 2 are items and position 3 is the footer.
     * With an empty list the single row is the footer if showFooter is set, else TYPE_NODATA. A
     * null list makes quotes!! throw, and the result is -1.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (showFooter && position >= quotes!!.size) {
                TYPE_FOOTER
            } else if (quotes!!.isEmpty() && !showFooter) {
                TYPE_NODATA
            } else {
                TYPE_ITEM
            }
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }


    /**
     * Any exception, such as a null creator or amount hit by !!, is caught and printed. The card
     * then keeps the text it held from an earlier bind for the fields not yet set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ItemViewHolder) {

                holder.paymentCardBinding.title.text = quotes!![position].title

                holder.paymentCardBinding.includeStatus.textTitle.text = "Quote sent to"
                holder.paymentCardBinding.includeStatus.textDescription.text = quotes!![position].customerName

                holder.paymentCardBinding.includeReferenceId.textTitle.text = "Sent By"
                holder.paymentCardBinding.includeReferenceId.textDescription.text = quotes!![position].creator!!.full_name

                holder.paymentCardBinding.includeCreated.textTitle.text = "Created on"
                // Formats createdOn as day, short month, then 12-hour time with AM/PM.
                holder.paymentCardBinding.includeCreated.textDescription.text = DateUtils.timeStampToDate(quotes!![position].createdOn, "dd MMM • hh:mm a")

                holder.paymentCardBinding.includeAmount.textTitle.text = "Quote Amount"
                // Prefixes the formatted amount with the R.string.Rs label and a space. amount
                // must be non-null.
                holder.paymentCardBinding.includeAmount.textDescription.text = context.getString(R.string.Rs) + " " + FormatteNumberUtils.currencyFormatter(quotes!![position].amount!!.amount)

                holder.paymentCardBinding.includeEmail.textTitle.text = "Email ID"
                // Falls back to the current lead's email when the quote has no additional customer
                // email. That path requires viewModel.currentLeadsData and its lead to be
                // non-null.
                holder.paymentCardBinding.includeEmail.textDescription.text = if (!quotes!![position].additionalCustomerEmail.isNullOrEmpty()) quotes!![position].additionalCustomerEmail else viewModel.currentLeadsData!!.lead!!.email

                holder.paymentCardBinding.includeContact.textTitle.text = "Destination"
                holder.paymentCardBinding.includeContact.textDescription.text = quotes!![position].destinations

                // The else branch must hide the layout explicitly, because a recycled holder may
                // still show tags from another quote.
                if (quotes!![position].attachments != null && quotes!![position].attachments!!.isNotEmpty()) {
                    bindTags(holder, quotes!![position], position)
                    holder.paymentCardBinding.flowLayoutTags.visibility = View.VISIBLE
                } else
                    holder.paymentCardBinding.flowLayoutTags.visibility = View.GONE

            } else if (holder is NoDataViewHolder) {
                // The retry button is hidden, so the no-internet layout serves purely as the
                // empty-quotes message.
                holder.nointernetBinding.btnTryagain.visibility = View.GONE
                holder.nointernetBinding.txtMessage.visibility = View.VISIBLE
                holder.nointernetBinding.txtMessage.text = context.getString(R.string.nothing_to_show_in_quote)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 5 quotes with the footer on give 6 rows, and with it off give 5. A null or empty list gives
     * 1 row only when showEmptyView is set.
     */
    override fun getItemCount(): Int {
        if (quotes != null && quotes!!.isNotEmpty())
            return quotes!!.size + if (showFooter) 1 else 0
        else
            return if (showEmptyView) 1 else 0
    }

    /**
     * Always hides the footer and does a full refresh, so it is meant as the end of a load rather
     * than a page append.
     */
    fun setData(quoteSent: List<QuotesSent>?) {
        this.quotes = quoteSent
        showFooter = false
        // null and an empty list are treated alike and both produce the single empty-state row.
        showEmptyView = quoteSent == null || quoteSent.isEmpty()
        notifyDataSetChanged()
    }

    fun setProgress(isFooterEnabled: Boolean) {
        // With quotes the footer flag changes the item count: the footer at quotes.size is
        // inserted or removed when the flag changes. With none it only turns the single
        // empty-state row at 0 into the footer or back. The list must be non-null here, or
        // quotes!! throws.
        if (showFooter != isFooterEnabled) {
            showFooter = isFooterEnabled
            if (quotes!!.isEmpty()) notifyItemChanged(0)
            else if (isFooterEnabled) notifyItemInserted(quotes!!.size) else notifyItemRemoved(quotes!!.size)
        }
    }

    /**
     * One listener is shared by all tags. The position it reads is the adapter position captured
     * at bind time, so it must still index the same quote in quotes when the tag is clicked.
     */
    private val tagClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            val position = (v.getTag(R.string.tag_one).toString().toInt())
            val childposition = (v.getTag(R.string.tag_two).toString().toInt())
            (viewModel.navigator!! as LeadDetailsNavigator).onTagClick(quotes!![position].attachments!![childposition])

        }
    }

    /**
     * These values are what getItemViewType hands to RecyclerView and onCreateViewHolder switches
     * on.
     */
    companion object {
        private const val TYPE_LOADER = 0
        private const val TYPE_FOOTER = 2
        private const val TYPE_ITEM = 3
        private const val TYPE_NODATA = 4

    }


}
