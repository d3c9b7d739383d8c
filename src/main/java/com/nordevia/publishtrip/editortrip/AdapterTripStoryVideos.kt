/*
 * Shows a trip story's embedded videos, using a thumbnail view for YouTube items and a web view
 * for all other sources, and passes taps to a subclass through onVideoClick. Binding chooses the
 * layout from substrings of each item's type, and it stores the value to open and a type label as
 * tags on the view that will be tapped; the private handlers read those tags back. Instagram items
 * are the exception: when their embed data yields an author address, a tap opens it through
 * CommonUtils and does not reach the hook.
 */
package com.nordevia.publishtrip.editortrip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.Spot_videos
import com.library.commonlib.utils.CommonUtils
import com.nordevia.publishtrip.databinding.PublishtripItemTimelineVideoBinding

abstract class AdapterTripStoryVideos(videoList: Array<Spot_videos>?) : RecyclerView.Adapter<AdapterTripStoryVideos.SimpleViewHolder>() {
    /**
     * Assigned in the init block from the constructor argument; the adapter keeps this array and
     * does not copy it.
     */
    private val videoList: Array<Spot_videos>?

    class SimpleViewHolder(val binding: PublishtripItemTimelineVideoBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Both tags are cast to String, so any view wired to this handler must have a string stored
     * under each key.
     */
    private fun handleVideoClick(v: View) {


        val videourl = v.getTag(R.string.tag_one) as String
        val videoType = v.getTag(R.string.tag_two) as String

     onVideoClick(videourl, videoType)

    }

    /**
     * The YouTube, Facebook and other-video handlers are identical, and each forwards to
     * handleVideoClick.
     */
    private fun handleYoutubeClick(v: View) {
        handleVideoClick(v)
    }

    private fun handleFacebookClick(v: View) {
        handleVideoClick(v)
    }

    private fun handleOtherVideoClick(v: View) {
        handleVideoClick(v)
    }

    /**
     * Opens the author address that the Instagram branch stores under the first tag, using the
     * button's context.
     */
    private fun handleInstagramClick(v: View, holder: SimpleViewHolder) {
        val utils = CommonUtils()
        val link = v.getTag(R.string.tag_one) as String
        utils.clickLink(link, holder.binding.btnOthervideo.context)
    }

    protected abstract fun onVideoClick(videourl: String?,videoType:String?)


    override fun getItemCount(): Int {
        return videoList!!.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        try {


            // The checks run in order, so a type that contains both youtube and facebook is
            // treated as YouTube. Every branch sets the visibility of both containers because a
            // holder can be reused for a different kind of item.
            if (videoList!![position].type.contains("youtube")) {
                holder.binding.relativeYoutubevideo.visibility = View.VISIBLE
                holder.binding.relativeOthervideo.visibility = View.GONE

                // The thumbnail address is built by swapping the embed prefix for the thumbnail
                // host prefix and appending the medium-quality image name, so an embed address
                // that ends in a video id becomes the thumbnail for that same id.
                val youtubethumb = videoList[position].src.replace("https://www.youtube.com/embed/", "https://img.youtube.com/vi/")

                val url = youtubethumb + "/mqdefault.jpg"
                ImageUrlLoader.loadImage(url, holder.binding.imgVideo)

                // A YouTube tap passes the video id, not the source address, and labels it
                // youtube.
                holder.binding.relativeYoutubevideo.setTag(R.string.tag_one, videoList[position].videoId)
                holder.binding.relativeYoutubevideo.setTag(R.string.tag_two, "youtube")
                holder.binding.relativeYoutubevideo.setOnClickListener { v ->  handleYoutubeClick(v)  }

            } else if(videoList[position].type.contains("facebook")){
                holder.binding.relativeYoutubevideo.visibility = View.GONE
                holder.binding.relativeOthervideo.visibility = View.VISIBLE
                holder.binding.otherVideoPlayBtn.visibility = View.GONE

                holder.binding.btnOthervideo.setTag(R.string.tag_one, videoList[position].src)
                holder.binding.btnOthervideo.setTag(R.string.tag_two, "unknown")
                holder.binding.btnOthervideo.setOnClickListener { v -> handleFacebookClick(v) }

                holder.binding.dmWebVideoView.loadUrl(videoList[position].src)
                // The web view only previews the source; it is disabled, and taps go through the
                // button's listener instead.
                holder.binding.dmWebVideoView.isEnabled = false
            }else {
                holder.binding.relativeYoutubevideo.visibility = View.GONE
                holder.binding.relativeOthervideo.visibility = View.VISIBLE

                holder.binding.btnOthervideo.setTag(R.string.tag_one, videoList[position].src)
                holder.binding.btnOthervideo.setTag(R.string.tag_two, "unknown")
                holder.binding.btnOthervideo.setOnClickListener { v -> handleOtherVideoClick(v) }

                holder.binding.dmWebVideoView.loadUrl(videoList[position].src)
                holder.binding.dmWebVideoView.isEnabled = false

                // Instagram items start with the same tag and listener as other videos, and the
                // embed data may then replace them.
                if (videoList[position].type.contains("instagram")) {

                    holder.binding.otherVideoPlayBtn.visibility = View.GONE
                    try {

                        var data = videoList[position].dataEmbed
                        val parser = JsonParser()
                        // The embed data is parsed as JSON, and only an object result is used.
                        val rootObject = parser.parse(data)
                        var jobjectlink: JsonObject? = null
                        if (rootObject.isJsonObject) {

                            jobjectlink = rootObject.asJsonObject

                        }

                        if (jobjectlink != null) {

                            // The first tag is overwritten with the author address and the
                            // listener switches to the Instagram handler, while the second tag
                            // stays unknown.
                            holder.binding.btnOthervideo.setTag(R.string.tag_one, jobjectlink["author_url"].asString)

                            holder.binding.btnOthervideo.setOnClickListener { v -> handleInstagramClick(v, holder) }

                        }
                    } catch (e: Exception) {
                        // If parsing fails or the author field is missing, the error is logged and
                        // the item keeps the generic tag and listener set above.
                        e.printStackTrace()
                    }
                } else {
                    // The play overlay appears only for sources that are neither Facebook nor
                    // Instagram.
                    holder.binding.otherVideoPlayBtn.visibility = View.VISIBLE
                }
            }


            // The caption is rendered from HTML with colored links when it is non-null and
            // non-empty, and hidden otherwise.
            if (videoList[position].caption != null && videoList[position].caption != "") {

                holder.binding.textCaption.text = CommonUtils.fromHtml(videoList[position].caption)
                holder.binding.textCaption.setLinkTextColor(ContextCompat.getColor(holder.binding.textCaption.context, R.color.link_blue_color))
                holder.binding.textCaption.visibility = View.VISIBLE
            } else
                holder.binding.textCaption.visibility = View.GONE


        } catch (e: Exception) {
            // A failure anywhere in binding is logged only, so the reused holder may keep views
            // from its previous item.
            e.printStackTrace()
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = PublishtripItemTimelineVideoBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return SimpleViewHolder(binding)
    }

    init {
        this.videoList = videoList
    }
}
