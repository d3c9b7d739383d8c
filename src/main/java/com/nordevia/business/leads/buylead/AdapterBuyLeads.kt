/*
 * Abstract RecyclerView adapter that shows one selectable card per lead, filling its fields from
 * the list given to setData. Labels and spacing that never change are set once when each holder is
 * created, while lead values, the verified tag and the check state are written on every bind.
 * Tapping a card or its checkbox flips the lead's isChecked flag, rebinds that row and hands the
 * lead to onItemClick, which a subclass must supply. Errors while binding are caught and printed,
 * leaving that row partly filled.
 */
package com.nordevia.business.leads.buylead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.nordevia.business.databinding.BuyLeadItemLeadBinding
import com.nordevia.business.leads.model.Lead

abstract class AdapterBuyLeads : RecyclerView.Adapter<AdapterBuyLeads.SimpleViewHolder>() {
  private var items: ArrayList<Lead>? = null
  override fun getItemCount(): Int {
    // A null list and an empty list both give zero rows.
    return if (items != null && items!!.isNotEmpty()) items!!.size else 0
  }

  /**
   * Keeps the caller's list itself, not a copy, and redraws every row.
   */
  fun setData(leadList: ArrayList<Lead>?) {
    this.items = leadList
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
    try {
      // The tag is made visible on every bind, so a recycled holder does not keep a tag hidden for
      // an earlier unverified lead.
      applyVerifiedTag(items?.get(pos)?.leadIntent, holder.binding.textLeadTag)
      holder.binding.textTitle.text = items?.get(pos)?.name
      // Reformats the creation timestamp from the full date-time pattern into month and day only.
      holder.binding.textDate.text = DateUtils.convertDate("yyyy-MM-dd hh:mm:ss a", "MMM dd", items?.get(pos)?.createdDate)

      holder.binding.includeDepartureCity.textDescription.text = items?.get(pos)?.departure
      holder.binding.includeDestination.textDescription.text = items?.get(pos)?.destination
      holder.binding.includeDepartureDate.textDescription.text = items?.get(pos)?.departureDate
      holder.binding.includeDuration.textDescription.text = items?.get(pos)?.duration
      holder.binding.includeBudget.textDescription.text = items?.get(pos)?.budget
      holder.binding.includeGuests.textDescription.text = items?.get(pos)?.noOfGuests
      holder.binding.textRequiredCredit.text = items?.get(pos)?.credits

      holder.binding.checkbox.isChecked = items?.get(pos)?.isChecked == true
      // The isPressed check lets only a user touch forward to the row click; the programmatic
      // isChecked set above runs while the previous bind's listener is still attached, and is not
      // forwarded.
      holder.binding.checkbox.setOnCheckedChangeListener { buttonView: CompoundButton, _: Boolean ->
        if(buttonView.isPressed) holder.binding.root.performClick()
      }

      // Flips the stored flag first, then asks for that row to be rebound so the checkbox shows
      // the new state, then passes the same lead, already toggled, to onItemClick.
      holder.binding.root.setOnClickListener {
        if (items?.get(pos) != null)
          items?.get(pos)?.isChecked = items?.get(pos)?.isChecked?.not() ?: false;
        notifyItemChanged(pos);
        onItemClick(items?.get(pos))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  abstract fun onItemClick(lead: Lead?)

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
    val binding = BuyLeadItemLeadBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    return SimpleViewHolder(binding)
  }

  class SimpleViewHolder(val binding: BuyLeadItemLeadBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.includeDepartureCity.textTitle.text = binding.root.context.getString(com.nordevia.business.R.string.departure_city)
      binding.includeDestination.textTitle.text = binding.root.context.getString(com.nordevia.business.R.string.destination)
      binding.includeDepartureDate.textTitle.text = binding.root.context.getString(com.nordevia.business.R.string.departure_date)
      binding.includeDuration.textTitle.text = binding.root.context.getString(com.nordevia.business.R.string.duration)
      binding.includeBudget.textTitle.text = binding.root.context.getString(com.nordevia.business.R.string.budget)
      binding.includeGuests.textTitle.text = binding.root.context.getString(com.nordevia.business.R.string.guests)

      // 12 dp converted to pixels, used as bottom padding under each detail block.
      val margin = CommonUtils.dpToPx(12)
      binding.includeDepartureCity.parentView.setPadding(0, 0, 0, margin)
      binding.includeDestination.parentView.setPadding(0, 0, 0, margin)
      binding.includeDepartureDate.parentView.setPadding(0, 0, 0, margin)
      binding.includeDuration.parentView.setPadding(0, 0, 0, margin)
      binding.includeBudget.parentView.setPadding(0, 0, 0, margin)
      binding.includeGuests.parentView.setPadding(0, 0, 0, margin)
    }
  }

  private fun applyVerifiedTag(leadIntent: String?, textView: TextView){
    textView.visibility = View.VISIBLE
    // Only two exact labels show the tag: the OTP label gives a green chip and the manual label a
    // light gray one; anything else, including null or empty, hides it.
    if(leadIntent.isNullOrEmpty().not() && leadIntent ==  ActivityBuyLeads.VerifiedLeadType.OTP_VERIFIED.getLabel()){
      textView.setBackgroundResource(R.drawable.drawable_roundedcurly_green)
      textView.text = textView.context.getString(com.nordevia.business.R.string.otp_verified)
    }else if(leadIntent.isNullOrEmpty().not() && leadIntent ==  ActivityBuyLeads.VerifiedLeadType.MANUAL_VERIFIED.getLabel()){
      textView.setBackgroundResource(R.drawable.drawable_roundedcurly_verylighgray)
      textView.text = textView.context.getString(com.nordevia.business.R.string.manual_verified)
    }else{
      textView.visibility = View.GONE
    }
  }

}
