/*
 * Shows a grid of media thumbnails with a camera tile fixed at adapter position 0, so every media
 * item sits at its list index plus one. setData swaps in the list and redraws everything.
 * onBindViewHolder chooses a document card, a video thumbnail with a duration overlay, a GIF or a
 * plain image, then stores the url and list index as view tags. One shared click listener reads
 * those tags, hands them to the subclass through onImageClick, and then refreshes one cell or the
 * whole grid depending on the model's status.
 */
package com.nordevia.gallery

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.library.base.BaseNordeviaApp
import com.library.commonlib.uploadservice.modal.MediaModel
import com.library.commonlib.utils.CommonUtils
import com.nordevia.gallery.databinding.GalleryItemImageBinding

import java.util.ArrayList

/**
 * Subclasses supply the camera and image callbacks. The adapter reads MediaModel.status and
 * selectedImagePos but never writes them, so any change to selection comes from outside, such as
 * from onImageClick.
 */
abstract class AdapterGalleryImages() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData runs. It holds the caller's list reference, so changes the caller makes
     * to that list show up here.
     */
    var allMediaList: ArrayList<MediaModel>? = null
        private set
    /**
     * Both listeners are created once in init, so every bound cell shares the same instances.
     */
    private lateinit var itemClickListener: View.OnClickListener
    private lateinit var cameraClickListener: View.OnClickListener
    private fun initListeners() {
        itemClickListener = View.OnClickListener { view ->
            var pos = view.getTag(R.string.tag_two) as Int
            val path = view.getTag(R.string.tag_one) as String
            onImageClick(path, pos)
            // Status is read after onImageClick, so it reflects whatever that callback changed.
            val model = allMediaList!![pos]
            if (model.status) {
                // Converts the list index back to an adapter position. For example, list index 2
                // redraws adapter position 3.
                notifyItemChanged(pos + 1)
            } else {
                // When the item is not selected after the click, every cell is redrawn instead of
                // just this one.
                notifyDataSetChanged()
            }
        }
        cameraClickListener = View.OnClickListener { view ->onCameraClick()  }
    }

    protected abstract fun onCameraClick()

    protected abstract fun onImageClick(path: String?, imgPos: Int)

    init {
        initListeners()
    }

    private val mediaCount: Int
        get() = if (allMediaList == null || allMediaList!!.size <= 0) {
            0
        } else allMediaList!!.size

    /**
     * ovType chooses the Glide request. "video" and the default branch load a 200x200 thumbnail,
     * while "gif" loads an animated GifDrawable with its own listener. Failures thrown while
     * building the request are caught and printed.
     */
    private fun loadThumbnail(path: String, ovType: String, holder: ItemViewHolder) {
        try {
            val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides a cell whose image failed to load. Holders are recycled, so a later
                    // successful load makes the cell visible again. Returning false lets Glide
                    // still apply its own failure handling to the target.
                    holder.itemView.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.itemView.visibility = View.VISIBLE
                    return false
                }
            }
            // The video branch uses safe calls, so a null app instance or Glide skips loading
            // silently. The other branches use !!, so the same null throws and is caught below.
            when (ovType) {
                "video" -> BaseNordeviaApp.instance?.getGlide()?.load(path)?.override(200, 200)?.listener(listener)?.into(holder.itmBinding.imgCover)
                "gif" -> BaseNordeviaApp.instance!!.getGlide()!!.asGif().load(path)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.IMMEDIATE)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.visibility = View.VISIBLE
                            return false
                        }
                    })
                    .into(holder.itmBinding.imgCover)
                else -> BaseNordeviaApp.instance!!.getGlide()!!.load(path)
                    .override(200, 200)
                    .placeholder(R.drawable.drawable_rounded_gray)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(listener)
                    .into(holder.itmBinding.imgCover)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun bindVideoDuration(videoDuration: String?, holder: ItemViewHolder) {
        // A null or empty duration hides the overlay, so recycled cells keep no stale text.
        if (videoDuration != null && videoDuration.isNotEmpty()) {
            val params = holder.itmBinding.includeVideoDuration.textDuration
            params.text = videoDuration
            holder.itmBinding.includeVideoDuration.getRoot().visibility = View.VISIBLE
        } else {
            holder.itmBinding.includeVideoDuration.getRoot().visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // The extra one is the camera tile, so a null or empty list still shows a single cell.
        return mediaCount + 1
    }

    // Position 0 is the camera header; media items follow it.
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder treats every type other than 3 as the header.
        return if (position == 0) 0 else 3
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is printed and leaves the cell partly bound.
        try {
            if (viewHolder is ItemViewHolder) {
                // Adapter position minus one maps back to the list index, skipping the camera
                // tile.
                val url = allMediaList!![position - 1].url
                val duration = allMediaList!![position - 1].duration
                val mediaType = allMediaList!![position - 1].mediaType
                val mimeType = allMediaList!![position - 1].mimeType
                var ovType = mediaType
                // A mime type containing "gif" overrides mediaType, so animated images take the
                // GIF branch. For example, mediaType "image" with mimeType "image/gif" becomes
                // "gif".
                if (mimeType?.contains("gif") == true) ovType = "gif"
                val binding = viewHolder.itmBinding

                if (allMediaList!![position-1].status) {
                    binding.relativeSelectParent.visibility = View.VISIBLE
                    binding.textSelectImage.text = allMediaList!![position - 1].selectedImagePos
                } else binding.relativeSelectParent.visibility = View.GONE
                // Resets every overlay because a recycled holder may still show state from another
                // kind of media.
                binding.imgCover.visibility = View.VISIBLE
                binding.includePdfView.root.visibility = View.GONE
                binding.includeVideoDuration.root.visibility = View.GONE

                when (ovType) {
                    "docs" -> {
                        val docName = allMediaList!![position - 1].fileName
                        binding.includePdfView.text.text = docName
                        // The check is case-sensitive, so "report.pdf" gets the PDF icon and
                        // "REPORT.PDF" gets the generic document icon.
                        binding.includePdfView.imgCover.setImageResource(if (docName.endsWith("pdf")) R.drawable.iconp_pdf else R.drawable.iconp_doc)
                        binding.imgCover.visibility = View.GONE
                        binding.includePdfView.root.visibility = View.VISIBLE
                    }
                    "video" -> {
                        loadThumbnail(url, ovType!!, viewHolder)
                        // Only videos bind a duration. Every other type keeps the overlay hidden
                        // by the reset above.
                        bindVideoDuration(duration, viewHolder)
                    }
                    else -> {
                        loadThumbnail(url, ovType!!, viewHolder)
                    }
                }
                // itemClickListener reads these tags back. The stored index is the list index, not
                // the adapter position.
                binding.relativeMain.setTag(R.string.tag_one, url)
                binding.relativeMain.setTag(R.string.tag_two, position - 1)
                binding.relativeMain.setOnClickListener(itemClickListener)
            } else {
                (viewHolder as HeaderViewHolder).headerBinding.relativeMain.setOnClickListener(cameraClickListener)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RecyclerView.ViewHolder
        // Header and item use the same layout binding, and HeaderViewHolder restyles it into the
        // camera tile in its init.
        binding = if (viewType != 3) {
            val itemGalleryBinding = GalleryItemImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(itemGalleryBinding)
        } else {
            val itemGalleryBinding = GalleryItemImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(itemGalleryBinding)
        }
        return binding
    }

    /**
     * Replaces the whole list with no diffing, so every visible cell is rebound.
     */
    fun setData(mGalleryModelList: ArrayList<MediaModel>?) {
        allMediaList = mGalleryModelList
        notifyDataSetChanged()
    }

    class ItemViewHolder(val itmBinding: GalleryItemImageBinding) :
        RecyclerView.ViewHolder(itmBinding.root) {
        init
        {
            // Sets up defaults once per holder. onBindViewHolder then toggles the selection badge
            // for each model.
            itmBinding.imgCover.scaleType = ImageView.ScaleType.CENTER_CROP
            itmBinding.relativeSelectParent.visibility = View.GONE
        }
    }

    class HeaderViewHolder(val headerBinding: GalleryItemImageBinding) :
        RecyclerView.ViewHolder(headerBinding.root) {
        init
        {
            // 25 dp is converted to pixels and used as padding on all four sides of the camera
            // icon, so the icon shrinks inside the cell.
            val cameraIconPadding = CommonUtils.dpToPx(25)
            headerBinding.includeVideoDuration.root.visibility = View.GONE
            headerBinding.textInfo.setTextColor(ContextCompat.getColor(headerBinding.root.context,R.color.trans_black))
                headerBinding.textInfo.text = headerBinding.root.context.getString(R.string.camera)
                headerBinding.textInfo.visibility = View.VISIBLE
                headerBinding.imgCover.setImageResource(R.drawable.iconp_gallerycamera)
                headerBinding.imgCover.setPadding(cameraIconPadding, cameraIconPadding, cameraIconPadding, cameraIconPadding)
                headerBinding. relativeMain.setBackgroundColor(ContextCompat.getColor(headerBinding.root.context, R.color.profile_bg))
                // The header never shows a selection badge, because only ItemViewHolder reaches
                // the status check in onBindViewHolder.
                headerBinding.relativeSelectParent.visibility = View.GONE
        }
    }

}
