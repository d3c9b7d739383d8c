/*
 * Builds the booking screens' helper UI and actions: a full-screen bottom sheet with a provider's
 * booking history, the binding of single history rows with quote, attachment or payment chips, and
 * the launching of profile, dial, call-patching, message, feedback and association screens, most
 * of which also send an analytics event. The history sheet registers an Observer on the view
 * model's provider LiveData, asks the view model to load the advertiser's history, and removes
 * that observer when the sheet is dismissed. Each provider emission rebinds the header, list,
 * feedback banner and click handlers. A call tap observes a call-patching LiveData once per tap
 * and keeps the call icon disabled until a response arrives. One lazily created analytics tracker
 * is shared by both analytics methods, and most methods print exceptions instead of throwing them.
 */
package com.nordevia.bookings.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.ShareListBinding
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.lead.Details
import com.nordevia.bookings.AdapterMyBookingFields
import com.nordevia.bookings.AdapterProviderHistory
import com.nordevia.bookings.databinding.MybookingDialogHistoryBinding
import com.nordevia.bookings.databinding.MybookingItemHistoryBinding
import com.nordevia.bookings.feedback.ActivityBookingFeedback
import com.nordevia.bookings.model.Feedback
import com.nordevia.bookings.model.History
import com.nordevia.bookings.model.Provider
import com.nordevia.bookings.viewmodel.MyBookingsViewModel

object MyBookingUtils {
    /**
     * Shared tracker for setAnalyticScreenView and setAnalyticEvent; it stays null until one of
     * them first runs and is then reused for the life of the process.
     */
    private var analytics: GoogleAnalyticsTraking? = null


    /**
     * Sends a screen view under the my-booking category string with the caller's label and the
     * fixed screen class "my_booking"; any exception, such as a missing resource, is only printed.
     */
    fun setAnalyticScreenView(context: Context, label: String) {
        try {
            if (analytics == null) {
                analytics = GoogleAnalyticsTraking()
            }
            analytics!!.sendFirebaseScreenViewEvent(
                context.resources.getString(
                    R.string.category_my_booking
                ),
                label,
                "my_booking"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Shows the history sheet and starts the provider load, which arrives later through the
     * observer. The context is cast to AppCompatActivity to act as lifecycle owner, so it must be
     * an activity of that kind.
     */
    fun showBookingHistoryPopup(
        context: Context,
        leadAdvertiserId: Int?,
        bookingViewModel: MyBookingsViewModel?,
        isFromDeepLink: Boolean = false
    ) {
        try {
            // Null or 0 is treated as no advertiser: nothing is shown, loaded or logged.
            if (leadAdvertiserId == null || leadAdvertiserId == 0) return
            val dialogProviderHistory =
                BottomSheetDialog(context, R.style.AppBottomSheet_FullScreen)
            val bookingHistoryBinding =
                MybookingDialogHistoryBinding.inflate(LayoutInflater.from(context))
            dialogProviderHistory.setContentView(bookingHistoryBinding.root)
            dialogProviderHistory.show()
            // The binding root's parent is the sheet container that the behavior belongs to, and
            // it exists only after setContentView. Forcing STATE_EXPANDED opens the sheet fully
            // instead of at its peek height.
            var bottomSheetBehavior = BottomSheetBehavior.from(bookingHistoryBinding.root.parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bookingHistoryBinding.includeProviderinfo.linearRatingInfo.visibility = View.GONE
            val adapterHistory = AdapterProviderHistory()
            bookingHistoryBinding.historyList.adapter = adapterHistory
            // Runs on every emission, including null, which bindProvider ignores so that the sheet
            // keeps its previous content.
            val observer =
                Observer { provider: Provider? ->
                    bindProvider(
                        bookingHistoryBinding,
                        adapterHistory,
                        context,
                        bookingViewModel,
                        dialogProviderHistory,
                        provider
                    )
                }
            // Registration comes before the request so the response is not missed. LiveData also
            // delivers its current value to a new observer at once, so a provider loaded earlier
            // can be drawn before the new one arrives.
            bookingViewModel?.getModelProvider()?.observe(context as AppCompatActivity, observer)

            bookingViewModel?.getAdvertiserHistory(leadAdvertiserId.toString())

            // For example, with isFromDeepLink true the label becomes "booking_history_deeplink";
            // otherwise it is "booking_history".
            setAnalyticEvent(
                context,
                label = "booking_history${if (isFromDeepLink) "_deeplink" else ""}"
            )

            // The observer is tied to the activity's lifecycle, not the dialog's. Without this
            // removal, later provider emissions would keep rebinding the views of a dismissed
            // sheet.
            dialogProviderHistory.setOnDismissListener { dialog -> removeProviderObserver(bookingViewModel, observer, dialog) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeProviderObserver(bookingViewModel: MyBookingsViewModel?, observer: Observer<Provider?>, dialog: DialogInterface?) {
        bookingViewModel?.getModelProvider()?.removeObserver(observer)
    }

    /**
     * Fills the sheet from one provider emission. A null provider changes nothing, and all
     * listeners are set again each time, so they always capture the latest provider.
     */
    private fun bindProvider(
        bookingHistoryBinding: MybookingDialogHistoryBinding,
        adapterHistory: AdapterProviderHistory,
        context: Context,
        bookingViewModel: MyBookingsViewModel?,
        dialogProviderHistory: BottomSheetDialog,
        bookingProvider: Provider?
    ) {
        if (bookingProvider != null) {
            // A missing user shows an empty name instead of leaving the text from an earlier
            // emission.
            bookingHistoryBinding.includeProviderinfo.textName.text =
                if (bookingProvider.user != null) bookingProvider.user?.full_name else ""
            var imageUrl = bookingProvider.user?.photos?.profile?.cover?.url
            ImageUrlLoader.loadCircleImage(
                imageUrl,
                bookingHistoryBinding.includeProviderinfo.imgProviderLogo
            )

            // `isEmpty() != false` is true both for null (null != false) and for "", so the call
            // icon appears only when callCtaUrl has at least one character.
            bookingHistoryBinding.imgCall.visibility =
                if (bookingProvider.callCtaUrl?.isEmpty() != false) View.GONE else View.VISIBLE
            // Both null and false hide the message icon; only an explicit true shows it.
            bookingHistoryBinding.imgMessage.visibility =
                if (bookingProvider.chatEnabled != true) View.GONE else View.VISIBLE

            adapterHistory.setData(bookingProvider.histories)

            bindFeedbackBanner(bookingHistoryBinding, bookingProvider)

            bookingHistoryBinding.includeProviderinfo.root.setOnClickListener { onProviderProfileClick(context, bookingProvider, it) }

            bookingHistoryBinding.imgCall.setOnClickListener { onProviderCallClick(context, bookingHistoryBinding, bookingViewModel, bookingProvider, it) }

            bookingHistoryBinding.imgMessage.setOnClickListener { onProviderMessageClick(context, bookingProvider, it) }

            bookingHistoryBinding.includeBanner.root.setOnClickListener { onFeedbackBannerClick(context, bookingProvider, dialogProviderHistory, it) }
            // The CTA button forwards to the banner root's click, so both paths open the feedback
            // screen and dismiss the sheet.
            bookingHistoryBinding.includeBanner.buttonBannerCta.setOnClickListener { onBannerCtaClick(bookingHistoryBinding, it) }
        }
    }

    /**
     * Dismissing after starting the feedback screen also fires the dismiss listener, which
     * unregisters the provider observer.
     */
    private fun onFeedbackBannerClick(context: Context, bookingProvider: Provider, dialogProviderHistory: BottomSheetDialog, view: View) {
        openFeedback(context, bookingProvider.leadPurchaseId, bookingProvider.feedback)
        dialogProviderHistory.dismiss()
    }

    private fun onBannerCtaClick(bookingHistoryBinding: MybookingDialogHistoryBinding, view: View) {
        bookingHistoryBinding.includeBanner.root.performClick()
    }

    private fun onProviderProfileClick(context: Context, bookingProvider: Provider, view: View) {
        clickProfile(context, bookingProvider.user?.id, "provider_profile")
    }

    /**
     * The call icon itself is passed so that callAgent can disable it while a call request is
     * pending.
     */
    private fun onProviderCallClick(
        context: Context,
        bookingHistoryBinding: MybookingDialogHistoryBinding,
        bookingViewModel: MyBookingsViewModel?,
        bookingProvider: Provider,
        view: View
    ) {
        callAgent(context, bookingHistoryBinding.imgCall, bookingViewModel, bookingProvider.leadPurchaseId)
    }

    private fun onProviderMessageClick(context: Context, bookingProvider: Provider, view: View) {
        messageAgent(context, bookingProvider.user?.id)
    }

    /**
     * Shows the feedback footer only when the feedback has at least one option. Null feedback,
     * null options and an empty list all hide it, and so does any exception while binding, so a
     * half-filled banner is never left visible.
     */
    private fun bindFeedbackBanner(bookingHistoryBinding: MybookingDialogHistoryBinding, bookingProvider: Provider) {
        try {
            if (bookingProvider.feedback?.options.isNullOrEmpty()) {
                bookingHistoryBinding.relativeFooter.visibility = View.GONE
                return
            }
            val context = bookingHistoryBinding.root.context
            bookingHistoryBinding.includeBanner.apply {
                constraintParent.setBackgroundResource(R.drawable.drawable_roundedcurly_verylighgray)
                textBannerTitle.maxLines = 3
                textBannerTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                imgBanner.setImageResource(R.drawable.iconp_star_rating)
                imgBanner.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.nordevia_primary_blue_white
                    )
                )
                // With no CTA text, an arrow icon replaces the button, and the banner root stays
                // the click target.
                if (bookingProvider.feedback?.submitCtaText.isNullOrEmpty()) {
                    buttonBannerCta.visibility = View.GONE
                    imgNext.visibility = View.VISIBLE

                } else {
                    imgNext.visibility = View.GONE
                    buttonBannerCta.text = bookingProvider.feedback?.submitCtaText
                    buttonBannerCta.visibility = View.VISIBLE
                }
                if (bookingProvider.feedback?.prompt_sub_text.isNullOrEmpty()) {
                    textBannerInfo.visibility = View.GONE

                } else {
                    textBannerInfo.text = bookingProvider.feedback?.prompt_sub_text
                    textBannerInfo.visibility = View.VISIBLE
                }
                textBannerTitle.text = bookingProvider.feedback?.promptText
                bookingHistoryBinding.relativeFooter.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            bookingHistoryBinding.relativeFooter.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Opens the dialer prefilled with the number instead of calling directly. If no activity can
     * handle ACTION_DIAL, the tap does nothing.
     */
    fun clickDialPhoneNumber(context: Context, phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        if (callIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(callIntent)
        }
    }

    /**
     * When AssociationUtils returns no intent, nothing starts and no event is logged.
     */
    fun clickProfile(context: Context, userHandle: String?, label: String = "profile") {
        val intent = AssociationUtils.openProfile(context, userHandle, false)
        intent?.let { context.startActivity(it); setAnalyticEvent(context, label = label) }
    }

    /**
     * A null association does nothing. For a non-null one, the event is logged even when no intent
     * could be built.
     */
    fun openIntentFromAssociation(context: Context, association: Associations?, label: String = "form_association") {
        association?.let {
            val intent =
                AssociationUtils.getIntentFromAssociation(
                    association,
                    context
                )
            intent?.let {
                context.startActivity(it)
            }
            setAnalyticEvent(context, label = label)
        }
    }

    /**
     * The event is sent only when an intent was built. A null label is sent as the text "null",
     * because String?.toString() returns that for null.
     */
    fun openBookingDetailsActivity(
        context : Context,
        id: String?, label: String?
    ) {
        val intent =
            AssociationUtils.openBookingsSuggestedAgentsActivity(
                context,
                id
            )
        intent?.let {
            context.startActivity(it)
            setAnalyticEvent(
                context,
                label = label.toString()
            )
        }
    }

    /**
     * Offline, a toast is shown instead of the screen. Online, the lead id goes under "id" as a
     * string and the feedback goes as Gson JSON under "result", for example leadId 42 becomes
     * "42".
     */
    private fun openFeedback(context: Context, leadId: Int, feedback: Feedback?) {
        try {
            if (Connectivity.isConnected(context)) {
                val feedbackIntent = Intent(context, ActivityBookingFeedback::class.java)
                feedbackIntent.putExtra("id", leadId.toString())
                feedbackIntent.putExtra("result", Gson().toJson(feedback))
                context.startActivity(feedbackIntent)
                setAnalyticEvent(context, label = "feedback_banner")
            } else {
                CommonUtils().showToast(
                    context,
                    context.getString(R.string.no_internet)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every event carries action (default "click"), label and page_type, and goes out under the
     * my-booking category. Failures are printed and the event is dropped.
     */
    fun setAnalyticEvent(context: Context, action: String = "click", label: String) {
        try {
            val event = Bundle()
            event.putString("action", action)
            event.putString("label", label)
            // page_type is the runtime class name of the context passed in, for example the
            // activity class that hosts the sheet.
            event.putString("page_type", context::class.java.simpleName)
            if (analytics == null) {
                analytics = GoogleAnalyticsTraking()
            }
            analytics!!.sendFBEvents(
                context,
                context.resources.getString(R.string.category_my_booking),
                event
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds one timeline row. The -1 defaults mean the row is not part of a list, so the bullet,
     * divider and bottom space are all hidden.
     */
    fun bindHistoryData(
        currentPos: Int = -1,
        totalSize: Int = -1,
        binding: MybookingItemHistoryBinding,
        history: History?
    ) {
        try {
            // Null or empty created hides the date. Otherwise DateUtils formats it with the
            // pattern shown, which keeps its bullet and trailing spaces.
            if (history?.created.isNullOrEmpty()) {
                binding.textDate.visibility = View.GONE
            } else {
                binding.textDate.text = DateUtils.timeStampToDate(
                    history?.created,
                    "dd MMM yyyy • hh:mm a  "
                )
                binding.textDate.visibility = View.VISIBLE
            }
            binding.textTitle.text = history?.description
            // The title text is set before the visibility check, so a null description clears any
            // earlier text as well as hiding the view.
            binding.textTitle.visibility = if (history?.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if(history?.paymentRequest?.sub_text.isNullOrEmpty()){
                binding.textSubInfo.visibility = View.GONE
            }
            else {
                binding.textSubInfo.text = history?.paymentRequest?.sub_text.toString()
                binding.textSubInfo.visibility = View.VISIBLE
            }
            // Chips are bound after the text fields. An exception there goes to this method's
            // catch and skips the timeline visibility below.
            bindAttachmentChips(binding, history)

            if (totalSize == -1) {
                binding.imgPoint.visibility = View.GONE
                binding.viewDevider.visibility = View.GONE
                binding.spaceBottom.visibility = View.GONE
            } else {
                // For example, totalSize 3 and currentPos 2 show the bullet but hide the divider
                // and space, as this is the last row. totalSize 1 hides the bullet, and because
                // currentPos 0 equals 0 it hides the divider too.
                binding.imgPoint.visibility = if (totalSize == 1) View.GONE else View.VISIBLE
                val devider = if (currentPos == totalSize - 1) {
                    View.GONE
                } else View.VISIBLE
                binding.viewDevider.visibility = devider
                binding.spaceBottom.visibility = devider
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Disables the icon, registers a one-shot observer and then asks the view model to patch the
     * call. The icon is enabled again only in showCallResult, so it stays disabled until a
     * response is observed.
     */
    private fun callAgent(
        context: Context,
        imgVport: View,
        bookingViewModel: MyBookingsViewModel?,
        leadPurchaseId: Int
    ) {
        if (Connectivity.isConnected(context)) {
            imgVport.isClickable = false
            imgVport.isEnabled = false
            val callPatchingResponse = bookingViewModel?.getCallPatchingResponse()
            var isObserving = false
            val observer = object : Observer<Pair<Int, String>?> {
                override fun onChanged(response: Pair<Int, String>?) {
                    // A value delivered while observe() runs is the previous call's result.
                    if (!isObserving) return
                    callPatchingResponse?.removeObserver(this)
                    showCallResult(context, imgVport, response)
                }
            }
            // Each tap adds one observer, which removes itself after the first new response.
            callPatchingResponse?.observe(
                context as AppCompatActivity, observer
            )
            // From here on the next emission, which is the result of the callPatchingApi request
            // below, is accepted, and it unregisters the observer before showing the result.
            isObserving = true
            bookingViewModel?.callPatchingApi(leadPurchaseId)
            setAnalyticEvent(context, label = "call_agent_initiated")
        } else {
            CommonUtils().showToast(
                context,
                context.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Shows a success or failure toast and enables the call icon again. A null response or any
     * first value other than 1 counts as failure.
     */
    private fun showCallResult(
        context: Context,
        imgVport: View,
        response: Pair<Int, String>?
    ) {
        val (message, icon) = if (response?.first == 1) {
            // On success, the second value of the pair is formatted into the call_success string,
            // for example the number or text the server returned.
            Pair(
                context.getString(R.string.call_success, response.second),
                R.drawable.icon_circleborder_tick
            )
        } else {
            Pair(
                context.getString(R.string.call_failed),
                com.nordevia.bookings.R.drawable.iconp_error
            )
        }
        CommonUtils().showToast(
            context,
            message,
            icon,
            false,
            1
        )
        imgVport.isClickable = true
        imgVport.isEnabled = true
    }

    /**
     * Opens a direct message with the provider, passing the user id under "user_id", which may be
     * null. The event is logged whenever the device is online, even if no intent was built.
     */
    private fun messageAgent(context: Context, id: String?) {
        if (Connectivity.isConnected(context)) {
                val map = hashMapOf<String, String?>()
                map["user_id"] = id
                val messageIntent =
                    AssociationUtils.openDirectMessageActivity(context, "", map as HashMap<String, String>)
                messageIntent?.let { context.startActivity(messageIntent) }
            setAnalyticEvent(context, label = "message_agent")
        } else {
            CommonUtils().showToast(
                context,
                context.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Cuts everything from the first dot onward. For example, "12345.678" becomes "12345", a
     * string with no dot comes back unchanged, and "." becomes "".
     */
    fun removeDotFromDateTimestamp(timeStamp: String): String {
        if (timeStamp.contains(".")) {
            val index = timeStamp.indexOf(".")
            return timeStamp.substring(0, index)
        }
        return timeStamp
    }


    /**
     * Builds one chip with the shared styling. An icon of 0 means no icon. The association is kept
     * in the tag for onChipClick, so a null association makes the default click do nothing.
     */
    private fun createAssociationChip(
        context: Context,
        text: String?, @DrawableRes icon: Int,
        @ColorRes textColor: Int, @ColorRes backgroundColor: Int,
        associations: Associations?
    ): Chip {
        val chip = Chip(context)
        chip.chipStartPadding = CommonUtils.dpToPx(10).toFloat()
        chip.chipEndPadding = 0f
        // Turning off the minimum touch target keeps chips at their drawn size, so a row of small
        // chips stays compact.
        chip.setEnsureMinTouchTargetSize(false)
        chip.isCloseIconVisible = false
        chip.isCheckedIconVisible = false
        chip.setChipBackgroundColorResource(backgroundColor)
        if (icon == 0) {
            chip.isChipIconVisible = false
        } else {
            chip.isChipIconVisible = true
            chip.chipIcon = ContextCompat.getDrawable(context, icon)
            chip.setChipIconTintResource(R.color.nordevia_header_black)
            chip.chipIconSize = CommonUtils.dpToPx(13).toFloat()
        }
        chip.text = text
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        chip.setTextColor(ContextCompat.getColor(context, textColor))
        chip.tag = associations
        chip.setOnClickListener {
            onChipClick(context, it)
        }
        return chip
    }

    /**
     * Reads the association back from the chip's tag. The screen starts and the event is logged
     * only when an intent can be built from it.
     */
    private fun onChipClick(context: Context, v: View) {
        val association = v.tag as? Associations
        if (association != null) {
            val intent = AssociationUtils.getIntentFromAssociation(
                association,
                context
            )
            if (intent != null) {
                context.startActivity(intent)
                setAnalyticEvent(context, label = "tag_click")
            }
        }
    }

    /**
     * Fills the chip group in one of three ways: a quote adds a title chip plus one chip per
     * attachment, no payment title hides the group, and otherwise one payment chip is added.
     * Clearing it first stops chips from an earlier bind from piling up when the row is bound
     * again.
     */
    private fun bindAttachmentChips(
        binding: MybookingItemHistoryBinding,
        item: History?
    ) {
        binding.chipGroupAttachment.removeAllViews()
        binding.chipGroupAttachment.visibility = View.VISIBLE
        if (item?.quote != null) {
            val mainChip =
                createAssociationChip(
                    binding.root.context, item.quote?.title, 0, R.color.nordevia_header_black,
                    R.color.light_gray_black_overlay, null
                )
            // This replaces the association listener set by createAssociationChip, so the quote
            // chip opens the details popup instead.
            mainChip.setOnClickListener {
                onAttachmentChipClick(
                    binding,
                    item,
                    it
                )
            }
            binding.chipGroupAttachment.addView(mainChip)
            // An empty attachments list gives 0..-1, so the loop below does not run and only the
            // title chip is shown.
            val range = item.quote?.attachments?.indices!!
            for (i in range.first..range.last) {
                val attachment = item.quote?.attachments?.get(i)
                // A type of "Image" in any letter case gets the image icon; every other type gets
                // the page icon.
                val icon = if (attachment?.type?.equals(
                        "Image", ignoreCase = true
                    )!!
                ) R.drawable.iconp_image else R.drawable.iconp_page
                val chip = createAssociationChip(
                    binding.root.context, item.quote?.attachments?.get(i)?.title, icon,
                    R.color.nordevia_header_black, R.color.light_gray_black_overlay,
                    item.quote?.attachments?.get(i)?.associations?.let {
                        if (it.isNotEmpty()) it.get(
                            0
                        ) else null
                    }
                )
                binding.chipGroupAttachment.addView(chip)
            }

        } else if (item?.paymentRequest?.title.isNullOrEmpty()) {
            binding.chipGroupAttachment.visibility = View.GONE

        } else {
            // Only the exact lowercase status "pending" counts. It gives white text on the primary
            // colour, while any other status uses the grey style of attachment chips.
            val isPending = item?.paymentRequest?.getStatus()?.equals("pending")!!
            val chip =
                createAssociationChip(
                    binding.root.context, item.paymentRequest?.title, 0,
                    if (isPending) android.R.color.white else R.color.nordevia_header_black,
                    if (isPending) R.color.nordevia_primary_colour else R.color.light_gray_black_overlay,
                    item.paymentRequest?.associations?.let {
                        if (it.isNotEmpty()) it.get(
                            0
                        ) else null
                    }
                )
            binding.chipGroupAttachment.addView(chip)
            binding.chipGroupAttachment.visibility = View.VISIBLE
        }
    }

    private fun onAttachmentChipClick(
        binding: MybookingItemHistoryBinding,
        item: History,
        view: View
    ) {
        showBookingDetailsPopup(binding.root.context, item.quote?.details, item.quote?.title)
    }

    /**
     * Lists the quote's detail fields in a smaller bottom sheet titled with the quote title. Any
     * failure is printed and no sheet or event follows it.
     */
    private fun showBookingDetailsPopup(context: Context, list: List<Details>?, title: String?) {
        try {
            val dialogShareList = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            val listViewBinding: ShareListBinding =
                ShareListBinding.inflate(LayoutInflater.from(context))
            dialogShareList.setContentView(listViewBinding.root)
            listViewBinding.title.text = title
            dialogShareList.show()
            val parentB = listViewBinding.root.parent as View
            val bsFShare = BottomSheetBehavior.from(parentB)
            // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the library picks the collapsed
            // height instead of a fixed value.
            bsFShare.peekHeight = -1
            // Adds 15dp of padding on the top and sides and 30dp at the bottom, so the last field
            // is not flush with the sheet's bottom edge.
            listViewBinding.listApp.setPadding(
                CommonUtils.dpToPx(15),
                CommonUtils.dpToPx(15),
                CommonUtils.dpToPx(15),
                CommonUtils.dpToPx(30)
            )
            listViewBinding.listApp.adapter = AdapterMyBookingFields(list)
            setAnalyticEvent(context, label = "view_booking_details_from_popup")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
