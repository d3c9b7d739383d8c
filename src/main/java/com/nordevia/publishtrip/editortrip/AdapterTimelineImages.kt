/*
 * Shows a spot's images as a grid of rows followed by one extra add-image cell, and leaves every
 * click action to a subclass through three abstract hooks. While binding, the adapter writes the
 * row position into view tags, and for delete also the row's container view; the private handlers
 * read those tags back and pass them to the hooks. Each image loads from its local uri when one is
 * set, and otherwise from its tiny and full remote paths.
 */
package com.nordevia.publishtrip.editortrip

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.nordevia.publishtrip.databinding.PublishtripItemTimelinefooterimgBinding
import com.nordevia.publishtrip.databinding.PublishtripItemTimelinemagesinitBinding

/**
 * The list is held as given, so after the owner changes it the adapter must be notified for counts
 * and positions to line up; it must be non-null by the time the adapter is counted, since
 * getItemCount asserts it.
 */
abstract class AdapterTimelineImages(private val imgList: ArrayList<ModelSpotDocuments>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The tint overlay is hidden once when the holder is created, not on each bind.
     */
    class SimpleViewHolder(val binding: PublishtripItemTimelinefooterimgBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewTint.visibility = View.GONE
        }
    }

    class ViewAddImages(val binding: PublishtripItemTimelinemagesinitBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The position comes from the tag set in onBindViewHolder, so it is the position the row had
     * when it was last bound.
     */
    private fun handleImgClick(v: View) {
        val imgPos = v.getTag(R.string.tag_one) as Int
        onImgClick(v, imgPos)
    }

    /**
     * The delete hook also receives the row's container view, which is stored under a separate
     * tag, so the subclass can act on the whole row and not only the delete icon.
     */
    private fun handleDeleteClick(v: View) {
        val relativeMain = v.getTag(R.string.tag_three) as View
        val imgPos = v.getTag(R.string.tag_two) as Int
        onDeleteClick(v, relativeMain, imgPos)
    }

    private fun handleAddImageClick(v: View) {
        onAddImageClick(v)
    }

    protected abstract fun onImgClick(v: View?, pos: Int)

    protected abstract fun onDeleteClick(v: View?, imgView: View?, pos: Int)

    protected abstract fun onAddImageClick(v: View?)

    override fun getItemCount(): Int {
        // One more than the number of images, to make room for the trailing add-image cell.
        return imgList!!.size + 1
    }

    /**
     * Image rows use type 3 and the trailing cell uses type 0; with two images, positions 0 and 1
     * get 3 and position 2 gets 0.
     */
    override fun getItemViewType(position: Int): Int {

        // the extra last item is the add-image button
        return if (position < imgList!!.size) {
            3
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {

            if (holder is SimpleViewHolder) {

                holder.binding.imgGallery.setTag(R.string.tag_one, position)
                holder.binding.imgGallery.setOnClickListener { v -> handleImgClick(v) }

                holder.binding.imgDelete.setTag(R.string.tag_two, position)
                holder.binding.imgDelete.setTag(R.string.tag_three, holder.binding.relativeMain)
                holder.binding.imgDelete.setOnClickListener { v -> handleDeleteClick(v) }

                // A blank caption shows the add-caption hint at half opacity instead; any
                // non-empty caption is shown at full opacity.
                if (!imgList!![position].caption.equals("", ignoreCase = true)) {
                    holder.binding.textCaption.text = imgList!![position].caption
                    holder.binding.textCaption.alpha = 1f
                } else {
                    holder.binding.textCaption.text = holder.binding.textCaption.context.getString(R.string.lable_add_caption)
                    holder.binding.textCaption.alpha = 0.5f
                }


                val mediaUri = imgList!![position].mediaUri

                if (mediaUri != null) {      // show image from its local uri

                    ImageUrlLoader.loadImage(Uri.parse(mediaUri), holder.binding.imgGallery)

                } else {

                    // Without a local uri, the loader is given both the tiny path and the full
                    // path of the image.
                    ImageUrlLoader.loadImage(imgList!![position].tinyPath, imgList!![position].getpath(), holder.binding.imgGallery)

                }

            } else if (holder is ViewAddImages) {

                // The add cell carries no tags, because its hook needs only the clicked view.
                holder.binding.linearMain.setOnClickListener { v -> handleAddImageClick(v) }
            }


        } catch (e: Exception) {
            // A failure while binding is only logged, which can leave the row showing whatever the
            // reused holder last displayed.
            e.printStackTrace()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Only type 3 builds an image row; every other type, including 0, builds the add-image
        // cell.
        if (viewType == 3) {
            val footerimgBinding = PublishtripItemTimelinefooterimgBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            holder = SimpleViewHolder(footerimgBinding)
        } else {
            val imgBinding = PublishtripItemTimelinemagesinitBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            holder = ViewAddImages(imgBinding)

        }
        return holder
    }
}
