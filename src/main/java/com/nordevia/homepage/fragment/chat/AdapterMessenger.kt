package com.nordevia.homepage.fragment.chat

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.modal.messenger.Groups
import com.library.prefs.AppPreferencesHelper
import com.nordevia.databinding.MessengerGroupsItemViewBinding
import com.nordevia.messenger.utils.MessengerUtils

/**
 * The conversations of the messenger home: one row per group (its name, or the other member's
 * for a one-to-one chat, the last message, its time and the unread count), and a loading row
 * at the end while more pages may come.
 */
abstract class AdapterMessenger(activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var groups: Array<Groups> = arrayOf()
    private var showFooter = false
    private val myUserId = AppPreferencesHelper().getCurrentUserId()

    class GroupViewHolder(val binding: MessengerGroupsItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** A row is tapped: position is the group's index in the data set. */
    protected abstract fun onViewUser(position: Int, userId: String, userName: String, groupId: String?)

    /** The picture of a one-to-one row is tapped. */
    protected abstract fun onClickUser(userId: String, userName: String?)

    /** A row is long pressed (the messenger home selects it for archiving). */
    protected open fun onViewLongClick(position: Int, userId: String?, userName: String?, groupId: String?) {}

    fun setData(groups: Array<Groups>) {
        this.groups = groups
        notifyDataSetChanged()
    }

    /** Shows or hides the loading row after the last group. */
    fun manageFooter(show: Boolean) {
        showFooter = show
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size + if (showFooter) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < groups.size) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            GroupViewHolder(MessengerGroupsItemViewBinding.inflate(inflater, parent, false))
        } else {
            FooterViewHolder(inflater.inflate(com.library.R.layout.progressbar, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is GroupViewHolder) return
        val group = groups[position]
        val binding = holder.binding
        // A one-to-one chat is shown under the other member; a group under its title.
        val partner = if (group.is_one_to_one == "1") group.members.firstOrNull { it.user_id != myUserId } else null
        val name = if (group.is_one_to_one == "1") partner?.user?.full_name ?: ""
            else MessengerUtils.groupTitle(holder.itemView.context, group, myUserId)
        binding.textName.text = name
        val last = group.messages?.messages?.firstOrNull()
        binding.textInfo.text = last?.message?.let { CommonUtils.fromHtml(it) } ?: ""
        binding.textTime.text = last?.created?.let { DateUtils.printDifference(it) } ?: ""
        val unread = group.messages?.unread_messages_count
        if (unread.isNullOrEmpty() || unread == "0") {
            binding.textCount.visibility = View.GONE
        } else {
            binding.textCount.visibility = View.VISIBLE
            binding.textCount.text = unread
        }
        val icon = partner?.user?.photos?.profile?.icon ?: group.group_icon?.icon?.url
        ImageUrlLoader.loadCircleImage(icon, binding.imgUser)
        binding.constraintParentView.isSelected = group.isSelected
        binding.constraintParentView.setOnClickListener {
            onViewUser(position, partner?.user_id ?: "", name, group.id)
        }
        binding.constraintParentView.setOnLongClickListener {
            onViewLongClick(position, partner?.user_id ?: "", name, group.id)
            true
        }
        binding.imgUser.setOnClickListener {
            if (partner != null) onClickUser(partner.user_id, name) else onViewUser(position, "", name, group.id)
        }
    }
}
