/*
 * Shows a list of GalleryData entries in a RecyclerView, each as either a video tile with a cover
 * and optional duration or an image tile, and reports taps through the abstract onClickItem.
 * setData replaces the list and redraws it, and onCreateViewHolder inflates the shared media item
 * layout. onBindViewHolder picks the video or image branch by the item's type and hands two URLs
 * and the target view to the image loader. Errors while binding are printed, and the row keeps
 * whatever it showed before.
 */
package com.nordevia.lead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RobotoRegular
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.commonlib.recyclerviewmedia.ViewHolderMediaItem
import com.library.databinding.IncludeExploreMediaItemBinding
import com.nordevia.lead.model.ModalLeadGen.GalleryData

/**
 * showTimer decides whether video durations are displayed; the no-argument constructor turns it
 * off.
 */
abstract class AdapterMultimediaGallery(private val showTimer: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mediaList: List<GalleryData> = mutableListOf()
    private val imageLoader: ImageUrlLoader = ImageUrlLoader

    constructor() : this(false)

    private fun showVideoDuration(
        testDuration: RobotoRegular,
        videoDuration: String?,
    ) {
        try {
            // The duration is a whole number of seconds as text, so "90" becomes 90000 ms before
            // formatting. Non-numeric text throws, the error is printed, and the label's
            // visibility stays as it was.
            if (showTimer
                && videoDuration != null && videoDuration.isNotEmpty()
            ) {

                testDuration.text =
                    ExoplayerUtils.parseVideoDuration(
                        videoDuration.toInt() * 1000
                    )
                testDuration.visibility = View.VISIBLE
                testDuration.bringToFront()
            } else {
                testDuration.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ViewHolderMediaItem) {
                holder.setTag()

                val imgUrl: String
                val videoUrl: String
                val imgView: ImageView

                // The type is compared case-insensitively, so "VIDEO" also takes the video branch;
                // any other type, including an empty one, is treated as an image.
                if (mediaList[position].type.equals("video", ignoreCase = true)) {
                    holder.getMediaItemBinding().includeVideoElement.root.visibility = View.VISIBLE
                    imgView = holder.getMediaItemBinding().includeVideoElement.imgMediaCoverImage
                    // The cover falls back from the mobile video thumbnail to the mobile image
                    // thumbnail, and to an empty string when neither exists; the first URL passed
                    // to the loader stays empty for videos.
                    videoUrl = if (mediaList[position].data.getMobileVideo()?.thumbUrl.isNullOrEmpty()) {
                        if (mediaList[position].data.getMobileImage()?.thumbnail != null)
                            mediaList[position].data.getMobileImage()?.thumbnail?.url.toString()
                        else ""
                    } else mediaList[position].data.getMobileVideo()?.thumbUrl.toString()
                    imgUrl = ""

                    showVideoDuration(
                        holder.getMediaItemBinding().includeVideoElement.textVideoDuration,  mediaList[position].data.getMobileVideo()?.duration
                    )

                    holder.getMediaItemBinding().includeVideoElement.root.setTag(R.string.position, position)
                    holder.getMediaItemBinding().includeVideoElement.root.setTag(R.string.parent_position, position)
                } else {//image

                    holder.getMediaItemBinding().includeVideoElement.root.visibility = View.GONE
                    holder.getMediaItemBinding().imgMedia.visibility = View.VISIBLE
                    imgView =
                        holder.getMediaItemBinding().imgMedia
                    // For images the tiny image goes in the loader's first URL slot and the
                    // thumbnail goes in the second.
                    imgUrl = mediaList[position].data.getMobileImage()?.tiny?.url.toString()
                    videoUrl =
                        mediaList[position].data.getMobileImage()?.thumbnail?.url.toString()

                    imgView.setTag(R.string.position, position)
                    imgView.setTag(R.string.parent_position, position)
                }

                // The position is kept in the view tag and read back on tap, so a recycled row
                // reports the position of its latest bind.
                holder.getMediaItemBinding().parentView.setTag(R.string.tag_one, position)
                holder.getMediaItemBinding().parentView.setOnClickListener {
                    onClickItem(it.getTag(R.string.tag_one).toString().toInt())
                }

                imgView.visibility = View.VISIBLE

                this.imageLoader.load(imgUrl, videoUrl, imgView, 0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun onClickItem(pos: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderMediaItem(
            IncludeExploreMediaItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun setData(mediaList: List<GalleryData>) {
        this.mediaList = mediaList
        // notifyDataSetChanged rebinds every visible row, because no per-item changes are
        // computed.
        notifyDataSetChanged()
    }
}
