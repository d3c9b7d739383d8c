/*
 * Drives a RecyclerView for the invite-friends screen: position 0 is a header with the user's
 * invite code and share controls, the following positions each show one invited user, and an
 * optional trailing row shows either a loading spinner or a no-invites message. Callers push state
 * in through setData, setProgress, setNoResult and setTextFromServer, and each of these stores a
 * field and notifies the adapter. getItemCount and getItemViewType derive the row layout from
 * records and footerEnabled, and onBindViewHolder then dispatches on the holder's class. Tapping a
 * record's status opens that user's profile through a tag holding the handle, and the tap also
 * sends an analytics event.
 */
package com.nordevia.profile.invite

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.ProgressbarBinding
import com.library.intent.AssociationUtils
import com.nordevia.profile.databinding.InviteFriendsItemStatusBinding
import com.nordevia.profile.databinding.InvitefriendsItemShareheaderBinding
import com.nordevia.profile.invite.modal.ModalInviteFriends

class AdapterInvitedFriends(
    private val context: Context,
    private val loginUserHandle: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once in init and shared by every record row; it reads the handle stored under
     * tag_one on the clicked view.
     */
    private var clickListener: View.OnClickListener? = null
    private var noResult: Boolean = false
    private var creditInfo: String = ""
    private var inviteCount: String = ""
    private var shareText: String = context.resources.getString(R.string.invitefriends_share_text)
    /**
     * Starts as an empty array, so before any setData call, with footerEnabled true, the list has
     * two rows: the header and the loader. setData also accepts null, which changes the counting
     * in getItemCount and getItemViewType.
     */
    private var records: Array<ModalInviteFriends.InvitationRecords>? = arrayOf()
    private var footerEnabled: Boolean = true

    private val share: Share

    init {
        share = Share(context)
        setupClickListener()
    }

    private fun setupClickListener() {
        clickListener = View.OnClickListener { v -> onTagClicked(v) }
    }

    private fun onTagClicked(v: View) {
        openProfile(v.getTag(R.string.tag_one).toString())
    }

    /**
     * Binds any holder that is neither header nor record. When noResult is set, the spinner is
     * hidden and the text switches to the no-invites message in red; otherwise it shows the
     * loading text in black. Both branches set colour and visibility because holders are recycled.
     */
    private fun bindLoader(vh: RecyclerView.ViewHolder) {
        val vholder = vh as LoaderViewHolder
        if (noResult) {
            vholder.binding.progressbar.visibility = View.GONE
            vholder.binding.textView.setText(R.string.invitefriends_noinvite)
            vholder.binding.textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.custom_card_red
                )
            )
        } else {
            vholder.binding.progressbar.visibility = View.VISIBLE
            vholder.binding.textView.setText(R.string.loading)
            vholder.binding.textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.nordevia_black
                )
            )
        }
    }

    private fun bindHeader(vh: RecyclerView.ViewHolder) {
        val vholder = vh as HeaderViewHolder
        // Both the info text and the subtitle take the server credit text; when it is empty, the
        // subtitle keeps whatever the holder set at creation.
        if (!creditInfo.isNullOrEmpty()) {
            vholder.binding.textInvitedInfo.text = creditInfo
            vholder.binding.textSubtitle.text = creditInfo
        }
        // Builds the invitefriends string, a space, the dot string, a space and the count;
        // inviteCount stays empty until setTextFromServer receives a count other than "0".
        if (inviteCount!=null && inviteCount.isNotEmpty()) {
            val invitedFreidnsText =
                context.resources.getString(R.string.invitefriends) + " " + context.resources.getString(
                    R.string.dot
                ) + " " + inviteCount
            vholder.binding.textTaggedtitle.text = invitedFreidnsText
        }
        // The share header is rebuilt only when the stored share text differs from the model's
        // mail body, so repeated binds of the same header skip setShareHeaderData. shareModel is
        // null if the holder's init threw, and then nothing is updated.
        vholder.shareModel?.let {
            if (it.mailBody != shareText) {
                it.mailBody = shareText
                it.shareDes = shareText
                share.setShareHeaderData(vholder.binding.includeSharecode, it)
            }
        }
    }

    private fun bindRecord(vh: RecyclerView.ViewHolder, pos: Int) {
        val vholder = vh as SimpleViewHolder
        // pos has already been shifted past the header by onBindViewHolder; records is non-null
        // here because getItemViewType returns 3 only when it is.
        val fbHandle = records!![pos].full_name
        val handle = records!![pos].handle
        val tripEntries = records!![pos].trip_count
        vholder.binding.textUsername.text = CommonUtils.capitalize(fbHandle)
        // Any trip count above zero marks the user as having shared a trip, in grey; zero or less
        // shows them as registered, in the primary colour.
        if (tripEntries > 0) {
            vholder.binding.textStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.nordevia_grey
                )
            )
            vholder.binding.textStatus.text = context.getString(R.string.trip_shared)
        } else {
            vholder.binding.textStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.nordevia_primary_colour
                )
            )
            vholder.binding.textStatus.text = context.getString(R.string.registered)
        }
        // The handle, not the full name, goes into the tag, and onTagClicked turns it back into a
        // String with toString before opening the profile.
        vholder.binding.textStatus.setTag(R.string.tag_one, handle)
        vholder.binding.textStatus.setOnClickListener(clickListener)
    }

    /**
     * The context is cast to Activity for the transition, so an Activity context is needed
     * whenever an intent is returned. The analytics event, labelled "user_" plus the handle, is
     * sent even when no intent could be built.
     */
    private fun openProfile(fbHandle: String) {
        val intent = AssociationUtils.openProfile(context, fbHandle, false)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
        }
        val label = "user_" + fbHandle
        GoogleAnalyticsTraking().sendInviteFriendsEvents(context, label, context.resources.getString(R.string.click))
    }

    /**
     * Counts the header, the records and one footer row when footerEnabled is true. Example: 3
     * records with the footer gives 5, and without it 4. With null records the count is 2 with the
     * footer and 0 without, so the header disappears too.
     */
    override fun getItemCount(): Int {
        if(records!=null){
            return if (footerEnabled) records!!.size + 2 else records!!.size + 1
        }else{
            return if (footerEnabled) 2 else 0
        }
    }

    /**
     * Type 0 is the header, 3 a record and 2 the footer loader. With 3 records and the footer on,
     * positions 1 to 3 are records and 4 is the footer. If records is null the result stays -1,
     * which onCreateViewHolder treats like the loader.
     */
    override fun getItemViewType(position: Int): Int {
        var itemViewType = -1
        if (position == 0) {
            itemViewType = 0
        } else {
            try {
                if(records!=null){
                    if (footerEnabled && position > records!!.size) {
                        itemViewType = 2
                    } else {
                        itemViewType = 3
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return itemViewType
    }

    /**
     * Dispatch is by holder class rather than by view type; any exception during binding is
     * printed, and the row keeps its previous content.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, pos: Int) {
        try {
            if (vh is HeaderViewHolder) {
                bindHeader(vh)
            } else if (vh is SimpleViewHolder) {
                // Subtract one because position 0 is the header.
                bindRecord(vh, pos - 1)
            } else {
                bindLoader(vh)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == 0) {
            val headerBinding = InvitefriendsItemShareheaderBinding.inflate(
                LayoutInflater.from(parent
                .context), parent, false)
            // The header holder reads creditInfo and shareText once, when it is created. Later
            // changes to shareText reach the share model of an existing header in bindHeader,
            // along with the text views rebound there.
            vh = HeaderViewHolder(headerBinding, loginUserHandle, creditInfo, shareText, share)
        } else if (viewType == 3) {
            val simpleBinding = InviteFriendsItemStatusBinding.inflate(LayoutInflater.from(parent
                .context), parent, false)
            vh = SimpleViewHolder(simpleBinding)
        } else {
            // Both type 2 and type -1 fall through to the loader layout.
            val progressBinding = ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = LoaderViewHolder(progressBinding)
        }
        return vh
    }

    /**
     * Replaces the whole list and redraws every row; passing null with isFooterEnabled false
     * leaves the list with no rows at all.
     */
    fun setData(list: Array<ModalInviteFriends.InvitationRecords>?, isFooterEnabled: Boolean) {
        this.records = list
        this.footerEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    /**
     * Only affects how loader rows are bound and leaves the item count unchanged, so the message
     * appears only while footerEnabled keeps a footer row.
     */
    fun setNoResult(status: Boolean) {
        this.noResult = status
        notifyDataSetChanged()
    }

    fun setProgress(isFooterEnabled: Boolean) {
        this.footerEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    /**
     * Each non-empty value is stored and row 0 is refreshed; null or empty values, and a count of
     * "0", keep the previous value. One call can trigger up to three notifyItemChanged(0) calls.
     */
    fun setTextFromServer(shareText: String?, creditInfo: String?, count: String?) {
        if (!shareText.isNullOrEmpty()) {
            this.shareText = shareText
            notifyItemChanged(0)
        }
        if (!count.isNullOrEmpty() && count != "0") {
            this.inviteCount = count
            notifyItemChanged(0)
        }
        if (!creditInfo.isNullOrEmpty()) {
            this.creditInfo = creditInfo
            notifyItemChanged(0)
        }
    }

    class LoaderViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class SimpleViewHolder(val binding: InviteFriendsItemStatusBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * creditInfo and shareTextBody are read only during construction; later changes reach the
     * holder through bindHeader.
     */
    class HeaderViewHolder(
        val binding: InvitefriendsItemShareheaderBinding,
        userHandle: String,
        creditInfo: String?,
        shareTextBody: String,
        share: Share
    ) : RecyclerView.ViewHolder(binding.root) {
        var shareModel: ModelShare? = null

        init {
            binding.includeSharecode.root.visibility = View.VISIBLE
            binding.cardInvitedFriend.visibility = View.VISIBLE
            binding.textCode.visibility = View.VISIBLE
            binding.textTitle.visibility = View.GONE
            binding.textSubtitle.visibility = View.VISIBLE

            try {
                // Falls back to a default info string when no credit text has arrived yet.
                val infoText = if (creditInfo.isNullOrEmpty()) binding.root.context.getString(R.string.invite_viewtrip_sharepopup_info) else creditInfo
                binding.textSubtitle.text = infoText
                binding.textCode.text = binding.root.context.getString(R.string.invite_code, userHandle)
                binding.textCode.setOnClickListener {
                    copyInviteCode(binding.textCode.context, userHandle)
                }
                val shareModel = ModelShare()
                // The link is a fixed base URL, followed by the invite API path from resources and
                // then the user's handle.
                val shareLink = "https://www.travelapp.example" + binding.root.context.getString(R.string.api_user_invite) + userHandle
                shareModel.shareLink = shareLink
                shareModel.mailBody = shareTextBody
                shareModel.shareDes = shareTextBody
                shareModel.shareTitle = binding.root.context.resources.getString(R.string.invitefriends_share_subject)
                shareModel.pageType = "invite"
                shareModel.shouldSupportAppOnlyShare = true
                // Assigned only after every step above succeeds; if anything throws, shareModel
                // stays null and bindHeader never updates it.
                this.shareModel = shareModel
                share.setShareHeaderData(binding.includeSharecode, shareModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The handle is both the clip label and the copied text. The toast and the copy_code
         * analytics event run even when copying to the clipboard fails.
         */
        private fun copyInviteCode(context: Context, userHandle: String) {
            try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(userHandle, userHandle)
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val commonUtils = CommonUtils()
            commonUtils.showToast(context, context.getString(R.string.copy_invite_code), Toast.LENGTH_SHORT, false, 0)
            GoogleAnalyticsTraking().sendInviteFriendsEvents(context, "copy_code", context.resources.getString(R.string.click))
        }
    }
}
