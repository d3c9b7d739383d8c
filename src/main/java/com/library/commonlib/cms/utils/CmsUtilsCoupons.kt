/*
 * Shows a coupon-redemption dialog and a bottom sheet that lists winners. redeemCouponDialog is
 * the entry point. On the first call it builds the dialog through showCouponDialog, which runs
 * setupButtons and then bindCouponData. The confirm button goes to handleCouponAction. That method
 * starts a login, copies an already-used code, or checks the email and mobile number. It may
 * update the profile through UserProfileUpdateAPI, then redeems through CouponRedeem. The redeem
 * callbacks call redeemCouponDialog again with a code or an error, and that call updates the
 * dialog already held in dialogBinding and dialog.
 */
package com.library.commonlib.cms.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.Constants
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.cms.api.CouponRedeem
import com.library.commonlib.cms.cmsinterface.CmsWinnerListInterface
import com.library.commonlib.cms.modal.CouponsData
import com.library.commonlib.cms.modal.Winners
import com.library.commonlib.oldapi.UserProfileUpdateAPI
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.databinding.CouponDialogBinding
import com.library.databinding.ShareListBinding
import com.library.db.DB
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper

import java.util.regex.Pattern

/**
 * Acts as the click listener for the winner-list adapter. The class is open, so subclasses can
 * override its empty listener callbacks.
 */
open class CmsUtilsCoupons : CmsWinnerListInterface {
    private var context: Context? = null
    private var prefHelper: AppPreferencesHelper? = null
    private var database: DB? = null
    /**
     * Stays null until showCouponDialog runs, then holds the latest dialog's views.
     * redeemCouponDialog checks it to decide between updating that dialog and building a new one.
     */
    private var dialogBinding: CouponDialogBinding? = null
    private var dialog: Dialog? = null
    /**
     * Both credentials are read once in the constructor. The profile-update and redeem requests
     * send these copies, not fresh preference values.
     */
    private var userHandle: String? = null
    private var userAuth: String? = null

    /**
     * Leaves context and prefHelper null. The coupon-dialog methods dereference those with !!, so
     * with this constructor only openWinnerListDialog, which takes its own context, can work.
     */
    constructor()
    constructor(context: Context?, pref: AppPreferencesHelper) {
        this.context = context
        this.prefHelper = pref
        userHandle = pref.getCurrentUserHandle()
        userAuth = pref.getCurrentUserAuth()
        database = DB.getInstance(context)
    }


    /**
     * Shows the sheet first and then fills it. Its peek height is 300 dp, converted with
     * CommonUtils.dpToPx. The adapter gets this object as its listener, so item clicks end up in
     * onWinnerProfileClick and onClickEntry.
     */
    fun openWinnerListDialog(context: Context, winners: ArrayList<Winners>?) {
        val bindingSharelist: ShareListBinding
        val bottomSheetDialog: BottomSheetDialog
        bindingSharelist = ShareListBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(bindingSharelist.getRoot())
        // The root's parent is the sheet container that setContentView created, so setContentView
        // must run first or there is no view with a behavior to find.
        val mBehavior = BottomSheetBehavior.from(
            bindingSharelist.getRoot().getParent() as View
        )
        mBehavior.peekHeight = CommonUtils.dpToPx(300)
        bottomSheetDialog.show()
        bindingSharelist.title.visibility = View.VISIBLE
        bindingSharelist.title.text = context.getString(R.string.all_winner)
        bindingSharelist.closeBtn.setImageResource(R.drawable.iconp_cross_black)
        bindingSharelist.closeBtn.visibility = View.VISIBLE
        bindingSharelist.closeBtn.setOnClickListener { view: View? ->
            dismissBottomSheet(
                bottomSheetDialog,
                view
            )
        }
        RecyclerListUtils.listConfigForVerticalView(
            context,
            bindingSharelist.listApp,
            R.color.nordevia_white,
            10,
            10
        )
        // If the adapter cannot be built, the exception is printed and the sheet stays open with
        // an empty list.
        try {
            bindingSharelist.listApp.adapter =
                CmsUtilsCouponsOpenWinnerListDialogAdapterClosure(context, winners, bottomSheetDialog, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The code and warning branches only apply once a dialog binding exists. For example, a first
     * call (data, null, null) builds the dialog, and a later call (null, code, null) from the
     * redeem callback shows the code in it. A call with neither a code nor a warning always builds
     * a fresh dialog.
     */
    fun redeemCouponDialog(couponsData: CouponsData?, code: String?, warningMessage: String?) {
        try {
            if (code != null && dialogBinding != null) {
                showCouponCode(code)
            } else if (warningMessage != null && dialogBinding != null) {
                showWarning(warningMessage)
            } else {
                showCouponDialog(couponsData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun updateProfileAndRedeem(couponsData: CouponsData?, newEmail: String, newMobile: String) {
        // Re-enables both input fields whatever the outcome. Only a status equal to "onSuccess",
        // in any letter case, goes on to redeem, and it leaves the spinner visible for the redeem
        // step. On failure the spinner is hidden, and the message is shown only when it is
        // non-empty.
        object : UserProfileUpdateAPI("") {
            override fun OnComplete(
                status: String, errorMessage: String
            ) {
                dialogBinding!!.editMobile.isEnabled = true
                dialogBinding!!.editUsername.isEnabled = true
                if (status.equals("onSuccess", ignoreCase = true)) {
                    redeemCoupon(couponsData)
                } else {
                    dialogBinding!!.progressDialog.visibility = View.GONE
                    if (errorMessage.isNotEmpty()) {
                        dialogBinding!!.warningText.visibility = View.VISIBLE
                        dialogBinding!!.warningText.text = errorMessage
                    }
                }
            }
        }.updateEmailAndMobile(context, userHandle, userAuth, newEmail, newMobile)
    }


    /**
     * Shows the coupon details in a dialog.
     */
    private fun showCouponDialog(retrievedCouponsData: CouponsData?) {
        // Both flags stay false when the user is logged out or a check throws, so the matching
        // input fields are then shown.
        var validMobile = false
        var validEmail = false

        // Each call replaces the shared binding and dialog, so later code or warning updates go to
        // the dialog built here.
        dialogBinding = CouponDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context!!, R.style.MaterialDialogSheet)
        dialog!!.setContentView(dialogBinding!!.root)
        dialog!!.setCancelable(true)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.show()
        if (prefHelper!!.isLoggedIn()) {
            try {
                // A null preference value becomes the string "null", which fails both patterns, so
                // a missing email or mobile counts as invalid.
                validEmail = isValidEmail(prefHelper?.getCurrentUserEmail().toString())
                validMobile = isValidMobile(prefHelper?.getCurrentUserMobile().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The confirm listener captures these two flags now, so for this dialog they do not change
        // after a successful profile update.
        setupButtons(retrievedCouponsData, validEmail, validMobile)

        bindCouponData(retrievedCouponsData, validEmail, validMobile)
    }


    /**
     * Shows the redeemed coupon code and turns the confirm button into a copy action.
     */
    private fun showCouponCode(code: String) {
        // Tints the code view with the same green that bindCouponData uses for an already-used
        // coupon.
        dialogBinding!!.couponCode.text = code
        dialogBinding!!.couponCode.visibility = View.VISIBLE
        try {
            ViewCompat.setBackgroundTintList(
                dialogBinding!!.couponCode,
                ContextCompat.getColorStateList(context!!, R.color.defaultcolor_olivegreen)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialogBinding!!.confirmButton.text = "COPY CODE"
        // Replaces the REDEEM listener set in setupButtons, so pressing the button copies the code
        // instead of redeeming again. The code serves as both the clip label and the clip text.
        // The toast and the dismiss still run if copying throws.
        dialogBinding!!.confirmButton.setOnClickListener { v: View? ->
            try {
                val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(code, code)
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Toast.makeText(context, "Coupon code copied to clipboard", Toast.LENGTH_SHORT).show()
            dialog!!.dismiss()
        }
        dialogBinding!!.progressDialog.visibility = View.GONE
    }

    /**
     * Hides the code and the confirm button, leaving the warning text and the cancel button.
     */
    private fun showWarning(warning: String) {
        dialogBinding!!.couponCode.visibility = View.GONE
        dialogBinding!!.confirmButton.visibility = View.GONE
        dialogBinding!!.warningText.visibility = View.VISIBLE
        dialogBinding!!.warningText.text = warning
        dialogBinding!!.progressDialog.visibility = View.GONE
    }


    /**
     * Binds the coupon data to the dialog
     */
    private fun bindCouponData(data: CouponsData?, validEmail: Boolean, validMobile: Boolean) {
        // The flag is compared as an exact string, so any value other than "true" leads to the
        // masked code.
        if (data!!.is_used == "true") {
            dialogBinding!!.couponCode.text = data.code
            try {
                ViewCompat.setBackgroundTintList(
                    dialogBinding!!.couponCode,
                    ContextCompat.getColorStateList(context!!, R.color.defaultcolor_olivegreen)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialogBinding!!.confirmButton.text = "COPY CODE"
        } else {
            dialogBinding!!.couponCode.text = "**********"
            try {
                ViewCompat.setBackgroundTintList(
                    dialogBinding!!.couponCode,
                    ContextCompat.getColorStateList(context!!, R.color.defaultcolor_lightblue)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialogBinding!!.titleText.text = data.name
        // The monthly sentence is added only when the value is non-null, non-empty and not "0".
        // For example, monthly "50" with required "200" adds "50 out of 200 credits should be
        // earned this month."
        if (data.monthlyRequiredPoints != null && data.monthlyRequiredPoints!!.length > 0 && data.monthlyRequiredPoints != "0") {
            dialogBinding!!.titleSubtext.text =
                "Use " + data.required_points + " of your total Journeyhub credits to redeem this opportunity. " + data.monthlyRequiredPoints + " out of " + data.required_points + " credits should be earned this month."
        } else {
            dialogBinding!!.titleSubtext.text =
                "Use " + data.required_points + " of your total Journeyhub credits to redeem this opportunity."
        }
        // Format the terms and conditions
        val termsConditions = if (data.termsConditions != null) data.termsConditions!!.trim { it <= ' ' } else null
        // When the terms are null, toString passes the text "null" to bindUrlFromString.
        var temp: String = CmsCommonUtils.bindUrlFromString(termsConditions.toString())!!
        // Turns list items into bullet lines. "<li>A</li><li>B</li>" becomes
        // "\t•&nbsp;&nbsp;A<br>\t•&nbsp;&nbsp;B<br>".
        temp = temp.replace("</li>".toRegex(), "<br>")
        temp = temp.replace("<li>".toRegex(), "\t\u2022&nbsp;&nbsp;")
        // Raw newlines are removed here, so only the <br> tags from the list step and the original
        // markup break lines.
        temp = temp.replace("\n".toRegex(), "")
        // The bracket is a character class of &, n, b, s, p and ;, so these removals drop tags
        // such as "<div>&nbsp;</div>" and "<p></p>".
        temp = temp.replace("<div>[&nbsp;]*</div>".toRegex(), "")
        temp = temp.replace("<p>[&nbsp;]*</p>".toRegex(), "")
        temp = temp.replace("<strong>[&nbsp;]*</strong>".toRegex(), "")
        temp = CmsCommonUtils.removeMultipleMultiLines(temp)
        try {
            // Scans anchors case-insensitively, even across line breaks. A match is rewritten only
            // when it contains a plain double-quoted href that does not start with "http" and
            // contains no "@".
            val pattern: Pattern = Pattern.compile("<a[^>]+href=[\"']?([\"'>]+)[\"']?[^>]*>(.+?)</a>", Pattern.DOTALL or Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(temp)
            while (matcher.find()) {
                if (matcher.group().contains("<a href=")) {
                    if (!matcher.group().contains("<a href=\"http")) {
                        if (!matcher.group().contains("@")) {
                            // Relative links are made absolute against the site root
                            val newText = matcher.group().replace("<a href=\"", "<a href=\"https://www.journeyhub.example/")
                            // The original anchor text is turned into a regex, and every place it
                            // matches in temp gets the rewritten version.
                            temp = temp!!.replace(matcher.group().toRegex(), newText)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The HTML is rendered into the text view. Link taps go through the custom movement method
        // to CommonUtils.clickLink with the URL; the type argument is not used.
        dialogBinding!!.contentText.text = CommonUtils.fromHtml(temp)
        dialogBinding!!.contentText.setLinkTextColor(ContextCompat.getColor(context!!, R.color.link_blue_color))
        val movementMethod = object : CustomLinkMovementMethod(context) {
            override fun onLinkClick(url: String, type: String) {
                CommonUtils().clickLink(url, context!!)
            }
        }
        dialogBinding!!.contentText.movementMethod = movementMethod

        // The LOGIN label matches the logged-out branch of handleCouponAction, which dismisses
        // this dialog and opens the login page.
        if (!prefHelper!!.isLoggedIn()) { //If not logged in, the button will allow the user to login
            dialogBinding!!.confirmButton.visibility = View.VISIBLE
            dialogBinding!!.confirmButton.text = "LOGIN"
            dialogBinding!!.warningText.visibility = View.GONE
            dialogBinding!!.couponCode.visibility = View.GONE
        } else { //if logged in, button will allow the user to redeem the coupon
            dialogBinding!!.warningText.visibility = View.GONE
            dialogBinding!!.confirmButton.text = "REDEEM"
            dialogBinding!!.confirmButton.visibility = View.VISIBLE
            // Only the fields whose stored values failed validation are shown. For example, a
            // valid email with an invalid mobile shows just the mobile field and hides the masked
            // code.
            dialogBinding!!.editMobile.visibility = if (validMobile) View.GONE else View.VISIBLE
            dialogBinding!!.editUsername.visibility = if (validEmail) View.GONE else View.VISIBLE
            dialogBinding!!.couponCode.visibility = if (validEmail && validMobile) View.VISIBLE else View.GONE
        }
    }

    private fun setupButtons(data: CouponsData?, validEmail: Boolean, validMobile: Boolean) {
        dialogBinding!!.titleText.visibility = View.VISIBLE
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // setMargins takes pixels, so these are 10 px side margins, not dp.
        layoutParams.setMargins(10, 0, 10, 0)
        dialogBinding!!.parentView.layoutParams = layoutParams
        dialogBinding!!.cancelButton.setOnClickListener { v: View? -> dialog!!.dismiss() }
        dialogBinding!!.confirmButton.setOnClickListener { v: View? -> handleCouponAction(data, validEmail, validMobile) }
    }


    /**
     * Called when the confirm button is clicked.
     */
    private fun handleCouponAction(rawData: CouponsData?, validEmail: Boolean, validMobile: Boolean) {
        try {
            // The login state is checked again at click time, not when the dialog was built.
            if (prefHelper!!.isLoggedIn()) {
                // A used coupon is copied and the dialog stays open, unlike showCouponCode, which
                // dismisses it.
                if (rawData!!.is_used == "true") {
                    val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(rawData.code, rawData.code)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "Coupon code copied to clipboard", Toast.LENGTH_SHORT).show()
                } else {
                    // Each stored-invalid field must now hold valid text. If it does not, an error
                    // is set on that field and the method returns before any network call.
                    if (!validEmail) {
                        try {
                            if (!isValidEmail(dialogBinding!!.editUsername.text.toString())) {
                                dialogBinding!!.editUsername.error = "Invalid Email"
                                return
                            } else {
                                CommonUtils.hideSoftKeyboard(context!!)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!validMobile) {
                        try {
                            if (!isValidMobile(dialogBinding!!.editMobile.text.toString())) {
                                dialogBinding!!.editMobile.error = "Invalid Mobile Number"
                                return
                            } else {
                                CommonUtils.hideSoftKeyboard(context as Activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Both stored values are valid, so the coupon is redeemed directly without a
                    // profile update.
                    if (validEmail && validMobile) {
                        dialogBinding!!.progressDialog.visibility = View.VISIBLE
                        redeemCoupon(rawData)
                    } else {
                        // Locks both fields while the update runs; the callback in
                        // updateProfileAndRedeem unlocks them. The text of both fields is sent as
                        // it stands.
                        dialogBinding!!.warningText.visibility = View.GONE
                        dialogBinding!!.progressDialog.visibility = View.VISIBLE
                        dialogBinding!!.editMobile.isEnabled = false
                        dialogBinding!!.editUsername.isEnabled = false
                        updateProfileAndRedeem(
                            rawData,
                            dialogBinding!!.editUsername.text.toString(),
                            dialogBinding!!.editMobile.text.toString()
                        )
                    }
                }
            } else {
                // The login intent is started for a result, so context must be an Activity here.
                // Nothing is started when openLoginPage returns null.
                dialog!!.dismiss()
                prefHelper!!.setLoggedOut()
                val loginIntent = AssociationUtils.openLoginPage(context)
                if (loginIntent != null) (context as Activity)
                    .startActivityForResult(loginIntent, Constants.LoginRequestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
            .matcher(email).matches()
    }

    private fun isValidMobile(mobile: String): Boolean {
        // Accepts exactly ten ASCII digits, so "0123456789" passes, while "+10123456789" or a
        // number with spaces fails.
        return Pattern.compile("^[0-9]{10}$").matcher(mobile).matches()
    }

    private fun dismissBottomSheet(bottomSheetDialog: BottomSheetDialog, v: View?) {
        try {
            // An exception from dismissing is printed and not rethrown.
            bottomSheetDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Redeems the given coupon.
     */
    private fun redeemCoupon(data: CouponsData?) {
        try {
            // A null coupon throws here and is only printed, so no request is sent and the spinner
            // shown by the caller stays visible.
            redeemCouponById(data!!.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Redeems the coupon with given id
     */
    private fun redeemCouponById(id: String?) {
        // Both callbacks hide the spinner and then call redeemCouponDialog again with no coupon
        // data. Since the binding exists by then, a code leads to showCouponCode and an error
        // leads to showWarning. The request passes the auth value before the handle.
        object : CouponRedeem() {
            override fun OnComplete(couponCode: String?) {
                dialogBinding!!.progressDialog.visibility = View.GONE
                redeemCouponDialog(null, couponCode, null)
            }

            override fun OnFailed(error: String?) {
                dialogBinding!!.progressDialog.visibility = View.GONE
                redeemCouponDialog(null, null, error)
            }
        }.redeem(context, id, userAuth, userHandle)
    }


    /**
     * Left empty, so taps on a winner's profile in the sheet do nothing unless a subclass
     * overrides this.
     */
    override fun onWinnerProfileClick(pos: Int, winners: ArrayList<Winners>?) {
    }

    /**
     * Left empty as well, so entry taps are ignored in this class.
     */
    override fun onClickEntry(pos: Int, winners: ArrayList<Winners>?) {
    }
}
