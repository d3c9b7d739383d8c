/*
 * Binds a list of credit and purchase history entries into RecyclerView rows. setData swaps in a
 * new list and redraws every row, and a null list counts as empty. onBindViewHolder fills each
 * row's credits, status, comment, transaction id with created date, and a description chosen by
 * txntype. The sign of credits decides the colour and font. If anything throws during binding, the
 * error is printed and the row keeps whatever was set before the failure.
 */
package com.nordevia.business.leads.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.utils.DateUtils
import com.nordevia.business.databinding.PurchaseHistoryItemBinding
import com.nordevia.business.leads.model.ModelPurchaseHistory

class AdapterPurchaseHistory : RecyclerView.Adapter<AdapterPurchaseHistory.SimpleViewHolder?>() {
  private var histories: ArrayList<ModelPurchaseHistory.History>? = null
  override fun getItemCount(): Int {
    // With a null list the count is zero, so no row is bound before setData is called.
    return if (histories == null) 0 else histories!!.size
  }

  fun setData(list: ArrayList<ModelPurchaseHistory.History>?) {
    // Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds all
    // rows.
    histories = list
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(
    holder: SimpleViewHolder,
    pos: Int
  ) {
    try {
      val modelHisotry = histories!![pos]
      var QUERY_COUNT = ""
      var creditsSign = ""
      // Only a positive value gets "+", so 5 shows "+5" in green, while 0 shows "0" and -3 shows
      // "-3" in black. A null item or null credits throws here, and the catch stops this row's
      // binding.
      if (modelHisotry!!.credits!! > 0) {
        creditsSign = "+"
      }
      holder.binding.textCredits.text =
        creditsSign + modelHisotry.credits.toString()
      holder.binding.textCredits.setTextColor(
        ContextCompat.getColor(
          holder.binding.textCredits.context,
          if (creditsSign.isEmpty()) R.color.nordevia_header_black else R.color.package_green
        )
      )
      // Only success == 1 counts as success; any other value shows the failed text in red.
      holder.binding.textStatus.text =
        holder.binding.textStatus.context.getString(if (modelHisotry.success == 1) com.nordevia.business.R.string.success else com.nordevia.business.R.string.payment_failed)
      holder.binding.textStatus.setTextColor(
        ContextCompat.getColor(
          holder.binding.textStatus.context,
          if (modelHisotry.success == 1) R.color.nordevia_header_black else R.color.custom_card_red
        )
      )
      holder.binding.textComment.text = modelHisotry.extras?.comments
      holder.binding.textComment.visibility =
        if (modelHisotry.extras?.comments.isNullOrEmpty()) View.GONE else View.VISIBLE
      if (modelHisotry.txnid != null) {
        // An empty txnid or the literal text "null" adds no id line. Otherwise "Transaction Id :
        // X" plus a newline is placed above the date.
        if (!modelHisotry.txnid.isNullOrEmpty() && modelHisotry.txnid != "null") {
          QUERY_COUNT = "Transaction Id : " + modelHisotry.txnid + "\n"
        }
      }
      val created: CharSequence? =
        DateUtils.convertDate("dd MMM,yyyy hh:mm:ss a", "dd MMM, yyyy hh:mm a", modelHisotry.created.toString())
      holder.binding.textCreated.text = QUERY_COUNT + created
      // For type "2", QUERY_COUNT is reused as the plural suffix after the created text has been
      // set. "3" gives "Bought 3 Leads", while "0" or "1" drop the "s". Type "3" says Added or
      // Deducted by sign, and unknown types show an empty string.
      val Transaction: String? = when (modelHisotry.txntype) {
        "1" -> "Bought " + modelHisotry.extras?.planType + " Plan"
        "2" -> {
          QUERY_COUNT = "s"
          if (modelHisotry.extras?.noOfLeads == "0" || modelHisotry.extras?.noOfLeads == "1") {
            QUERY_COUNT = ""
          }
          "Bought " + modelHisotry.extras?.noOfLeads + " Lead" + QUERY_COUNT
        }
        "3" -> (if (creditsSign.isNotEmpty()) "Added " else "Deducted ") + " By Nordevia"
        "4", "6" -> modelHisotry.extras?.title
        else -> ""
      }
      holder.binding.textCreditTransaction.text = Transaction
      // One font serves three fields: bold when credits are positive, regular otherwise.
      val typeface = ResourcesCompat.getFont(
        holder.binding.root.context,
        if (creditsSign.isNotEmpty()) R.font.circular_air_pro_bold else R.font.roboto_regular
      )
      holder.binding.textCreditTransaction.typeface = typeface
      holder.binding.textStatus.typeface = typeface
      holder.binding.textCredits.typeface = typeface
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  class SimpleViewHolder(val binding: PurchaseHistoryItemBinding) : RecyclerView.ViewHolder(
    binding.root
  ) {
    /**
     * Runs once per created holder, not on each bind.
     */
    init {
      binding.textCreated.visibility = View.VISIBLE
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): SimpleViewHolder {
    return SimpleViewHolder(
      PurchaseHistoryItemBinding.inflate(
        LayoutInflater.from(
          viewGroup.context
        ), viewGroup, false
      )
    )
  }
}
