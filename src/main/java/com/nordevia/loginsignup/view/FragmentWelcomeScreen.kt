/*
 * Runs the onboarding welcome step, where the user picks a profile image and can apply a referral
 * code. A chosen image comes back from the gallery activity as a path, is previewed, and is
 * uploaded only when the host activity calls clickWelcomeScreenNext. A referral code is either
 * read from preferences and submitted automatically, with the result shown in a full-screen
 * dialog, or typed into a manual-entry dialog, with the result shown inline. Both kinds of result
 * arrive through one LiveData observer on the activity-scoped OnboardingViewModel, and the
 * referralFromManual flag set at submit time decides where the result is drawn.
 * setupClickListeners must run before the other setup calls because it assigns onboardingActivity,
 * which later code dereferences with !!.
 */
package com.nordevia.loginsignup.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordevia.R
import com.nordevia.appcomponents.ViewModelProviderFactory
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper
import com.nordevia.appcomponents.utils.CommonUtils
import com.nordevia.appcomponents.view.base.BaseFragment
import com.nordevia.databinding.InvitefriendsIncludeReferalcodeBinding
import com.nordevia.databinding.OnboardingFragmentWelcomescreenBinding
import com.nordevia.gallery.ActivityGallery
import com.nordevia.library.api.PostFacebookProfileImage
import com.nordevia.library.common.Connectivity
import com.nordevia.library.common.ImageUrlLoader
import com.nordevia.library.common.Utils
import com.nordevia.library.uploadservice.MediaUploadUtils
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import com.nordevia.profile.ActivityFullScreenImage
import com.nordevia.profile.library.ModelProfileImageUpload
import com.nordevia.viewtrips.model.trip.ModalTripEventBus
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Handles its own clicks: the main layout's views and the autofill dialog's buttons all route to
 * onClick and are told apart by view id.
 */
class FragmentWelcomeScreen : BaseFragment<OnboardingFragmentWelcomescreenBinding, OnboardingViewModel>(), View.OnClickListener {
    /**
     * Holds the referral code read on start, the current user handle and auth used by the referral
     * API, and the login state that gates the upload.
     */
    @JvmField
    @Inject
    var pref: AppPreferencesHelper? = null

    /**
     * Passed to ViewModelProviders by the viewModel getter, so the view model is built through the
     * injected factory.
     */
    @JvmField
    @Inject
    var factory: ViewModelProviderFactory? = null

    @JvmField
    @Inject
    var imageLoader: ImageUrlLoader? = null

    private var onboardingActivity: ActivityOnboarding? = null
    /**
     * Sent with the gallery intent and matched in onActivityResult, so only results from that
     * launch are handled.
     */
    private val galleryRequestCode = 1
    private val utils = Utils()
    /**
     * The last code read from preferences or applied manually; it is placed into the default
     * invalid-code message and into the error analytics labels.
     */
    private var referralCode: String? = ""
    /**
     * The autofill result dialog; Next, retry and onDestroyView dismiss it, and each autofill run
     * replaces it with a new dialog.
     */
    private var referralDialog: Dialog? = null
    /**
     * The "Getting Referral Code" toast from a manual apply; the referral observer cancels it as
     * soon as a result arrives.
     */
    private var referralToast: Toast? = null
    /**
     * Blocks clickWelcomeScreenNext from starting a second upload; it stays true after an upload
     * starts and is cleared only when a new image is picked.
     */
    private var profileUpdateInProgress = false
    /**
     * Binding for the autofill result dialog; it stays null until showReferralResult is first
     * called with an empty type, and results that arrive before then are dropped.
     */
    private var referalCodeViewBinding: InvitefriendsIncludeReferalcodeBinding? = null
    /**
     * Path of the chosen image; empty means nothing was picked, so both the upload and the
     * full-screen view are skipped.
     */
    private var profileImageUrl = ""
    /**
     * Set on each submission and read when the result arrives: true draws the result inline, false
     * draws it in the autofill dialog.
     */
    private var referralFromManual = false
    /**
     * Keeps the autofilled code from being sent again when autofillReferralCode runs once more;
     * only retryAutofill clears it.
     */
    private var autofillSubmitted = false

    /**
     * Only a successful result for galleryRequestCode is handled; a null intent makes data!!
     * throw, and the catch below logs it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
                handleGalleryResult(data!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the chosen path, swaps the upload prompt for the change prompt, enables the activity
     * footer and shows a circular preview.
     */
    private fun handleGalleryResult(data: Intent) {
        // This read sits outside the try, so a missing "result" extra throws back to
        // onActivityResult, which catches it.
        val paths = data.getStringExtra("result")!!
        profileImageUrl = paths
        try {
            viewDataBinding.linearChange.visibility = View.VISIBLE
            viewDataBinding.linearUpload.visibility = View.GONE
            onboardingActivity!!.setFooterState(true)

            onboardingActivity!!.sendAnalyticEvent("click", "edit_image")
            viewDataBinding.imgUserGif.visibility = View.VISIBLE
            ImageUrlLoader().loadCircleImage(profileImageUrl,
                    viewDataBinding.imgUserGif)
            // A new image clears the in-progress flag, so the next clickWelcomeScreenNext uploads
            // the new path.
            profileUpdateInProgress = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields survive configuration changes while the view is rebuilt, so onViewCreated runs
        // again with profileImageUrl and autofillSubmitted intact.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: it assigns onboardingActivity, which the observer and
        // autofillReferralCode dereference with !!.
        setupClickListeners()
        observeReferralResult()
        autofillReferralCode()
    }

    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.onboarding_fragment_welcomescreen
    /**
     * Looked up against the activity on every access, so this fragment and the activity share one
     * view model; the submit call and the observer both reach that instance.
     */
    override val viewModel: OnboardingViewModel
        get() = ViewModelProviders.of(activity!!, factory).get(OnboardingViewModel::class.java)
    override val viewDataBinding: OnboardingFragmentWelcomescreenBinding
        get() = super.viewDataBinding!!

    /**
     * Everything here runs only when the host is ActivityOnboarding; otherwise onboardingActivity
     * stays null and no listeners are set.
     */
    private fun setupClickListeners() {
        if (activity is ActivityOnboarding) {
            onboardingActivity = activity as ActivityOnboarding

            viewDataBinding.includeReferalEntercode.relativeRefercodeMenual.visibility = View.GONE

            viewDataBinding.linearUpload.setOnClickListener(this)
            viewDataBinding.linearChange.setOnClickListener(this)
            viewDataBinding.includeReferalEntercode.textAddRefercode.setOnClickListener(this)
            viewDataBinding.relativeUser.setOnClickListener(this)
            viewDataBinding.includeReferalEntercode.btnRetryCode.setOnClickListener(this)
        }
    }

    /**
     * For every referral result: cancel the progress toast, switch the inline area from the add
     * link to the status view for manual submissions, then draw success or error.
     */
    private fun observeReferralResult() {
        viewModel.getModalRefCode().observe(viewLifecycleOwner, Observer { modalMedia: ModalTripEventBus ->
            if (referralToast != null) {
                referralToast!!.cancel()
            }
            if (referralFromManual) {
                viewDataBinding.includeReferalEntercode.textAddRefercode.visibility = View.GONE
                viewDataBinding.includeReferalEntercode.linearReferStatus.visibility = View.VISIBLE
            }
            val data: String? = modalMedia.data
            if (modalMedia.type.equals("onSuccess", ignoreCase = true)) {
                showReferralSuccess(data)
            } else {
                // A failure while offline swaps the server message for the no-internet string and
                // passes true, which shows the retry button in the autofill dialog.
                if (Connectivity.isConnected(activity)) {
                    showReferralError(data, false)
                } else {
                    val noInternetError = resources.getString(R.string.no_internet)
                    showReferralError(noInternetError, true)
                }
            }
        }
        )
    }

    /**
     * Records where the code came from before calling the API, because the observer reads
     * referralFromManual when the answer arrives.
     */
    private fun submitReferralCode(referralCode: String, fromManual: Boolean) {
        referralFromManual = fromManual
        viewModel.hitPostRefCodeApi(referralCode, pref!!.getCurrentUserHandle())
    }

    /**
     * Reuses the referral entry layout in a full-screen dialog and shows only its manual-entry
     * section, with the keyboard kept visible.
     */
    private fun openReferralCodeDialog() {
        val dialog: Dialog = Dialog(activity!!, R.style.MaterialDialogSheet)
        if (dialog.getWindow() != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            Utils.setDialogStatusBarWhiteTheme(activity, dialog)
        }
        dialog.setContentView(R.layout.invitefriends_include_referal_entercode)
        dialog.show()
        dialog.findViewById<View>(R.id.text_add_refercode).visibility =  View.GONE
        dialog.findViewById<View>(R.id.linear_refer_status).visibility =  View.GONE
        dialog.findViewById<View>(R.id.relative_refercode_menual).visibility =  View.VISIBLE
        dialog.findViewById<View>(R.id.relative_main).setBackgroundColor(Color.WHITE)

        val btnApply = dialog.findViewById<View>(R.id.img_apply) as ImageView
        val editText = dialog.findViewById<View>(R.id.edit_code) as EditText
        editText.setTypeface(Typeface.createFromAsset(activity!!.assets, "Circular-Air-Pro-Bold.otf"))
        // The watcher is given the apply button so it can react to what is typed.
        editText.addTextChangedListener(FragmentWelcomeScreenOpenReferralCodeDialogClosure(btnApply))
        dialog.findViewById<View>(R.id.img_close).setOnClickListener(DismissDialogClickListener(dialog))
        // applyReferralCode dismisses the dialog only when it actually submits; an empty code or
        // no connection leaves it open.
        btnApply.setOnClickListener {
            applyReferralCode(editText.text.toString(), dialog)
        }
        onboardingActivity!!.sendAnalyticEvent("click", "enter_referral_dialog")
    }

    private fun setAddReferralVisibility(visibility: Int) {
        viewDataBinding.includeReferalEntercode.textAddRefercode.visibility = visibility
    }

    // An empty type opens the referral dialog; any other type shows the result inside it
    private fun showReferralResult(type: String?, message: String?) {
        if (type != null && type.isNotEmpty()) {
            // A result that arrives before the dialog binding exists is dropped.
            if (referalCodeViewBinding == null) {
                return
            }
            // A result ends the wait: the progress view is hidden and Next appears.
            referalCodeViewBinding!!.progress.visibility = View.GONE
            referalCodeViewBinding!!.buttonRefcodeNext.visibility = View.VISIBLE
            if (type.equals("onSuccess", ignoreCase = true)) {
                // On success the inline referral area is hidden so the result appears only in the
                // dialog; the error path shows it again so the user can enter a code by hand.
                setReferralViewVisible(false)
                referalCodeViewBinding!!.frameSuccess.visibility = View.VISIBLE
                referalCodeViewBinding!!.textSuccessInfo.visibility = View.VISIBLE
                referalCodeViewBinding!!.successTick.clearAnimation()
                referalCodeViewBinding!!.successTick.startTickAnim()
                referalCodeViewBinding!!.textMessage.text = getString(R.string.welcom_text_refcode)
                referalCodeViewBinding!!.textMessage.setTextColor(ContextCompat.getColor(activity!!, R.color.nordevia_header_black))
                referalCodeViewBinding!!.textMessage.setTypeface(Typeface.createFromAsset(context!!.assets, "Circular-Air-Pro-Bold.otf"))
                referalCodeViewBinding!!.textSuccessInfo.text = message
                onboardingActivity!!.sendAnalyticEvent("result", "referral_success")
            } else {
                // A no-internet failure also shows the retry button, which leads to retryAutofill.
                val noInternet = type.equals("noInternet", ignoreCase = true)
                setReferralViewVisible(true)
                referalCodeViewBinding!!.frameWarning.visibility = View.VISIBLE
                referalCodeViewBinding!!.btnRetryAutofillCode.visibility = if (noInternet) View.VISIBLE else View.GONE
                referalCodeViewBinding!!.textSuccessInfo.visibility = View.GONE
                referalCodeViewBinding!!.textMessage.setTextColor(ContextCompat.getColor(activity!!, R.color.nordevia_grey))
                referalCodeViewBinding!!.textMessage.text = CommonUtils.fromHtml(message)
                onboardingActivity!!.sendAnalyticEvent("result", "request_handle_" + referralCode + " & referral_error_" + message)
            }
        } else {
            // The dialog and its binding are created only when the dialog has a window.
            val referralDialog = Dialog(activity!!, R.style.MaterialDialogSheet)
            this.referralDialog = referralDialog
            if (referralDialog.getWindow() != null) {
                referralDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                referralDialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Utils.setDialogStatusBarWhiteTheme(activity, referralDialog)
                referalCodeViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.invitefriends_include_referalcode,
                        null,
                        false)
                referralDialog.setContentView(referalCodeViewBinding!!.getRoot())
                referralDialog.show()
            }
        }
        // Runs on every call; setOnClickListener replaces the previous listener, so repeated calls
        // add no extra listeners.
        referalCodeViewBinding!!.buttonRefcodeNext.setOnClickListener(this)
        referalCodeViewBinding!!.btnRetryAutofillCode.setOnClickListener(this)
    }

    /**
     * An empty or null message falls back to the pending-verification text. Manual submissions
     * show the result inline and hide the retry button; autofilled ones go to the dialog.
     */
    private fun showReferralSuccess(message: String?) {
        val messageToShow: String = if (message != null && message.isNotEmpty()) {
            message
        } else {
            resources.getString(R.string.invitefriends_referral_verify_pending)
        }
        if (referralFromManual) {
            viewDataBinding.includeReferalEntercode.textReferMessage.text = CommonUtils.fromHtml(getString(R.string.welcom_text_refcode))
            viewDataBinding.includeReferalEntercode.textReferMessage.setTextColor(ContextCompat.getColor(activity!!, R.color.nordevia_black))
            viewDataBinding.includeReferalEntercode.textReferMessageinfo.text = messageToShow
            viewDataBinding.includeReferalEntercode.textReferMessageinfo.setTextColor(ContextCompat.getColor(activity!!, R.color.nordevia_subheader_gray))
            viewDataBinding.includeReferalEntercode.textReferMessageinfo.visibility = View.VISIBLE
            viewDataBinding.includeReferalEntercode.btnRetryCode.visibility = View.GONE
            onboardingActivity!!.sendAnalyticEvent("result", "referral_success_manual")
        } else {
            showReferralResult("onSuccess", messageToShow)
        }
    }

    /**
     * An empty message is replaced by an HTML "Invalid Code" line containing referralCode; for
     * example, code ABC12 shows ABC12 in bold grey.
     */
    private fun showReferralError(message: String?, fromNoInternet: Boolean) {
        try {
            val messageToShow: String = if (message != null && message.isNotEmpty()) {
                message
            } else {
                "Invalid Code :  <b><font color='#9197a3'>$referralCode</font></b>"
            }
            if (referralFromManual) {
                viewDataBinding.includeReferalEntercode.textReferMessage.setTextColor(ContextCompat.getColor(activity!!, R.color.nordevia_grey))
                viewDataBinding.includeReferalEntercode.textReferMessage.text = CommonUtils.fromHtml(messageToShow)
                viewDataBinding.includeReferalEntercode.textReferMessageinfo.text = ""
                // The inline retry button reopens the manual-entry dialog through onClick.
                viewDataBinding.includeReferalEntercode.btnRetryCode.visibility = View.VISIBLE
                onboardingActivity!!.sendAnalyticEvent("result", "request_handle_" + referralCode + " & referral_error_" + messageToShow + "_manual")
            } else {
                // The dialog receives type "noInternet" or "error", and that type alone decides
                // whether the retry-autofill button appears.
                showReferralResult(if (fromNoInternet) "noInternet" else "error", messageToShow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the parameter name, true shows the whole inline referral area and false hides it.
     */
    private fun setReferralViewVisible(fromNoInternet: Boolean) {
        viewDataBinding.includeReferalEntercode.root.visibility = if (fromNoInternet) View.VISIBLE else View.GONE
    }

    /**
     * Reads the code stored under the preference key. With a stored value such as ABC12, it opens
     * the result dialog, submits ABC12 once as an automatic code and logs the "_referral" screen.
     * Without one, it shows the underlined add-referral link and logs the "_profile" screen.
     */
    private fun autofillReferralCode() {
        val code = pref!!.get("isClickedFromCreditReferrerUrl")
        referralCode = code
        if (code != null && code.isNotEmpty()) {
            // A null type tells showReferralResult to build and show the dialog rather than draw a
            // result.
            showReferralResult(null, "")
            if (!autofillSubmitted) {
                autofillSubmitted = true
                submitReferralCode(code, false)
            }
            onboardingActivity!!.sendScreenFirebaseScreenView(resources.getString(R.string.category_loginpage_onboarding) + "_referral")
        } else {
            val textview = viewDataBinding.includeReferalEntercode.textAddRefercode
            textview.text = CommonUtils.fromHtml("<u>" + resources.getString(R.string.onboarding_add_referral) + "</b>")
            setReferralViewVisible(true)
            onboardingActivity!!.sendScreenFirebaseScreenView(resources.getString(R.string.category_loginpage_onboarding) + "_profile")
        }
    }

    /**
     * Works only while online: it closes the current dialog and clears the submit guard, so
     * autofillReferralCode opens a new dialog and sends the code again.
     */
    private fun retryAutofill() {
        if (Connectivity.isConnected(activity)) {
            referralDialog?.dismiss()
            autofillSubmitted = false
            autofillReferralCode()
            onboardingActivity!!.sendAnalyticEvent("click", "retry_autofill_refcode")
        } else {
            showMessage(resources.getString(R.string.no_internet))
        }
    }

    /**
     * An empty code or no connection only shows a toast. Otherwise it hides the add link, keeps
     * the progress toast so the observer can cancel it, records the code and submits it as a
     * manual code.
     */
    private fun applyReferralCode(refCode: String?, dialog: Dialog) {
        if (refCode != null && refCode.isNotEmpty()) {
            if (Connectivity.isConnected(activity)) {
                setAddReferralVisibility(View.GONE)
                referralToast = utils.showToast(activity, " Getting Referral Code ", 0, true, Toast.LENGTH_SHORT)
                referralCode = refCode
                submitReferralCode(refCode, true)
                dialog.dismiss()
                onboardingActivity!!.sendAnalyticEvent("click", "enter_referral_apply")
            } else {
                showMessage(resources.getString(R.string.no_internet))
            }
        } else {
            showMessage("Please Enter Referal Code")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.linear_upload, R.id.linear_change -> openGallery()
            R.id.text_add_refercode, R.id.btn_retry_code -> openReferralCodeDialog()
            // Next only closes the autofill dialog; it does not move the onboarding step forward.
            R.id.button_refcode_next -> if (referralDialog != null) {
                referralDialog!!.dismiss()
                onboardingActivity!!.sendAnalyticEvent("click", "next_referral")
            }
            R.id.btn_retry_autofill_code -> retryAutofill()
            R.id.relative_user -> openFullScreenProfileImage()
        }
    }

    /**
     * Requires a connection; it asks the gallery for a single cropped image, and the result
     * returns through onActivityResult with galleryRequestCode.
     */
    private fun openGallery() {
        if (Connectivity.isConnected(activity)) {
            val intent = Intent(activity, ActivityGallery::class.java)
            intent.putExtra("selectionType", "single")
            intent.putExtra("ImageCrop", true)
            intent.putExtra("facebookCoverSelection", "true")
            startActivityForResult(intent, galleryRequestCode)
            activity!!.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            onboardingActivity!!.sendAnalyticEvent("click", "open_gallery")
        } else {
            showMessage(resources.getString(R.string.no_internet))
        }
    }

    /**
     * Opens the full-screen viewer with a shared-element transition from imgUser only when an
     * image was picked; the analytics event is sent either way.
     */
    private fun openFullScreenProfileImage() {
        if (profileImageUrl.isNotEmpty()) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity!!, viewDataBinding.imgUser, "result")
            val i = Intent(activity, ActivityFullScreenImage::class.java)
            i.putExtra("type", 0)
            i.putExtra("tsImage", "")
            i.putExtra("largeImage", profileImageUrl)
            ContextCompat.startActivity(activity!!, i, options.toBundle())
        }
        onboardingActivity!!.sendAnalyticEvent("click", "profile_fullscreen")
    }

    private fun showMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
        utils.showToast(activity, message, duration, false, Toast.LENGTH_SHORT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Dismisses the dialog before the view goes away, so it does not outlive its window.
     */
    override fun onDestroyView() {
        referralDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so the check stops a second
        // registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun onEvent(event: ModelProfileImageUpload?) {

    }

    /**
     * Works only while logged in. An http-prefixed path goes to PostFacebookProfileImage, whose
     * receiveData calls this method again with its result. Any other path is uploaded as
     * PROFILE_IMAGE to the users/<handle>/photos endpoint, using the current user's auth and full
     * name.
     */
    private fun uploadProfileImage(filePath: String) {
        try {
            if (pref!!.isLoggedIn()) {
                if (filePath.startsWith("http") || filePath.startsWith("https")) {
                    // Remote images are downloaded first, then uploaded from the local file
                    val uploadProfileImage = object : PostFacebookProfileImage(activity) {
                        override fun receiveData(myMap: String) {
                            this@FragmentWelcomeScreen.uploadProfileImage(myMap)
                        }
                    }
                    uploadProfileImage.execute(filePath, pref!!.getCurrentUserAuth())
                } else {
                    val url = Utils.getNewCompleteApiUrl(activity,
                            "users/" + pref!!.getCurrentUserHandle() + "/photos")
                    MediaUploadUtils.uploadAttachmentImage(activity, filePath, pref!!.getCurrentUserAuth(), pref!!.getCurrentUserHandle(), "PROFILE_IMAGE", url, pref!!.getCurrentUserFullName(), "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts an upload only when an image was picked and none is already running, and only while
     * online. The step then always advances and sends its analytics and funnel events, whatever
     * happened to the upload.
     */
    fun clickWelcomeScreenNext() {
        if (!profileUpdateInProgress && profileImageUrl.isNotEmpty()) {
            if (Connectivity.isConnected(activity)) {
                profileUpdateInProgress = true
                uploadProfileImage(profileImageUrl)
            } else {
                showMessage(resources.getString(R.string.no_internet))
            }
        }
        onboardingActivity!!.setCurrentScreen(true)
        onboardingActivity!!.sendAnalyticEvent("click", "next_profile_update")
        onboardingActivity!!.sendOnboardingFannelEvent(eventName = "onboarding_step_complete_1")
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its state from preferences and the shared view
         * model.
         */
        fun newInstance(): Fragment {
            return FragmentWelcomeScreen()
        }
    }
}
