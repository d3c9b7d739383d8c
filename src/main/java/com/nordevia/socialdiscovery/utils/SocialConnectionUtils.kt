/*
 * Drives the connect prompt shown in a messenger conversation. manageUserConnectionStatus reads
 * the group's accepted status and either fills a passed-in MessengerIncludeUserConnectBinding with
 * an allow, start or pending-request state, or calls onUserConnected. askForSuperConnectPopup
 * inflates its own copy of that layout into a bottom sheet and picks one of three states: a free
 * superconnect, a paid one when stored credits cover the cost, or options for earning credits.
 * Button clicks go to the open callback methods at the end, which are empty here, so a subclass
 * supplies the real behaviour. The bottom sheet is kept in a field so dismissInstantConnectPopup
 * can later close the most recently opened one.
 */
package com.nordevia.socialdiscovery.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.FlowLayout
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RobotoRegular
import com.library.commonlib.TextDrawable
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.intent.AssociationUtils
import com.library.modal.messenger.Groups
import com.library.modal.messenger.newusermodel.NewUserMessagesData
import com.library.modal.profile.ModelProfile
import com.library.prefs.AppPreferencesHelper
import com.nordevia.socialdiscovery.databinding.MessengerIncludeUserConnectBinding

/**
 * Open so subclasses can override the callbacks. Each instance holds at most one bottom sheet
 * reference, and a second askForSuperConnectPopup call replaces it without dismissing the first.
 */
open class SocialConnectionUtils: SocialConnectionInterface {
    /**
     * Null until askForSuperConnectPopup runs, and read only by dismissInstantConnectPopup.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    // Uses up one free superconnect, if any are left
    private fun consumeFreeSuperConnect(pref: AppPreferencesHelper) {
        // Uses the same preference key as the free check in askForSuperConnectPopup. A stored
        // value of 0 or below is left unchanged, so this method never drives it negative.
        var freeSuperConnects = pref.getInt("free_superconnects_available")
        if (freeSuperConnects > 0) {
            freeSuperConnects--
            pref.set("free_superconnects_available", freeSuperConnects)
        }
    }

    /**
     * Centres the title and info text, lets the connect button shrink to its content, and pins the
     * header to both parent edges so it sits centred. Callers must pass a non-null binding,
     * because the !! on the button params throws otherwise.
     */
    private fun adjustHeaderLayout(messengerIncludeUserConnectBinding: MessengerIncludeUserConnectBinding?) {
        messengerIncludeUserConnectBinding?.textTitle?.gravity = Gravity.CENTER
        messengerIncludeUserConnectBinding?.textInfo?.gravity = Gravity.CENTER

        val buttonLayoutParams = messengerIncludeUserConnectBinding?.buttonConnect?.layoutParams
        buttonLayoutParams!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        messengerIncludeUserConnectBinding.buttonConnect.layoutParams = buttonLayoutParams

        val headerParams = messengerIncludeUserConnectBinding.constraintHeader.layoutParams!!
        // The constraints are changed only when the header's parent is a ConstraintLayout; with
        // any other parent the params are left as they were.
        if (headerParams is ConstraintLayout.LayoutParams) {
                headerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                headerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Assigning the params back is what makes the view lay itself out again with the
                // new constraints.
                messengerIncludeUserConnectBinding.constraintHeader.layoutParams = headerParams
        }
    }

    /**
     * Maps a chip tag from addTagOptions to an editor Intent: "photoblog" opens the photo blog
     * editor and "trip" the trip editor, both under the social discovery category. Any other tag
     * leaves intent null, so no activity starts and no analytics event is sent.
     */
    private fun launchCreateAction(
        context: Context,
        tag: String
    ) {
        var intent: Intent? = null
        var creatType: String = ""
        if (tag == "photoblog") {
            intent = AssociationUtils.openPhotoBlogEditor(context,
                null,
                false,
                false,
                context.getString(R.string.category_social_discovery),
                null,
                null,
                null
            )
            creatType = "photo_video"
        } else if (tag == "trip") {
            intent = AssociationUtils.openPublishTripEditor(context,
                null,
                context.getString(R.string.category_social_discovery),
                null,
                null,
                null);
            creatType = "create_trip"
        }

        if (intent != null) {
            context.startActivity(intent)
            // The event is sent after the activity starts, with action "click" and a label naming
            // which editor was chosen.
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", creatType)
            val gTracker = GoogleAnalyticsTraking()
            gTracker.sendFBEvents(
                context,
                context.getString(R.string.category_social_discovery),
                bundle
            )
        }
    }

    /**
     * Adds one bordered text chip per entry to the flow layout. The LinkedHashMap keeps insertion
     * order, so "Upload Photo/Video" always comes before "Create Trip".
     */
    private fun addTagOptions(flowLayoutTags: FlowLayout) {
        val tagOptions = LinkedHashMap<String, String>()
        tagOptions["Upload Photo/Video"] = "photoblog"
        tagOptions["Create Trip"] = "trip"
        // Every chip shares this one LayoutParams object, so any later change to it affects all of
        // them.
        val layoutParams = FlowLayout.LayoutParams(
            FlowLayout.LayoutParams.WRAP_CONTENT,
            FlowLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.horizontal_spacing = 20
        layoutParams.vertical_spacing = 20

        val padding = CommonUtils.dpToPx(8)

        for (entry in tagOptions.entries) {
            val label = entry.key
            val tag = entry.value
            val view = RobotoRegular(flowLayoutTags.context)
            view.layoutParams = layoutParams
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            view.text = label
            view.setPadding(padding, padding, padding, padding)
            view.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg)
            view.setTextColor(
                ContextCompat.getColor(
                    flowLayoutTags.context, R.color.nordevia_header_black
                )
            )
            // The tag value is stored on the view under a resource-id key and read back in the
            // listener, so each click reads the value from the view that was clicked.
            view.setTag(R.string.earn_credit_tag, tag)
            view.setOnClickListener {
                launchCreateAction(
                    flowLayoutTags.context,
                    it.getTag(R.string.earn_credit_tag).toString()
                )
            }
            flowLayoutTags.addView(view)
        }
    }

    /**
     * Loads the current user's picture into imgProfile and the other person's into imgProfile1.
     * When the receiver URL is empty, it instead draws a round badge from the capitalized first
     * character of senderName; a name starting with "k" gives a "K" badge. In that branch,
     * senderName must not be empty and the binding must not be null, or the indexing or !! throws.
     */
    private fun loadProfileImages(
        messageBinding: MessengerIncludeUserConnectBinding?,
        loggedInPofileImageUrl: String,
        receiverPofileImageUrl: String,
        senderName: String
    ) {
        ImageUrlLoader.loadCircleImage(
            loggedInPofileImageUrl,
            messageBinding?.imgProfile
        )
        if (receiverPofileImageUrl.isNotEmpty()) {
            ImageUrlLoader.loadCircleImage(
                receiverPofileImageUrl,
                messageBinding?.imgProfile1
            )
        } else {
            val warningDrawable = TextDrawable.builder().round().build(
                CommonUtils.capitalize(senderName[0].toString()),
                ContextCompat.getColor(
                    messageBinding?.root?.context!!,
                    R.color.defaultcolor_royalblue
                )
            )
            messageBinding.imgProfile1.setImageDrawable(warningDrawable)
        }
    }

    /**
     * Used for a member who did not create the group while its request is still pending. The title
     * names the first member, and the button calls onClickAcceptConnection. A null group or a null
     * members list throws at the !!, while an empty list gives an empty name.
     */
    private fun showAllowConnectionState(messageBinding: MessengerIncludeUserConnectBinding?, group: Groups?) {
        // The info text and the header holding both profile pictures are hidden, leaving only the
        // title and the button.
        messageBinding?.root?.visibility = View.VISIBLE
        messageBinding?.textInfo?.visibility = View.GONE
        messageBinding?.constraintHeader?.visibility = View.GONE

        adjustHeaderLayout(messageBinding)

        val memberName = if (group?.members?.isNotEmpty()!!) group.members[0].user.full_name else ""

        messageBinding?.textTitle?.text = messageBinding?.root?.context?.getString(
            R.string.messenger_allow_connection, memberName)


        messageBinding?.buttonConnect?.setText(R.string.button_allow)
        messageBinding?.buttonConnect?.setBackgroundResource(
            R.drawable.drawable_roundedcurly_blue
        )

        messageBinding?.buttonConnect?.setPadding(CommonUtils.dpToPx(15), CommonUtils.dpToPx(10),
            CommonUtils.dpToPx(15), CommonUtils.dpToPx(10))

        messageBinding?.buttonConnect?.setOnClickListener {
            onClickAcceptConnection()
        }
    }

    /**
     * Used when the group has no accepted status yet. Unlike the allow state, the title string is
     * parsed as HTML, and the button goes to onClickConnectRequest.
     */
    private fun showStartConnectionState(
        messageBinding: MessengerIncludeUserConnectBinding?,
        group: Groups
    ) {
        messageBinding?.root?.visibility = View.VISIBLE
        messageBinding?.textInfo?.visibility = View.GONE
        messageBinding?.constraintHeader?.visibility = View.GONE

        adjustHeaderLayout(messageBinding)

        val memberName = if(group.members.isNotEmpty()) group.members[0].user.full_name else ""
        val titleText = messageBinding?.root?.context?.getString(R.string.messenger_start_connection, memberName)
        val title = CommonUtils.fromHtml(titleText)
        messageBinding?.textTitle?.text = title

        messageBinding?.buttonConnect?.setText(R.string.button_connect)
        messageBinding?.buttonConnect?.setBackgroundResource(R.drawable.drawable_roundedcurly_blue)
        messageBinding?.buttonConnect?.setPadding(CommonUtils.dpToPx(15), CommonUtils.dpToPx(10),
            CommonUtils.dpToPx(15), CommonUtils.dpToPx(10))


        messageBinding?.buttonConnect?.setOnClickListener {
            onClickConnectRequest()
        }
    }

    /**
     * Opens a bottom sheet with both profile pictures and chooses a free superconnect when the
     * stored free count is above zero, a paid one when credits reach requiredCredit, or an
     * earn-credits list otherwise. The dialog is shown before its texts are set, so everything
     * below is applied to a sheet that is already visible.
     */
    fun askForSuperConnectPopup(
        layoutInflater: LayoutInflater,
        receiverProfileImageUrl: String,
        pref: AppPreferencesHelper,
        requiredCredit: Int,
        fullName: String) {
        val isFreeSuperconnect: Boolean
        var titleText: String? = null
        var buttonText: String? = null
        var infoText: String? = null
        val binding = MessengerIncludeUserConnectBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(binding.root.context,
            R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog?.setContentView(binding.root)
        bottomSheetDialog?.show()
        loadProfileImages(binding, pref.getCurrentUserProfilePicUrl(), receiverProfileImageUrl, fullName)
        // Evaluated once, when the popup opens. The click listener reuses this value even if the
        // count changes while the sheet is open.
        isFreeSuperconnect = pref.getInt("free_superconnects_available") > 0

        if (isFreeSuperconnect) {
            val title: String? = binding.root.context?.resources?.getString(
                R.string.superconnect_with, fullName)
            titleText = title.toString()
            val subTitle: String? = binding.root.context?.resources?.getString(
                R.string.messenger_free_superconnect, fullName)
            infoText = subTitle.toString()
            val button: CharSequence? = binding.root.context?.resources?.getString(R.string.button_free_superconnect)
            buttonText = button!!.toString()
        }
        else {
            // Credits are stored as a string. An empty string counts as 0, and a non-numeric value
            // makes toInt throw NumberFormatException.
            val currentUserCredits = pref.getCurrentUserCredits()
            var userSuperconnectCredits = 0
            if (currentUserCredits.isNotEmpty()) userSuperconnectCredits = currentUserCredits.toInt()

            // For example, 30 credits with requiredCredit 25 shows the use-credits button, while
            // 20 credits falls through to the earn-credits branch.
            if (userSuperconnectCredits >= requiredCredit) {
                // User has sufficient credits, show normal Super Connect
                val title: String? = binding.root.context?.resources?.getString(R.string.messenger_user_credit,
                    requiredCredit, fullName)
                titleText = title.toString()
                val subTitle: String = binding.root.context.resources.getString(
                    R.string.messenger_user_total_credits, FormatteNumberUtils.getFormatedAmount(currentUserCredits))
                infoText = subTitle.toString()
                val button: CharSequence? = binding.root.context?.resources?.getString(R.string.button_use_credits, requiredCredit)
                buttonText = button.toString()
            } else {
                // The divider, tag title and tag list are made visible only here. Because the
                // popup inflates a fresh layout each time, they stay hidden in the other two
                // branches.
                binding.viewDevider.visibility = View.VISIBLE
                binding.textTagTitle.visibility = View.VISIBLE
                binding.flowLayoutTags.visibility = View.VISIBLE
                binding.buttonConnect.visibility = View.GONE

                binding.textTagTitle.text = binding.root.context.resources.getString(R.string.messenger_earn_credit)

                val title: String? = binding.root.context?.resources?.getString(R.string.messenger_no_credit_title, fullName)
                titleText = title.toString()
                val subTitle: String? = binding.root.context?.getString(R.string.insufficient_credits_in_your_account)
                infoText = subTitle.toString()

                val flowLayoutTags = binding.flowLayoutTags
                addTagOptions(flowLayoutTags)

                // The empty text is what keeps the connect button hidden at the visibility check
                // below, matching the GONE set above.
                buttonText = ""
            }
        }

        binding.textTitle.text = titleText
        binding.textInfo.text = CommonUtils.fromHtml(infoText)

        binding.buttonConnect.text = buttonText

        // Each of the three branches assigns buttonText a non-null value, so this !! does not
        // throw.
        binding.buttonConnect.visibility = if (buttonText?.isNotEmpty()!!) View.VISIBLE else View.GONE

        binding.buttonConnect.setBackgroundResource(R.drawable.drawable_roundedcurly_yellow)

        binding.buttonConnect.setPadding(CommonUtils.dpToPx(15), CommonUtils.dpToPx(12),
            CommonUtils.dpToPx(15), CommonUtils.dpToPx(12))

        // The click reports whether the popup opened in free mode, then tries to use up a free
        // superconnect; the count changes only if the stored value is still above zero. The sheet
        // is not closed here, only through dismissInstantConnectPopup.
        binding.buttonConnect.setOnClickListener {
            onClickSuperConnect(isFreeSuperconnect)
            consumeFreeSuperConnect(pref)
        }
    }

    /**
     * Does nothing if no popup has been opened or if the last one is already hidden.
     */
    fun dismissInstantConnectPopup() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
    }

    /**
     * Sends a profile request with the current user handle for both handle arguments, the stored
     * auth value and an empty ModelProfile.
     */
    fun hitGetUserDetailsFromServer(context: Context, pref: AppPreferencesHelper) {
        val userProfileAPI = SocialConnectionUtilsHitGetUserDetailsFromServerUserProfileAPIClosure()
        userProfileAPI.userProfile(context, pref.getCurrentUserHandle(),
            pref.getCurrentUserHandle(), pref.getCurrentUserAuth(), ModelProfile(), "")
    }

    /**
     * An exact string match, so only "0" counts as pending.
     */
    fun isRequestPending(status: String): Boolean{
        return status == "0"
    }

    /**
     * Compares the error code as text, so only the exact string "403" matches.
     */
    fun isLimitExceed(errorCode: String): Boolean{
        return errorCode == "403"
    }

    /**
     * Any non-empty status other than "0" counts as connected. This means isConnected and
     * isRequestPending are never both true, and an empty status makes both false.
     */
    fun isConnected(status: String) : Boolean{
        return status.isNotEmpty() && status != "0"
    }

    /**
     * There are three outcomes. A null or empty status shows the start state. Status "0" shows the
     * allow state to members other than the creator and the pending state to the creator. Any
     * other status calls onUserConnected and leaves the binding untouched.
     */
    fun manageUserConnectionStatus(modal: NewUserMessagesData, binding: MessengerIncludeUserConnectBinding?,
                                   pref: AppPreferencesHelper){
        var status = ""
        val group = modal.data.group

        if(modal.data.group.group_accepted_status!=null && modal.data.group.group_accepted_status.isNotEmpty()){
            status = group.group_accepted_status
            if(status.equals("0", true)){
                // The group's creator id is compared with the current user id stored in
                // preferences.
                if(group.created_by != pref.getCurrentUserId()){
                    showAllowConnectionState(binding, modal.data.group)
                }
                else{
                    showPendingConnectionRequest(binding, modal.data.group, pref)
                }
            }
            else{
                onUserConnected()
            }
        }
        else{
            showStartConnectionState(binding, group)
        }
    }

    /**
     * Shown to the group's creator while the request waits: both pictures, a sent-request title,
     * and a superconnect button that calls onClickAskForSuperConnect. With no members, the
     * visibility changes and the listener still apply, but the texts, images and button styling
     * stay as they were.
     */
    fun showPendingConnectionRequest(
        binding: MessengerIncludeUserConnectBinding?,
        groups: Groups?,
        pref: AppPreferencesHelper)
    {
        binding?.root?.visibility = View.VISIBLE
        binding?.textInfo?.visibility = View.VISIBLE
        binding?.constraintHeader?.visibility = View.VISIBLE

        adjustHeaderLayout(binding)


        if(groups?.members!=null && groups.members.isNotEmpty()){

            // A null thumbnail becomes an empty string, which makes loadProfileImages draw the
            // letter badge instead.
            val thumbnail = if(groups.members.isNotEmpty() && groups.members[0].user.photos.profile.thumbnail!=null){
                groups.members[0].user.photos.profile.thumbnail
            }else{
                ""
            }

            loadProfileImages(binding, pref.getCurrentUserProfilePicUrl(), thumbnail, groups.members[0].user.full_name)
            binding?.textTitle?.text = binding?.root?.context?.getString(R.string.messenger_send_request, groups.members[0].user.full_name)
            binding?.textInfo?.text = binding?.root?.context?.getString(R.string.messenger_unlock_messaging)

            binding?.buttonConnect?.setBackgroundResource(
                R.drawable.drawable_roundedcurly_yellow
            )
            binding?.buttonConnect?.setPadding(CommonUtils.dpToPx(15), CommonUtils.dpToPx(12),
                CommonUtils.dpToPx(15), CommonUtils.dpToPx(12))

            binding?.buttonConnect?.text = binding?.root?.context?.getString(R.string.button_superconnect)
        }


        // The listener is set even when the group has no members, so the button always responds.
        binding?.buttonConnect?.setOnClickListener {
            onClickAskForSuperConnect()
        }
    }

    /**
     * These callbacks are empty so a subclass can override only the ones it needs. The class
     * triggers them from its button listeners and from manageUserConnectionStatus.
     */
    override fun onUserConnected() {
    }

    override fun onClickSuperConnect(isFreeSuperConnectAvailable: Boolean) {
    }

    override fun onClickConnectRequest() {

    }

    override fun onClickAcceptConnection() {

    }

    override fun onClickAskForSuperConnect() {

    }
}
