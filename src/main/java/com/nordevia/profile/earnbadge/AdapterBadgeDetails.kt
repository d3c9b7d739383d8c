/*
 * Shows a badge's details in a RecyclerView: a header row at position 0 and, only on the user's
 * own profile and only when tasks exist, one row per task after it. setData stores a
 * ModalBadgeDetails in the shared badgeDetails field and refreshes the list, and getItemCount and
 * both bind paths read that same field. onBindViewHolder sends the header to bindHeader, which
 * picks an earned, in-progress, all-complete or other-user layout, and sends task rows to
 * bindTaskItem with the position shifted down by one. Clicks are passed to the three constructor
 * callbacks.
 */
package com.nordevia.profile.earnbadge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.library.modal.profile.Badge
import com.library.modal.profile.ModalBadgeDetails
import com.nordevia.profile.databinding.EarnbadgeItemBadgeDetailsHeaderBinding
import com.nordevia.profile.databinding.EarnbadgeItemTaskBinding

/**
 * onTaskClick receives the tapped task view, which carries the task's association as a tag under
 * R.string.tag_association.
 */
class AdapterBadgeDetails(
    private val isSelfProfile: Boolean,
    private val onShareBadgeClick: () -> Unit,
    private val onViewAllBadgesClick: () -> Unit,
    private val onTaskClick: (View) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setData is called; while it is null getItemCount returns 0, so nothing is bound.
     */
    private var badgeDetails: ModalBadgeDetails? = null

    /**
     * Sets every visibility explicitly because the same header views are shown or hidden
     * differently by the other header branches when a holder is rebound.
     */
    private fun showAllTasksCompleted(binding: EarnbadgeItemBadgeDetailsHeaderBinding) {
        binding.textTaskRemaining.visibility =View.GONE
        binding.progressbar.visibility =View.GONE
        binding.imgBadgeRemainingTask.visibility =View.GONE
        binding.textLavel.visibility =View.VISIBLE
        binding.textTitle.visibility = View.VISIBLE
        binding.textInfo.visibility =View.VISIBLE

        binding.textLavel.text=binding.textLavel.context.getString(R.string.earn_badge_all_task_complete)
        binding.textTitle.text = binding.textLavel.context.getString(R.string.earn_badge_all_task_complete_info)
        // Joins the challenges text with an underlined bold link line; a tap on the whole text
        // view calls onViewAllBadgesClick.
        binding.textInfo.text = CommonUtils.fromHtml("${binding.textLavel.context.getString(R.string.earn_badge_challenges_info)}<br><u><b>${binding.textInfo.context.getString(
            R.string.earn_badge_view_all_your_badges)}</u></b>")

        binding.textInfo.setOnClickListener {
            onViewAllBadgesClick.invoke()
        }
    }

    /**
     * Works out level and header text first, then fills the rest by profile type. Both branches
     * use !!, so a null badge or a missing level, taskLevel or name throws.
     */
    private fun bindHeader(holder: HeaderViewHolder) {
        val badge = badgeDetails?.data?.badge
        val level: String
        val header: String
        // Only the exact status "earned" shows the share card, with the level taken from
        // taskLevel; any other status, including null, hides the card and uses badge.level and the
        // plain name.
        if(badge?.status == "earned"){
            holder.binding.textInfo.visibility = View.GONE
            bindShareBadge(holder.binding,badge)
            level = badge.taskLevel!!
            header = holder.binding.root.context.getString(R.string.earn_bade_task_header, level, badge.name)
        } else{
            holder.binding.includeShareBadge.root.visibility = View.GONE
            holder.binding.textInfo.visibility = View.VISIBLE
            level = badge?.level!!
            header = badge!!.name!!

        }
        // Other users' profiles ignore the computed level and header and go to bindGeneralHeader
        // instead.
        if (isSelfProfile) {
            // isBadgeCompleted must be non-null on the own-profile path.
            if (badge!!.isBadgeCompleted!!) {
                showAllTasksCompleted(holder.binding)

            } else {
                holder.binding.textLavel.text = "${holder.binding.textLavel.context.getString(R.string.badge_level)} $level"
                holder.binding.textTitle.text = header
                holder.binding.textInfo.text = badgeDetails?.data?.badge?.description
                holder.binding.textLavel.visibility = if (level.isNotEmpty()) View.VISIBLE else View.GONE

                // Only a pendingTask of exactly 0 shows the task-complete text; null or any other
                // count goes through the remaining-tasks format with the pending and total counts.
                if (badge.pendingTask == null || badge.pendingTask != 0) {
                    holder.binding.textTaskRemaining.text = CommonUtils.fromHtml(holder.binding.textTaskRemaining.context.getString(R.string.earn_bade_ramaning_task, badge.pendingTask.toString(), badge.totalTask.toString()))

                } else {
                    holder.binding.textTaskRemaining.text = holder.binding.textTaskRemaining.context.getString(R.string.earn_badge_task_complete)
                }
                ImageUrlLoader.loadCircleImage(
                    badge.image?.thumbnail?.url,
                    holder.binding.imgBadgeRemainingTask
                )
                // The thumbnail is dimmed to 0.4 alpha here, while the earned share card shows its
                // own image at full alpha.
                holder.binding.imgBadgeRemainingTask.alpha = 0.4f

                // Both counts must be non-null; with a total of 5 and 2 completed, the bar is 40%
                // filled.
                holder.binding.progressbar.max = badge.totalTask!!
                holder.binding.progressbar.progress = badge.completedTask!!

                // The progress views stay hidden when the task list is null or empty, even though
                // their text was set above.
                val isTaskAvailable = badgeDetails?.data?.tasks.isNullOrEmpty().not()
                val taskVisibility = if (isTaskAvailable) View.VISIBLE else View.GONE

                holder.binding.textTaskRemaining.visibility = taskVisibility
                holder.binding.progressbar.visibility = taskVisibility
                holder.binding.imgBadgeRemainingTask.visibility = taskVisibility
            }
        } else {
            val modal = badgeDetails?.data
            bindGeneralHeader(holder.binding, modal)


        }
    }

    /**
     * Header for another user's profile: it shows the owner's full name and the level message,
     * hides the progress views, and links to all badges.
     */
    private fun bindGeneralHeader(binding: EarnbadgeItemBadgeDetailsHeaderBinding, modal: ModalBadgeDetails.Data?) {
        binding.textLavel.visibility = View.VISIBLE
        binding.textInfo.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
        binding.imgBadgeRemainingTask.visibility = View.GONE
        binding.textLavel.text = modal?.user?.full_name
        binding.textTitle.text = modal?.badge?.levelMessage
        binding.textInfo.text = CommonUtils.fromHtml("<u>${binding.textInfo.context.getString(R.string.earn_badge_view_all_badges)}</u>")
        binding.textInfo.setOnClickListener {
            onViewAllBadgesClick.invoke()
        }
    }

    /**
     * Fills the share card. Your own profile shows levelCompletedMessage; other profiles show
     * description. Credits appear only on your own profile and when totalCredits is not 0, so 25
     * reads "+25". The share button is hidden for other users, but its listener is always set.
     */
    private fun bindShareBadge(binding: EarnbadgeItemBadgeDetailsHeaderBinding,badge:Badge){
        binding.includeShareBadge.root.visibility = View.VISIBLE
        ImageUrlLoader.loadCircleImage(
            badge.image?.thumbnail?.url,
            binding.includeShareBadge.imgBadge
        )
        binding.includeShareBadge.imgBadge.alpha = 1.0f

        binding.includeShareBadge.textLevel.text = badge.level
        binding.includeShareBadge.textName.text = badge.name
        binding.includeShareBadge.textDes.text = if(isSelfProfile) badge.levelCompletedMessage else badge.description
        binding.includeShareBadge.textCredits.text = "+${badge.totalCredits}"
        val showCredits = (badge.totalCredits!=0 && isSelfProfile)
        val creditsVisibility = if (showCredits) View.VISIBLE else View.GONE
        binding.includeShareBadge.imgCredits.visibility = creditsVisibility
        binding.includeShareBadge.textCredits.visibility = creditsVisibility
        binding.includeShareBadge.textShareCta.visibility = if (isSelfProfile) View.VISIBLE else View.GONE
        binding.includeShareBadge.textShareCta.setOnClickListener {
            onShareBadgeClick()
        }
    }

    /**
     * position is already a task index, so row 1 maps to task 0. A task counts as completed only
     * when userPendingTask is 0.
     */
    private fun bindTaskItem(holder: ItemViewHolder, position: Int) {

        val task = badgeDetails?.data?.tasks?.get(position)
        var taskLabel = ""
        var taskProgress = ""
        val isCompleted = task?.userPendingTask == 0

        if (isCompleted) {
            holder.binding.constraintParent.setBackgroundResource(R.drawable.drawable_rounded_verylightgray)
        } else {
            holder.binding.constraintParent.setBackgroundResource(R.drawable.drawable_rounded_white_withshadow)

        }

        // setBackgroundResource can replace the view's padding with the drawable's padding, so
        // 12dp horizontal and 15dp vertical padding is set again afterwards.
        holder.binding.constraintParent.setPadding(CommonUtils.dpToPx(12), CommonUtils.dpToPx(15), CommonUtils.dpToPx(12), CommonUtils.dpToPx(15))
        holder.binding.textTitle.setTextColor(
            ContextCompat.getColor(
                holder.binding.textTitle.context,
                if (isCompleted) R.color.nordevia_subheader_gray else R.color.nordevia_header_black
            )
        )
        holder.binding.imgArrow.visibility = if (isCompleted) View.GONE else View.VISIBLE
        holder.binding.imgTaskComplete.visibility = if (isCompleted) View.VISIBLE else View.GONE
        if (isCompleted) {
            taskProgress = holder.binding.textTask.context.getString(R.string.earn_badge_task_complete)
        } else {
            // Completed count = levelTotalTask minus userPendingTask; with 5 and 2 the text is "3
            // OF 5 DONE". If none are completed, no progress text is shown. A null task or
            // levelTotalTask makes completedTask!! throw.
            val levelTotalTask = task?.levelTotalTask
            val completedTask = if (task == null || levelTotalTask == null) {
                null
            } else {
                levelTotalTask - task.userPendingTask!!
            }
            if (completedTask!! > 0) {
                taskProgress = "$completedTask OF $levelTotalTask DONE"
            }
            // A pending-approval label appears only when pendingApproval is non-empty and not "0".
            // For example, "2" becomes "2 " followed by the pending string. The divider is shown
            // or hidden together with this label.
            if (task!!.pendingApproval!!.isNotEmpty() && task.pendingApproval!="0") {
                taskLabel = "${task.pendingApproval} ${holder.binding.root.context.getString(R.string.earn_badge_trip_pending)}"

            }
        }
        holder.binding.textTaskLabel.text = taskLabel
        holder.binding.textTaskLabel.visibility = if (taskLabel.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.viewDevider.visibility = if (taskLabel.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.textTitle.text = task?.description
        holder.binding.textTitleInfo.text = task?.shortDescription
        holder.binding.textTask.text = taskProgress
        holder.binding.textTask.visibility = if (taskProgress.isNotEmpty()) View.VISIBLE else View.GONE
        // The association is stored on the view so the onTaskClick handler can read it back from
        // the view it receives.
        holder.binding.constraintParent.setTag(R.string.tag_association, task?.association)
        holder.binding.constraintParent.setOnClickListener { view -> onTaskClick(view) }

    }

    /**
     * On your own profile with 4 tasks this returns 5: the header plus the tasks. Otherwise it
     * returns 1 when a badge exists and 0 when none does, so task rows never appear for other
     * users.
     */
    override fun getItemCount(): Int {
        return if (isSelfProfile && badgeDetails?.data?.tasks.isNullOrEmpty().not()) {
            1 + badgeDetails?.data?.tasks?.size!!
        } else if (badgeDetails?.data?.badge != null) {
            1
        } else {
            0
        }
    }

    /**
     * Subtracting 1 skips the header, so adapter position 1 binds task index 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            bindHeader(holder)
        } else if (holder is ItemViewHolder) {
            bindTaskItem(holder, position - 1)
        }
    }

    /**
     * View type 0 builds the header; any other value builds a task row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = EarnbadgeItemBadgeDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = EarnbadgeItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * Raises the share button and card by 2dp once, when the holder is created, instead of on
     * every bind.
     */
    class HeaderViewHolder(val binding: EarnbadgeItemBadgeDetailsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            ViewCompat.setElevation(binding.includeShareBadge.textShareCta, CommonUtils.dpToPx(2).toFloat())
            ViewCompat.setElevation(binding.includeShareBadge.cardParent, CommonUtils.dpToPx(2).toFloat())
        }
    }

    class ItemViewHolder(val binding: EarnbadgeItemTaskBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces all data and rebinds every row through notifyDataSetChanged, with no item-level
     * diffing.
     */
    fun setData(modalBadgeDetails: ModalBadgeDetails) {
        this.badgeDetails = modalBadgeDetails
        notifyDataSetChanged()
    }

    /**
     * Position 0 is type 0 and all other positions are type 3; onCreateViewHolder checks only for
     * 0, so 3 means a task row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            3
        }
    }

}
