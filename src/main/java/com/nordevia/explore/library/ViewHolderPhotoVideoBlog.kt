/*
 * Holds one photo or video blog card's views for a RecyclerView and styles them once, when the
 * holder is created. Callers reach the views through includeExplorePhotoVideoBlogBinding. setTag
 * stores this holder on the root view, so code that has only that view can get back to the holder.
 */
package com.nordevia.explore.library

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding
import com.nordevia.explore.utils.ExploreBlogsUtils

class ViewHolderPhotoVideoBlog(private val binding: IncludeExplorePhotovideoBlogBinding, exploreBlogsUtils: ExploreBlogsUtils?) : RecyclerView.ViewHolder(
    binding.root
) {
    init {
        binding.includeExploreUserInfo.btnFollow.typeface = ResourcesCompat.getFont(binding.root.context, com.library.R.font.roboto_regular)
        // Without an ExploreBlogsUtils only the font is set, and the colors and the media adapter
        // are all left as they were.
        if(exploreBlogsUtils != null){
            binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(binding.root.context,com.nordevia.explore.R.color.nordevia_white))
            exploreBlogsUtils.setMediaAdapter(exploreBlogsUtils, binding)
            binding.relativeMedia.setBackgroundColor(ContextCompat.getColor(binding.relativeMedia.context,com.nordevia.explore.R.color.image_bg_gray))
            binding.textCaption.setTextColor(ContextCompat.getColor(binding.textCaption.context,com.nordevia.explore.R.color.nordevia_header_black))
        }
    }

    val includeExplorePhotoVideoBlogBinding: IncludeExplorePhotovideoBlogBinding
        get() = binding

    fun setTag() {
        binding.root.tag = this
    }

}
