/*
 * Shows a list of invitation records in a RecyclerView, with a share header on top and an optional
 * footer row that shows either a loading spinner or a no-invites message. Adapter position 0 is
 * always the header (view type 0). Positions 1 to size map to records at index position minus 1,
 * and when the footer is enabled the last position is the loader row. Callers feed state through
 * setData, setNoResult, setProgress and setTextFromServer, each of which triggers a rebind.
 * Tapping a record row opens the profile screen for the handle stored on that row.
 */
package com.nordevia.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nordevia.R
import com.nordevia.databinding.InvitefriendsItemShareheaderBinding
import com.nordevia.databinding.ProgressbarBinding
import com.nordevia.databinding.PublishtripItemAddfriendsBinding
import com.nordevia.library.common.GoogleAnalyticsTraking
import com.nordevia.library.common.Share
import com.nordevia.library.common.Utils
import com.nordevia.profile.ActivityProfile
import com.nordevia.settings.modal.ModalInviteFriends

/**
 * The context must be an Activity, because openProfile casts it to one to set the transition
 * animation.
 */
class AdapterInvitedFriends(private val context: Context,
                            private val loginUserHandle: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener is shared by every record row; it finds the user by reading the handle tag that
     * bindSimpleViewHolder sets on the row.
     */
    private var clickListener: View.OnClickListener? =null
    /**
     * When true, the footer row shows the red no-invites message instead of the spinner.
     */
    private var noResult: Boolean = false
    private var creditInfo: String = ""
    private var invitedCount: String = ""
    private var shareText: String = ""
    /**
     * A null array and an empty array are counted differently by getItemCount.
     */
    private var records: Array<ModalInviteFriends.InvitationRecords?>? = emptyArray()
    private val simpleViewType: Int = 1
    private val loaderViewType: Int = 2
    /**
     * Adds one trailing loader row after the records.
     */
    private var footerEnabled = true
    private val share = Share(context)

    init {
        // Starts with the bundled share text, which setTextFromServer may later replace.
        shareText = context.resources.getString(R.string.invitefriends_share_text)
        createClickListener()
    }

    private fun bindLoaderViewHolder(vHolder: RecyclerView.ViewHolder) {
        val holder = vHolder as LoaderViewHolder

        if (noResult) {
            holder.binding.progressBar.visibility = View.GONE
            holder.binding.textView.setText(R.string.invitefriends_noinvite)
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.custom_card_red))
        } else {
            holder.binding.progressBar.visibility = View.VISIBLE
            holder.binding.textView.setText(R.string.loading)
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black))
        }
    }

    private fun bindHeaderViewHolder(vHolder: RecyclerView.ViewHolder) {
        val holder = vHolder as HeaderViewHolder
        // Share data is rebuilt on every header bind, so the current shareText and creditInfo
        // reach the share setup even after the holder was created with older values.
        holder.setShareData(loginUserHandle, creditInfo, shareText, share)

        // An empty creditInfo leaves whatever text the view already holds.
        if (creditInfo.isNotEmpty()) {
            holder.binding.textInvitedInfo.text = creditInfo
        }
        if (invitedCount.isNotEmpty()) {
            // For example, invitedCount "3" gives the invite-friends title, a space, the dot
            // string, a space and then "3".
            val text = context.resources.getString(R.string.invitefriends) + " " +
                    context.resources.getString(R.string.dot) + " " + invitedCount
            holder.binding.textTaggedtitle.text = text

        }

    }

    override fun getItemCount(): Int {
        // For example, 5 records give 7 rows with the footer (header, 5 records, loader) and 6
        // without it. With null records and the footer on there are 2 rows (header and loader);
        // with the footer off there are 0, so even the header is hidden.
        return if ((records != null)) {
            if (footerEnabled) {
                2 + records!!.size
            } else {
                1 + records!!.size
            }
        } else {
            if (footerEnabled) {
                2
            } else {
                0
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            try {
                if ((records != null)) {
                    // With 5 records, positions 1 to 5 are record rows and position 6 (greater
                    // than size) is the loader.
                    if (footerEnabled && position > records!!.size) {
                        loaderViewType
                    } else {
                        simpleViewType
                    }
                } else {
                    -1
                }
            } catch (e: Exception) {
                // On any failure the type is -1, which onCreateViewHolder's final branch turns
                // into a loader row.
                e.printStackTrace()
                -1
            }
        }
    }

    override fun onBindViewHolder(vHolder: RecyclerView.ViewHolder, i: Int) {
        // Shifts past the header, so adapter position 3 reads records[2].
        val position = i - 1
        // Any exception while binding is only printed, so the row keeps its previous content.
        try {


        if (vHolder is HeaderViewHolder) {
            //Header
            bindHeaderViewHolder(vHolder)
        } else if (vHolder is SimpleViewHolder) {
            // Simple view
            bindSimpleViewHolder(vHolder, position)

        } else {
            // Progressbar
            bindLoaderViewHolder(vHolder)
        }
                }
        catch (e:Exception){e.printStackTrace()}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 builds the header, simpleViewType builds a record row, and every other value,
        // including loaderViewType and -1, builds the loader.
        val holder: RecyclerView.ViewHolder?

        if (viewType == 0) {
            //Header
            val binding = InvitefriendsItemShareheaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // creditInfo, shareText and the login handle are read when the header holder is
            // built and again each time the header row is bound.
            holder = HeaderViewHolder(binding,loginUserHandle,creditInfo,shareText,share)

        } else if (viewType == simpleViewType) {
            //Simple view
            val binding = PublishtripItemAddfriendsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = SimpleViewHolder(binding)

        } else {
            //Progressbar
            val binding = ProgressbarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = LoaderViewHolder(binding)
        }

        return holder
    }

    /**
     * Replaces the whole record array and footer flag, then redraws every row.
     */
    fun setData(list: Array<ModalInviteFriends.InvitationRecords?>?, isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        records = list
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows so the footer switches between the spinner and the no-invites message.
     */
    fun setNoResult(status: Boolean) {
        noResult = status
        notifyDataSetChanged()
    }

    /**
     * Changes only the footer flag, which adds or removes the last row.
     */
    fun setProgress(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        notifyDataSetChanged()
    }


    /**
     * Each argument that is null or empty leaves the stored value unchanged.
     */
    fun setTextFromServer(shareText: String?, creditInfo: String?, count: String?) {
        if (!shareText.isNullOrEmpty()) {
            // The header row is rebound so its share data picks up the new text.
            this.shareText = ""
            this.shareText = shareText
            notifyItemChanged(0)
        }

        // A count of "0" is skipped, so the title keeps its earlier text.
        if (!count.isNullOrEmpty() && count != "0") {
            invitedCount = count
            // Only the header row is rebound, which refreshes the title, credit text and share
            // data.
            notifyItemChanged(0)
        }

        if (!creditInfo.isNullOrEmpty()) {
            this.creditInfo = creditInfo
            notifyItemChanged(0)
        }
    }


    // ==============================================================================================
    //                                        SIMPLE VIEW HOLDER
    // ==============================================================================================

    class SimpleViewHolder(val binding: PublishtripItemAddfriendsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder and adapts the add-friends layout for this list: the tag, select
         * and user-type views are hidden and the action text is shown.
         */
        init {
            binding.imgTagfriend.visibility = View.GONE
            binding.imgSelect.visibility = View.GONE
            binding.textUsertype.visibility = View.GONE
            binding.textAction.visibility = View.VISIBLE
            binding.textUsername.setTextColor(ContextCompat.getColor(binding.textUsername.context, R.color.nordevia_black))

            val height = 50;
            val padding = 10;

            // Converts the 50dp height and 10dp side margins to pixels, then replaces
            // relativeMain's layout params with a fixed-height, full-width
            // RelativeLayout.LayoutParams.
            val paddingInPx = Utils.dpToPx(binding.relativeMain.context, padding)
            val heightInPx = Utils.dpToPx(binding.relativeMain.context, height)
            // set horizontal margins
            val layoutParams = RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightInPx)
            layoutParams.setMargins(paddingInPx, 0, paddingInPx, 0)
            binding.relativeMain.layoutParams = layoutParams
        }
    }

    private fun bindSimpleViewHolder(vHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = vHolder as SimpleViewHolder

        // Both the array and the element are asserted non-null; a null entry throws here, and
        // onBindViewHolder only prints the error.
        val name = records!![position]!!.full_name
        val handle = records!![position]!!.handle
        val count = records!![position]!!.trip_count

        holder.binding.textUsername.text = Utils.capitalize(name)

        // Users with at least one trip show a grey trip-shared label; users with none show the
        // registered label.
        if (count > 0) {
            holder.binding.textAction.setTextColor(ContextCompat.getColor(context, R.color.nordevia_grey))
            holder.binding.textAction.text = context.getString(R.string.trip_shared)
        } else {
            holder.binding.textAction.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_blue_white))
            holder.binding.textAction.text = context.getString(R.string.registered)
        }


        // Set on every bind because holders are recycled, so the tag always matches the record
        // currently shown.
        holder.binding.relativeMain.setTag(R.string.tag_one, handle)
        holder.binding.relativeMain.setOnClickListener(clickListener)
    }

    private fun openProfile(userId: String) {

        // Logs a click event labelled "user_" followed by the handle.
        GoogleAnalyticsTraking().sendInviteFriendsEvents(context, "user_$userId", context.resources.getString(R.string.click))

        val profile = Intent(context, ActivityProfile::class.java)
        // The profile screen receives the handle under the "ClickedUserId" key.
        profile.putExtra("ClickedUserId", userId)
        context.startActivity(profile)
        (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
    }


    private fun createClickListener() {
        // Reads the handle tag at click time rather than capturing it, so one listener serves
        // every row.
        clickListener = View.OnClickListener { view -> openProfile(view.getTag(R.string.tag_one).toString()) }
    }

    // ==============================================================================================
    //                                        HEADER VIEW HOLDER
    // ==============================================================================================

    class HeaderViewHolder(val binding: InvitefriendsItemShareheaderBinding,userHandle:String,usetInfo:String?,shareTextBody:String,share:Share) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the share data from the values the adapter held when the holder was created;
         * bindHeaderViewHolder calls setShareData again with current values.
         */
        init {
            setShareData(userHandle, usetInfo, shareTextBody, share)
        }

        fun setShareData(userHandle:String,usetInfo:String?,shareTextBody:String,share:Share) {
            // The invite card is made visible on every call.
            binding.cardInvitedFriend.visibility = View.VISIBLE

            try {
                // Falls back to the bundled share-popup info when no credit text has arrived from
                // the server.
                val info = if (usetInfo.isNullOrEmpty()) {
                    binding.root.context.getString(R.string.invite_viewtrip_sharepopup_info)
                }else {
                    usetInfo
                }

                val shareData: MutableMap<String, String> = HashMap()
                val baseUrl = "https://www.travelportal.example"

                // The invite link is the base URL, then the invite API path resource, then the
                // user's handle.
                val link = (baseUrl + binding.root.context.getString(R.string.api_user_invite)).toString() +
                        "" + userHandle

                val shareTitle = binding.root.context.resources.getString(R.string.invitefriends_share_subject)
                // These keys are passed to Share.setShareHeaderData together with the header's
                // root view.
                shareData["url"] = link
                shareData["shareTitle"] = shareTitle
                shareData["shareDes"] = shareTextBody
                shareData["mailBody"] = shareTextBody
                shareData["loginUserHandle"] = userHandle
                shareData["page_type"] = "invite"
                shareData["Title"] = ""
                shareData["sub_text"] = info
                shareData["fallback_link"] = "true"
                share.setShareHeaderData(binding.root, shareData)

            } catch (e: Exception) {
                // If building the share data fails, the error is only printed and the header is
                // left without share setup.
                e.printStackTrace()
            }
        }

    }

    // ==============================================================================================
    //                                        LOADER VIEW HOLDER
    // ==============================================================================================

    class LoaderViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(binding.root)
}
