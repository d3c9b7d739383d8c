/*
 * Builds the small views and request maps that lead screens use, and runs the pending-call bottom
 * sheet. Filter chips store their text, selection state and origin as view tags, and each click
 * flips the stored state before restyling the chip. Search chips are inflated from a shared layout
 * and handled differently when their text starts with Constant.clear_all. openPendingCallModal
 * fills the sheet from a PendingCall and ConfigData and keeps the dialog in a field. A Yes or No
 * tap then goes through reportCallStatus, which dismisses that dialog and hands two maps to
 * StatusCallback.
 */
package com.nordevia.business.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnTouchListener
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.FlowLayout
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.nordevia.business.databinding.PendingCallModalBinding
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.model.config.ConfigData
import com.nordevia.business.leads.model.config.SubStageModel
import com.nordevia.business.utils.Constant.PendingModalType
import com.nordevia.business.utils.Constant.ResponseType

/**
 * The context is used for inflating and showing the dialog. When callback is null, a Yes or No tap
 * still closes the sheet but reports nothing. The class is also an OnTouchListener that never
 * consumes events.
 */
class CommonFunctions(var context: Context, private var callback: StatusCallback?) : OnTouchListener {
    /**
     * Holds the dialog from the latest openPendingCallModal call so reportCallStatus can dismiss
     * it. Opening the modal a second time replaces the reference, so later dismissals no longer
     * reach the earlier dialog.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Returns an unselected filter chip that also stores endPoint under the tag_four key, so its
     * click handler can read the endpoint back from the view.
     */
    public fun getAssignTag(
        context: Context?,
        from: String,
        text: String?,
        endPoint: String?,
        listener: OnClickListener,
    ): View? {
        val tag = getFilterTag(context, from, text, false, listener)
        tag.setTag(R.string.tag_four, endPoint)
        return tag
    }

    /**
     * The chip keeps its state in view tags: tag_one holds the text, tag_two the Boolean selection
     * and tag_three the origin string. The context must be non-null because the colour lookups use
     * !!. A from value of "assign_agent" gives the assign_tag id, and any other value gives
     * filter_tag.
     */
    fun getFilterTag(
        context: Context?,
        from: String,
        text: String?,
        isSelected: Boolean,
        listener: OnClickListener,
    ): View {
        val params = FlowLayout.LayoutParams(
            FlowLayout.LayoutParams.WRAP_CONTENT,
            FlowLayout.LayoutParams.WRAP_CONTENT
        )
        // These spacings are raw values set on FlowLayout's params and are not converted from dp,
        // unlike the padding below.
        params.horizontal_spacing = 30
        params.vertical_spacing = 20
        val textView = TextView(context)
        textView.setLayoutParams(params)
        textView.setCompoundDrawablePadding(5)
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.nordevia_primary_colour))
            textView.setBackgroundResource(R.drawable.drawable_bordercurly_blue)
        } else {
            textView.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg)
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.nordevia_header_black))
        }
        val horizontalSpace: Int = CommonUtils.dpToPx(12)
        val verticalSpace: Int = CommonUtils.dpToPx(5)
        textView.setPadding(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace)
        textView.setId(if (from == "assign_agent") R.id.assign_tag else R.id.filter_tag)
        textView.setTag(R.string.tag_one, text)
        // toggleFilterTag casts this tag back to Boolean, so it must always be stored as a
        // Boolean.
        textView.setTag(R.string.tag_two, isSelected)
        textView.setTag(R.string.tag_three, from)
        // The click goes through toggleFilterTag rather than straight to the listener, so the
        // listener runs after tag_two has already been flipped.
        textView.setOnClickListener { v ->
            toggleFilterTag(
                textView,
                listener,
                context,
                v
            )
        }
        return textView
    }

    /**
     * Reads tag_two, stores its negation, calls the listener, and only then restyles the chip.
     * During the callback the listener therefore sees the new tag value but the old colours. For
     * example, tapping an unselected chip sets tag_two to true and turns the chip blue with the
     * primary text colour.
     */
    private fun toggleFilterTag(
        imageView: TextView,
        listener: OnClickListener,
        context: Context,
        v: View?,
    ) {
        val isSelected = imageView.getTag(R.string.tag_two) as Boolean
        imageView.setTag(R.string.tag_two, !isSelected)
        listener.onClick(v)
        if (!isSelected) {
            imageView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour))
            imageView.setBackgroundResource(R.drawable.drawable_bordercurly_blue)
        } else {
            imageView.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg)
            imageView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_header_black))
        }
    }

    /**
     * Builds the paging parameters with a fixed page size of "10". A null offset is kept as a null
     * entry and is not dropped from the map.
     */
    public fun getFilters(offSet: String?, offsetFollowUp: String?): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params["offset_history"] = offSet
        params["offset_follow_up"] = offsetFollowUp
        params["limit"] = "10"
        return params
    }

    /**
     * Builds the same fixed page size of "10" as getFilters, but under a single "offset" key.
     */
    public fun getPaymentHistoryFilters(offSet: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["offset"] = offSet
        params["limit"] = "10"
        return params
    }

    /**
     * The context is cast to Activity for its inflater, so passing any other Context throws. Chips
     * whose text starts with Constant.clear_all get no cross icon, use the primary text colour and
     * also attach the listener to the inner text. All other chips show a black 8dp cross.
     */
    fun addSearchTagView(context: Context, tag: String, listener: OnClickListener?): View? {
        val view: View?
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = 20
        lp.leftMargin = 20
        lp.topMargin = 10
        val designTagBinding: IncludeImgtextTagBinding = IncludeImgtextTagBinding.inflate(
            ((context) as Activity).layoutInflater
        )

        view = designTagBinding.root
        view.setLayoutParams(lp)
        designTagBinding.textTag.text = tag
        designTagBinding.textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        designTagBinding.imgTag.visibility = View.GONE

        if (!tag.startsWith(Constant.clear_all)) {
            designTagBinding.imgTagRight.visibility = View.VISIBLE
            designTagBinding.imgTagRight.setColorFilter(
                ContextCompat.getColor(context, com.library.R.color.nordevia_black)
            )
            designTagBinding.imgTagRight.setImageResource(R.drawable.iconp_cross_black)
            designTagBinding.imgTagRight.getLayoutParams().width = CommonUtils.dpToPx(8)
            designTagBinding.imgTagRight.getLayoutParams().height = CommonUtils.dpToPx(8)
            designTagBinding.imgTagRight.setPadding(
                0,
                CommonUtils.pxToDp(5),
                CommonUtils.pxToDp(5),
                0
            )
        } else
            designTagBinding.imgTagRight.visibility = View.GONE
        designTagBinding.linearTags.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg)
        designTagBinding.textTag.setTextColor(
            ContextCompat.getColor(
                context,
                if (tag.startsWith(Constant.clear_all)) com.library.R.color.nordevia_primary_colour else com.library.R.color.nordevia_black
            )
        )
        if (tag.startsWith(Constant.clear_all)) {
            designTagBinding.textTag.tag = Constant.clear_all
            designTagBinding.textTag.setOnClickListener(listener)
        }
        view.setPadding(
            CommonUtils.dpToPx(5),
            CommonUtils.dpToPx(5),
            CommonUtils.dpToPx(8),
            CommonUtils.dpToPx(5)
        )
        // The root's tag holds the full chip text, so a shared listener can tell which chip was
        // tapped. For a clear-all chip, the inner text view instead carries the tag
        // Constant.clear_all.
        view.tag = tag
        view.setOnClickListener(listener)
        view.setId(R.id.add_tag)
        return view
    }

    /**
     * Walks the entries in ascending key order and returns the first key whose model has the same
     * name as value. It returns "" when nothing matches. For example, with {"b": Lost, "a": Lost}
     * and a model named Lost, the result is "a".
     */
    fun getKeysByValue(
        map: Map<String, SubStageModel>,
        value: SubStageModel,
    ): String {
        val stages = map.toSortedMap()
        for ((key, subStageModel) in stages)
            if (subStageModel.name == value.name)
                return key

        return ""
    }

    fun openWhatsAppContact(number: String, context: Context) {
        try {
            val uri = if ((Intent().setPackage("com.whatsapp")).resolveActivity(context.packageManager) != null) {
                ("whatsapp://send?text=Hi there! I'm following up on your travel inquiry made on Voyagely.&phone=91${number}")
            } else {
                "https://api.whatsapp.com/send?phone=91${number}&text=Hi there! I'm following up on your travel inquiry made on Voyagely."
            }
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event must be non-null because of the !!. Every branch is empty and the method returns
     * false, so the touch is always passed on to the view.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {}

            MotionEvent.ACTION_MOVE -> {}

            MotionEvent.ACTION_UP -> {}
        }
        return false
    }



    /**
     * Implemented by the screen that performs the call-status request once the user answers the
     * pending-call sheet.
     */
    interface StatusCallback {
        fun onCtaClick(reqBody: HashMap<String, String>, apiHeader: HashMap<String, String>, type: Constant.ResponseType)
    }

    /**
     * Both leadData and its nested lead must be non-null, or the !! operators throw. Type NOW
     * shows the agent contact from configModel, and any other type shows the update prompt. The
     * returned dialog is the same one stored in bottomSheetDialog.
     */
    fun openPendingCallModal(leadData: PendingCall?, pendingModalType: PendingModalType, configModel: ConfigData): BottomSheetDialog? {
        bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheet_FullScreen)
        val v = PendingCallModalBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.setContentView(v.root)
        v.typeText.text =
            if (pendingModalType == PendingModalType.NOW) "Call Initiated. You will receive a call on " + configModel.data.agentContact else "Please update status for your last call."
        val data = leadData!!.lead;
        val lead = data.lead!!;
        // The first info row shows the name when it is present and falls back to the contact
        // otherwise. If both are empty, the row is hidden.
        if (!lead.name.isNullOrEmpty() || !lead.contact.isNullOrEmpty()) {
            v.includeDestination.root.visibility = View.VISIBLE
            if (!lead.name.isNullOrEmpty()) {
                v.includeDestination.textTitle.text = "Name"
                v.includeDestination.textDescription.text = lead.name
            } else {
                v.includeDestination.textTitle.text = "Contact"
                v.includeDestination.textDescription.text = lead.contact
            }
        } else
            v.includeDestination.root.visibility = View.GONE
        if (!lead.destination.isNullOrEmpty()) {
            v.includeReferenceId.root.visibility = View.VISIBLE
            v.includeReferenceId.textTitle.text = "Destination"
            // A non-empty forwardedDestination takes precedence in the text. The row itself is
            // shown only when lead.destination is non-empty.
            v.includeReferenceId.textDescription.text = if (leadData.lead.forwardedDestination.isNullOrEmpty()) lead.destination else leadData.lead.forwardedDestination
        } else
            v.includeReferenceId.root.visibility = View.GONE

        if (data.convertedStatus != null && data.convertedStatus!!.length > 0) {
            v.statusValue.visibility = View.VISIBLE
            v.statusTitle.visibility = View.VISIBLE
            // The label is looked up in the stage map by convertedStatus. If that key is missing,
            // the text is set to null and the value appears empty.
            v.statusValue.text = configModel.data.stage[data.convertedStatus!!]?.label
        } else {
            v.statusValue.visibility = View.GONE
            v.statusTitle.visibility = View.GONE
        }
        // The share-history checkbox and its label are shown only when features exists and
        // leadEditor is true. In every other case the checkbox stays unchecked and is_shared is
        // sent as "0".
        if (configModel.features != null && configModel.features!!.leadEditor)
            v.checkBoxShareHistory.visibility = View.VISIBLE
        else
            v.checkBoxShareHistory.visibility = View.GONE
        v.textShareHistory.visibility = if (v.checkBoxShareHistory.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Tapping the label flips the checkbox, so the label works as a second tap target for it.
        v.textShareHistory.setOnClickListener({ view ->
            toggleShareHistory(v, view)
        })
        v.btnYes.setOnClickListener({ view ->
            onPendingCallConfirmed(leadData, v, view)
        })
        v.btnNo.setOnClickListener({ view ->
            onPendingCallDeclined(leadData, v, view)
        })
        // Back presses and outside taps cannot close the sheet, so only Yes or No can dismiss it.
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.show()
        // The root's parent is the sheet container that owns the behaviour. Expanding it after
        // show() makes the whole modal visible at once.
        BottomSheetBehavior.from(v.root.parent as View)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
        return bottomSheetDialog
    }

    private fun toggleShareHistory(
        pendingCallModal: PendingCallModalBinding,
        view: View,
    ) {
        pendingCallModal.checkBoxShareHistory.isChecked = !pendingCallModal.checkBoxShareHistory.isChecked
    }

    private fun onPendingCallConfirmed(
        leadData: PendingCall,
        pendingCallModalBinding: PendingCallModalBinding,
        view: View,
    ) {
        reportCallStatus(
            ResponseType.YES, leadData.lead.leadPurchaseId.toString(), leadData.callId.toString(), pendingCallModalBinding.checkBoxShareHistory.isChecked
        )
    }

    private fun onPendingCallDeclined(
        leadData: PendingCall,
        pendingCallModalBinding: PendingCallModalBinding,
        view: View,
    ) {
        reportCallStatus(
            ResponseType.NO, leadData.lead.leadPurchaseId.toString(), leadData.callId.toString(), pendingCallModalBinding.checkBoxShareHistory.isChecked
        )
    }

    /**
     * Dismisses the stored dialog and then builds two maps. One holds type=call_status and the
     * leadPurchaseId. The other holds call_id, call_status ("connected" for YES, "not_connected"
     * otherwise) and is_shared ("1" or "0"). For example, NO with the checkbox unchecked gives
     * call_status=not_connected and is_shared=0.
     */
    private fun reportCallStatus(
        type: ResponseType,
        leadPurchaseId: String,
        callId: String,
        shareColumnData: Boolean,
    ) {
        bottomSheetDialog?.dismiss()
        val reqBody: HashMap<String, String> = HashMap()
        reqBody.put("type","call_status")
        reqBody.put("leadPurchaseId",leadPurchaseId)

        var apiHeader: HashMap<String, String> = HashMap()
        apiHeader.put("call_id",callId)
        if (type == ResponseType.YES)
            apiHeader.put("call_status", "connected")
        else
            apiHeader.put("call_status", "not_connected")
        apiHeader.put("is_shared",if(shareColumnData) "1" else "0")
        // The map built as apiHeader is passed in the callback's reqBody position, and reqBody is
        // passed in its apiHeader position.
        callback?.onCtaClick(apiHeader,reqBody,type)
    }
}
