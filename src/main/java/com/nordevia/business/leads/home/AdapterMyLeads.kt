/*
 * Shows a user's purchased leads as a scrolling list of cards, with a notification header row at
 * the top, an optional loading footer at the end, and a single message row when there are no
 * leads. setData replaces the list and redraws everything, setProgress adds or removes the footer,
 * and onBindViewHolder fills each lead card through bindLocation, bindChatAndCtas and bindLeadCard
 * in that order. Shared click listeners find their lead through index and state tags stored on
 * each view at bind time, then pass the lead to the view model's MyLeadsNavigator. An assign mode,
 * started by a long press and mirrored in the view model's LiveData, lets cards be selected and
 * tinted until the view model turns it off.
 */
package com.nordevia.business.leads.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.NoInternetBinding
import com.library.databinding.ProgressbarBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.PurchasedLeadCardBinding
import com.nordevia.business.databinding.PurchasedLeadItemNotificationBinding
import com.nordevia.business.leads.home.viewmodel.MyLeadsNavigator
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel
import com.nordevia.business.leads.model.Data
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.config.SubStageModel
import com.nordevia.business.utils.BusinessUtils
import com.nordevia.business.utils.Constant
import kotlin.math.roundToInt

/**
 * Binds lead rows for one tab; subStages maps a lead's subConvertedStatus to the label shown in
 * its sub-stage dropdown, and tabType picks the empty-state message and is passed along when a
 * card is moved.
 */
class AdapterMyLeads(
    private val viewModel: MyLeadsViewModel?,
    private val context: Context?,
    private val subStages: Map<String, SubStageModel>?,
    private val tabType: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Banner text from the last setData; the header shows it only when it is non-empty.
     */
    private var notificationBanner: String? = ""

    /**
     * Lead rows in display order; row position p shows leads[p - 1] because the header takes
     * position 0.
     */
    private var leads: List<LeadsData>? = ArrayList()

    /**
     * Starts true but setData sets it false, so the footer row appears only after
     * setProgress(true).
     */
    private var footerEnabled = true

    /**
     * True when the last setData had a null or empty lead list; it switches the list to a single
     * empty-state row.
     */
    private var noLeads = false

    private val prefsHelper = AppPreferencesHelper()

    /**
     * Adapter-side copy of assign mode, kept in step with the view model so that clicks select
     * cards instead of opening them.
     */
    private var assignMode = false

    /**
     * These listeners are created once and shared by every card; each finds its lead through the
     * tags set on the clicked view in onBindViewHolder.
     */
    private val cardLongClickListener : View.OnLongClickListener

    private val cardClickListener: View.OnClickListener

    private val tipCtaClickListener : OnSingleClickListener

    private val subStageClickListener : OnSingleClickListener

    private val noOpClickListener : OnSingleClickListener = NoOpSingleClickListener()

    init {

        // Observes with the context as lifecycle owner, so construction throws unless viewModel is
        // non-null and context is an AppCompatActivity.
        viewModel!!.assignMode.observe(context as AppCompatActivity,
            { isTrue ->
                updateAssignMode(isTrue)
        })

        // A long press by a user who may assign leads starts assign mode and toggles the pressed
        // card's selection, and is consumed so that it does not also fire the click. Any other
        // long press returns false and ends in a normal click.
        cardLongClickListener = View.OnLongClickListener { v ->

            if(prefsHelper.canAssignLeads && !assignMode) {

                // Set before the view model is told, so when the LiveData change comes back to
                // updateAssignMode it sees assign mode already on and leaves the selections alone.
                assignMode = true

                // tag_one holds the lead index and tag_two the selection state the card had at its
                // last bind, so the pressed lead's selection is flipped.
                val index = v.getTag(R.string.tag_one).toString().toInt()
                leads!![index].isSelected = !(v.getTag(R.string.tag_two) as Boolean)

                viewModel.setAssignMode(true)
                // A full redraw is needed because every card's tint and tag_two change when assign
                // mode starts.
                notifyDataSetChanged()
                return@OnLongClickListener true
            }

            return@OnLongClickListener false
        }

        // In assign mode a click toggles the card's selection; otherwise it opens the lead through
        // the navigator.
        cardClickListener = View.OnClickListener { v ->

            val clickedIndex : Int = v.getTag(R.string.tag_one).toString().toInt()

            if (assignMode) {

                leads!![clickedIndex].isSelected = !(v.getTag(R.string.tag_two) as Boolean)
                // The view model decides from the whole list whether assign mode continues; if it
                // ends here, setAssignMode is not called and a later false from the LiveData does
                // nothing, because updateAssignMode only acts while assignMode is true.
                assignMode = viewModel.getAssignMode(leads!!)

                if(assignMode)
                    viewModel.setAssignMode(true)

                notifyDataSetChanged()

            } else {

                (viewModel.navigator as MyLeadsNavigator).onCardClicked(leads!![clickedIndex])

            }
        }

        // OnSingleClickListener, unlike the plain card listener, is used for the quote and payment
        // CTAs; tag_two holds the ClickActionType set for that CTA in onBindViewHolder.
        tipCtaClickListener = object : OnSingleClickListener() {

            override fun onSingleClick(v: View) {

                val clickedIndex : Int = v.getTag(R.string.tag_one).toString().toInt()

                (viewModel.navigator as MyLeadsNavigator).otherCtaClicked(leads!![clickedIndex], v.getTag(R.string.tag_two) as Constant.ClickActionType)
            }
        }

        subStageClickListener = object : OnSingleClickListener() {

            override fun onSingleClick(v: View) {

                // tag_two holds the dropdown text as it was at bind time, which is passed on as
                // the current stage.
                val currentStage : String = v.getTag(R.string.tag_two).toString()
                val clickedIndex : Int = v.getTag(R.string.tag_one).toString().toInt()

                (viewModel.navigator as MyLeadsNavigator).changeSubStage(clickedIndex, leads!![clickedIndex], currentStage)
            }
        }
    }

    /**
     * Reacts only when the view model turns assign mode off while the adapter still has it on: it
     * clears every selection so all cards go back to the white background.
     */
    private fun updateAssignMode(isTrue: Boolean) {

        if(!isTrue && assignMode) {

            assignMode = false

            for(lead: LeadsData in leads!!)
                lead.isSelected = false

            notifyDataSetChanged()
        }
    }

    /**
     * Date text, dot, divider and barrier are shown or hidden together so the day heading appears
     * as one unit.
     */
    private fun setDateVisibility(viewHolder: ItemViewHolder, shouldShow : Boolean) {

        viewHolder.bookingCardBinding.textDate.visibility = if(shouldShow) View.VISIBLE else View.GONE
        viewHolder.bookingCardBinding.viewDot.visibility = if(shouldShow) View.VISIBLE else View.GONE
        viewHolder.bookingCardBinding.viewDivider.visibility = if(shouldShow) View.VISIBLE else View.GONE
        viewHolder.bookingCardBinding.barrier.visibility = if(shouldShow) View.VISIBLE else View.GONE

    }

    /**
     * Fills the tags, assignee, credit and date meta, ad-form link, budget, reference ID, payment,
     * follow-up, notes, moved state and tip views for leads[pos].
     */
    private fun bindLeadCard(holder: ItemViewHolder, pos: Int) {
        val bindingItem = holder.bookingCardBinding

        // tags
        if(leads?.get(pos)?.tags != null && leads?.get(pos)?.tags!!.isNotEmpty()) {
            // Each ItemViewHolder owns its own tag adapter, so only the list is swapped on rebind.
            holder.adapter?.setTags(leads?.get(pos)?.tags)

            bindingItem.listTags.visibility = View.VISIBLE
        } else
            bindingItem.listTags.visibility = View.GONE

        bindingItem.assignToText.text = if(!leads?.get(pos)?.assignedTo.isNullOrEmpty()) "Assigned To: ${leads?.get(pos)?.assignedTo}" else "Unassigned"
        bindingItem.assignToText.visibility = if (prefsHelper.canAssignLeads) View.VISIBLE else View.GONE

        val credits = leads?.get(pos)?.lead?.credits
        val createdTime = leads?.get(pos)?.created

        bindingItem.creditAndTimeInfo.visibility = when {

            // The meta row needs at least one of credits or created and the canSeeLeadMeta flag;
            // for example credits "5" with an empty created shows "5 Credits" with no dot and no
            // date.
            credits.isNullOrEmpty() && createdTime.isNullOrEmpty() -> View.GONE
            prefsHelper.canSeeLeadMeta -> View.VISIBLE
            else -> View.GONE
        }

        bindingItem.creditInfoText.visibility = if(!credits.isNullOrEmpty() && prefsHelper.canSeeLeadMeta) View.VISIBLE else View.GONE

        bindingItem.creditInfoText.text = credits?.let {
            "$it Credits"
        }

        // The separating dot appears only when both credit and date text are visible.
        bindingItem.viewDot2.visibility = if(!credits.isNullOrEmpty() && prefsHelper.canSeeLeadMeta && !createdTime.isNullOrEmpty()) View.VISIBLE else View.GONE

        bindingItem.dateInfoText.visibility = if(!createdTime.isNullOrEmpty() && prefsHelper.canSeeLeadMeta) View.VISIBLE else View.GONE
        bindingItem.dateInfoText.text = createdTime

        // adform banner
        bindingItem.packageLink.visibility = if (leads?.get(pos)?.adForm != null)
            View.VISIBLE else View.GONE
        // A title such as "Plans" becomes "Plans >"; with no title the link has empty text but is
        // still visible if adForm exists.
        bindingItem.packageLink.text = if (leads?.get(pos)?.adForm?.title != null) "${leads?.get(pos)?.adForm?.title}" + " >" else ""

        // pos is captured, so the click reads whatever lead sits at that index when it is clicked.
        bindingItem.packageLink.setOnClickListener {
            (viewModel?.navigator as MyLeadsNavigator?)?.clickWithAssociation(
                leads?.get(
                    pos
                )?.adForm?.associations
            )
        }

        val priceLabel = context?.getString(R.string.Rs)

        bindingItem.textBudget.text = "Budget: $priceLabel ${leads?.get(pos)?.lead?.budget}"
        // Budget is hidden when it is null, empty or the string "0".
        bindingItem.textBudget.visibility = if(!leads?.get(pos)?.lead?.budget.isNullOrEmpty() && leads?.get(pos)?.lead?.budget != "0") View.VISIBLE else View.GONE

        bindingItem.customerInfo.text = leads?.get(pos)?.lead?.referenceId?.let {
            "Reference ID: $it"
        } ?: ""

        // The reference line shows whenever referenceId is non-null, even if it is an empty
        // string.
        bindingItem.customerInfo.visibility = if(leads?.get(pos)?.lead?.referenceId != null) View.VISIBLE else View.GONE

        val priceLabelRs = bindingItem.root.context.getString(R.string.Rs)
        val paymentStatus = leads?.get(pos)?.paymentLink?.status
        bindingItem.tagPayment.text = "$priceLabelRs Payment $paymentStatus"

        // Only status "pending" gets the yellow colour; any other status, including null, is
        // green.
        bindingItem.tagPayment.setTextColor(ContextCompat.getColor(bindingItem.root.context, if(paymentStatus == "pending") R.color.contest_yellow else R.color.package_green))

        bindingItem.tagPayment.visibility = if (leads?.get(pos)?.paymentLink != null) View.VISIBLE else View.GONE

        // A lead counts as active only when it has neither a payment link nor a follow-up time. A
        // null followUpTime reads as an empty string, so the !! cannot throw.
        val isActiveLead = leads?.get(pos)?.paymentLink == null && !leads!![pos].followUpTime?.isNotEmpty()!!

        // sapView is shown only for leads with no payment link and no follow-up.
        bindingItem.sapView.visibility = if(isActiveLead) View.VISIBLE else View.GONE

        bindingItem.followupParent.visibility = if(leads?.get(pos)?.followUpTime?.isNotEmpty() == true) View.VISIBLE else View.GONE

        bindingItem.tagFollowup.text = leads?.get(pos)?.formatedFollowUpTime

        bindingItem.agentNote.visibility = if(leads?.get(pos)?.buyerNotes.isNullOrEmpty()) View.GONE else View.VISIBLE

        bindingItem.agentNoteText.text = leads?.get(pos)?.buyerNotes

        // isMoved is set elsewhere; a moved card shows the moved overlay whose title was set in
        // onBindViewHolder.
        val isLeadMoved = leads?.get(pos)?.isMoved == true

        bindingItem.leadMovedView.visibility = if (isLeadMoved) View.VISIBLE else View.GONE

        bindingItem.btnMoveLead.setOnClickListener {
            // Reads the lead index from the constraintParent tag written in onBindViewHolder
            // rather than capturing pos.
            viewModel?.moveLeadCard(bindingItem.constraintParent.tag as Int, tabType)
        }

        // Tips with tipType "danger" tint the hint icon red; every other tip uses the primary
        // colour.
        bindingItem.nordeviaHintIcon.setColorFilter(ContextCompat.getColor(bindingItem.root.context, if(leads!![pos].nordeviaTip?.tipType == "danger") R.color.custom_card_red else R.color.nordevia_primary_colour))
        bindingItem.nordeviaHintIcon.visibility = if(leads?.get(pos)?.nordeviaTip != null) View.VISIBLE else View.GONE

        bindingItem.nordeviaHintTitle.text = leads?.get(pos)?.nordeviaTip?.reminderTitle
        bindingItem.nordeviaHintTitle.visibility = if(leads?.get(pos)?.nordeviaTip != null) View.VISIBLE else View.GONE

        bindingItem.nordeviaHintDescription.text = leads?.get(pos)?.nordeviaTip?.tip
        bindingItem.nordeviaHintDescription.visibility = if(leads?.get(pos)?.nordeviaTip != null) View.VISIBLE else View.GONE
    }

    /**
     * Sets up the chat entry, call CTA and tip CTAs for leads[pos], then decides the CTA row and
     * divider visibility from the views it has just set.
     */
    private fun bindChatAndCtas(holder: ItemViewHolder, pos: Int) {
        val bindingItem = holder.bookingCardBinding

        // Chat shows only when the current user has chat enabled and the lead has a user ID that
        // is not the current user's own.
        if(prefsHelper.currentUserChatEnabled && !leads?.get(pos)?.lead?.userId.isNullOrEmpty() && leads?.get(pos)?.lead?.userId != prefsHelper.currentUserId) {
            bindingItem.constraintChatParent.visibility = View.VISIBLE

            BusinessUtils.setChatConfig(leads?.get(pos)?.nudge?.config,
                bindingItem.constraintChatParent,
                bindingItem.imgChatType, bindingItem.textChatType)

           if (leads?.get(pos)?.chatNotificationCount.toString() != "0") {
                bindingItem.textUnseenChat.visibility = View.VISIBLE
                bindingItem.textUnseenChat.text = leads?.get(pos)?.chatNotificationCount.toString()
            } else {
                bindingItem.textUnseenChat.visibility = View.GONE
            }

            // The lead is stored on the view so the click reports the lead bound last, not the one
            // captured by this closure.
            bindingItem.constraintChatParent.tag = leads?.get(pos)

            bindingItem.constraintChatParent.setOnClickListener {
                (viewModel?.navigator as MyLeadsNavigator?)?.chatCtaClicked(bindingItem.constraintChatParent.tag as LeadsData)
            }
        } else {
            bindingItem.constraintChatParent.visibility = View.GONE
            bindingItem.textUnseenChat.visibility = View.GONE
        }

        bindingItem.tipCtaCall.typeIcon.setImageResource(R.drawable.icon_call)

        bindingItem.tipCtaCall.textType.visibility = View.GONE
        bindingItem.tipCtaCall.typeIcon.visibility = View.VISIBLE

        bindingItem.tipCtaCall.typeIcon.tag = leads!![pos]

        bindingItem.tipCtaCall.typeIcon.setOnClickListener {
            (viewModel?.navigator as MyLeadsNavigator?)?.callCtaClicked(bindingItem.tipCtaCall.typeIcon.tag as LeadsData)
        }

        // The call CTA is configured for every card, but only users with call enabled see it.
        bindingItem.tipCtaCall.root.visibility = if(prefsHelper.currentUserCallEnabled) View.VISIBLE else View.GONE

        if (leads!![pos].callNotificationCount > 0) {
            bindingItem.tipCtaCall.badgeView.visibility = View.VISIBLE
            bindingItem.tipCtaCall.badgeView.text = leads!![pos].callNotificationCount.toString()
        } else {
            bindingItem.tipCtaCall.badgeView.visibility = View.GONE
        }

        // The quote and payment CTAs each appear only for the matching tip buttonType; a tip with
        // a null buttonType shows neither.
        bindingItem.tipCtaQuote.root.visibility = if(leads!![pos].nordeviaTip != null && leads!![pos].nordeviaTip?.buttonType == "sent_quote") View.VISIBLE else View.GONE

        bindingItem.tipCtaQuote.textType.text = "Send Quotes"
        bindingItem.tipCtaQuote.textType.visibility = View.VISIBLE
        bindingItem.tipCtaQuote.typeIcon.visibility = View.GONE

        bindingItem.tipCtaPayment.root.visibility = if(leads!![pos].nordeviaTip != null && leads!![pos].nordeviaTip?.buttonType == "generate_payment") View.VISIBLE else View.GONE

        bindingItem.tipCtaPayment.textType.text = "Generate Payment Link"
        bindingItem.tipCtaPayment.textType.visibility = View.VISIBLE
        bindingItem.tipCtaPayment.typeIcon.visibility = View.GONE

        // The CTA row is hidden only when all three of call, quote and payment are hidden.
        bindingItem.tipCtaParent.visibility = if(bindingItem.tipCtaCall.root.visibility != View.VISIBLE && bindingItem.tipCtaQuote.root.visibility != View.VISIBLE && bindingItem.tipCtaPayment.root.visibility != View.VISIBLE)
            View.GONE else View.VISIBLE

        // Built from visibilities already set on these views, so it has to run after the chat and
        // CTA rows are decided above.
        bindingItem.viewDivider2.visibility = if(bindingItem.nordeviaHintDescription.visibility == View.VISIBLE || bindingItem.nordeviaHintIcon.visibility == View.VISIBLE
            || bindingItem.nordeviaHintTitle.visibility == View.VISIBLE || bindingItem.constraintChatParent.visibility == View.VISIBLE
            || bindingItem.tipCtaParent.visibility == View.VISIBLE)
            View.VISIBLE else View.GONE
    }

    /**
     * Picks one of four layouts: departure and destination with an arrow, departure only with a
     * prefix, destination only with a prefix, or no location row.
     */
    private fun bindLocation(viewHolder: ItemViewHolder, leadsData: LeadsData) {

        try {
            if (!leadsData.lead?.departure.isNullOrEmpty() && !leadsData.lead?.destination.isNullOrEmpty()) {
                viewHolder.bookingCardBinding.textDeparture.text = leadsData.lead!!.departure
                // A forwarded destination, when present, replaces the lead's own; departure "A",
                // destination "B" and forwardedDestination "C" show A then C.
                viewHolder.bookingCardBinding.textDestination.text =
                    if(!leadsData.forwardedDestination.isNullOrEmpty()) leadsData.forwardedDestination else leadsData.lead!!.destination
                viewHolder.bookingCardBinding.arrowView.visibility = View.VISIBLE
                viewHolder.bookingCardBinding.textDeparture.visibility = View.VISIBLE
                viewHolder.bookingCardBinding.textDestination.visibility = View.VISIBLE
                viewHolder.bookingCardBinding.locationParent.visibility = View.VISIBLE
            } else if (!leadsData.lead?.departure.isNullOrEmpty()) {
                viewHolder.bookingCardBinding.textDeparture.text =
                    context!!.getString(R.string.departure_prefix) + " " + leadsData.lead!!.departure
                // INVISIBLE keeps the arrow's space in the layout, while the destination-only case
                // below uses GONE and drops it.
                viewHolder.bookingCardBinding.arrowView.visibility = View.INVISIBLE
                viewHolder.bookingCardBinding.textDestination.visibility = View.GONE
                viewHolder.bookingCardBinding.textDeparture.visibility = View.VISIBLE
                viewHolder.bookingCardBinding.locationParent.visibility = View.VISIBLE
            } else if (!leadsData.lead?.destination.isNullOrEmpty()) {
                viewHolder.bookingCardBinding.textDestination.text =
                    context!!.getString(R.string.destination_prefix).toString() + " " + leadsData.lead!!.destination
                viewHolder.bookingCardBinding.arrowView.visibility = View.GONE
                viewHolder.bookingCardBinding.textDeparture.visibility = View.GONE
                viewHolder.bookingCardBinding.textDestination.visibility = View.VISIBLE
                viewHolder.bookingCardBinding.locationParent.visibility = View.VISIBLE
            } else {
                viewHolder.bookingCardBinding.locationParent.visibility = View.GONE
                viewHolder.bookingCardBinding.arrowView.visibility = View.GONE
                viewHolder.bookingCardBinding.textDeparture.visibility = View.GONE
                viewHolder.bookingCardBinding.textDestination.visibility = View.GONE
            }
        } catch (ex: Exception) {
            // A failure here leaves the location views as this holder had them from its previous
            // bind.
            ex.printStackTrace()
        }
    }

    /**
     * With leads it is header plus leads plus an optional footer, so 3 leads with the footer give
     * 5 rows; with no leads it is one empty-state row if setData reported none, else 0.
     */
    override fun getItemCount(): Int {
        return if (leads != null && leads!!.isNotEmpty()) {
            1 + leads!!.size + if (footerEnabled) 1 else 0
        } else {
            if (noLeads) 1 else 0
        }
    }

    /**
     * Position 0 is the header row unless setData reported no leads, when the single row is the
     * empty state. Any position past leads.size is treated as the footer while it is enabled; the
     * last lead row sits at position leads.size because of the header.
     */
    override fun getItemViewType(position: Int): Int {
        // With noLeads true and leads null, leads!! throws here, the error is printed and -1 is
        // returned; onCreateViewHolder maps -1 to the same no-data view as TYPE_EMPTY.
        try {
            if (position == 0 && !noLeads)
                return TYPE_FILTER_NOTIFICATION
            else if (footerEnabled && position > leads!!.size) {
                return TYPE_FOOTER
            } else return if (leads!!.isEmpty() && !footerEnabled) {
                TYPE_EMPTY
            } else TYPE_ITEM
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return -1
    }

    /**
     * Header rows return early; other rows use index = pos - 1 into leads, and the order of the
     * helper calls at the end matters because later ones overwrite views set by earlier ones.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

        try {

            if (holder is HeaderViewHolder) {

                // The banner shows only when no notification filter is active and the banner text
                // is non-empty; the arrow follows the banner's visibility.
                holder.viewBinding.textInfo.visibility = if(Constant.filterLeadNotifications.isNullOrEmpty() && !notificationBanner.isNullOrEmpty()) View.VISIBLE else View.GONE
                holder.viewBinding.imgNextArrow.visibility = if(holder.viewBinding.textInfo.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                holder.viewBinding.root.setOnClickListener {
                    (viewModel?.navigator as MyLeadsNavigator?)?.clickNotificationFilter()
                }

                return
            }

            val index = pos - 1

            if (holder is ItemViewHolder) {

                val bindingItem = holder.bookingCardBinding

                // The plain tag holds the index for btnMoveLead, while keyed tags tag_one and
                // tag_two serve the shared listeners.
                bindingItem.constraintParent.tag = index

                bindingItem.subStageDropdownParent.setTag(R.string.tag_one, index)
                bindingItem.subStageDropdownParent.setOnClickListener(subStageClickListener)

                bindingItem.tipCtaQuote.root.setTag(R.string.tag_one, index)
                bindingItem.tipCtaQuote.root.setTag(R.string.tag_two, Constant.ClickActionType.QUOTE)

                bindingItem.tipCtaQuote.root.setOnClickListener(tipCtaClickListener)

                bindingItem.tipCtaPayment.root.setTag(R.string.tag_one, index)
                bindingItem.tipCtaPayment.root.setTag(R.string.tag_two, Constant.ClickActionType.PAYMENT)

                bindingItem.tipCtaPayment.root.setOnClickListener(tipCtaClickListener)

                // Location is bound first; the other helpers run at the end of this branch.
                bindLocation(holder, leads!![index])

                // title
                if (leads!![index].lead?.isInbound == "1") {
                    bindingItem.textName.text =
                        context!!.getString(R.string.call_forwarded_lead) + "\n" + leads!![index].lead!!.contact
                    bindingItem.textName.visibility = View.VISIBLE
                    // bindLeadCard, run later in this method, sets textBudget and customerInfo
                    // visibility again with its own rules.
                    bindingItem.textBudget.visibility = if (leads!![index].lead?.budget.isNullOrEmpty()) View.GONE else View.VISIBLE

                    if ((bindingItem.textBudget.visibility == View.GONE) && (bindingItem.customerInfo.visibility == View.VISIBLE)) {
                        val params =
                            bindingItem.customerInfo.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = CommonUtils.dpToPx(10)
                    }
                } else {
                    bindingItem.textName.text = leads!![index].lead?.name
                    bindingItem.textName.visibility = if(leads?.get(index)?.lead?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                val cardView : CardView = bindingItem.cardImage

                // Selected cards are tinted light blue, others white; tag_two below stores the
                // same selection flag for the click handlers.
                cardView.setCardBackgroundColor(ContextCompat.getColor(context!!, if(leads!![index].isSelected) R.color.defaultcolor_lightblue_44 else R.color.nordevia_white))

                bindingItem.imgHighlightDevider.visibility = if (leads!![index].isNotification) View.VISIBLE else View.GONE

                bindingItem.cardImage.setTag(R.string.tag_one, index)
                bindingItem.cardImage.setTag(R.string.tag_two, leads!![index].isSelected)

                bindingItem.cardImage.setOnClickListener(cardClickListener)

                bindingItem.cardImage.setOnLongClickListener(cardLongClickListener)


                try {
                    // The literal string "null" is treated like a missing status and shows the
                    // default change-sub-stage label.
                    if (leads!![index].subConvertedStatus != null && leads!![index].subConvertedStatus != "null") {
                        val subStageDropdownText = subStages?.get(leads?.get(index)?.subConvertedStatus)?.text.toString()

                        bindingItem.subStageDropdown.text = CommonUtils.fromHtml(subStageDropdownText)
                    } else {
                        bindingItem.subStageDropdown.text = context?.getString(R.string.change_sub_stage)
                    }
                }catch (ise : Exception){
                    ise.printStackTrace()
                }

                // Stores the label just shown so subStageClickListener can pass it to
                // changeSubStage as the current stage.
                bindingItem.subStageDropdownParent.setTag(R.string.tag_two, bindingItem.subStageDropdown.text)

                try {
                    // The day heading is the part of created before the first comma; for "A, B"
                    // the heading is "A".
                    val date = leads!![index].created!!.split(",").toTypedArray()[0]

                    bindingItem.textDate.text = date

                    // The heading is hidden when the previous lead has the same day part, so
                    // consecutive leads from one day share a single heading.
                    if (index > 0) {
                        if (leads!![index - 1].created!!.split(",").toTypedArray()[0] == date)
                            setDateVisibility(holder, false)
                        else
                            setDateVisibility(holder, true)
                    } else
                        setDateVisibility(holder, true)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                val startPaddingForPayment: Int
                // With a follow-up time the payment tag gets a start margin of margin_15,
                // otherwise margin_0.
                if (leads!![index].followUpTime!!.isNotEmpty()) {
                    startPaddingForPayment = context.resources.getDimension(R.dimen.margin_15).roundToInt()

                } else {
                    startPaddingForPayment = context.resources.getDimension(R.dimen.margin_0).roundToInt()
                }

                //set the margin for the payment view
                val paymentParamas =
                    bindingItem.tagPayment.layoutParams as ViewGroup.MarginLayoutParams
                paymentParamas.setMargins(startPaddingForPayment, paymentParamas.topMargin,
                    paymentParamas.rightMargin, paymentParamas.bottomMargin)
                bindingItem.tagPayment.layoutParams = paymentParamas

                // A divider marks where score "1" leads begin: on the first lead if it has score
                // "1", or on a score "1" lead whose previous lead has score "0"; scores 0,0,1,1
                // show it only on index 2.
                if ((leads!![index].score == "1") && (index == 0)) {
                    bindingItem.inactiveDivider.visibility = View.VISIBLE

                } else if (leads!![index].score == "1") {
                    if (leads!![index - 1].score == "0") {
                        bindingItem.inactiveDivider.visibility = View.VISIBLE
                    } else {
                        bindingItem.inactiveDivider.visibility = View.GONE
                    }

                } else {
                    bindingItem.inactiveDivider.visibility = View.GONE
                }

                bindingItem.movedCardTitle.text = "This lead has been moved to ${leads!![index].localChangedStage}"

                // bindChatAndCtas runs before bindLeadCard, which sets the tip hint visibilities
                // that the divider logic in bindChatAndCtas reads.
                bindChatAndCtas(holder, index)

                bindLeadCard(holder, index)

            } else if (holder is NoDataViewHolder) {
                holder.noInternetBinding.btnTryagain.visibility = View.GONE
                holder.noInternetBinding.txtMessage.visibility = View.VISIBLE
                // The empty-state text is looked up by this adapter's tabType, and the retry
                // button is hidden.
                holder.noInternetBinding.txtMessage.text = Constant.errorMessages[tabType]
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Any view type other than item, footer or header inflates the no-data view, which covers
     * TYPE_EMPTY and the -1 returned on error.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_ITEM -> {
                val bookingCardBinding = PurchasedLeadCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

                viewHolder = ItemViewHolder(bookingCardBinding)
            }
            TYPE_FOOTER -> {
                val viewprogress = ProgressbarBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = LoaderViewHolder(viewprogress)
            }
            TYPE_FILTER_NOTIFICATION -> {
                val binding = PurchasedLeadItemNotificationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = HeaderViewHolder(binding)
            }
            else -> {
                val binding = NoInternetBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = NoDataViewHolder(binding)
            }
        }
        return viewHolder
    }

    //Set Lead Lists
    fun setData(data: Data?) {
        // The list from data is used as given, and the footer is turned off each time new data
        // arrives.
        this.leads = data?.leads
        this.footerEnabled = false
        // A null data or a null or empty lead list sets noLeads, so getItemCount gives one
        // empty-state row.
        noLeads = data?.leads.isNullOrEmpty()

        this.notificationBanner = data?.notificationBanner

        // Everything is redrawn because the row count, header and empty state can all change.
        notifyDataSetChanged()
    }

    fun setProgress(isFooterEnabled: Boolean) {
        // The footer row sits after the header and the last lead, at leads.size + 1, and only
        // counts while there are leads; it is reported inserted or removed only when the flag
        // changes. Throws if leads is null.
        if (footerEnabled != isFooterEnabled) {
            footerEnabled = isFooterEnabled
            if (leads!!.isNotEmpty()) {
                if (isFooterEnabled) notifyItemInserted(leads!!.size + 1) else notifyItemRemoved(leads!!.size + 1)
            }
        }
    }

    /**
     * Holds the card binding plus a tag adapter created once per holder and attached to the card's
     * tag list.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {

        var bookingCardBinding: PurchasedLeadCardBinding

        var adapter : AdapterMyLeadTags? = null

        constructor(bookingCardBinding: PurchasedLeadCardBinding) : super(bookingCardBinding.root) {

            this.bookingCardBinding = bookingCardBinding

            adapter = AdapterMyLeadTags()

            this.bookingCardBinding.listTags.adapter = adapter
        }
    }

    class LoaderViewHolder : RecyclerView.ViewHolder {
        constructor(v: ProgressbarBinding) : super(v.root) {
            // 20dp of padding on all sides for the loading footer.
            val padding = CommonUtils.dpToPx(20)
            v.parentView.setPadding(padding, padding, padding, padding)
        }
    }

    class NoDataViewHolder : RecyclerView.ViewHolder {
        var noInternetBinding: NoInternetBinding

        constructor(noInternetBinding: NoInternetBinding) : super(noInternetBinding.root) {
            this.noInternetBinding = noInternetBinding
            // 200dp of bottom padding on the empty-state message.
            val padding = CommonUtils.dpToPx(200)
            this.noInternetBinding.txtMessage.setPadding(0, 0, 0, padding)
        }

    }

    class HeaderViewHolder(var viewBinding: PurchasedLeadItemNotificationBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * View type IDs returned by getItemViewType and switched on in onCreateViewHolder; each must
     * be distinct.
     */
    companion object {
        private const val TYPE_FOOTER = 2
        private const val TYPE_EMPTY = 4
        private const val TYPE_ITEM = 3
        private const val TYPE_FILTER_NOTIFICATION = 0
    }
}
