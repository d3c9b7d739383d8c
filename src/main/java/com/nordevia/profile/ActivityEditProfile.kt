package com.nordevia.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.otp.OtpVerifyUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.NordeviaIntents
import com.library.modal.profile.ModalUserDetails
import com.library.modal.profile.UserExtraData
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.ProfileActiivtyEditBinding
import com.nordevia.profile.databinding.ProfileIncludeEdititemBinding
import com.nordevia.profile.model.profile.ModalEditedProfileResponse
import com.nordevia.profile.viewmodal.EditProfileNavigator
import com.nordevia.profile.viewmodal.EditProfileViewModel
import javax.inject.Inject

/**
 * Edits the logged-in user's details ("user-details"): name, handle, about me, email, phone with
 * its country code, and social links; the cover can be removed. The optional extra "result" is a
 * UserExtraData in JSON (cover and profile images). On a successful save the result "result" is
 * the ModalUserDetails sent, with those images as its extraData.
 */
class ActivityEditProfile : BaseActivity<ProfileActiivtyEditBinding, EditProfileViewModel>(), EditProfileNavigator {
    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var gson: Gson

    private var extraData = UserExtraData()
    private var countryCode = ""
    private var otpVerifier: OtpVerifyUtils? = null
    private var pendingDetails: ModalUserDetails? = null
    private var referenceId = ""

    override fun getLayoutId(): ProfileActiivtyEditBinding = ProfileActiivtyEditBinding.inflate(layoutInflater)

    override fun getmViewModel(): EditProfileViewModel =
        ViewModelProvider(this, factory)[EditProfileViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, true, true)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        readExtraData()
        bindTitles()
        bindClickListeners()
        viewModel?.modelUserDetails?.observe(this) { bindUserDetails(it) }
        if (isNetworkConnected()) {
            showLoading()
            viewModel?.hitGetUserDetails()
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    private fun readExtraData() {
        try {
            val json = intent?.getStringExtra("result")
            if (!json.isNullOrEmpty()) extraData = gson.fromJson(json, UserExtraData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImageUrlLoader.loadImage(extraData.coverImage, viewDataBinding?.imgCover)
        ImageUrlLoader.loadCircleImage(extraData.userImage, viewDataBinding?.imgUser)
        viewDataBinding?.imgRemoveCover?.visibility = if (extraData.coverImage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindTitles() {
        viewDataBinding?.includeEditUserName?.textTitle?.text = getString(R.string.edit_full_name)
        viewDataBinding?.includeEditHandle?.textTitle?.text = getString(R.string.edit_handle)
        viewDataBinding?.includeEditBio?.textTitle?.text = getString(R.string.edit_about_me)
        viewDataBinding?.includeEditLocation?.textTitle?.text = getString(R.string.location)
        viewDataBinding?.includeEditEmail?.textTitle?.text = getString(R.string.edit_email)
        viewDataBinding?.includeEditPhoneNo?.textTitle?.text = getString(R.string.edit_phone)
        viewDataBinding?.includeEditLinkInsta?.textTitle?.text = getString(R.string.edit_instagram)
        viewDataBinding?.includeEditLinkFacebook?.textTitle?.text = getString(R.string.edit_facebook)
        viewDataBinding?.includeEditLinkTwitter?.textTitle?.text = getString(R.string.edit_twitter)
        viewDataBinding?.includeEditLinkBlog?.textTitle?.text = getString(R.string.edit_blog)
        viewDataBinding?.includeEditTag?.textTitle?.text = getString(R.string.onboarding_interests)
        viewDataBinding?.includeEditTag?.edittext?.isFocusable = false
        viewDataBinding?.includeEditLocation?.edittext?.isFocusable = false
        viewDataBinding?.includeFooterSelection?.btnSelect?.text = getString(R.string.save_changes)
    }

    private fun bindClickListeners() {
        viewDataBinding?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.includeFooterSelection?.btnSelect?.setOnClickListener { onSaveClick() }
        viewDataBinding?.imgRemoveCover?.setOnClickListener { onRemoveCoverClick() }
        viewDataBinding?.includeEditTag?.edittext?.setOnClickListener { openTravelPreferences() }
        viewDataBinding?.constraintCountyCode?.setOnClickListener {
            getOtpVerifier().openCountrySelectionPopup(viewDataBinding?.textCountryCode)
        }
    }

    private fun setText(item: ProfileIncludeEdititemBinding?, text: String?) {
        item?.edittext?.setText(text.orEmpty())
    }

    private fun textOf(item: ProfileIncludeEdititemBinding?): String = item?.edittext?.text?.toString()?.trim().orEmpty()

    private fun bindUserDetails(model: ModalUserDetails?) {
        hideLoading()
        val data = model?.data ?: return
        setText(viewDataBinding?.includeEditUserName, data.full_name)
        setText(viewDataBinding?.includeEditHandle, data.handle)
        setText(viewDataBinding?.includeEditBio, data.about_me)
        setText(viewDataBinding?.includeEditLocation, data.location?.name)
        setText(viewDataBinding?.includeEditEmail, data.registered_email)
        setText(viewDataBinding?.includeEditPhoneNo, data.registered_contact)
        setText(viewDataBinding?.includeEditLinkInsta, data.instagram_link)
        setText(viewDataBinding?.includeEditLinkFacebook, data.facebook_link)
        setText(viewDataBinding?.includeEditLinkTwitter, data.twitter_link)
        setText(viewDataBinding?.includeEditLinkBlog, data.personal_link)
        countryCode = data.registered_contact_country_code.orEmpty()
        viewDataBinding?.textCountryCode?.text = if (countryCode.isEmpty()) "" else "+$countryCode"
    }

    private fun onSaveClick() {
        val details = viewModel?.modelUserDetails?.value ?: return
        val name = textOf(viewDataBinding?.includeEditUserName)
        val handle = textOf(viewDataBinding?.includeEditHandle)
        if (name.isEmpty() || handle.isEmpty()) {
            showToast(getString(R.string.edit_name_required))
            return
        }
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }
        val body = HashMap<String, String>()
        body["full_name"] = name
        body["handle"] = handle
        body["about_me"] = textOf(viewDataBinding?.includeEditBio)
        body["registered_email"] = textOf(viewDataBinding?.includeEditEmail)
        body["registered_contact"] = textOf(viewDataBinding?.includeEditPhoneNo)
        body["registered_contact_country_code"] = countryCode
        body["instagram_link"] = textOf(viewDataBinding?.includeEditLinkInsta)
        body["facebook_link"] = textOf(viewDataBinding?.includeEditLinkFacebook)
        body["twitter_link"] = textOf(viewDataBinding?.includeEditLinkTwitter)
        body["personal_link"] = textOf(viewDataBinding?.includeEditLinkBlog)

        // What was sent becomes the result once the server accepts it.
        details.data?.full_name = name
        details.data?.handle = handle
        details.data?.about_me = body["about_me"]
        details.data?.registered_email = body["registered_email"]
        details.data?.registered_contact = body["registered_contact"]
        details.data?.registered_contact_country_code = countryCode
        details.data?.instagram_link = body["instagram_link"]
        details.data?.facebook_link = body["facebook_link"]
        details.data?.twitter_link = body["twitter_link"]
        details.data?.personal_link = body["personal_link"]
        details.data?.extraData = extraData
        pendingDetails = details

        CommonUtils.hideSoftKeyboard(this)
        showLoading()
        viewModel?.hitPutUserDetailsApi(body)
        sendAnalyticEvent("save")
    }

    private fun onRemoveCoverClick() {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }
        viewModel?.hitDeleteRemoveCover(pref.currentUserHandle)
        extraData.coverImage = ""
        extraData.coverTinyImage = ""
        viewDataBinding?.imgCover?.setImageDrawable(null)
        viewDataBinding?.imgRemoveCover?.visibility = View.GONE
        sendAnalyticEvent("remove_cover")
    }

    private fun openTravelPreferences() {
        val intent = NordeviaIntents.getActivityTravelPreferences(this)
        if (intent != null) startActivity(intent)
        sendAnalyticEvent("travel_preferences")
    }

    private fun getOtpVerifier(): OtpVerifyUtils {
        return otpVerifier ?: object : OtpVerifyUtils(this@ActivityEditProfile, pref) {
            override fun onSelectCountry(displayCountryLabel: String, countryCode: String) {
                this@ActivityEditProfile.countryCode = countryCode
                viewDataBinding?.textCountryCode?.text = "+$countryCode"
            }

            override fun onClickVerifyOtp(otp: String, mobileNo: String, countryCode: String) {
                viewModel?.hitPostVerifyOtp(otp, referenceId)
            }
        }.also { otpVerifier = it }
    }

    private fun finishWithResult() {
        val result = Intent().putExtra("result", gson.toJson(pendingDetails))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * A changed phone number comes back with a reference id: the OTP sent to it must be verified
     * before the screen closes.
     */
    override fun updateSuccess(modalEditedProfileResponse: ModalEditedProfileResponse?) {
        hideLoading()
        if (modalEditedProfileResponse == null) {
            showToast(getString(R.string.unknown_error))
            return
        }
        val message = modalEditedProfileResponse.data?.message
        if (!message.isNullOrEmpty()) showToast(message)
        val reference = modalEditedProfileResponse.data?.referenceId
        if (reference.isNullOrEmpty()) {
            finishWithResult()
        } else {
            referenceId = reference
            getOtpVerifier().showOtpVerifierPopup(textOf(viewDataBinding?.includeEditPhoneNo), countryCode)
        }
    }

    override fun onOtpVerifySuccess(isSuccess: Boolean) {
        otpVerifier?.manageVerifyCtaStatus(false)
        if (isSuccess) {
            otpVerifier?.dismissOtpVerifier()
            showToast(getString(R.string.otp_verified))
            finishWithResult()
        } else {
            showToast(getString(R.string.lead_verifyno_error))
        }
    }

    override fun handleError(throwable: Throwable?, type: String?) {
        hideLoading()
        otpVerifier?.manageVerifyCtaStatus(false)
        showToast(throwable?.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.unknown_error))
        sendAnalyticEvent("error_$type", "result")
    }

    private fun sendAnalyticEvent(label: String, action: String = "click") {
        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            params.putString("page_type", "edit_profile")
            googleAnalyticsTraking.sendFBEvents(this, getString(R.string.category_profile), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        otpVerifier?.unregisterSmsBroadcastReceiver()
        super.onDestroy()
    }
}
