/*
 * Fills a chat indicator, made of an image and a text label, from a ModelChatConfig. The channel
 * picks the icon, tint and base label, then the status may append an active or inactive suffix.
 * Every view argument is nullable and is only touched through safe calls, except where a context
 * is force-unwrapped.
 */
package com.nordevia.business.utils

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.library.R
import com.library.modal.lead.ModelChatConfig

import java.util.Locale

object BusinessUtils {

    fun setChatConfig(
        config: ModelChatConfig?,
        parentView: View?,
        imgChatType: AppCompatImageView?,
        textChatType: TextView?
    ) {
        val channel = config?.messageChannel
        val label: String
        // A null channel, or one equal to the lowercased WHATSAPP name, falls to the WhatsApp
        // branch. The channel "inbox" takes the inbox branch, and any other value such as "sms"
        // takes the generic chat branch.
        if (channel != null && channel != ModelChatConfig.ChannelType.WHATSAPP.name.lowercase(
                Locale.getDefault()
            )
        ) {
            if (channel == ModelChatConfig.ChannelType.INBOX.name.lowercase(Locale.ROOT)) {
                imgChatType?.setImageResource(R.drawable.logo_appicon_white_64)
                // parentView must be non-null whenever imgChatType is non-null here, because its
                // context is force-unwrapped for the colour lookup.
                imgChatType?.setColorFilter(
                    ContextCompat.getColor(
                        parentView?.context!!, R.color.nordevia_header_black
                    )
                )
                label = parentView?.context?.getString(com.nordevia.business.R.string.inbox).toString()
            } else {
                imgChatType?.setImageResource(R.drawable.icon_message_largeborder)
                imgChatType?.setColorFilter(
                    ContextCompat.getColor(
                        parentView?.context!!,
                        R.color.nordevia_primary_blue_white
                    )
                )
                label = parentView?.context?.getString(com.library.R.string.chat).toString()
            }
        } else {
            imgChatType?.setImageResource(R.drawable.iconp_contest_whatsapp)
            // Colour 0 is fully transparent, so a tint left from an earlier call on a reused view
            // no longer shows over the WhatsApp logo.
            imgChatType?.setColorFilter(0)
            label = parentView?.context?.getString(com.library.R.string.whatsapp).toString()
        }
        // This base label is set first and then overwritten by whichever status branch below runs.
        textChatType?.text = label

        val chatStatus = config?.messageChannelStatus
        // With channel "inbox" and status "chat_active", the text becomes the inbox string, a
        // space, then the chat_active string. A "disabled" status appends chat_inactive instead.
        if (chatStatus == ModelChatConfig.ChatType.CHAT_ACTIVE.name.lowercase(Locale.ROOT)) {
            textChatType?.text =
                label + " " + textChatType?.context?.getString(com.nordevia.business.R.string.chat_active)
        } else if (chatStatus == ModelChatConfig.ChatType.DISABLED.name.lowercase(Locale.ROOT)) {
            textChatType?.text =
                label + " " + textChatType?.context?.getString(com.nordevia.business.R.string.chat_inactive)
        } else {
            // A null or unrecognised status leaves just the channel label.
            textChatType?.text = label
        }
    }

}
