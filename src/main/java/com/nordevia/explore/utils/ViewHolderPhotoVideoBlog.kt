/*
 * Builds the view holder for one photo, video or blog feed row and applies all fixed styling once,
 * in init, so later binding only has to fill in content. The generated binding stays private, is
 * exposed through a read-only property, and the holder can store itself as its root view's tag.
 */
package com.nordevia.explore.utils

import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

class ViewHolderPhotoVideoBlog(private val binding: IncludeExplorePhotovideoBlogBinding, feedUtils: FeedUtils?) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.includeExploreUserInfo.btnFollow.typeface =
            ResourcesCompat.getFont(binding.root.context, R.font.roboto_regular)
        binding.relativeMedia.setBackgroundColor(
            ContextCompat.getColor(
                binding.relativeMedia.context,
                R.color.gray_placeholder
            )
        )
        binding.textCaption.setTextColor(
            ContextCompat.getColor(
                binding.textCaption.context,
                R.color.nordevia_header_black
            )
        )
        // The overlay background and the media adapter are set up only when feedUtils is given;
        // with null, the media area gets no adapter from this holder.
        if (feedUtils != null) {
            binding.constraintLayoutParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.nordevia_white_overlay
                )
            )
            feedUtils.setMediaAdapter(binding)
        }
        // This 12dp value, converted to pixels, is used as equal content padding on all four sides
        // of the call-to-action card.
        val cornerRadius = CommonUtils.dpToPx(12)
        binding.includeExploreMediaList.includeTripCta.textCtaTitle.text = binding.root.context.getString(R.string.read_full_story)
        binding.includeExploreMediaList.includeTripCta.cardParent.isCheckable = false
        binding.includeExploreMediaList.includeTripCta.cardParent.cardElevation = 1f
        binding.includeExploreMediaList.includeTripCta.cardParent.setCardBackgroundColor(Color.WHITE)
        binding.includeExploreMediaList.includeTripCta.cardParent.setContentPadding(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        binding.includeExploreMediaList.includeTripCta.textCtaTitle.setTextColor(Color.BLACK)
        binding.includeExploreMediaList.includeTripCta.imgNext.setColorFilter(Color.BLACK)
        // Only right padding is added, 10dp, keeping the title apart from the next arrow.
        binding.includeExploreMediaList.includeTripCta.textCtaTitle.setPadding(0,0,CommonUtils.dpToPx(10),0)
        binding.includeExploreMediaList.includeTripCta.textCtaTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
    }

    val includeExplorePhotoVideoBlogBinding: IncludeExplorePhotovideoBlogBinding
        get() = binding

    /**
     * Lets code that holds only the root view get this holder back from its tag.
     */
    fun setTag() {
        binding.root.tag = this
    }
}
