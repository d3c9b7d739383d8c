/*
 * Lists forum attachments as cards and opens the linked page when one is tapped. setData works out
 * the card image width and height once, using 1.7 cards per row and a 1.7 ratio, and
 * onCreateViewHolder applies those sizes to each new holder. Binding fills the title, sub-text and
 * type, hiding any that is null or empty. It also hides the video element and loads the cover
 * image. A tap builds a map of path, page type and URL, resolves it to an intent, starts that
 * intent and then sends an analytics event.
 */
package com.nordevia.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.databinding.CustomCardBinding
import com.library.intent.AssociationUtils
import com.library.modal.chatbot.Attachment
import com.nordevia.forum.utils.ForumUtils

class AdapterAttachment (
    private val context: Context,
    private val forumUtils: ForumUtils?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no holder is created with the unset sizes before setData runs. A null list
     * passed to setData also reads as zero items.
     */
    private var attachments: ArrayList<Attachment>? = ArrayList(0)
    /**
     * -1 means the size has not been worked out yet. setData fills both sizes on its first call
     * and keeps them after that.
     */
    private var cardImageWidth = -1
    private var cardImageHeight = -1

    override fun getItemCount(): Int {
        return attachments?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        try {
            // The cast holds because onCreateViewHolder only returns CustomCardViewHolder.Holder.
            // Any exception here, including one from a null list, is logged and the row is left
            // unbound.
            val customCardHolder = holder as CustomCardViewHolder.Holder
            val attachment = attachments!![pos]
            bindCardContent(customCardHolder, attachment)
            bindCardClick(customCardHolder, attachment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val customCardHolder = CustomCardViewHolder.Holder(
            context,
            CustomCardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            "customCard",
            true,
            false
        )
        // Uses the sizes cached by setData. relativeMain is asserted non-null, so a layout without
        // it would throw here.
        customCardHolder.customCardCodeUtills.setCardImageSize(
            customCardHolder.binding?.relativeMain!!,
            customCardHolder.binding?.relativeCover,
            cardImageHeight,
            cardImageWidth,
            false
        )
        return customCardHolder
    }

    fun setData(attachmentList: ArrayList<Attachment>?) {
        // If either size is still -1, both are computed once. The returned map must hold both
        // "width" and "height", or the non-null assertions throw before the list is stored.
        if (cardImageWidth == -1 || cardImageHeight == -1) {
            val imageWidthHeightMap = CmsCommonUtils.getCardImageHeightWidth(
                context,
                isGrid = false,
                isPaddingCompact = false,
                cardPerRow = "1.7",
                ratio = "1.7"
            )
            cardImageWidth = imageWidthHeightMap?.get("width")!!
            cardImageHeight = imageWidthHeightMap["height"]!!
        }
        this.attachments = attachmentList
        notifyDataSetChanged()
    }

    private fun bindCardContent(holder: CustomCardViewHolder.Holder, attachment: Attachment) {
        val heading = attachment.title
        val subInfo = attachment.subText
        val type = attachment.type

        if (heading != null && heading.isNotEmpty()) {
            // Trimming with it <= ' ' removes leading and trailing spaces and control characters,
            // not only plain spaces.
            holder.binding?.textTitle?.text = heading.trim { it <= ' ' }
            holder.binding?.textTitle?.visibility = View.VISIBLE
        } else {
            holder.binding?.textTitle?.visibility = View.GONE
        }
        if (subInfo != null && subInfo.isNotEmpty()) {
            holder.binding?.textSubInfo?.text = subInfo.trim { it <= ' ' }
            holder.binding?.textSubInfo?.visibility = View.VISIBLE
        } else {
            holder.binding?.textSubInfo?.visibility = View.GONE
        }
        if (type != null && type.isNotEmpty()) {
            holder.binding?.textType?.text = type
            holder.binding?.textType?.visibility = View.VISIBLE
        } else {
            holder.binding?.textType?.visibility = View.GONE
        }
        // Always hidden here, so a recycled card never keeps a video element showing.
        holder.binding?.includeVideoElement?.root?.visibility = View.GONE

        ImageUrlLoader.loadImage(attachment.image, holder.binding?.imgCover)
    }

    private fun bindCardClick(holder: CustomCardViewHolder.Holder, attachment: Attachment) {
        holder.binding?.relativeMain?.setOnClickListener {
            try {
                val map = HashMap<String, String>()
                // With no associations, the map gets an empty path, page_type "5" and the
                // attachment URL, or an empty string when the URL is null. Otherwise only the
                // first association is used, and any null field in it becomes the text "null"
                // through toString().
                if (attachment.associations.isNullOrEmpty()) {
                    map["path"] = ""
                    map["page_type"] = "5"
                    map["url"] = attachment.url ?: ""
                } else {
                    map["path"] = attachment.associations?.get(0)?.id.toString()
                    map["page_type"] = attachment.associations?.get(0)?.type.toString()
                    map["url"] = attachment.associations?.get(0)?.link.toString()
                }
                val intent = AssociationUtils.getIntentFromAssociation(map, holder.binding?.relativeMain?.context);
                // The analytics event is sent only when an intent was resolved and startActivity
                // did not throw.
                if (intent != null) {
                    context.startActivity(intent)
                    forumUtils?.sendAnalyticEvent(holder.binding?.relativeMain?.context, "attachment")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
