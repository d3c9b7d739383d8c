/*
 * A RecyclerView adapter that shows a list of providers as cards. Each card has a status badge
 * coloured by call status, a name and thumbnail, an optional last-history block and an optional
 * contact row. setData swaps the whole list and redraws every row. onCreateViewHolder inflates the
 * item binding, and ItemViewHolder applies fixed styling once per holder; onBindViewHolder then
 * fills in the content for each position. Tapping a card opens a booking history popup for that
 * provider's leadPurchaseId, and tapping the contact row dials the contact.
 */
package com.nordevia.bookings.agents

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.bookings.databinding.MybookingItemAgentsBinding
import com.nordevia.bookings.model.Provider
import com.nordevia.bookings.utils.MyBookingUtils
import com.nordevia.bookings.viewmodel.MyBookingsViewModel

class AdapterSuggestedAgents(private val viewModel: MyBookingsViewModel?) : RecyclerView.Adapter<AdapterSuggestedAgents.ItemViewHolder>() {

    /**
     * Null means no data loaded yet, and getItemCount reports 0 in that case.
     */
    private var providers: List<Provider>? = null

    override fun getItemCount(): Int {
        return if (providers == null) 0 else providers!!.size
    }

    /**
     * Stores the given list and calls notifyDataSetChanged, so every visible row is rebound;
     * passing null empties the list.
     */
    fun setData(userList: List<Provider>?) {
        providers = userList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The whole bind is wrapped in a try block, so an exception is printed instead of thrown,
        // and the row may be left partly filled.
        try {
            // The badge is shown only when statusText is non-empty; otherwise it is set to GONE so
            // a recycled row does not keep the previous item's badge.
            if (!providers?.get(position)?.statusText.isNullOrEmpty()) {
                holder.binding.textAgentStatus.text = CommonUtils.capitalize(providers?.get(position)?.statusText)
                var drawable = 0;
                // callStatus "connected" gives white text on green; "matched", "forwarded" or
                // "called" gives white text on yellow; any other value, including null, gives
                // header-black text on very light gray.
                when (providers?.get(position)?.callStatus) {
                    "connected" -> {
                        holder.binding.textAgentStatus.setTextColor(Color.WHITE);
                        drawable = R.drawable.drawable_roundedcurly_green
                    }
                    "matched", "forwarded", "called" -> {
                        holder.binding.textAgentStatus.setTextColor(Color.WHITE);
                        drawable = R.drawable.drawable_roundedcurly_yellow
                    }
                    else -> {
                        holder.binding.textAgentStatus.setTextColor(
                            ContextCompat.getColor(
                                holder.binding.root.context,
                                R.color.nordevia_header_black
                            )
                        );
                        drawable = R.drawable.drawable_roundedcurly_verylighgray
                    }
                }
                holder.binding.textAgentStatus.setBackgroundResource(drawable);
                // Padding is set after setBackgroundResource because a background drawable can
                // replace the view's padding. With 8dp the result is 8dp left and right and 4dp
                // top and bottom.
                val padding = CommonUtils.dpToPx(8);
                holder.binding.textAgentStatus.setPadding(
                    padding,
                    padding / 2,
                    padding,
                    padding / 2
                )
                holder.binding.textAgentStatus.visibility = View.VISIBLE
            } else {
                holder.binding.textAgentStatus.visibility = View.GONE
            }
            holder.binding.includeProviderInfo.textName.text =
                providers?.get(position)?.user?.full_name;
            ImageUrlLoader.load(
                url = providers?.get(position)?.user?.photos?.profile?.thumbnail?.url,
                imageView = holder.binding.includeProviderInfo.imgProviderLogo
            );

            // The last-history block is bound and shown only when history is non-null, and hidden
            // otherwise.
            if (providers?.get(position)?.history != null) {
                holder.binding.constraintLastHistory.visibility = View.VISIBLE
                MyBookingUtils.bindHistoryData(
                    binding = holder.binding.includeLastHistory,
                    history = providers?.get(position)?.history
                )
            } else {
                holder.binding.constraintLastHistory.visibility = View.GONE
            }

            // The call row is shown only for a non-empty contact, and both of its texts are
            // rewritten on each bind.
            if (!providers?.get(position)?.contact.isNullOrEmpty()) {

                holder.binding.constraintCallStatus.visibility = View.VISIBLE
                holder.binding.textCall.text = providers?.get(position)?.contact
                holder.binding.textCallText.text = providers?.get(position)?.subText
            } else {
                holder.binding.constraintCallStatus.visibility = View.GONE
            }

            holder.binding.cardParentView.setOnClickListener {
                // viewModel is passed through as is, so it may be null when the adapter was built
                // without one.
                MyBookingUtils.showBookingHistoryPopup(holder.binding.cardParentView.context,providers?.get(position)?.leadPurchaseId,viewModel)
            }

            holder.binding.constraintCallStatus.setOnClickListener {
                // Runs only through a tap on the call row, which is visible only when contact is
                // non-empty.
                MyBookingUtils.clickDialPhoneNumber(holder.binding.constraintCallStatus.context,providers?.get(position)?.contact.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = MybookingItemAgentsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ItemViewHolder(binding)
    }


    class ItemViewHolder(val binding: MybookingItemAgentsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not per bind: it hides the rating info, forces a 24dp borderless
         * logo and sets the name to 14sp Roboto regular, so onBindViewHolder never needs to
         * restore these values.
         */
        init {
            binding.includeProviderInfo.linearRatingInfo.visibility = View.GONE
            binding.includeProviderInfo.root.visibility = View.VISIBLE
            binding.includeProviderInfo.imgProviderLogo.layoutParams.height = CommonUtils.dpToPx(24);
            binding.includeProviderInfo.imgProviderLogo.layoutParams.width = CommonUtils.dpToPx(24);
            binding.includeProviderInfo.imgProviderLogo.setBorderWidth(0);
            binding.includeProviderInfo.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            binding.includeProviderInfo.textName.typeface = ResourcesCompat.getFont(binding.root.context, R.font.roboto_regular);
        }
    }
}
