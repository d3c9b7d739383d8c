/*
 * Runs an onboarding step where the user picks a profile photo and a referral code is checked,
 * either automatically from a stored preference or typed into a dialog. A picked photo goes
 * through the media picker launcher, then the crop launcher, and each result lands in
 * setProfileImage; the upload only starts when clickWelcomeScreenNext runs. Referral codes go to
 * the activity-scoped OnboardingViewModel, and its modalRefCode result is routed by
 * fromMenualReferralcode either to the inline manual views or to the full-screen auto-referral
 * dialog. onViewCreated registers the launchers and the observer before the automatic check may
 * send a request, and referalCode, imagePath and isUploading are shared by these paths.
 */
package com.nordevia.loginsignup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ActivityFullScreenImage
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.uploadservice.imageuploader.ModelProfileImageUpload
import com.library.commonlib.utils.ApiUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.loginsignup.databinding.InvitefriendsIncludeReferalcodeBinding
import com.nordevia.loginsignup.databinding.OnboardingFragmentWelcomescreenBinding
import com.nordevia.loginsignup.modal.ModalTripEventBus
import com.nordevia.loginsignup.view.FragmentWelcomeScreenOpenReferralCodeDialogClosure
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * The fragment is itself the click listener: each clickable view, including those inside the
 * auto-referral dialog, registers this and is told apart by id in onClick.
 */
class FragmentWelcomeScreen : BaseFragment<OnboardingViewModel?>(), View.OnClickListener {
    private var binding: OnboardingFragmentWelcomescreenBinding? = null
    /**
     * Set only in initUi when the host is ActivityOnboarding; while null, every analytics and
     * navigation call made through it is skipped.
     */
    private var onBoardingActivity: ActivityOnboarding? = null

    @Inject
    lateinit var factory: ViewModelProviderFactory
    private var toast: Toast? = null
    /**
     * Written by getRefferalCodeData before each request and read when the answer arrives, so only
     * the most recent request decides whether the result goes to the inline views (true) or to the
     * dialog (false).
     */
    private var fromMenualReferralcode = false

    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null
    /**
     * Becomes true when clickWelcomeScreenNext starts an upload and returns to false each time
     * setProfileImage runs; while true, further Next taps start no second upload.
     */
    private var isUploading = false

    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private val commonUtils = CommonUtils()
    /**
     * Auto-referral dialog, null until autoReferalVisibility first builds it; onViewCreated runs
     * the automatic check only while this is null, so a retained instance that recreates its view
     * does not repeat the check.
     */
    private var dialog: Dialog? = null
    /**
     * Binding of the auto-referral dialog content; status updates are dropped while it is null.
     */
    private var includeReferalCodeBinding: InvitefriendsIncludeReferalcodeBinding? = null
    /**
     * Last code sent for checking; it is shown in the default error message and added to analytics
     * labels.
     */
    private var referalCode: String? = ""
    /**
     * Empty means no photo has been chosen; a non-empty path enables the full-screen preview and
     * the upload.
     */
    private var imagePath = ""


    /**
     * Listeners are wired only when the host is ActivityOnboarding; under any other host none of
     * these views react to clicks. The manual entry row is hidden, because manual entry happens in
     * a separate dialog.
     */
    private fun initUi() {
        val activity = activity
        if (activity is ActivityOnboarding) {
            onBoardingActivity = activity
            binding?.includeReferalEntercode?.relativeRefercodeMenual?.visibility = View.GONE
            binding?.linearUpload?.setOnClickListener(this)
            binding?.linearChange?.setOnClickListener(this)
            binding?.includeReferalEntercode?.textAddRefercode?.setOnClickListener(this)
            binding?.relativeUser?.setOnClickListener(this)
            binding?.includeReferalEntercode?.btnRetryCode?.setOnClickListener(this)
        }
    }

    /**
     * Swaps the upload button for the change button, shows the image as a circle and resets
     * isUploading so the new image can be uploaded on the next Next tap.
     */
    private fun setProfileImage(imagePath: String) {
        this.imagePath = imagePath
        try {
            binding?.linearChange?.visibility = View.VISIBLE
            binding?.linearUpload?.visibility = View.GONE
            binding?.imgUserGif?.visibility = View.VISIBLE
            ImageUrlLoader.loadCircleImage(this.imagePath, binding?.imgUserGif)
            isUploading = false
            onBoardingActivity?.sendAnalyticEvent("click", "edit_image")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a connection; pickMedia must already be registered, which registerActResult does from
     * onViewCreated before any click can arrive.
     */
    private fun openGallery() {
        if (Connectivity.isConnected(activity)) {
            AssociationUtils.openDefaultMediaPicker(
                pickMedia,
                PickVisualMedia.ImageOnly
            )
            onBoardingActivity?.sendAnalyticEvent("click", "open_gallery")
        } else {
            showToast(resources.getString(com.library.R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Builds a fresh dialog on each call from the referral-entry layout and shows only its manual
     * entry row. Window setup runs only when the dialog has a window; the content is set and shown
     * either way.
     */
    private fun openEnterReferralCodeDialog() {
        val dialogApplyReferralCode = Dialog(requireContext(), com.library.R.style.MaterialDialogSheet)
        if (dialogApplyReferralCode.window != null) {
            dialogApplyReferralCode.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogApplyReferralCode.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialogApplyReferralCode.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            ThemeUtils.setDialogStatusBarWhiteTheme(activity, dialogApplyReferralCode)
        }
        dialogApplyReferralCode.setContentView(R.layout.invitefriends_include_referal_entercode)
        dialogApplyReferralCode.show()
        // Views are looked up after setContentView, and the non-null assertions throw if the
        // layout lacks any of these ids.
        dialogApplyReferralCode.findViewById<View>(R.id.text_add_refercode)!!.visibility =
            View.GONE
        dialogApplyReferralCode.findViewById<View>(R.id.linear_refer_status)!!.visibility = View.GONE
        dialogApplyReferralCode.findViewById<View>(R.id.relative_refercode_menual)!!.visibility =
            View.VISIBLE
        dialogApplyReferralCode.findViewById<View>(R.id.relative_main)!!
            .setBackgroundColor(Color.WHITE)
        val ivApply = dialogApplyReferralCode.findViewById<ImageView>(R.id.img_apply)!!
        val editReferralCode = dialogApplyReferralCode.findViewById<EditText>(R.id.edit_code)!!
        editReferralCode.typeface = ResourcesCompat.getFont(
            requireContext(),
            com.library.R.font.circular_air_pro_bold
        )
        editReferralCode.addTextChangedListener(FragmentWelcomeScreenOpenReferralCodeDialogClosure(ivApply))

        dialogApplyReferralCode.findViewById<View>(R.id.img_close)!!
            .setOnClickListener { view: View -> dialogApplyReferralCode.dismiss() }
        // The dialog is handed over so applyReferralCode can close it only once a request is sent;
        // on empty input or no connection it stays open.
        ivApply.setOnClickListener { view: View ->
            applyReferralCode(
                editReferralCode.text.toString(),
                dialogApplyReferralCode
            )
        }
        onBoardingActivity?.sendAnalyticEvent("click", "enter_referral_dialog")
    }

    /**
     * Uploads only when preferences were injected and the user is logged in. For a handle "abc"
     * the path "users/abc/photos" is passed to ApiUtils.getPhpApiUrl. The upload is not awaited
     * here, and any exception is printed and swallowed.
     */
    private fun uploadProfileImage(path: String?) {
        try {
            val session =
                pref
            if (session != null && session.isLoggedIn) {
                val apiUrl =
                    ApiUtils.getPhpApiUrl("users/" + session.currentUserHandle + "/photos")
                MediaUploadUtils.uploadAttachmentImage(
                    activity,
                    path,
                    session.currentUserAuth,
                    session.currentUserHandle,
                    "PROFILE_IMAGE",
                    apiUrl,
                    session.currentUserFullName,
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The picker result is turned into a file path, the crop screen is launched with that path and
     * "circle", and the uncropped path is shown at once; when the crop screen returns RESULT_OK
     * with data, its "result" extra replaces it.
     */
    private fun registerActResult() {
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                val imgFile =
                    CommonUtils.getFilePathFromUri(uri, requireContext())
                val imagePath = imgFile?.absolutePath

                // A URI that cannot be resolved to a non-empty file path is ignored, leaving the
                // current image as it was.
                if (imagePath != null && imagePath.isNotEmpty()) {
                    launcher?.launch(AssociationUtils.openImageCrop(requireContext(), imagePath, "circle"))
                    setProfileImage(imagePath)
                }
            }
        }
        launcher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                setProfileImage(data?.getStringExtra("result").toString())
            }
        }
    }

    /**
     * A non-empty value stored under "isClickedFromCreditReferrerUrl" is treated as the referral
     * code and checked automatically through the dialog; otherwise the inline "add referral" link
     * and the referral block are shown instead. pref must be injected, since the assertion throws
     * on null.
     */
    private fun autoReferalcodeCheck() {
        val isClickedFromCreditReferrerUrl =
            pref!!.get("isClickedFromCreditReferrerUrl")
        referalCode = isClickedFromCreditReferrerUrl
        if (isClickedFromCreditReferrerUrl != null && isClickedFromCreditReferrerUrl.isNotEmpty()) {
            // The dialog and its binding are created before the request, so autoReferalVisibility
            // has a binding to update when the answer comes back.
            autoReferalVisibility(null, "")
            getRefferalCodeData(referalCode!!, false)
            onBoardingActivity?.sendScreenFirebaseScreenView("on_boarding_referral")
        } else {
            binding?.includeReferalEntercode?.textAddRefercode?.text = CommonUtils.fromHtml(
                "<u>" + resources
                    .getString(com.library.R.string.onboarding_add_referral) + "</b>"
            )
            setClipBoardForCouponVisibility(true)
            onBoardingActivity?.sendScreenFirebaseScreenView(
                resources.getString(com.library.R.string.category_loginpage_onboarding) + "on_boarding_profile"
            )
        }
    }

    /**
     * The flag is stored before the request so that handleRefCodeEvent routes the answer to the
     * matching views.
     */
    private fun getRefferalCodeData(code: String, fromMenualCode: Boolean) {
        fromMenualReferralcode = fromMenualCode

        getViewModel().hitPostRefCodeApi(code)
    }

    /**
     * Opens the full-screen viewer only when an image is chosen, using imgUser as the shared
     * element named "result" and passing the local path as "largeImage"; the analytics event is
     * sent either way.
     */
    private fun userImageClick() {
        if (imagePath.isNotEmpty()) {
            val activityOptionsCompat = ActivityOptionsCompat
                .makeSceneTransitionAnimation(requireActivity(), binding?.imgUser!!, "result")
            val intent = Intent(activity, ActivityFullScreenImage::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("tsImage", "")
            intent.putExtra("largeImage", imagePath)
            ContextCompat.startActivity(requireContext(), intent, activityOptionsCompat.toBundle())
        }
        onBoardingActivity?.sendAnalyticEvent("click", "profile_fullscreen")
    }

    /**
     * Repeats the whole automatic check, which dismisses the current dialog and builds a new one
     * before sending the request again.
     */
    private fun retryAutofillCode() {
        if (Connectivity.isConnected(activity)) {
            autoReferalcodeCheck()
            onBoardingActivity?.sendAnalyticEvent(
                "click",
                "retry_autofill_refcode"
            )
        } else {
            showToast(resources.getString(com.library.R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Empty input or no connection only shows a toast. Otherwise the "add" link is hidden, a
     * processing toast is kept in toast so handleRefCodeEvent can cancel it, the code is stored
     * and sent as a manual request, and the dialog is closed.
     */
    private fun applyReferralCode(
        code: String?,
        dialogApplyReferralCode: Dialog
    ) {
        if (code != null && code.isNotEmpty()) {
            if (Connectivity.isConnected(activity)) {
                setReferralCodeTextVisibility(View.GONE)
                toast = commonUtils.showToast(
                    requireContext(), getString(com.library.R.string.processing),
                    0, true, 0
                )
                referalCode = code
                getRefferalCodeData(code, true)
                dialogApplyReferralCode.dismiss()
                onBoardingActivity?.sendAnalyticEvent("click", "enter_referral_apply")
            } else {
                showToast(resources.getString(com.library.R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
            }
        } else {
            showToast(getString(com.library.R.string.enter_referal_code), 0, false, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Change and upload both open the picker, retry and the add link both open the manual dialog,
     * and the last two ids belong to the auto-referral dialog; any other id is ignored.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.linear_change || viewId == R.id.linear_upload) {
            openGallery()
        } else if (viewId == R.id.btn_retry_code || viewId == R.id.text_add_refercode) {
            openEnterReferralCodeDialog()
        } else if (viewId == R.id.btn_retry_autofill_code) {
            retryAutofillCode()
        } else if (viewId == R.id.relative_user) {
            userImageClick()
        } else if (viewId == R.id.button_refcode_next) {
            // Next in the auto dialog only closes the dialog and keeps the reference, so
            // onViewCreated still treats the check as done.
            if (dialog != null) {
                dialog!!.dismiss()
                onBoardingActivity?.sendAnalyticEvent("click", "next_referral")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the instance across configuration changes preserves dialog, imagePath and
        // referalCode, which the null check on dialog in onViewCreated relies on.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingFragmentWelcomescreenBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The dialog is dismissed so it does not outlive the view, but the field keeps its value.
        dialog?.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: listeners first, then the launchers, then the observer, and only then the
        // automatic check, so the request is sent with its result handler already attached.
        initUi()
        registerActResult()
        observeViewModel()
        if (dialog == null) autoReferalcodeCheck()
    }

    /**
     * Scoped to the activity through the injected factory, so each call returns the same instance
     * while the activity lives.
     */
    override fun getViewModel(): OnboardingViewModel {
        val onboardingViewModel = ViewModelProvider(requireActivity(), factory)
            .get(OnboardingViewModel::class.java)
        return onboardingViewModel
    }

    private fun showToast(message: String, type: Int, progress: Boolean, duration: Int) {
        commonUtils.showToast(requireContext(), message, type, progress, duration)
    }

    fun onEvent(model: ModelProfileImageUpload?) {

    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed with the view and attached again
        // by the next onViewCreated.
        getViewModel().modalRefCode.observe(viewLifecycleOwner, this::handleRefCodeEvent)
    }

    private fun setReferralCodeTextVisibility(visible: Int) {
        binding?.includeReferalEntercode?.textAddRefercode?.visibility = visible
    }

    /**
     * Cancels the processing toast first. A type equal to "onSuccess" in any case means success
     * and data carries the message; any other type is an error, reported with the server message
     * while online or with the no-internet text and the noInternet flag while offline.
     */
    private fun handleRefCodeEvent(modalRefCode: ModalTripEventBus) {
        toast?.cancel()
        if (fromMenualReferralcode) {
            binding?.includeReferalEntercode?.textAddRefercode?.visibility = View.GONE
            binding?.includeReferalEntercode?.linearReferStatus?.visibility = View.VISIBLE
        }
        val mModalRefcode = modalRefCode.data
        if (modalRefCode.type.equals("onSuccess", ignoreCase = true)) {
            referralSuccess(mModalRefcode)
        } else {
            if (Connectivity.isConnected(activity)) {
                referralError(mModalRefcode, false)
            } else {
                referralError(resources.getString(com.library.R.string.no_internet), true)
            }
        }
    }

    // A null or empty status opens the auto-referral dialog; otherwise the dialog shows the result
    private fun autoReferalVisibility(status: String?, params: String) {
        if (status != null && status.isNotEmpty()) {
            // Without a dialog binding the update is dropped, and this early return also skips the
            // listener setup at the end.
            val binding = includeReferalCodeBinding ?: return
            binding.progress.visibility = View.GONE
            binding.buttonRefcodeNext.visibility = View.VISIBLE
            if (status.equals("onSuccess", ignoreCase = true)) {
                setClipBoardForCouponVisibility(false)
                binding.frameSuccess.visibility = View.VISIBLE
                binding.textSuccessInfo.visibility = View.VISIBLE
                binding.successTick.clearAnimation()
                binding.successTick.startTickAnim()
                binding.textMessage.text = getString(com.library.R.string.welcom_text_refcode)
                binding.textMessage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.library.R.color.nordevia_header_black
                    )
                )
                binding.textMessage.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    com.library.R.font.circular_air_pro_bold
                )
                binding.textSuccessInfo.text = params
                onBoardingActivity?.sendAnalyticEvent("result", "referral_success")
            } else {
                // Only "noInternet" shows the retry-autofill button; any other error status hides
                // it.
                val noInternet = status.equals("noInternet", ignoreCase = true)
                setClipBoardForCouponVisibility(true)
                binding.imgWarning.visibility = View.VISIBLE
                binding.btnRetryAutofillCode.visibility = if (noInternet) View.VISIBLE else View.GONE
                binding.textSuccessInfo.visibility = View.GONE
                binding.textMessage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.library.R.color.nordevia_grey
                    )
                )
                binding.textMessage.text = CommonUtils.fromHtml(params)
                onBoardingActivity?.sendAnalyticEvent(
                    "result",
                    "request_handle_" + referalCode + " & referral_error_" + params
                )
            }
        } else {
            // The previous dialog is dismissed before it is replaced, so repeated checks do not
            // stack dialogs.
            dialog?.dismiss()
            dialog = Dialog(requireContext(), com.library.R.style.MaterialDialogSheet)
            if (dialog!!.window != null) {
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog!!.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                ThemeUtils.setDialogStatusBarWhiteTheme(activity, dialog!!)
                includeReferalCodeBinding =
                    InvitefriendsIncludeReferalcodeBinding.inflate(layoutInflater)
                dialog!!.setContentView(includeReferalCodeBinding!!.root)
                dialog!!.show()
            }
        }
        // Listeners are set again on every call, so the rebuilt dialog's Next and retry buttons
        // also reach onClick.
        includeReferalCodeBinding!!.buttonRefcodeNext.setOnClickListener(this)
        includeReferalCodeBinding!!.btnRetryAutofillCode.setOnClickListener(this)
    }

    /**
     * The default text is the invalid-code string plus the code in bold grey HTML; for code "ABC"
     * it ends in "<b><font color='#9197a3'>ABC</font></b>". A non-empty server message replaces
     * it. Manual requests show it inline with a retry button, and automatic ones pass it to the
     * dialog as "noInternet" or "error". Exceptions are printed and swallowed.
     */
    private fun referralError(messageError: String?, noInternet: Boolean) {
        try {
            var message =
                getString(com.library.R.string.invalid_code) + " <b><font color='#9197a3'>" + referalCode + "</font></b>"
            if (messageError != null && messageError.isNotEmpty()) message = messageError
            if (fromMenualReferralcode) {
                binding?.includeReferalEntercode?.textReferMessage?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.library.R.color.nordevia_grey
                    )
                )
                binding?.includeReferalEntercode?.textReferMessage?.text =
                    CommonUtils.fromHtml(message)
                binding?.includeReferalEntercode?.textReferMessageinfo?.text = ""
                binding?.includeReferalEntercode?.btnRetryCode?.visibility = View.VISIBLE
                onBoardingActivity?.sendAnalyticEvent(
                    "result",
                    "request_handle_" + referalCode + " & referral_error_" + message + "_manual"
                )
            } else {
                autoReferalVisibility(if (noInternet) "noInternet" else "error", message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty message falls back to the pending-verification text. Manual requests show
     * the welcome text with the message beneath it and hide retry; automatic ones show the
     * dialog's success state with the message as its info line.
     */
    private fun referralSuccess(message: String?) {
        var message = message
        if (message == null || message.isEmpty()) {
            message = resources.getString(com.library.R.string.invitefriends_referral_verify_pending)
        }
        if (fromMenualReferralcode) {
            binding?.includeReferalEntercode?.textReferMessage?.text =
                CommonUtils.fromHtml(getString(com.library.R.string.welcom_text_refcode))
            binding?.includeReferalEntercode?.textReferMessage?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.library.R.color.nordevia_black
                )
            )
            binding?.includeReferalEntercode?.textReferMessageinfo?.text = message
            binding?.includeReferalEntercode?.textReferMessageinfo?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.library.R.color.nordevia_subheader_gray
                )
            )
            binding?.includeReferalEntercode?.textReferMessageinfo?.visibility = View.VISIBLE
            binding?.includeReferalEntercode?.btnRetryCode?.visibility = View.GONE
            onBoardingActivity?.sendAnalyticEvent(
                "result",
                "referral_success_manual"
            )
        } else {
            autoReferalVisibility("onSuccess", message)
        }
    }

    /**
     * Shows or hides the whole inline referral block: hidden after an automatic success, shown
     * after an automatic error or when no stored code exists.
     */
    private fun setClipBoardForCouponVisibility(isVisible: Boolean) {
        binding?.includeReferalEntercode?.root?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Starts an upload only when none is running, an image is chosen and a connection exists;
     * offline it shows a toast. In every case it then moves the activity on with
     * setCurrentScreen(true) and logs the tap.
     */
    fun clickWelcomeScreenNext() {
        if (!isUploading) {
             if (imagePath.isNotEmpty()) {
                if (Connectivity.isConnected(activity)) {
                    isUploading = true
                    uploadProfileImage(imagePath)
                } else {
                    showToast(resources.getString(com.library.R.string.no_internet), 0, false, Toast.LENGTH_SHORT)
                }
            }
        }
        onBoardingActivity?.setCurrentScreen(true)
        onBoardingActivity?.sendAnalyticEvent("click", "next_profile_update")
    }

    companion object {
        /**
         * Takes no arguments; all state comes from injection, preferences and user actions.
         */
        fun newInstance(): Fragment {
            return FragmentWelcomeScreen()
        }
    }
}
