/*
 * Wraps one media-item row binding in a RecyclerView holder, and can store the holder as the tag
 * of the row's root view.
 */
package com.library.commonlib.recyclerviewmedia

import androidx.recyclerview.widget.RecyclerView

import com.library.databinding.IncludeExploreMediaItemBinding

class ViewHolderMediaItem(private val mediaItemBinding: IncludeExploreMediaItemBinding) :
    RecyclerView.ViewHolder(mediaItemBinding.root) {

    fun getMediaItemBinding() = mediaItemBinding

    /**
     * Until this runs, reading the holder back from root.tag gets whatever tag the view had
     * before.
     */
    fun setTag() {
        mediaItemBinding.root.tag = this@ViewHolderMediaItem
    }
}
