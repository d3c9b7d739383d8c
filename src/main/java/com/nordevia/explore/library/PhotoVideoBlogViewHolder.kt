/*
 * Builds a RecyclerView holder for a photo/video blog card and styles it once, in its constructor,
 * from the type string and from whether an ExploreBlogsUtils is given. With type "photo_video" and
 * a utils object, the card gets a white background, a gray media area, dark caption text and its
 * media adapter from ExploreBlogsUtils. Otherwise the colors depend on Utils.isDarkThemeEnable.
 * Because all styling happens in init, a recycled holder keeps these colors across binds, and
 * setTag lets code that holds only the root view find the holder again.
 */
package com.nordevia.explore.library

import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nordevia.R
import com.nordevia.databinding.IncludeExplorePhotovideoBlogBinding
import com.nordevia.explore.utils.ExploreBlogsUtils
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel
import com.nordevia.library.common.Utils

/**
 * Only the binding is kept as a property; the other constructor parameters are not stored, and
 * type and exploreBlogsUtils are read only in init.
 */
class PhotoVideoBlogViewHolder(
    val includeExplorePhotoVideoBlogBinding: IncludeExplorePhotovideoBlogBinding,
    explorePhotoVideoBlogViewModel: ExplorePhotoVideoBlogViewModel,
    type: String?,
    exploreBlogsUtils: ExploreBlogsUtils?
) :
    RecyclerView.ViewHolder(includeExplorePhotoVideoBlogBinding.root) {

    init {
        // The follow button's font is loaded from the asset Roboto-Regular.ttf each time a holder
        // is built, before the branch, so both styles share it.
        includeExplorePhotoVideoBlogBinding.includeExploreUserInfo.btnFollow.typeface =
            Typeface.createFromAsset(
                includeExplorePhotoVideoBlogBinding.includeExploreUserInfo.btnFollow.context.getAssets(),
                "Roboto-Regular.ttf"
            )

        // Matching ignores case, so "Photo_Video" also takes this branch, while a matching type
        // with a null exploreBlogsUtils falls through to the else branch.
        if (type != null && type.equals("photo_video", ignoreCase = true)
            && exploreBlogsUtils != null
        ) {
            includeExplorePhotoVideoBlogBinding.constraintLayoutParent.setBackgroundColor(
                ContextCompat.getColor(
                    includeExplorePhotoVideoBlogBinding.root.context,
                    R.color.nordevia_white
                )
            )
            // The utils object is passed as both receiver and argument, together with the binding,
            // so the media list is wired once when the holder is built.
            exploreBlogsUtils!!.setMediaAdapter(
                exploreBlogsUtils,
                includeExplorePhotoVideoBlogBinding
            )


            includeExplorePhotoVideoBlogBinding.relativeMedia.setBackgroundColor(
                ContextCompat.getColor(
                    includeExplorePhotoVideoBlogBinding.relativeMedia.context,
                    R.color.image_bg_gray
                )
            )

            includeExplorePhotoVideoBlogBinding.textCaption.setTextColor(
                ContextCompat.getColor(
                    includeExplorePhotoVideoBlogBinding.textCaption.context,
                    R.color.nordevia_header_black
                )
            )

        } else {
            // Styling below runs only when Utils.isDarkThemeEnable reports false; when it reports
            // true, the views keep the colors from the inflated layout.
            if (!Utils.isDarkThemeEnable(includeExplorePhotoVideoBlogBinding.root.context)) {

                includeExplorePhotoVideoBlogBinding.constraintLayoutParent.setBackgroundColor(
                    ContextCompat.getColor(
                        includeExplorePhotoVideoBlogBinding.root.context,
                        R.color.darktheme_card_bg
                    )
                )
                // The media area is made transparent so the darktheme_card_bg color set on the
                // parent shows through behind the media.
                includeExplorePhotoVideoBlogBinding.relativeMedia.setBackgroundColor(Color.TRANSPARENT)

                includeExplorePhotoVideoBlogBinding!!.textTitle.setTextColor(Color.WHITE)
                includeExplorePhotoVideoBlogBinding.viewDevider.setBackgroundColor(Color.BLACK)
                includeExplorePhotoVideoBlogBinding.includeExploreUserInfo.textUserName.setTextColor(
                    Color.WHITE
                )
                includeExplorePhotoVideoBlogBinding.includeExploreUserInfo.textPostLabel.setTextColor(
                    Color.WHITE
                )
                includeExplorePhotoVideoBlogBinding!!.includeExploreUserInfo.imgOption.setColorFilter(
                    Color.WHITE
                )
                includeExplorePhotoVideoBlogBinding!!.includeExploreUserInfo.btnFollow.setTextColor(
                    Color.WHITE
                )
                includeExplorePhotoVideoBlogBinding.includeExploreUserInfo.btnFollow.setBackgroundResource(
                    R.drawable.drawable_buttonbordercurly_white
                )
                // One darktheme_gray color is resolved once and reused for the action counts,
                // icons, location, caption, show-more and textView texts below.
                val themrColor = ContextCompat.getColor(
                    includeExplorePhotoVideoBlogBinding.root.context,
                    R.color.darktheme_gray
                )
                includeExplorePhotoVideoBlogBinding.includeExploreCardAction.textCommentsCount.setTextColor(
                    themrColor
                )
                includeExplorePhotoVideoBlogBinding.includeExploreCardAction.textWishlistCount.setTextColor(
                    themrColor
                )
                includeExplorePhotoVideoBlogBinding.includeExploreCardAction.textShare.setTextColor(
                    themrColor
                )

                // setColorFilter tints the action icons with the same gray as their count labels.
                includeExplorePhotoVideoBlogBinding.includeExploreCardAction.imgWishlist.setColorFilter(
                    themrColor
                )
                includeExplorePhotoVideoBlogBinding.includeExploreCardAction.imgComment.setColorFilter(
                    themrColor
                )
                includeExplorePhotoVideoBlogBinding.includeExploreCardAction.imgShare.setColorFilter(
                    themrColor
                )

                includeExplorePhotoVideoBlogBinding.textLocation.setTextColor(
                    themrColor
                )
                includeExplorePhotoVideoBlogBinding.imgLocation.setColorFilter(
                    themrColor
                )



                includeExplorePhotoVideoBlogBinding.textCaption.setTextColor(
                    themrColor
                )

                includeExplorePhotoVideoBlogBinding.textShowMore.setTextColor(
                    themrColor
                )
                includeExplorePhotoVideoBlogBinding.textView.setTextColor(
                    themrColor
                )

            }

        }
    }

    /**
     * Stores the holder as the root view's tag so code holding only the view can get the holder
     * back through view.tag; init does not call it, so the owner must.
     */
    fun setTag() {
        includeExplorePhotoVideoBlogBinding.root.tag = this
    }

}
