/*
 * Builds pieces of the leads screens: removable tag chips for documents, paging filter maps, a
 * bottom-sheet modal that asks whether the last call connected, and a WhatsApp chat link. The
 * modal flow runs as follows. openPendingCallModal fills the sheet from a PendingCall and the
 * config, keeps the dialog, and makes this object the click listener of the yes and no buttons,
 * each tagged with the purchase id and call id. onClick passes the pressed button to
 * sendCallStatus, which dismisses the kept dialog and hands the request maps and the answer to the
 * StatusCallback. The dialog field is the only shared state, so opening a second modal replaces
 * the reference to the first.
 */
package com.nordevia.business.leads.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevia.R
import com.nordevia.business.config.ConfigData
import com.nordevia.business.config.SubStageModel
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.databinding.PendingCallModalBinding
import com.nordevia.databinding.TripTagfriendTagBinding
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.FlowLayout
import com.nordevia.publishtrip.model.models.ModelSpotDocuments

/**
 * The constructor context is the one openPendingCallModal uses to build the sheet.
 * callbackListener may be null, in which case call-status answers are dropped after the dialog is
 * dismissed.
 */
class CommonFunctions(var context: Context, var callbackListener: StatusCallback?) :
    View.OnClickListener, View.OnTouchListener {
    /**
     * Holds the modal most recently opened by openPendingCallModal so that sendCallStatus can
     * dismiss it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null


    /**
     * Inflates one chip with the document caption and a small black cross icon. The context must
     * be an Activity because its layoutInflater is used. The chip's id is set to add_tag and its
     * tags hold the caption and path, so one shared click listener can tell chips apart and read
     * their data.
     */
    fun getTagView(
        context: Context, document: ModelSpotDocuments, onTagClickListener: View.OnClickListener?
    ): View? {

        val flowLayoutParam = FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        flowLayoutParam.horizontal_spacing = 20
        flowLayoutParam.vertical_spacing = 20
        val tripTagfriendTagBinding =
            TripTagfriendTagBinding.inflate((context as Activity).layoutInflater)
        tripTagfriendTagBinding.root.setLayoutParams(flowLayoutParam)
        tripTagfriendTagBinding.textTag.setText(document.caption)
        tripTagfriendTagBinding.textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tripTagfriendTagBinding.imgTag.setVisibility(View.GONE)
        // Eight dp in pixels serves as both the icon's width and height and as the chip's padding
        // on every side.
        val UNIT = CommonUtils.dpToPx(8)
        tripTagfriendTagBinding.imgTagRight.setVisibility(View.VISIBLE)
        tripTagfriendTagBinding.imgTagRight.setColorFilter(
            ContextCompat.getColor(
                context, R.color.nordevia_black
            )
        )
        tripTagfriendTagBinding.imgTagRight.setImageResource(R.drawable.search_black_backcross)
        tripTagfriendTagBinding.imgTagRight.getLayoutParams().width = UNIT
        tripTagfriendTagBinding.imgTagRight.getLayoutParams().height = UNIT
        tripTagfriendTagBinding.imgTagRight.setPadding(
            0, CommonUtils.pxToDp(5), CommonUtils.pxToDp(5), 0
        )
        tripTagfriendTagBinding.linearTags.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray)
        tripTagfriendTagBinding.textTag.setTextColor(
            ContextCompat.getColor(
                context, R.color.nordevia_black
            )
        )
        tripTagfriendTagBinding.root.setPadding(UNIT, UNIT, UNIT, UNIT)
        tripTagfriendTagBinding.root.setTag(R.string.tag_one, document.caption)
        tripTagfriendTagBinding.root.setTag(R.string.tag_two, document.getpath())
        tripTagfriendTagBinding.root.id = R.id.add_tag
        tripTagfriendTagBinding.root.setOnClickListener(onTagClickListener)
        return tripTagfriendTagBinding.root
    }
    /**
     * Reads the ids stored on the pressed button by openPendingCallModal. Tag_one becomes
     * leadPurchaseId in the type map and tag_two becomes call_id in the body. For example,
     * pressing yes sends call_status "connected".
     */
    private fun sendCallStatus(res: Constant.ResponseType, view: View) {
        bottomSheetDialog?.dismiss()
        val type = HashMap<String, String>()
        type["type"] = "call_status"
        type["leadPurchaseId"] = view.getTag(R.string.tag_one).toString()
        val reqBody = HashMap<String, String>()
        reqBody["call_id"] = view.getTag(R.string.tag_two).toString()
        // Any answer other than YES, including NO, is reported as "not_connected".
        when (res) {
            Constant.ResponseType.YES -> {
                reqBody["call_status"] = "connected"
            }

            else -> {
                reqBody["call_status"] = "not_connected"
            }
        }
        callbackListener?.onCtaClick(reqBody, type, res)

    }
    /**
     * Paging map for the history and follow-up lists. Each offset is passed through unchanged,
     * null included, and the page size is fixed at 10.
     */
    fun getFilters(offSet: String?, offSetFollowUp: String?): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["offset_history"] = offSet
        map["offset_follow_up"] = offSetFollowUp
        map["limit"] = 10.toString()
        return map
    }

    /**
     * Returns the key whose stage has the same name as the given stage, comparing names only. Keys
     * are scanned in ascending order, so if several keys match, the smallest wins: {"b": X, "a":
     * X} gives "a". It returns an empty string when nothing matches.
     */
    fun getKeysByValue(
        map: Map<String, SubStageModel>,
        value: SubStageModel
    ): String {
        val sortedMap = map.toSortedMap()

        for ((key, entryValue) in sortedMap) {
            if (entryValue.name == value.name) {
                return key
            }
        }

        return ""
    }


    /**
     * Same paging shape as getFilters, with one offset and a fixed limit of 10.
     */
    fun getPaymentHistoryFilters(offSet: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["offset"] = offSet
        map["limit"] = 10.toString()
        return map
    }

    /**
     * The view must be non-null or the !! throws. Ids other than the two modal buttons are
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.yes_btn -> {
                sendCallStatus(Constant.ResponseType.YES, view)

            }

            R.id.no_btn -> {
                sendCallStatus(Constant.ResponseType.NO, view)

            }
        }
    }

    /**
     * Returns false for every action, so touches are never consumed and pass on to other handlers.
     */
    override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
        return when (event!!.action) {

            MotionEvent.ACTION_UP -> {


                false
            }

            else -> false
        }
    }



    /**
     * leadData and its inner lead must be non-null, because both are dereferenced with !!. The
     * returned dialog is the same one stored in bottomSheetDialog.
     */
    fun openPendingCallModal(
        leadData: PendingCall?,
        type: Constant.pendingModalType,
        configModel: ConfigData
    ): BottomSheetDialog? {
        val modalBottomSheet = BottomSheetDialog(context, R.style.AppBottomSheet_FullScreen)
        bottomSheetDialog = modalBottomSheet
        val binding: PendingCallModalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.pending_call_modal, null, false
        )

        modalBottomSheet.setContentView(binding.getRoot())
        // Only NOW shows the agent contact from the config; every other type shows a generic
        // prompt.
        binding.typeText.text = when (type) {
            Constant.pendingModalType.NOW -> {
                "Call Initiated. You will receive a call on ${configModel.data.agentContact}"
            }

            else -> {
                "Please update status for your last call."
            }

        }

        // Show the lead's name, or its contact when there is no name; hide the row when both are empty
        if ((leadData!!.lead.lead!!.name == null || leadData.lead.lead!!.name!!.isEmpty()) && (leadData.lead.lead!!.contact == null || leadData.lead.lead!!.contact!!.isEmpty())) {
            binding.includeDestination.root.visibility = View.GONE
        } else {
            binding.includeDestination.root.visibility = View.VISIBLE
            if (leadData.lead.lead!!.name != null && leadData.lead.lead!!.name!!.isNotEmpty()) {
                binding.includeDestination.textTitle.text = "Name"
                binding.includeDestination.textDescription.text = leadData.lead.lead!!.name
            } else {
                binding.includeDestination.textTitle.text = "Contact"
                binding.includeDestination.textDescription.text = leadData.lead.lead!!.contact
            }
        }
        // The row appears only when the lead has a destination. Its text prefers a non-empty
        // forwarded destination over the lead's own destination.
        if (leadData.lead.lead!!.destination == null || leadData.lead.lead!!.destination!!.isEmpty()) {
            binding.includeReferenceId.root.visibility = View.GONE
        } else {
            binding.includeReferenceId.root.visibility = View.VISIBLE
            binding.includeReferenceId.textTitle.text = "Destination"
            binding.includeReferenceId.textDescription.text = if(leadData.lead.forwardedDestination != null && leadData.lead.forwardedDestination!!.isNotEmpty()) leadData.lead.forwardedDestination else leadData.lead.lead!!.destination
        }


        // The status label is found by looking up the converted status key in the config's stage
        // map.
        if (leadData.lead.convertedStatus == null || leadData.lead.convertedStatus.isNullOrEmpty()) {
            binding.statusValue.visibility = View.GONE
            binding.statusTitle.visibility = View.GONE
        } else {
            binding.statusValue.visibility = View.VISIBLE
            binding.statusTitle.visibility = View.VISIBLE
            binding.statusValue.text =
                configModel.data.stage[leadData.lead.convertedStatus!!]!!.label
        }
        // These tags are what sendCallStatus reads back: tag_one holds the purchase id and tag_two
        // holds the call id.
        binding.yesBtn.setTag(R.string.tag_one, leadData.lead.leadPurchaseId)
        binding.noBtn.setTag(R.string.tag_one, leadData.lead.leadPurchaseId)
        binding.yesBtn.setTag(R.string.tag_two, leadData.callId)
        binding.noBtn.setTag(R.string.tag_two, leadData.callId)
        binding.yesBtn.setOnClickListener(this)
        binding.noBtn.setOnClickListener(this)
        // Back presses and outside taps cannot close the sheet, so it leaves only through the yes
        // or no buttons.
        modalBottomSheet.setCancelable(false)
        modalBottomSheet.setCanceledOnTouchOutside(false)

        modalBottomSheet.show()
        // The content's parent is the sheet view. Its behavior is set to expanded so the modal
        // opens at full height.
        val bottomSheet = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    /**
     * Receives the call_status body, the type map with leadPurchaseId, and the raw answer.
     */
    interface StatusCallback {
        fun onCtaClick(
            reqBody: HashMap<String, String>,
            map: HashMap<String, String>,
            res: Constant.ResponseType
        )

    }
    /**
     * Opens a chat with the number prefixed by 91 and a preset message. Any exception thrown while
     * resolving or starting the activity is printed and swallowed, so the caller gets no signal of
     * failure.
     */
    fun openWhatsAppContact(number: String, context: Context) {
        try {
            // Use the WhatsApp app link when it resolves, otherwise the web link
            val url = if (Intent().setPackage("com.whatsapp").resolveActivity(context.packageManager) != null) {
                "whatsapp://send?text=Hi there! I'm following up on your travel inquiry made on Wanderly.&phone=91$number"
            } else {
                "https://api.whatsapp.com/send?phone=91$number&text=Hi there! I'm following up on your travel inquiry made on Wanderly."
            }
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
