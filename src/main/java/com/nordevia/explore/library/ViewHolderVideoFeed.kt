/*
 * Holds one video feed card's views for a RecyclerView and recolors them once, when the holder is
 * created, reusing the photo/video blog card layout binding. Apart from the follow button's font,
 * all styling sits under one theme check. It is therefore set once per holder and not redone on
 * rebind. The binding is exposed read-only, and setTag lets code that has only the root view find
 * this holder.
 */
package com.nordevia.explore.library

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.utils.ThemeUtils
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

class ViewHolderVideoFeed(private val binding: IncludeExplorePhotovideoBlogBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    init {
        binding.includeExploreUserInfo.btnFollow.typeface = ResourcesCompat.getFont(binding.root.context, com.library.R.font.roboto_regular)
        // The block runs when ThemeUtils reports the dark theme as not enabled. It then applies
        // the dark card background, a transparent media area, white header text and icons, and
        // gray for the counts, actions, location, caption and Show More.
        if(!ThemeUtils.isDarkThemeEnable(binding.root.context)){
            binding.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(binding.root.context,com.nordevia.explore.R.color.darktheme_card_bg))
            binding.relativeMedia.setBackgroundColor(Color.TRANSPARENT)

            //Title
            binding.textTitle.setTextColor(Color.WHITE)
            //Devider
            binding.viewDevider.setBackgroundColor(Color.BLACK)

            //Top
            binding.includeExploreUserInfo.textUserName.setTextColor(Color.WHITE)
            binding.includeExploreUserInfo.textPostLabel.setTextColor(Color.WHITE)
            binding.includeExploreUserInfo.imgOption.setColorFilter(Color.WHITE)
            binding.includeExploreUserInfo.btnFollow.setTextColor(Color.WHITE)
            binding.includeExploreUserInfo.btnFollow.setBackgroundResource(com.nordevia.explore.R.drawable.drawable_bordercurly_white)
            //Bottom
            val iconColor = ContextCompat.getColor(binding.root.context,com.nordevia.explore.R.color.darktheme_gray)
            binding.includeExploreCardAction.textCommentsCount.setTextColor(iconColor)
            binding.includeExploreCardAction.textWishlistCount.setTextColor(iconColor)
            binding.includeExploreCardAction.textShare.setTextColor(iconColor)

            binding.includeExploreCardAction.imgWishlist.setColorFilter(iconColor)
            binding.includeExploreCardAction.imgComment.setColorFilter(iconColor)
            binding.includeExploreCardAction.imgShare.setColorFilter(iconColor)
            binding.includeExploreCardAction.imgSave.setColorFilter(iconColor)

            //Location name
            binding.textLocation.setTextColor(iconColor)
            binding.imgLocation.setColorFilter(iconColor)

            //Caption
            binding.textCaption.setTextColor(iconColor)

            //Show More
            binding.textShowMore.setTextColor(iconColor)
        }
    }

    val includeExplorePhotoVideoBlogBinding: IncludeExplorePhotovideoBlogBinding
        get() = binding

    fun setTag() {
        binding.root.tag = this
    }

}
