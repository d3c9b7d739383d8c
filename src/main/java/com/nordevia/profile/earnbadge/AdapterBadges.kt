/*
 * Binds a list of Badge records into badge tiles and opens a badge's detail screen when a tile is
 * tapped. setData replaces the list and makes RecyclerView rebind everything. Each bind works out
 * the tile's status text, colour, image opacity and progress bar from the badge's status, then
 * stores the row position on the tile as a view tag. The click handler reads that tag back to find
 * the badge, starts the detail activity with its identifier and userHandle, and logs an analytics
 * event labelled with analyticCategory.
 */
package com.nordevia.profile.earnbadge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.intent.AssociationUtils
import com.library.modal.profile.Badge
import com.nordevia.profile.databinding.EarnbadgeItemBadgeBinding

/**
 * analyticCategory is sent as page_type with each click event; isGrid is given to every view
 * holder when it is created; userHandle is forwarded to the detail screen.
 */
class AdapterBadges(private val analyticCategory: String = "", private val isGrid: Boolean = false, private val userHandle: String = "") :
    RecyclerView.Adapter<AdapterBadges.SimpleViewHolder>() {
    /**
     * Null until setData is first called; getItemCount then reports 0, so no tile is bound or
     * clicked while no list is set.
     */
    private var badges: List<Badge>? = null

    class SimpleViewHolder(val binding: EarnbadgeItemBadgeBinding, isGrid: Boolean = false) : RecyclerView.ViewHolder(binding.root) {
        init {
            // In grid mode each badge fills its cell and the name may wrap onto two lines
            if (isGrid) {
                val params = binding.constraintParent.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.constraintParent.layoutParams = params

                // A fixed width of 7 ems makes longer names wrap instead of widening the cell;
                // with maxLines 2, text past the second line is not shown.
                binding.textBadge.setEms(7)
                binding.textBadge.maxLines = 2
            }
        }
    }

    /**
     * The position comes from the tag that onBindViewHolder stored on the tapped view, so the
     * lookup uses the index from that row's latest bind.
     */
    private fun onBadgeClick(view: View) {
        // A missing or non-Int tag makes the tap do nothing: no activity starts and no event is
        // logged.
        if (view.getTag(R.string.position) != null && view.getTag(R.string.position) is Int) {
            val pos = view.getTag(R.string.position) as Int
            val badge = badges?.get(pos)
            val intent = AssociationUtils.openBadgeDetailsActivity(view.context, badge?.identifier, userHandle)
            view.context.startActivity(intent)
            // Tracking runs after startActivity, so if starting the activity throws, no click
            // event is sent.
            trackBadgeClick("badge", view.context, pos)
        }
    }

    override fun getItemCount(): Int {
        try {
            if (badges != null)
                return badges!!.size
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 0
    }

    /**
     * notifyDataSetChanged rebinds every visible tile, which also rewrites their position tags.
     */
    fun setData(data: List<Badge>) {
        this.badges = data
        notifyDataSetChanged()
    }

    /**
     * There are three cases by status. "earned" shows credits when they are non-zero, in gray and
     * at full image opacity. "progress" shows the pending task count and fills the progress bar.
     * Any other status shows the unlock text and hides the level. Images of badges that are not
     * earned stay at half opacity.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        // For statuses other than earned and progress, level is later replaced by an empty string,
        // which hides textLevel below.
        var level = badges?.get(pos)?.level!!
        var badgeStatus = ""
        var alpha = 0.5f
        var statusColour = R.color.nordevia_primary_colour
        var completedTask = 0
        if (badges?.get(pos)?.status == "earned") {
            val totalCredits = badges?.get(pos)?.totalCredits
            // With totalCredits 0 the status stays empty and textBadgeInfo is hidden; a value of
            // 40 becomes the earn_badges_credits string formatted with "40".
            if (totalCredits != 0) {
                badgeStatus = holder.binding.root.context.getString(R.string.earn_badges_credits, totalCredits.toString())
            }
            statusColour = R.color.nordevia_subheader_gray
            alpha = 1f
        } else if (badges?.get(pos)?.status == "progress") {
            val tasks = badges?.get(pos)?.pendingTask!!
            if (tasks != 0) {
                // For example, pendingTask 1 gives "1 " plus the singular word and 3 gives "3 "
                // plus the plural; 0 leaves the status empty.
                val taskWord = if (tasks == 1) {
                    holder.binding.root.context.getString(R.string.earn_badge_task)
                } else {
                    holder.binding.root.context.getString(R.string.earn_badge_tasks)
                }
                badgeStatus = "$tasks $taskWord"
            }
            // Only this branch sets completedTask, so earned and other badges keep it at 0 and
            // their progress bar is invisible.
            completedTask = badges?.get(pos)?.completedTask!!
            statusColour = R.color.nordevia_subheader_gray
        } else {
            badgeStatus = holder.binding.root.context.getString(R.string.earn_badge_unlock)
            level = ""
        }

        holder.binding.textBadge.text = badges?.get(pos)?.name
        holder.binding.textLevel.text = level
        holder.binding.textLevel.visibility = if (level.length > 0) View.VISIBLE else View.GONE
        ImageUrlLoader.loadCircleImage(badges?.get(pos)?.image?.thumbnail?.url, holder.binding.imgBadge)
        holder.binding.imgBadge.alpha = alpha

        // totalTask sets the bar's maximum, so completedTask 2 with totalTask 5 fills 2/5 of it;
        // INVISIBLE, unlike GONE, keeps the bar's layout space.
        holder.binding.progress.max = badges?.get(pos)?.totalTask!!
        holder.binding.progress.progress = completedTask
        holder.binding.progress.visibility = if (completedTask == 0) View.INVISIBLE else View.VISIBLE

        holder.binding.textBadgeInfo.text = badgeStatus
        // statusColour holds a resource id, which is turned into a colour here using the tile's
        // context.
        holder.binding.textBadgeInfo.setTextColor(ContextCompat.getColor(holder.binding.root.context, statusColour))
        holder.binding.textBadgeInfo.visibility = if (badgeStatus.length > 0) View.VISIBLE else View.GONE

        // Storing the position on the view lets one handler method serve every tile; the tag is
        // rewritten on each bind.
        holder.binding.constraintParent.setTag(R.string.position, pos)
        holder.binding.constraintParent.setOnClickListener { view -> onBadgeClick(view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // isGrid reaches the holder's init block, so grid sizing is applied once per created view,
        // not on every bind.
        return SimpleViewHolder(EarnbadgeItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false), isGrid)
    }

    /**
     * Any exception while building or sending the event is printed and swallowed, so a tracking
     * failure does not interrupt the click.
     */
    private fun trackBadgeClick(event: String, context: Context, pos: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", event)
            bundle.putString("page_type", analyticCategory)
            bundle.putString("identifier", badges?.get(pos)?.identifier)
            GoogleAnalyticsTraking().sendFBEvents(context, context.resources.getString(R.string.category_badge), bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

}
