/*
 * Wraps an explore media item binding in a RecyclerView holder; setTag stores the holder on its
 * root view for later lookup.
 */
package com.nordevia.explore.library

import androidx.recyclerview.widget.RecyclerView

import com.nordevia.databinding.IncludeExploreMediaItemBinding

class MediaItemViewHolder(val mediaItemBinding: IncludeExploreMediaItemBinding) :
    RecyclerView.ViewHolder(mediaItemBinding.root) {

    fun setTag() {
        mediaItemBinding.root.tag = this
    }

}
