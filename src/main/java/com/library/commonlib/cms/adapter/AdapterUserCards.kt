/*
 * Shows the user items of one ContainerData as profile cards with Follow and Message buttons.
 * setData stores the container, its list position and the cards-per-row count, then redraws.
 * onBindViewHolder passes each item's userData to CustomCardCodeUtills.setUserCard and hides
 * Message when cards are narrow. Shared listeners send taps to the abstract callbacks, with
 * listPosition and a row position read from view tags. For a logged-in user, a Follow tap also
 * inverts is_follow on the stored item and rebinds that row.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.modal.ContainerData
import com.library.databinding.CmsUserCardBinding
import com.library.prefs.AppPreferencesHelper

abstract class AdapterUserCards(private val context: Context) :
    RecyclerView.Adapter<AdapterUserCards.ProfileCardViewHolder?>() {
    private var containerData: ContainerData? = null
    private var listPosition = 0
    /**
     * Stays 0 until setData receives a non-null container. It then decides in onBindViewHolder
     * whether the Message button shows.
     */
    private var cardsPerRow = 0f
    private val prefsHelper = AppPreferencesHelper()
    private val cardUtils = CustomCardCodeUtills()

    init {
        bindClickListeners()
    }

    private lateinit var itemClickListener: OnClickListener
    private lateinit var messageClickListener: OnClickListener
    private lateinit var followClickListener: OnClickListener

    private fun bindClickListeners() {
        itemClickListener = OnClickListener { view: View ->
            handleItemClick(view)
        }

        followClickListener = OnClickListener { view: View ->
            handleFollowClick(view)
        }

        messageClickListener = OnClickListener { view: View ->
            handleMessageClick(view)
        }
    }

    private fun handleItemClick(view: View) {
        onClickItem(view.getTag(R.string.tag_one).toString())
    }


    private fun handleFollowClick(view: View) {
        val pos = view.getTag(R.string.tag_one).toString().toInt()

        // The callback runs whether or not the user is logged in. Only the local flip below needs
        // login.
        onFollowItem(listPosition, pos)
        try {
            if (prefsHelper.isLoggedIn) {
                // Inverts the stored is_follow in place. If is_follow is null, the !! throws, the
                // catch prints it, and the row is not refreshed.
                containerData!!.items?.get(pos)?.modelsData?.userData?.apply {
                    is_follow = !containerData!!.items?.get(pos)!!.modelsData?.userData?.is_follow!!
                }

                notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun handleMessageClick(view: View) {
        // This listener reads the row position from tag_three, not tag_one, and changes no local
        // state.
        onMessageItem(listPosition, view.getTag(R.string.tag_three).toString().toInt())
    }

    override fun getItemCount(): Int {
        return if (containerData != null) containerData!!.items!!.size else 0
    }

    fun setData(data: ContainerData?, listPos: Int) {
        listPosition = listPos
        containerData = data
        // A non-null container needs cardsPerRowApp set, because the !! fails otherwise.
        if (data != null) cardsPerRow = data.cardsPerRowApp!!.toFloat()

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileCardViewHolder, pos: Int) {
        try {
            // The local copy shadows the property, so the rest of the bind works on a value that
            // is not null.
            val containerData = containerData!!
            val items = containerData.items!!
            val item = items[pos]
            cardUtils.setUserCard(context, item?.modelsData?.userData, pos, holder.binding)
            // For example, 2 cards per row hides Message, while 1 or 1.4 keeps it visible.
            holder.binding.btnMessage.visibility = if ((cardsPerRow > 1.4)) View.GONE else View.VISIBLE

            cardUtils.setCardImageSize(
                holder.binding.parentView,
                holder.binding.imgCover,
                containerData.card_image_height, this.containerData!!.card_image_width, false
            )

            holder.binding.parentView.setOnClickListener(itemClickListener)
            holder.binding.btnFollow.setOnClickListener(followClickListener)
            holder.binding.btnMessage.setOnClickListener(messageClickListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCardViewHolder {
        val binding = CmsUserCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ProfileCardViewHolder(binding)
    }

    class ProfileCardViewHolder(val binding: CmsUserCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    protected abstract fun onClickItem(handle: String?)
    protected abstract fun onFollowItem(listPos: Int, pos: Int)
    protected abstract fun onMessageItem(listPos: Int, pos: Int)
}
