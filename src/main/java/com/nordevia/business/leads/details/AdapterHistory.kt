/*
 * Shows a lead's activity history as cards in a RecyclerView, with an optional progress-footer row
 * after the last item. setData replaces the list and removes the footer, and setProgress adds or
 * removes the footer later. onBindViewHolder builds each card from its History in three steps,
 * each in its own try block. The first sets the title, decoded by historyType from JSON call info,
 * a sub-stage or a stage label, then sets the icon styling and share button. The second sets the
 * subtitle, and the third shows a date header only when the day changes. Tapping share marks the
 * item shared locally and passes its id to the subclass through onShareClick.
 */
package com.nordevia.business.leads.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.library.R
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.ProgressbarBinding
import com.nordevia.business.databinding.HistoryCardBinding
import com.nordevia.business.leads.details.model.History
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.utils.Constant

abstract class AdapterHistory(private val viewModel: LeadDetailsViewModel, private val context: Context) :
    Adapter<ViewHolder>() {
    /**
     * A null list gives zero rows, even when the footer is enabled.
     */
    private var historyList: List<History>? = ArrayList()
    /**
     * Starts enabled, so before setData the adapter shows a single loader row.
     */
    private var isFooterEnabled = true
    /**
     * Only affects the share button on history types 2, 10 and 17.
     */
    private var isLeadEditor = false

    // Click Listeners
    private val linkClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            // The URL comes from the tag_one tag that onBindViewHolder puts on the playback row.
            CommonUtils().clickLink(v.getTag(R.string.tag_one).toString(), context)
        }
    }

    private fun shareHistoryItem(position: Int) {
        // Acts only when isShared is exactly false, so a second tap or a null flag does nothing
        // and onShareClick is not called again.
        if (historyList?.get(position)?.isShared == false) {
            historyList?.get(position)?.isShared = true
            // Rebinds the row so the button shows the shared text at half opacity.
            notifyItemChanged(position)
            CommonUtils().showToast(context, context.getString(com.nordevia.business.R.string.share_success))
            onShareClick(historyList?.get(position)?.historyId.toString())
        }
    }

    /**
     * Parses the text as a JSON object into the keys Title, url and duration. Text that is not a
     * JSON object becomes Title as it stands, with no url or duration keys, so no playback row is
     * shown. For example, {"status":"Incoming Call"} with no duration gives Title "Missed Call"
     * and an empty duration.
     */
    private fun parseCallInfo(title: String): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        val element = try { JsonParser().parse(title) } catch (e: JsonParseException) { null }
        val jsonObject = if (element?.isJsonObject == true) element.asJsonObject else null
        if (jsonObject != null) {
            map.put("Title", if (jsonObject.has("status") && !jsonObject["status"].isJsonNull) jsonObject["status"].asString else "")
            map.put("url", if (jsonObject.has("url") && !jsonObject["url"].isJsonNull) jsonObject["url"].asString else "")
            map.put("duration", if (jsonObject.has("duration") && !jsonObject["duration"].isJsonNull) jsonObject["duration"].asString else "")
            // An incoming call with an empty duration is shown as missed.
            if (map["Title"] == "Incoming Call" && map["duration"]!!.length == 0) {
                map["Title"] = "Missed Call"
            }
            if (map["duration"]!!.length > 0) {
                // A duration with no colon gets a minutes part, so "45" becomes "0:45".
                if (!map["duration"]!!.contains(":")) {
                    map["duration"] = "0:" + map["duration"]
                }
            }
        } else {
            map.put("Title", title)
        }
        // Applies to both JSON and plain titles.
        map.put("Title", if (map["Title"] == "not_connected") "Not Connected" else map["Title"]!!)
        return map
    }

    /**
     * Does a linear search of the sort stages for a name equal to the description and returns the
     * first match's label. With no match, it returns the description unchanged.
     */
    private fun findStageLabel(description: String?): String? {
        var stageLabel = description
        for (sortStage in viewModel.getSortStage()) {
            if (sortStage.name == stageLabel!!) {
                stageLabel = sortStage.label
                break
            }
        }
        return stageLabel
    }

    private fun handleTextShareClick(position: Int, view: View) {
        shareHistoryItem(position)
    }

    override fun getItemCount(): Int {
        // For example, 5 items with the footer enabled give 6 rows.
        return if (historyList != null) historyList!!.size + if (isFooterEnabled) 1 else 0 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            // Type 2 is the footer loader and type 3 is a history card. The -1 from the catch also
            // gets a loader in onCreateViewHolder, which builds a card only for 3.
            if (isFooterEnabled && position >= historyList!!.size) 2 else 3
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Loader rows need no binding.
        if (viewHolder !is ItemViewHolder) return
        var description: String? = ""
        var isIncomingCall: Boolean
        try {
            description = historyList!![position].description
            isIncomingCall = historyList!![position].historyType == "17"
            var map: HashMap<String, String?>? = null
            val historyType = historyList!![position].historyType
            // Types 17, 10 and 20 store JSON call info in their description.
            if (isIncomingCall || historyType == "10" || historyType == "20") {
                map = parseCallInfo(description!!)
                description = map!!["Title"]
            } else if (historyType == "14") {
                val subStageData = viewModel.getAllSubStage()
                // The description is a key into the sub-stage map. A missing key throws, and the
                // catch below skips the rest of this block.
                description = subStageData[description]!!.text
            } else if (historyType == "15") {
                description = findStageLabel(description)
            } else if (CommonUtils.isInteger(description) && description == "not_connected") {
                description = "Not Connected"
            }
            viewHolder.historyCardBinding.title.text = description
            // The playback row appears only for parsed call info with a non-empty url, for example
            // "Play Recording (0:45)". The url is stored in a tag for linkClickListener.
            if (map != null && map.containsKey("url") && map.containsKey("duration")) {
                if (map["url"]!!.length > 0) {
                    viewHolder.historyCardBinding.recordingText.text = "Play Recording (" + map["duration"] + ")"
                    viewHolder.historyCardBinding.callPlayParent.visibility = View.VISIBLE
                    viewHolder.historyCardBinding.callPlayParent.setTag(R.string.tag_one, map["url"])
                    viewHolder.historyCardBinding.callPlayParent.setOnClickListener(linkClickListener)
                } else {
                    viewHolder.historyCardBinding.callPlayParent.visibility = View.GONE
                }
            } else {
                viewHolder.historyCardBinding.callPlayParent.visibility = View.GONE
            }
            // Types with no mapped icon fall back to the recent-activity icon.
            if (Constant.actionTypeIcon[historyType] != null) {
                viewHolder.historyCardBinding.icon.setImageResource(Constant.actionTypeIcon[historyType]!!)
            } else {
                viewHolder.historyCardBinding.icon.setImageResource(R.drawable.iconp_recent)
            }
            // Picks the icon tint for each type. Only types 2, 10 and 17 can show the share
            // button, and only for lead editors.
            when (historyType) {
                "9" -> {
                    viewHolder.historyCardBinding.icon.setColorFilter(Color.WHITE)
                    viewHolder.historyCardBinding.textShare.visibility = View.GONE
                    viewHolder.historyCardBinding.icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.hotel_orange))
                }
                "14", "15" -> {
                    viewHolder.historyCardBinding.icon.setColorFilter(Color.WHITE)
                    viewHolder.historyCardBinding.textShare.visibility = View.GONE
                    viewHolder.historyCardBinding.icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nordevia_primary_colour))
                }
                "2", "10", "17" -> {
                    viewHolder.historyCardBinding.textShare.visibility = if (isLeadEditor) View.VISIBLE else View.GONE
                    viewHolder.historyCardBinding.textShare.text = context.getString(if (historyList!![position].isShared == false) R.string.button_share else com.nordevia.business.R.string.shared)
                    viewHolder.historyCardBinding.textShare.alpha = if (historyList!![position].isShared == false) 1f else 0.5f
                    // The lambda keeps the position it was bound with.
                    viewHolder.historyCardBinding.textShare.setOnClickListener { view -> handleTextShareClick(position, view) }
                }
                else -> {
                    viewHolder.historyCardBinding.icon.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_subheader_gray))
                    viewHolder.historyCardBinding.textShare.visibility = View.GONE
                    viewHolder.historyCardBinding.icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.viry_light_gray))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A separate try block, so a failure while building the title still lets the subtitle and
        // header be set.
        try {
            var printableTime: String? = ""
            var subTitle = ""
            // Keeps only the time of day from the created timestamp.
            printableTime = DateUtils.convertDate("dd MMM,yyyy hh:mm:ss a", "hh:mm a", historyList!![position].created)
            val isSharedCall = historyList!![position].historyType == "20"
            val commentShared = historyList!![position].historyType == "21"
            val sharedCallSubText = if (isSharedCall) "Shared call • " else if (commentShared) "Shared comment • " else ""
            // The subtitle is an optional shared prefix, then the action type, then the time, then
            // " • actionBy" when actionBy is not empty. Type 20 starts with "Shared call • ".
            subTitle = sharedCallSubText + Constant.getActionType(historyList!![position].historyType) + printableTime
            subTitle += if (historyList!![position].actionBy!!.length > 0) " • " + historyList!![position].actionBy else ""
            viewHolder.historyCardBinding.subTitle.text = subTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A row shows the date header only when its formatted date differs from the row above
            // it. The first row always shows it.
            val headerTime = DateUtils.convertDate("dd MMM,yyyy hh:mm:ss a", "dd MMM,yyyy", historyList!![position].created)
            viewHolder.historyCardBinding.header.text = headerTime
            if (position > 0) {
                val prevTime = DateUtils.convertDate("dd MMM,yyyy hh:mm:ss a", "dd MMM,yyyy", historyList!![position - 1].created)
                setHeaderVisible(viewHolder, headerTime != prevTime)
            } else {
                setHeaderVisible(viewHolder, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * View type 3 builds a history card and any other value builds the padded loader.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 3) {
            ItemViewHolder(HistoryCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else LoaderViewHolder(ProgressbarBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * Replaces the list, turns the footer off and redraws every row. A null editor flag keeps the
     * earlier setting.
     */
    fun setData(history: List<History>?, isUserTypeLeadEditor: Boolean? = false) {
        historyList = history
        isFooterEnabled = false
        if (isUserTypeLeadEditor != null) isLeadEditor = isUserTypeLeadEditor
        notifyDataSetChanged()
    }

    fun setProgress(isFooterEnabled: Boolean) {
        // The footer sits at index historyList.size; it is reported inserted or removed only when
        // the flag changes. Throws if historyList is null.
        if (this.isFooterEnabled != isFooterEnabled) {
            this.isFooterEnabled = isFooterEnabled
            if (isFooterEnabled) notifyItemInserted(historyList!!.size) else notifyItemRemoved(historyList!!.size)
        }
    }

    /**
     * GONE also removes the header's space from the layout.
     */
    private fun setHeaderVisible(viewHolder: ItemViewHolder, shouldShow: Boolean) {
        val visibility = if (shouldShow) View.VISIBLE else View.GONE
        viewHolder.historyCardBinding.header.visibility = visibility
    }

    /**
     * Called with the item's historyId after the item has been marked shared locally.
     */
    abstract fun onShareClick(historyId: String)
    class ItemViewHolder(var historyCardBinding: HistoryCardBinding) : ViewHolder(historyCardBinding.root)
    class LoaderViewHolder(binding: ProgressbarBinding) : ViewHolder(binding.getRoot()) {
        init {
            // Pads the progress bar by 20 dp on every side.
            val mPadding = CommonUtils.dpToPx(20)
            binding.parentView.setPadding(mPadding, mPadding, mPadding, mPadding)
        }
    }
}
