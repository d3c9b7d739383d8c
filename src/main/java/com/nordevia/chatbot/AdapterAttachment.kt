/*
 * Shows chatbot attachments as clickable cards in a RecyclerView, with an optional progress row
 * after the last card. Either constructor stores the attachment list and builds one shared click
 * listener. Binding a card fills its texts and cover image. It then stores the first association's
 * id, type and link, or the attachment url when there is no association, as tags on the card root.
 * On a tap, the listener reads those tags back into a map and hands it to the subclass through
 * onClickCard. setIsProgress switches the footer, which adds one row and gives the last position
 * view type 0.
 */
package com.nordevia.chatbot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.commonlib.cms.adapter.AdapterCms
import com.library.databinding.CustomCardBinding
import com.library.databinding.ProgressbarBinding
import com.library.modal.chatbot.Attachment
import com.library.modal.chatbot.Data

abstract class AdapterAttachment : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, but the second constructor can set it to null; getItemCount then
     * reports 0 rows even when the footer is on.
     */
    private var attachments: ArrayList<Attachment>? = ArrayList(0)
    private val context: Context
    private var progress: Boolean = false
    private var clickListener: View.OnClickListener? = null

    constructor(context: Context, data: Data?) {
        this.context = context
        if (data != null) {
            // When data is null, the empty list from the field initializer stays, so the adapter
            // shows nothing rather than failing.
            attachments = data.attachment
        }
        initClickListener()
    }

    constructor(context: Context, attachment: ArrayList<Attachment>?) {
        this.context = context
        attachments = attachment
        initClickListener()
    }

    private fun initClickListener() {
        clickListener = View.OnClickListener { v ->
            onCardClick(v)
        }
    }

    private fun onCardClick(v: View) {
        val properties = HashMap<String, String>()
        // These are the tags bindCoverAndTags set on the card root; a null tag turns into the text
        // "null" through Kotlin's toString.
        properties["path"] = v.getTag(R.string.tag_one).toString()
        properties["page_type"] = v.getTag(
            R.string.tag_two
        ).toString()
        properties["url"] = v.getTag(
            R.string.tag_three
        ).toString()
        onClickCard(properties)
    }

    private fun bindTexts(holder: CustomCardViewHolder.Holder, attachment: Attachment) {
        val title = attachment.title
        val subInfo = attachment.subText
        val type = attachment.type
        // Each text view is hidden with GONE when its value is null or empty, so the card layout
        // closes the gap. Title and sub text are trimmed of spaces and control characters, but
        // type is shown as it is.
        if (!title.isNullOrEmpty()) {
            holder.binding?.textTitle?.text = title.trim { it <= ' ' }
            holder.binding?.textTitle?.visibility = View.VISIBLE
        } else {
            holder.binding?.textTitle?.visibility = View.GONE
        }

        if (!subInfo.isNullOrEmpty()) {
            holder.binding?.textSubInfo?.text = subInfo.trim { it <= ' ' }
            holder.binding?.textSubInfo?.visibility = View.VISIBLE
        } else {
            holder.binding?.textSubInfo?.visibility = View.GONE
        }

        if (!type.isNullOrEmpty()) {
            holder.binding?.textType?.text = type
            holder.binding?.textType?.visibility = View.VISIBLE
        } else {
            holder.binding?.textType?.visibility = View.GONE
        }
    }

    private fun bindCoverAndTags(
        holder: CustomCardViewHolder.Holder,
        attachment: Attachment
    ) {
        // The video element is always hidden, because attachment cards only show a still cover
        // image.
        holder.binding?.includeVideoElement?.root?.visibility = View.GONE
        val image = attachment.image
        ImageUrlLoader.loadImage(image, holder.binding?.imgCover)

        val association = attachment.associations
        // Only the first association is used. Without one, path and page_type are empty strings
        // and url falls back to the attachment's own url.
        if (association.isNotEmpty()) {
            holder.binding?.relativeMain?.setTag(
                R.string.tag_one,
                association[0].id
            )
            holder.binding?.relativeMain?.setTag(
                R.string.tag_two,
                association[0].type
            )
            holder.binding?.relativeMain?.setTag(
                R.string.tag_three,
                association[0].link
            )
        } else {
            holder.binding?.relativeMain?.setTag(R.string.tag_one, "")
            holder.binding?.relativeMain?.setTag(R.string.tag_two, "")
            holder.binding?.relativeMain?.setTag(
                R.string.tag_three,
                attachment.url
            )
        }
        holder.binding?.relativeMain?.setOnClickListener(clickListener)
    }

    /**
     * Example: 5 attachments with the footer on gives 6 rows. A null list gives 0 whatever the
     * footer state.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (attachments != null) {
            count = attachments!!.size
            if (progress) count++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 attachments and the footer on, position 5 gets type 0 (footer) and positions 0 to
        // 4 get type 1 (cards).
        return if (progress && position >= attachments!!.size) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, pos: Int) {
        // The footer holder is not a card; the failed cast is caught and logged, so that row is
        // left unbound.
        try {
            val holder: CustomCardViewHolder.Holder = holder1 as CustomCardViewHolder.Holder
            val attachment: Attachment = attachments!![pos]

            bindTexts(holder, attachment)
            bindCoverAndTags(holder, attachment)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The footer (type 0) is the progress row; every other type inflates the card layout.
        if (viewType == 0) {
            return AdapterCms.ProgressViewHolder(ProgressbarBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        val binding =
            CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)

        return CustomCardViewHolder.Holder(context, binding, "customCard", true, false)
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        progress = isFooterEnabled
        // Redraws everything, because the footer changes both the row count and the type of the
        // last position.
        notifyDataSetChanged()
    }

    /**
     * Receives the map built in onCardClick, with the keys path, page_type and url.
     */
    protected abstract fun onClickCard(properties: HashMap<String, String>?)
}
