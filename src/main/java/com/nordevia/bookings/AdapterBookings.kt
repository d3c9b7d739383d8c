/*
 * Shows a list of bookings under a credit-info banner header, with an optional loading footer at
 * the end. setData replaces the bookings and banner and hides the footer, and setIsProgress turns
 * the footer on or off; both redraw the whole list. getItemCount and getItemViewType split
 * positions into header, bookings and footer, and onBindViewHolder moves each booking row back by
 * one to index the list. Tapping the banner, a booking's CTA button or a booking card passes that
 * item's associations and a label to MyBookingUtils.openIntentFromAssociation.
 */
package com.nordevia.bookings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.ProgressbarBinding
import com.library.modal.lead.Details
import com.nordevia.bookings.databinding.MybookingItemBinding
import com.nordevia.bookings.databinding.MybookingItemCreditInfoHeaderBinding
import com.nordevia.bookings.model.Banner
import com.nordevia.bookings.model.Booking
import com.nordevia.bookings.utils.MyBookingUtils
import com.nordevia.bookings.viewmodel.MyBookingsViewModel

class AdapterBookings(private val viewModel: MyBookingsViewModel?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null or empty means the list shows nothing, not even the header or footer.
     */
    private var items: List<Booking>? = null
    private var showProgress: Boolean = false
    private var banner: Banner? = null

    override fun getItemCount(): Int {
        // One header row, then the bookings, then the footer only when showProgress is set. For
        // example, 3 bookings with the footer shown gives 5 rows: header 0, bookings 1–3, footer
        // 4.
        return if (items == null || items!!.isEmpty()) 0
        else 1 + items!!.size + if (showProgress) 1 else 0
    }

    // 0: credit info header, 2: progress footer, 3: booking item
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        // The footer sits right after the last booking, at size + 1. With showProgress off,
        // getItemCount stops at size + 1 rows, so the last position is size and this branch is
        // never reached.
        return if (position == items!!.size + 1) 2
        else 3
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The banner description is followed by its CTA text in a blue font tag and
                // rendered through CommonUtils.fromHtml.
                holder.binding.textDescription.text = CommonUtils.fromHtml(
                    "${banner?.description} ...<font color='#2f9bdb'>${banner?.ctaText}</font>"
                )
                holder.binding.root.setOnClickListener { v ->
                    onBannerCreditInfoClick(holder, this, v)
                }
            }

            is ItemViewHolder -> {
                // Position 0 is the header, so adapter position pos maps to booking index pos - 1.
                val position = pos - 1
                with(holder.binding) {
                    textTag.text = items?.get(position)?.tag
                    textTag.visibility = if (items?.get(position)?.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                    textTitle.text = items?.get(position)?.title
                    bindDepartureDestination(this, items?.get(position)?.details)

                    if (!items?.get(position)?.bookingDate.isNullOrEmpty()) {
                        val date = MyBookingUtils
                            .removeDotFromDateTimestamp(items?.get(position)?.bookingDate.toString())

                        // Online-experience products get a "session date" label with date and
                        // time. Every other product type gets a "travel date" label with the date
                        // only.
                        val text : String = if (items?.get(position)?.productType.equals("online_experiences", ignoreCase = true)) {

                            holder.binding.textTravelDate.context.getString(com.library.R.string.session_date) + " : " +
                                DateUtils.timeStampToDateWithTimezoneDiff(
                                    date, "dd MMM yyyy • hh:mm a  "
                                )
                        } else {
                            holder.binding.textTravelDate.context.getString(com.library.R.string.travel_date) + " : " +
                                DateUtils.timeStampToDateWithTimezoneDiff(
                                    date, "MMM dd, yyyy"
                                )
                        }
                        textTravelDate.text = text
                        textTravelDate.visibility = View.VISIBLE

                    } else textTravelDate.visibility = View.GONE

                    // With no bookingOption, the status icon, info text and CTA button are all
                    // hidden. Otherwise all three are shown with the option's text and CTA text.
                    when (items?.get(position)?.bookingOption) {
                        null -> {
                            imgStatus.visibility = View.GONE
                            textStatusInfo.visibility = View.GONE
                            btnStatus.visibility = View.GONE
                        }

                        else -> {
                            imgStatus.visibility = View.VISIBLE
                            textStatusInfo.visibility = View.VISIBLE
                            textStatusInfo.text = items?.get(position)?.bookingOption?.text.toString()
                            btnStatus.text = items?.get(position)?.bookingOption?.ctaText.toString()
                            btnStatus.visibility = View.VISIBLE
                        }
                    }
                    // The listeners capture the booking index from this bind. Each data change
                    // calls notifyDataSetChanged, which rebinds every row and so refreshes that
                    // index.
                    btnStatus.setOnClickListener { v ->
                        onBookingOptionCtaClick(holder, this@AdapterBookings, position, v)
                    }
                    constraintParent.setOnClickListener { v ->
                        onBookingCardClick(this@AdapterBookings, position, holder, v)
                    }
                }
            }
        }
    }

    /**
     * Type 0 inflates the header and type 3 a booking row. Any other type, which in practice is 2,
     * inflates the progress footer.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding: MybookingItemCreditInfoHeaderBinding =
                    MybookingItemCreditInfoHeaderBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                return HeaderViewHolder(binding)
            }

            3 -> {
                val binding: MybookingItemBinding = MybookingItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return ItemViewHolder(binding, viewModel)
            }

            else -> {
                val binding: ProgressbarBinding = ProgressbarBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return LoaderViewHolder(binding)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(bookingList: List<Booking>?, banner: Banner?) {
        this.items = bookingList
        this.banner = banner
        // New data always arrives with the footer hidden. A caller that wants it must call
        // setIsProgress afterwards.
        this.showProgress = false

        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: MybookingItemBinding, viewModel: MyBookingsViewModel?) :
        RecyclerView.ViewHolder(binding.root)

    class LoaderViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.root)
    class HeaderViewHolder(val binding: MybookingItemCreditInfoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setIsProgress(isFooterEnabled: Boolean) {
        showProgress = isFooterEnabled
        notifyDataSetChanged()
    }

    /**
     * Shows the route only when both a "Departure" and a "Destination" detail (case-insensitive)
     * have non-empty values. Otherwise the two texts and the arrow are all hidden.
     */
    private fun bindDepartureDestination(binding: MybookingItemBinding, list: List<Details>?) {
        var departure : String? = ""
        var destination : String? = ""

        if (!list.isNullOrEmpty()){
            for ((_, detail) in list.withIndex()){
                // The scan stops once both values are non-empty. Before then, a later matching
                // entry overwrites an earlier one. For example, Departure=A, Departure=B,
                // Destination=C gives B → C.
                if (!departure.isNullOrEmpty() && !destination.isNullOrEmpty())break

                if (detail.text.equals("Departure", ignoreCase = true))departure = detail.value
                if (detail.text.equals("Destination", ignoreCase = true))destination = detail.value
            }
        }


        if (departure.isNullOrEmpty() || destination.isNullOrEmpty()){
            binding.textDeparture.visibility = View.GONE
            binding.textDestination.visibility = View.GONE
            binding.imgArrow.visibility = View.GONE
            return
        }

        binding.textDeparture.text = departure
        binding.textDestination.text = destination
        binding.textDeparture.visibility = View.VISIBLE
        binding.textDestination.visibility = View.VISIBLE
        binding.imgArrow.visibility = View.VISIBLE

    }

    /**
     * The banner's associations are passed with the label "banner_credit_info".
     */
    private fun onBannerCreditInfoClick(holder: HeaderViewHolder, adapterBookings: AdapterBookings, v: View?) {
        MyBookingUtils.openIntentFromAssociation(holder.binding.root.context,
            adapterBookings.banner?.associations,
            "banner_credit_info")
    }

    /**
     * The CTA button passes the booking option's associations with the label "booking_option_cta",
     * even when they are null.
     */
    private fun onBookingOptionCtaClick(holder: ItemViewHolder, adapterBookings: AdapterBookings, position: Int, v: View?) {
        MyBookingUtils.openIntentFromAssociation(
            holder.binding.btnStatus.context,
            adapterBookings.items?.get(position)?.bookingOption?.getCtaAssociations(),
            "booking_option_cta"
        )
    }

    /**
     * A card tap does nothing unless the booking option has CTA associations. When it does, they
     * are opened with the label "card_click".
     */
    private fun onBookingCardClick(adapterBookings: AdapterBookings, position: Int, holder: ItemViewHolder, v: View?) {
        if (adapterBookings.items?.get(position)?.bookingOption?.getCtaAssociations() != null) {
            MyBookingUtils.openIntentFromAssociation(holder.binding.constraintParent.context,
                adapterBookings.items?.get(position)?.bookingOption?.getCtaAssociations(),
                "card_click")
        }
    }
}
