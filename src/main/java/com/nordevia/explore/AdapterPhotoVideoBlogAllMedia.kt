/*
 * Shows a blog's photo and video items in a RecyclerView, with an optional trailing progress row.
 * setData replaces the list, records the parent position and clears the progress flag, while
 * setIsProgress toggles that footer; both refresh the whole list. Binding chooses the video or
 * image view in each item, loads its image URLs and tags that view with its position and parent
 * position. The adapter is also the click listener: it reads those tags back and forwards an image
 * click, or a video click with the player's current position, to ExploreBlogsUtils.
 */
package com.nordevia.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.base.BaseNordeviaApp
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RobotoRegular
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.commonlib.recyclerviewmedia.ViewHolderMediaItem
import com.library.commonlib.tripsync.modal.Spot_documents
import com.library.databinding.IncludeExploreMediaItemBinding
import com.library.databinding.ProgressbarBinding
import com.nordevia.explore.utils.ExploreBlogsUtils

class AdapterPhotoVideoBlogAllMedia(private val exploreBlogsUtils: ExploreBlogsUtils, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(), View.OnClickListener {
    private var spotDocuments: List<Spot_documents>? = null
    private val imageUrlLoader = ImageUrlLoader()
    /**
     * This is the index of the containing item in the outer list, passed along with video clicks
     * and set only by setData.
     */
    private var parentPosition = 0
    /**
     * When true, one loader row follows the data rows; setData resets it to false.
     */
    private var progressEnabled = false

    /**
     * The duration string is multiplied by 1000 before formatting, so "75" becomes 75000. A
     * non-numeric value is caught and logged, and the view's visibility stays as it was.
     */
    private fun showVideoDuration(testDuration: RobotoRegular, videoDuration: String?) {
        try {
            if (videoDuration != null && videoDuration.isNotEmpty()) {
                testDuration.text = ExoplayerUtils.parseVideoDuration(videoDuration.toInt() * 1000)
                testDuration.visibility = View.VISIBLE
                testDuration.bringToFront()
            } else {
                testDuration.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list gives zero rows even with progress on. Otherwise, for example, 5
        // documents with progress enabled give 6 rows.
        return if (spotDocuments?.isNotEmpty() == true) {
            spotDocuments!!.size + if (progressEnabled) 1 else 0
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only position size, which exists only when progress is on, is the loader; with 5
        // documents, position 5 gets VIEW_TYPE_PRG.
        return if (!progressEnabled || position < spotDocuments!!.size) VIEW_TYPE_DATA else VIEW_TYPE_PRG
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderMediaItem) {
            viewHolder.setTag()
            val imgViewCoverImg: ImageView
            val url: String
            val bigUrl: String
            // The type check ignores case. Any other type is shown as an image and needs non-null
            // tiny and large entries.
            if (spotDocuments!![position].type.equals("video", ignoreCase = true)) {
                viewHolder.mediaItemBinding!!.includeVideoElement.root.visibility = View.VISIBLE
                viewHolder.mediaItemBinding!!.imgMedia.visibility = View.GONE
                imgViewCoverImg = viewHolder.mediaItemBinding!!.includeVideoElement.imgMediaCoverImage
                // For videos the loader gets an empty small URL and the thumbnail as the large
                // URL.
                url = ""
                bigUrl = if (spotDocuments != null) spotDocuments?.get(position)?.thumb_url.toString() else ""
                showVideoDuration(viewHolder.mediaItemBinding!!.includeVideoElement.textVideoDuration, spotDocuments!![position].duration)
                // onClick recognises this container by its include_video_element id and reads
                // these tags back.
                viewHolder.mediaItemBinding!!.includeVideoElement.root.setTag(R.string.position, position)
                viewHolder.mediaItemBinding!!.includeVideoElement.root.setTag(R.string.parent_position, parentPosition)
                viewHolder.mediaItemBinding!!.includeVideoElement.root.setOnClickListener(this)
            } else {
                viewHolder.mediaItemBinding!!.includeVideoElement.root.visibility = View.GONE
                viewHolder.mediaItemBinding!!.imgMedia.visibility = View.VISIBLE
                imgViewCoverImg = viewHolder.mediaItemBinding!!.imgMedia
                url = spotDocuments!![position].tiny!!.url
                bigUrl = spotDocuments!![position].large!!.url
                imgViewCoverImg.setTag(R.string.position, position)
                imgViewCoverImg.setTag(R.string.parent_position, parentPosition)
                imgViewCoverImg.setOnClickListener(this)
            }
            // The chosen view is made visible whichever branch ran.
            imgViewCoverImg.visibility = View.VISIBLE
            imageUrlLoader.load(url, bigUrl, imgViewCoverImg, 0)
        }
    }

    /**
     * Clicks are dispatched by view id, and a view without a position tag is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_media -> if (view.getTag(R.string.position) != null) {
                val position = view.getTag(R.string.position) as Int
                val url = spotDocuments!![position].tiny!!.url
                val bigUrl = spotDocuments!![position].large!!.url
                exploreBlogsUtils.clickMedia(view, url, bigUrl)
            }
            R.id.include_video_element -> if (view.getTag(R.string.position) != null) {
                val position = view.getTag(R.string.position) as Int
                // This reads the parent position stored at bind time rather than the current
                // field.
                val parentPosition = view.getTag(R.string.parent_position) as Int
                val videoId = spotDocuments!![position].video_id
                val videoURL = spotDocuments!![position].spot_document
                var currentPlayPosition: Long = 0
                // The current position is 0 unless both the app instance and its player exist.
                if (BaseNordeviaApp.getInstance()?.getExoPlayerUtils()?.getPlayer() != null) {
                    currentPlayPosition = BaseNordeviaApp.getInstance()?.getExoPlayerUtils()?.getPlayer()?.getCurrentPosition()!!
                }
                exploreBlogsUtils.clickExploreVideo(context, parentPosition, videoId, videoURL, currentPlayPosition)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_DATA gets the progress bar holder.
        return if (viewType == VIEW_TYPE_DATA) {
            ViewHolderMediaItem(IncludeExploreMediaItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else {
            LoaderViewHolder(ProgressbarBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    /**
     * Replacing the list also hides the loader row, and the full refresh rebinds every row.
     */
    fun setData(spotDocument: List<Spot_documents>, parentPosition: Int) {
        spotDocuments = spotDocument
        this.parentPosition = parentPosition
        progressEnabled = false
        notifyDataSetChanged()
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        progressEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    /**
     * Holder for the footer row; it binds no data.
     */
    class LoaderViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.getRoot())

    companion object {
        private const val VIEW_TYPE_DATA = 3
        private const val VIEW_TYPE_PRG = 2
    }
}
