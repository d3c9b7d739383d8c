/*
 * Runs a phone-number OTP check inside a bottom sheet. showOtpVerifierPopup inflates the sheet,
 * shows the number, and starts a 10-second countdown on the next button. It also registers an SMS
 * Retriever receiver and wires the four single-digit fields, the verify button, the resend link,
 * the country picker and the number-edit view. Each user action ends in one of the open hook
 * methods at the bottom, which do nothing here, so the server work belongs to an overriding class.
 * After verifyOtp disables the verify button, it stays disabled until manageVerifyCtaStatus(false)
 * is called. The stored mobileNumber and countryCode are what verify sends, and
 * submitUpdatedNumber replaces them.
 */
package com.library.commonlib.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeVerifyPhoneNoBinding
import com.library.databinding.ShareListBinding
import com.library.prefs.AppPreferencesHelper
import com.library.receiver.SMSBroadcastReceiver
import com.library.remote.CommonApiUtils

/**
 * Each instance holds one sheet at a time. Calling showOtpVerifierPopup again replaces binding,
 * dialog and timer with new ones.
 */
@SuppressLint("SetTextI18n")
open class OtpVerifyUtils(private val context: Context, private val pref: AppPreferencesHelper) :
    OtpVerifierClickInterface {
    /**
     * Stays null until showOtpVerifierPopup runs. Every access uses a safe call, so the public
     * setters do nothing before the popup exists.
     */
    private var binding: IncludeVerifyPhoneNoBinding? =
        null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var timer: CountDownTimer? = null
    /**
     * Created at most once per instance. Its listener reads the outer binding property, so it
     * fills whichever sheet is current.
     */
    private var smsReceiver: SMSBroadcastReceiver? = null
    /**
     * Created on the first country popup and then kept, so countries loaded once are reused by
     * later popups.
     */
    private var apiUtils: CommonApiUtils? = null
    /**
     * Read by the verify click listener at click time, not at setup, so a number changed by
     * submitUpdatedNumber is the one verified.
     */
    private var mobileNumber: String = ""  // Default value
    private var countryCode: String = "91"  // Default value

    companion object {
        /**
         * For example, ("India", "91") gives "India ( +91 ) ", including the trailing space.
         */
        fun getCountryLabel(name: String, code: String): String {
            return "$name ( +$code ) "
        }
    }

    fun showOtpVerifierPopup(
        number: String?,
        countryCode: String?,
        isSkipButtonVisible: Boolean = false,
        isCancelable: Boolean = true
    ) {
        // A null argument becomes the text "null" through toString().
        this.mobileNumber =
            number.toString() // Store the phone number for later use
        this.countryCode =
            countryCode.toString() // Store the country code for later use

        bottomSheetDialog =
            BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme_KeyBoard)
        binding = IncludeVerifyPhoneNoBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.setContentView(binding!!.root)
        // The sheet cannot be dismissed while the countdown runs. onFinish later applies the
        // caller's isCancelable.
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.show()

        binding?.viewHeader?.visibility = View.GONE

        // ---- Reset the keypad view ---- \\
        binding?.linearVerify?.alpha = 1f
        binding?.constraintEditNo?.visibility = View.VISIBLE
        binding?.textResend?.visibility = View.VISIBLE

        // The next/skip button stays disabled until the countdown finishes.
        binding?.btnNext?.isClickable = false // Disable next CTA at first
        binding?.btnNext?.isEnabled = false // Disable next CTA at first

        //---- set phone number and country code ----\\
        val phoneNo = if (!number.isNullOrEmpty() && !countryCode.isNullOrEmpty()) {
            "(+$countryCode)$number"
        } else {
            number
        }
        // For number "9876543210" and code "91", the title shows "(+91)9876543210". If either
        // value is empty, it shows the bare number. The country label is always India (+91),
        // whatever code was passed. No tag is set here, so submitUpdatedNumber falls back to "91"
        // until a country is tapped.
        if (!number.isNullOrEmpty()) {
            binding?.titleInfo?.text = context.getString(
                R.string.lead_otp_sent,
                phoneNo
            )
            binding?.editTextEditMobileNo?.hint = number
            binding?.textCountry?.text =
                getCountryLabel("India", "91")
            binding?.textEditNoTitle?.text = context.getString(R.string.edit_no_for_otp)
        } else {
            binding?.textEditNoTitle?.text = context.getString(R.string.add_no_for_otp)
        }

        //---- start sms listener ----
        registerSmsReceiver()

        //---- start timer ----
        timer = object : CountDownTimer(10 * 1000, 1000) {
            // Fires about once a second over 10 s. Integer division drops the fraction, so 7400 ms
            // left shows 7.
            override fun onTick(millisUntilFinished: Long) {
                binding?.apply {
                    btnNext.text =
                        "${context.getString(R.string.lead_otp_waiting)} ${(millisUntilFinished / 1000)}"
                }
            }

            // Besides the natural end of the countdown, verifyOtp and the dismiss listener call
            // this directly. In those cases the cancel() call stops any remaining ticks. The skip
            // button appears only when isSkipButtonVisible was passed.
            override fun onFinish() {
                binding?.apply {
                    btnNext.visibility = if (isSkipButtonVisible) View.VISIBLE else View.GONE
                    btnNext.text = context.getString(R.string.button_skip)
                    btnNext.isClickable = true // Enable next CTA when otp is not received
                    btnNext.isEnabled = true // Enable next CTA when otp is not received
                }
                bottomSheetDialog?.setCancelable(isCancelable)
                timer?.cancel()
            }
        }.start()

        // ---- Add text watcher to otp digits and auto-navigate to next input ----
        binding?.edittextOne?.addTextChangedListener(
            OtpDigitWatcher(
                nextView = binding?.edittextTwo
            )
        )
        binding?.edittextTwo?.addTextChangedListener(
            OtpDigitWatcher(
                nextView = binding?.edittextThree
            )
        )
        binding?.edittextThree?.addTextChangedListener(
            OtpDigitWatcher(
                nextView = binding?.edittextFour
            )
        )
        // The last field has no next view, so focus stays on it. Together the four watchers move
        // focus forward as each field receives one character.
        binding?.edittextFour?.addTextChangedListener(
            OtpDigitWatcher(
                nextView = null
            )
        )

        // ---- Cleanup on dismiss ---- \\
        bottomSheetDialog?.setOnDismissListener {
            // Stops the countdown when the sheet closes, so ticks no longer write to a dismissed
            // sheet's button.
            timer?.onFinish()
        }

        // ---- Set click listener on resend otp ----
        val linkMovementMethod = object : CustomLinkMovementMethod(context) {
            // Any link in the resend text triggers this, whatever its url or type. It shows a
            // processing toast and then hands off to onClickResendOtp.
            override fun onLinkClick(url: String, type: String) {
                CommonUtils().showToast(
                    context,
                    context.getString(R.string.processing)
                )
                onClickResendOtp()
            }
        }
        binding?.textResend?.movementMethod = linkMovementMethod

        // ---- Set click listener on verify cta ---- \\
        binding?.linearVerify?.setOnClickListener { verifyOtp(this.mobileNumber, this.countryCode) }

        // ---- Set click listeners on country text view ----
        binding?.textCountry?.setOnClickListener { openCountrySelectionPopup(binding?.textCountry) }

        // ---- Set click listener on edit phone number done image view ----
        binding?.imgEditNoDone?.setOnClickListener { submitUpdatedNumber() }

        // ---- Set click listeners on next cta, if available ----
        binding?.btnNext?.setOnClickListener { onClickNextCTa() }
    }

    /**
     * Does nothing but toast when offline. The observe call casts context to AppCompatActivity, so
     * any other context type throws ClassCastException here.
     */
    fun openCountrySelectionPopup(textCountry: TextView? = null) {
        if (Connectivity.isConnected(context)) {
            val bsd = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme_KeyBoard)
            val popupBinding = ShareListBinding.inflate(LayoutInflater.from(context))
            bsd.setContentView(popupBinding.root)
            bsd.setCancelable(true)
            bsd.show()

            // Disable layout transition
            popupBinding.linearParent.layoutTransition = null

            // Initialize API utils if not already done
            if (apiUtils == null) {
                // The spinner is shown only when apiUtils is first created, and the observer hides
                // it when data arrives.
                popupBinding.progressbar.visibility = View.VISIBLE
                apiUtils = CommonApiUtils(context, pref)
            }

            // Create and set adapter
            val adapterCountries = object : AdapterCountries() {
                // pos indexes the same country list the observer passed to the adapter. For name
                // "India" and phoneCode 91, the text becomes "India ( +91 ) " and the tag becomes
                // "91". submitUpdatedNumber reads that tag.
                override fun onCountryClick(pos: Int) {
                    val countryCode =
                        apiUtils?.modelCountries?.value?.data?.countries?.get(pos)?.phoneCode.toString()
                    val countryName =
                        apiUtils?.modelCountries?.value?.data?.countries?.get(pos)?.name.toString()
                    val countryDetails = getCountryLabel(countryName, countryCode)
                    textCountry?.text = countryDetails
                    textCountry?.tag = countryCode
                    onSelectCountry(countryDetails, countryCode)
                    bsd.dismiss()
                }
            }
            popupBinding.listApp.adapter = adapterCountries
            popupBinding.listApp.minimumHeight = CommonUtils.dpToPx(300)

            // Make API call if no countries have been loaded yet
            if (apiUtils?.modelCountries?.value == null) {
                apiUtils?.hitGetAllCountriesApi()
            }

            // Observe countries data
            apiUtils?.modelCountries?.observe(
                context as AppCompatActivity
            ) { countries ->
                popupBinding.progressbar.visibility = View.GONE
                // Shows the first country's label but leaves the tag alone. So the code used by
                // submitUpdatedNumber changes only when the user taps a country.
                val countriesList = apiUtils?.modelCountries?.value?.data?.countries
                if (!countriesList.isNullOrEmpty()) {
                    adapterCountries.setData(countriesList)
                    textCountry?.text = getCountryLabel(
                        countriesList[0].name.toString(),
                        countriesList[0].phoneCode.toString()
                    )
                }
            }

            popupBinding.title.text = context.getString(R.string.countries)
        } else {
            CommonUtils()
                .showToast(context, context.getString(R.string.no_internet))
        }
    }

    // ---- Verify OTP ---- */
    private fun verifyOtp(mobileNo: String, countryCode: String) {
        // Digits "1","2","3","4" join to "1234". An empty field leaves fewer than four characters
        // and triggers the error toast. On success, the order is: disable verify, end the
        // countdown (which reveals skip when allowed), then call the hook.
        if (!Connectivity.isConnected(context)) {
            CommonUtils().showToast(
                context,
                context.getString(R.string.no_internet)
            )
            return
        }
        val otp =
            "${binding?.edittextOne?.text}${binding?.edittextTwo?.text}${binding?.edittextThree?.text}${binding?.edittextFour?.text}"
        if (otp.length < 4) {
            CommonUtils().showToast(
                context,
                context.getString(R.string.lead_verifyno_error)
            )
            return
        }
        manageVerifyCtaStatus(true)

        //---- finish timer ----
        timer?.onFinish()

        //---- verify otp ----
        onClickVerifyOtp(otp, mobileNo, countryCode)
    }

    /* ---- Submit updated mobile number and get otp again ---- */
    private fun submitUpdatedNumber() {
        // Clears the digits, takes the picked country's tag or "91", and updates the title. It
        // stores the new number and code so the next verify uses them. The countdown is not
        // restarted here.
        if (!Connectivity.isConnected(context)) {
            CommonUtils().showToast(
                context,
                context.getString(R.string.no_internet)
            )
            return
        }
        val editedPhoneNo = binding?.editTextEditMobileNo?.text
        if (editedPhoneNo.isNullOrEmpty()) {
            CommonUtils().showToast(
                context,
                context.getString(R.string.enter_number)
            )
            return
        }
        // ---- Clear otp digits ---- \\
        binding?.edittextOne?.setText("")
        binding?.edittextTwo?.setText("")
        binding?.edittextThree?.setText("")
        binding?.edittextFour?.setText("")
        // ---- Get country code, if modified ---- \\
        val modifiedCountryCode =
            binding?.textCountry?.tag as? String ?: "91"
        // ---- Set title with phone to otp sent ---- \\
        val phoneNo = "(+${modifiedCountryCode})${editedPhoneNo}"
        binding?.titleInfo?.text = context.getString(R.string.lead_otp_sent, phoneNo)
        mobileNumber = editedPhoneNo.toString()
        countryCode = modifiedCountryCode

        //---- submit click listener ----
        onClickUpdateNumber(editedPhoneNo.toString(), modifiedCountryCode)
    }

    //---- sms otp auto retriever ----
    private fun registerSmsReceiver() {
        // Starts the SMS Retriever and listens for its retrieved-SMS broadcast. Success and
        // failure of the start task are ignored. Any exception is printed, and the receiver stays
        // null, so a later popup tries again.
        try {
            if (smsReceiver == null) {
                val client = SmsRetriever.getClient(context)
                val task = client.startSmsRetriever()
                task.addOnSuccessListener { }
                task.addOnFailureListener {}
                smsReceiver = SMSBroadcastReceiver()
                context.registerReceiver(
                    smsReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                )
                smsReceiver?.injectListener(object : SMSBroadcastReceiver.Listener {
                    // Only a four-character code is used. It fills the fields and clicks verify,
                    // which goes through verifyOtp's checks. Null or other lengths are ignored.
                    override fun onSMSReceived(otp: String?) {
                        try {
                            if (otp == null) {
                                return
                            }
                            if (otp.length == 4) {
                                binding?.edittextOne?.setText(otp[0].toString())
                                binding?.edittextTwo?.setText(otp[1].toString())
                                binding?.edittextThree?.setText(otp[2].toString())
                                binding?.edittextFour?.setText(otp[3].toString())
                                binding?.linearVerify?.performClick()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onTimeOut() {}
                })
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //---- set otp verifying visibility ----
    fun manageVerifyCtaStatus(isApiInProgress: Boolean) {
        binding?.apply {
            progressVerifyNo.visibility = if (isApiInProgress) View.VISIBLE else View.GONE
            linearVerify.isEnabled = !isApiInProgress
            linearVerify.isClickable = !isApiInProgress
            textVerifyNo.text = context.getString(
                if (isApiInProgress) R.string.verifying_otp
                else R.string.button_verify
            )
        }
        if (!isApiInProgress) {
            binding?.apply {
                edittextOne.setText("")
                edittextTwo.setText("")
                edittextThree.setText("")
                edittextFour.setText("")
                edittextOne.requestFocus()
            }
        }
    }

    //---- unregister sms receiver ----
    fun unregisterSmsBroadcastReceiver() {
        // Only unregisters when a receiver was created. The field is not reset to null afterwards.
        smsReceiver?.let { context.unregisterReceiver(it) }
    }

    //---- dismiss otp verifier popup ----
    fun dismissOtpVerifier() {
        bottomSheetDialog?.dismiss()
    }

    //---- set cancellable of otp verifier popup on error ----
    fun setOtpVerifierCancelableOnError() {
        // Lets the user close the sheet after a failure, even during the countdown.
        bottomSheetDialog?.setCancelable(true)
    }

    //---- reset mobile no popup visibility ----
    fun setEditNoViewVisibility(visibility: Int) {
        binding?.apply {
            constraintEditNo.visibility = visibility
        }
    }

    //---- set resend otp cta visiblity ----
    fun setResendOtpCtaVisibility(visibility: Int) {
        // Accepts View.VISIBLE, View.INVISIBLE or View.GONE, as for any view.
        binding?.textResend?.visibility = visibility
    }

    //---- auto otp digit edit text watcher for seamless transition ----\\
    private inner class OtpDigitWatcher(private val nextView: EditText?) :
        TextWatcher {
        private val requiredLength = 1

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Moves focus only when a field holds exactly one character. Deleting a digit never moves
         * focus back.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (nextView != null && s.length == requiredLength) {
                nextView.requestFocus()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /* ----- Methods to implement in main activities, if required / necessary ----- */
    override fun onClickUpdateNumber(mobileNo: String, countryCode: String) {}
    /**
     * Called after a country tap, with the same label and code just written to the country text
     * view and its tag.
     */
    override fun onSelectCountry(displayCountryLabel: String, countryCode: String) {}
    /**
     * Called by the next button, which is only enabled once the countdown finishes.
     */
    override fun onClickNextCTa() {}
    override fun onClickResendOtp() {}
    /**
     * Receives the assembled four-character code after the verify button has been disabled. It
     * should end with manageVerifyCtaStatus(false) or a dismiss.
     */
    override fun onClickVerifyOtp(otp: String, mobileNo: String, countryCode: String) {}
}
