/*
 * Shows a trip's web gallery images as rows with a caption strip and no add cell, and hands image
 * and delete clicks to a subclass through two abstract hooks. While binding, the adapter stores
 * the position and the row container in view tags, and the private handlers read them back before
 * they call the hooks. Captions come from each document's description, and images load from its
 * image path.
 */
package com.nordevia.publishtrip.editortrip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.ModelTripDocuments
import com.nordevia.publishtrip.databinding.PublishtripItemTimelinefooterimgBinding

abstract class AdapterTimelineWebGallery(private val imgList: ArrayList<ModelTripDocuments>?) : RecyclerView.Adapter<AdapterTimelineWebGallery.SimpleViewHolder>() {


    /**
     * The tint overlay is hidden once when the holder is created, so rebinding never shows it
     * again.
     */
    class SimpleViewHolder(val binding: PublishtripItemTimelinefooterimgBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewTint.visibility = View.GONE
        }
    }

    /**
     * Reads the position written under the first tag at bind time and passes it on unchanged.
     */
    private fun handleImgClick(v: View) {
        val imgPos = v.getTag(R.string.tag_one) as Int
        onimgClick(v, imgPos)
    }
    /**
     * The container view passed to the delete hook is the row root stored under the third tag, so
     * the subclass can act on the whole row.
     */
    private fun handleDeleteClick(v: View) {
        val relativeMain = v.getTag(R.string.tag_three) as View
        val imgPos = v.getTag(R.string.tag_two) as Int
        ondeleteClick(v, relativeMain, imgPos)
    }

    protected abstract fun onimgClick(v: View?, pos: Int)

    protected abstract fun ondeleteClick(v: View?, imgView: View?, pos: Int)

    override fun getItemCount(): Int {
        // Every document gets exactly one row; there is no extra cell.
        return imgList!!.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        try {

            holder.binding.imgGallery.setTag(R.string.tag_one, position)
            holder.binding.imgGallery.setOnClickListener { v -> handleImgClick(v) }

            holder.binding.imgDelete.setTag(R.string.tag_two, position)
            holder.binding.imgDelete.setTag(R.string.tag_three, holder.binding.relativeMain)
            holder.binding.imgDelete.setOnClickListener { v-> handleDeleteClick(v)}

            // An empty description shows the add-caption hint at 0.6 opacity. Both branches set
            // the same background and text color, so only the text and the opacity differ between
            // them.
            if(imgList?.get(position)?.description!!.isEmpty()){
                holder.binding.textCaption.text = holder.binding.textCaption.context.getString(R.string.add_caption)
                holder.binding.textCaption.setBackgroundResource(com.nordevia.publishtrip.R.drawable.drawable_gradient_black_overlay)
                holder.binding.textCaption.setTextColor(holder.binding.textCaption.context.resources.getColor(R.color.nordevia_white))
                holder.binding.textCaption.alpha = 0.6f
            }else{
                holder.binding.textCaption.text = imgList!![position].description
                holder.binding.textCaption.setBackgroundResource(com.nordevia.publishtrip.R.drawable.drawable_gradient_black_overlay)
                holder.binding.textCaption.setTextColor(holder.binding.textCaption.context.resources.getColor(R.color.nordevia_white))
                holder.binding.textCaption.alpha = 1f
            }


            // Every image comes from the image path alone; there is no local-uri path here.
            ImageUrlLoader.loadImage(imgList!![position].imagePath, holder.binding.imgGallery)

        } catch (e: Exception) {
            // Errors are logged only, so a row that fails partway keeps whatever the reused holder
            // showed before.
            e.printStackTrace()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val footerimgBinding = PublishtripItemTimelinefooterimgBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return SimpleViewHolder(footerimgBinding)
    }
}
