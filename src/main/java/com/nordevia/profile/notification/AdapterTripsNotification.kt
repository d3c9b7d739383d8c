package com.nordevia.profile.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.nordevia.profile.databinding.ProfileItemNotificationBinding
import com.nordevia.profile.model.notification.BroadCastMessage

/**
 * Broadcast messages, one row each; a tap hands the message's page (page_type, path, params) to
 * onClickCover as an association map.
 */
abstract class AdapterTripsNotification(context: Context?) : RecyclerView.Adapter<AdapterTripsNotification.ViewHolder>() {
    private var messages: List<BroadCastMessage> = ArrayList()

    abstract fun onClickCover(map: HashMap<String, String>)

    fun setData(list: ArrayList<BroadCastMessage>) {
        messages = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        val title = message.title.orEmpty()
        val text = message.message.orEmpty()
        holder.binding.textTitle.text = if (text.isEmpty()) title else if (title.isEmpty()) text else "$title\n$text"
        holder.binding.textTime.text = message.time
        holder.binding.imgbtnFollow.visibility = View.GONE
        ImageUrlLoader.loadCircleImage(message.image, holder.binding.imgUser)
        // Both branches set the colour because recycled rows keep the previous one.
        holder.binding.relativeMain.setBackgroundColor(
            ContextCompat.getColor(holder.binding.relativeMain.context,
                if (message.isRead) R.color.nordevia_white else R.color.light_gray_listselection))
        holder.binding.relativeMain.setOnClickListener { onClickCover(toAssociationMap(message)) }
    }

    /**
     * Keys are those of AssociationUtils.getIntentFromAssociation; absent values are left out.
     */
    private fun toAssociationMap(message: BroadCastMessage): HashMap<String, String> {
        val map = HashMap<String, String>()
        message.pageType?.let { map["page_type"] = it }
        message.path?.let { map["path"] = it }
        message.params?.let { map["params"] = it }
        return map
    }

    class ViewHolder(val binding: ProfileItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)
}
