/*
 * Runs a bottom-sheet flow that collects a four-digit one-time code, sends it for verification,
 * and then switches the sheet to a success view. Creating the object runs init, which shows the
 * sheet at once, routes both buttons and the four digit fields to this instance, and builds the
 * verify and resend API callbacks. Every request value (contact, reference id, slug, analytics
 * key, extra info, success flag) is read from the constructor map, so a null map or context throws
 * on first use. The sheet has two states, OTP entry and success, chosen by showResultState, and
 * manageHeaderCta restyles the next button to match whichever one is visible.
 */
package com.nordevia.lead.leadutils

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.commonlib.Connectivity
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.lead.api.ResendOtpAPI
import com.library.commonlib.lead.api.VerifyOtpAPI
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.nordevia.databinding.LeadgenActivityVerifynoBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.lead.R
import java.util.HashMap

/**
 * Serves as the click listener for both the verify row and the next button, which onClick tells
 * apart by view id.
 */
@SuppressLint("SetTextI18n")
class LeadVerifyNo(val context: Context? = null, val map: HashMap<String, String>? = null) : View.OnClickListener {
    /**
     * Set in init before any other method runs, which is why later reads use !!.
     */
    private var binding:LeadgenActivityVerifynoBinding? = null
    /**
     * Readable from outside but assigned only in init; showResultState needs it to exist before
     * setupListeners runs.
     */
    lateinit var otpVerifyPopup: BottomSheetDialog
        private set
    private var timer: CountDownTimer? = null
    /**
     * Paired with a 1000 ms tick, so the countdown shows whole seconds; integer division turns
     * 4999 ms into 4.
     */
    private val timeoutMillis = 5000L
    private var verifyOtpApi : VerifyOtpAPI? = null
    private var resendOtpApi : ResendOtpAPI? = null
    private val analytics = GoogleAnalyticsTraking()
    private val imageLoader = ImageUrlLoader
    private val commonUtils = CommonUtils()
    private val prefsHelper = AppPreferencesHelper()

    /**
     * Runs during construction, so the sheet is on screen as soon as the object exists.
     */
    init {
        init()
    }

    /**
     * Only a case-insensitive "noData" status is acted on, and only by logging an error event;
     * other statuses are ignored.
     */
    private fun initResendApi() {
        resendOtpApi = object : ResendOtpAPI() {
            override fun onComplete(status: String) {
                if (status.equals("noData",true)){
                    trackEvent("error_resend_api_${getSlug()}", context!!.getString(R.string.action_verify_otp))
                }
            }
        }
    }

    private fun initVerifyApi() {
        verifyOtpApi = object : VerifyOtpAPI() {
            // Loading is hidden first for every status; statuses other than the three matched ones
            // leave the sheet unchanged.
            override fun onComplete(status: String) {
                showLoading(false)
                when {
                    status.equals("onSuccess",true) -> showResultState(true)
                    status.equals("noInternet",true) -> {
                        showToast(context!!.getString(R.string.nointernet))
                        trackEvent(
                            "error_verifyOtp_api_nointernet_${getSlug()}",
                            context.getString(
                                R.string.action_verify_otp
                            )
                        )
                    }
                    // Treated as a rejected code: the error text appears and all four fields are
                    // cleared, which also dims the verify row through the text watchers.
                    status.equals("noData",true) -> {
                        binding!!.textError.visibility = View.VISIBLE
                        manageHeaderCta()
                        clearOtpFields()
                        trackEvent("error_verifyOtp__api_${getSlug()}",context!!.getString(R.string.action_verify_otp))
                    }
                }
            }
        }
    }

    /**
     * The next button has two jobs. While OTP entry is visible it acts as skip and shows success
     * without verifying; otherwise it closes the sheet and sends the code with the booking-update
     * checkbox value.
     */
    private fun handleNextClick() {
        if (binding!!.linearOtp.visibility == View.VISIBLE) {
            showResultState(true)
            manageHeaderCta()
            trackEvent("cta_skip_otp", "click")
        } else {
            otpVerifyPopup.dismiss()
            submitOtp(true)
            trackEvent("done_booking_update", "click")
        }
    }

    /**
     * The toast appears before the request finishes; user handle and auth come from preferences,
     * while reference id and contact come from the map.
     */
    private fun resendOtp() {
        showToast(context!!.resources.getString(R.string.lead_resend_otp))
        resendOtpApi!!.resendOtp(context, prefsHelper.getCurrentUserHandle(), prefsHelper.getCurrentUserAuth(), getReferenceId(),getContact())
        trackEvent("resend_otp", "click")
    }

    /**
     * Checks run in order: connectivity, then all four digits filled. Only then is the code sent,
     * with booking update forced false, and the countdown cancelled so it stops rewriting the next
     * button label.
     */
    private fun handleVerifyClick() {
        if (Connectivity.isConnected(context)) {
            if (refreshVerifyEnabled()) {
                showLoading(true)
                submitOtp(false)
                timer?.cancel()
                trackEvent("booking_update_${binding!!.checkboxBookingUpdate.isChecked}","click")
                trackEvent("verify_${getSlug()}", context!!.getString(R.string.action_verify_otp))
            } else {
                showToast(context!!.resources.getString(R.string.lead_verifyno_error))
            }
        } else {
            Toast.makeText(context!!,context.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This getter and the ones below return "" for a missing key, but throw if the map itself is
     * null.
     */
    private fun getContact(): String {
        val phone = map!!["contact"]
        return phone ?: ""
    }

    private fun getAnalyticKey(): String {
        val analyticsKey = map!!["analytic"]
        return analyticsKey ?: ""
    }

    private fun getReferenceId(): String {
        val referenceId = map!!["reference_id"]
        return referenceId ?: ""
    }

    private fun getSlug(): String {
        val slug = map!!["slug"]
        return slug ?: ""
    }

    /**
     * A missing or empty extraInfo falls back to the default success string.
     */
    private fun getExtraInfo(): String {
        val extraInfo = map!!["extraInfo"]
        return if (extraInfo != null && extraInfo.isNotEmpty()) extraInfo else context!!.resources.getString(R.string.lead_success_info)
    }

    /**
     * Joins the four fields in order, so "1","2","3","4" gives "1234"; the checkbox value is sent
     * only when the caller passes true.
     */
    private fun submitOtp(shouldEnableBookingUpdate: Boolean) {
        val otp = binding!!.run {
            edittextOne.text.toString() + "" +
                    edittextTwo.text.toString() + "" +
                    edittextThree.text.toString() + "" +
                    edittextFour.text.toString()
        }
        verifyOtpApi!!.verifyOtp(context,otp,getReferenceId(), if (shouldEnableBookingUpdate) binding!!.checkboxBookingUpdate.isChecked else false)
    }

    /**
     * Calling showResultState(false) picks the starting state, which is still success if the map's
     * onSuccess flag is "true". The watchers chain the fields one to four, and the last field has
     * no next view.
     */
    private fun setupListeners() {
        analytics.sendScreenView(getAnalyticKey(), getSlug())
        showResultState(false)
        binding!!.run {
            linearVerify.setOnClickListener(this@LeadVerifyNo)
            btnNext.setOnClickListener(this@LeadVerifyNo)
            edittextOne.addTextChangedListener(OtpInputWatcher(edittextTwo))
            edittextTwo.addTextChangedListener(OtpInputWatcher(edittextThree))
            edittextThree.addTextChangedListener(OtpInputWatcher(edittextFour))
            edittextFour.addTextChangedListener(OtpInputWatcher(null))
        }
    }

    // Moves focus to the next OTP digit field once a digit is typed
    private inner class OtpInputWatcher(private val nextView: View?) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * Focus moves on only when the field holds exactly one character; every edit rechecks the
         * verify row.
         */
        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            nextView?.run { if (s.length == 1) requestFocus() }
            refreshVerifyEnabled()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * true shows the spinner and the verifying label; false hides the spinner and restores the
     * verify label.
     */
    private fun showLoading(isShow: Boolean) {
        binding!!.run {
            if (isShow) {
                progressVerifyNo.visibility = View.VISIBLE
                progressVerifyNo.isEnabled = false
                textVerifyNo.text = context?.getString(R.string.verifying_otp)
            } else {
                progressVerifyNo.visibility = View.GONE
                progressVerifyNo.isEnabled = true
                textVerifyNo.text = context?.getString(R.string.button_verify)
            }
        }

    }

    /**
     * Any link tap in the resend text triggers a resend, whatever its url or type.
     */
    private fun setupResendLink() {
        binding!!.textResend.movementMethod = object : CustomLinkMovementMethod(context) {
            override fun onLinkClick(url: String, type: String) {
                resendOtp()
            }
        }
    }

    /**
     * The success branch runs when the map flag is set or the caller forces it. It makes the sheet
     * cancelable (init made it non-cancelable), restarts the tick animation, and loads the banner
     * only in light theme. Otherwise the OTP view is shown and a new countdown starts.
     */
    private fun showResultState(shouldShowSuccessPopupMenually: Boolean) {
        binding!!.run {
            textFooterInfo.visibility = View.GONE
            imgFooterIcon.visibility = View.GONE
            if (isSuccessFlagSet() || shouldShowSuccessPopupMenually) {
                otpVerifyPopup.setCancelable(true)
                linearSuccess.visibility = View.VISIBLE
                constraintFooterParent.visibility = View.VISIBLE
                relativeFooter.visibility = View.VISIBLE
                relativeHeader.visibility = View.VISIBLE
                linearOtp.visibility = View.GONE
                successTick.clearAnimation()
                successTick.startTickAnim()
                manageHeaderCta()
                textMessage.text = getExtraInfo()
                val context = imgBannerWhatsapp.context
                if (!ThemeUtils.isDarkThemeEnable(context)) {
                    imageLoader.load(null, "https://static2.travel-media.example/media/filter/tst/img/48071/TripDocument/1580470624_five.png", imgBannerWhatsapp, 0,null)
                }
            } else {
                linearOtp.visibility = View.VISIBLE
                relativeHeader.visibility = View.VISIBLE
                constraintFooterParent.visibility = View.GONE
                linearSuccess.visibility = View.GONE
                // With an empty contact the title keeps its layout text.
                if (getContact().isNotEmpty()) {
                    titleInfo.text = CommonUtils.fromHtml(root.context?.getString(R.string.lead_otp_sent, getContact()))
                }
                startCountdown()
            }
        }
    }


    /**
     * Full opacity only when all four fields are non-empty; otherwise the row is dimmed to 0.4 but
     * stays visible and clickable, which is why handleVerifyClick calls this again.
     */
    private fun refreshVerifyEnabled(): Boolean {
        binding!!.run {
            return if (edittextOne.text.toString().length > 0
                && edittextTwo.text.toString().length > 0
                && edittextThree.text.toString().length > 0
                && edittextFour.text.toString().length > 0
            ) {
                linearVerify.visibility = View.VISIBLE
                linearVerify.alpha = 1F
                true
            } else {
                linearVerify.alpha = 0.4F
                false
            }
        }
    }

    /**
     * The dialog is created and shown before setupListeners, because the success branch of
     * showResultState calls setCancelable on it. The API objects are built last; they are used
     * only after clicks.
     */
    private fun init() {
        otpVerifyPopup = BottomSheetDialog(context!!, R.style.AppBottomSheetDialogTheme_KeyBoard)
        binding = LeadgenActivityVerifynoBinding.inflate(LayoutInflater.from(context))
        otpVerifyPopup.setContentView(binding!!.root)
        otpVerifyPopup.setCancelable(false)
        otpVerifyPopup.show()
        setupListeners()
        setupResendLink()
        initVerifyApi()
        initResendApi()
    }

    /**
     * Each setText fires that field's watcher, so the verify row is dimmed again.
     */
    private fun clearOtpFields() {
        binding!!.run {
            edittextOne.setText("")
            edittextTwo.setText("")
            edittextThree.setText("")
            edittextFour.setText("")
        }
    }

    private fun trackEvent(label: String, action: String) {
        analytics.sendLeadGenEvents(context, getAnalyticKey(), label, action)
    }

    /**
     * Each tick sets the next button to the waiting text plus whole seconds left; when it
     * finishes, manageHeaderCta replaces that label with skip or submit.
     */
    private fun startCountdown() {
        timer = object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding!!.btnNext.text =
                    "${binding?.root?.context?.getString(R.string.lead_otp_waiting)} ${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                manageHeaderCta()
                timer?.cancel()
            }
        }
        timer?.start()
    }

    /**
     * True only for a case-insensitive "true"; a missing key gives false.
     */
    private fun isSuccessFlagSet() : Boolean {
        return map!!["onSuccess"]?.equals("true",true) == true
    }

    private fun showToast(s: String) = commonUtils.showToast(context!!, s)


    /**
     * Public so callers can restyle the button. It also makes the header visible, then shows a
     * grey skip button during OTP entry or a blue submit button otherwise.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun manageHeaderCta() {
        binding!!.run {
            if (relativeHeader.visibility == View.GONE){
                relativeHeader.visibility = View.VISIBLE
            }
            if (linearOtp.visibility == View.VISIBLE) {
                btnNext.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg)
                btnNext.setTextColor(ContextCompat.getColor(context!!,R.color.nordevia_grey))
                btnNext.text = context!!.getString(R.string.button_skip)
            } else {
                btnNext.setBackgroundResource(R.drawable.drawable_bordercurly_blue)
                btnNext.setTextColor(ContextCompat.getColor(context!!,R.color.nordevia_primary_blue_white))
                btnNext.text = context!!.getString(R.string.button_submit)
            }
        }
    }

    /**
     * Ids other than the two handled ones are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.linear_verify -> handleVerifyClick()
            R.id.btn_next -> handleNextClick()
        }
    }

    /**
     * Only a code of exactly four characters is used. It fills the fields one per character and
     * then clicks verify in code, so verification runs without a user tap; other lengths do
     * nothing, and exceptions are printed and swallowed.
     */
    fun setOtp(otp : String) {
        try {
            if (otp.length == 4) {
                binding!!.run {
                    edittextOne.setText(otp[0].toString())
                    edittextTwo.setText(otp[1].toString())
                    edittextThree.setText(otp[2].toString())
                    edittextFour.setText(otp[3].toString())
                    linearVerify.performClick()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }



}
