/*
 * Configures one RecyclerView card so that it matches a CMS card type. The Holder constructor
 * stores its inputs, hides the options image, turns off video autoplay, then calls applyCardType.
 * That method branches on the type string to set visibility, colours, button text and title line
 * limits. Each branch reaches applyCardSize, which gets a ratio from CmsCommonUtils and sizes the
 * cover through CustomCardCodeUtills. After construction, the public setters adjust corner radius,
 * margins, cover height and minimum height.
 */
package com.library.commonlib.cms

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.adapter.AdapterCmsTags
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.CustomCardBinding

/**
 * Has no members of its own; it only groups Holder.
 */
class CustomCardViewHolder {
    /**
     * isCarousel is used only during construction and is not kept in a field.
     */
    class Holder(
        context: Context, binding: CustomCardBinding, cardType: String?, isCarousel: Boolean,
        isGridCard: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set only for tour-packages cards that are not grid cards; otherwise it stays null, which
         * is what adapterCmsTags returns.
         */
        private var tagsAdapter: AdapterCmsTags? = null
        private val codeUtils: CustomCardCodeUtills = CustomCardCodeUtills()
        /**
         * Read by applyCardSize, which runs inside init, so it still holds the empty default then;
         * setCardPerRow can only run after construction.
         */
        private var cardPerRow: String = ""
        var cardType: String? = null
            private set
        /**
         * Kept for setCoverSize, which reads it with !!.
         */
        private var context: Context? = null
        var binding: CustomCardBinding? = null
            private set
        private var isGridCard: Boolean = false

        init {
            try {
                // The fields are assigned before applyCardType because the helpers it calls read
                // binding and isGridCard from fields, not from parameters.
                this.cardType = cardType
                this.context = context
                this.binding = binding
                this.isGridCard = isGridCard
                binding.imgOption.visibility = View.GONE
                binding.includeVideoElement.dmWebVideoView.setAutoPlay(false)
                applyCardType(context, cardType, isCarousel)
            } catch (e: Exception) {
                // Any failure here is printed and swallowed, which can leave the card partly
                // styled.
                e.printStackTrace()
            }
        }

        private fun applyTitleMaxLines(isCarousel: Boolean, maxLine: Int) {
            // Only carousel cards get a limit, and 0 means keep the layout's own maxLines.
            if (isCarousel) {
                if (maxLine != 0) {
                    binding?.textTitle?.maxLines = maxLine
                }
            }
        }

        private fun applyCardSize(isCarousel: Boolean, minHeight: Int) {
            try {
                // Both lookups get !isCarousel, so list and grid cards use their own ratio rules
                // while carousels use the others.
                val data = CmsCommonUtils.getDefaultRatio(cardPerRow, !isCarousel)
                val aspectRatioData = CmsCommonUtils.getCardImageHeightWidth(context, !isCarousel, false, data["cardPerRow"], data["ratio"])
                var imageHeight = 0
                aspectRatioData?.let {
                    // A missing "height" or "width" key throws here; the catch below then skips
                    // all remaining styling.
                    imageHeight = it["height"]!!
                    codeUtils.setCardImageSize(binding?.relativeMain!!, binding?.relativeCover, imageHeight, it["width"]!!, !isCarousel)
                }
                if (isCarousel) {
                    if (minHeight != 0) {
                        // The minimum height includes the image: a type minimum of 200 px plus a
                        // 300 px image gives 500 px.
                        binding?.relativeMain?.minimumHeight = minHeight + imageHeight
                    }
                    binding?.viewShadow?.visibility = View.GONE
                    manageCornerRadius(true)
                } else {
                    binding?.viewShadow?.visibility = View.INVISIBLE
                    // Non-grid cards get 10 dp on every side, and grid cards get it only at the
                    // bottom.
                    manageExtraMarginBottom(!isGridCard, CommonUtils.dpToPx(10))
                    binding?.buttonBook?.visibility = View.GONE
                    // This runs after the type branch, so it hides the tag list that tour-packages
                    // made visible.
                    binding?.listTag?.visibility = View.GONE
                    binding?.buttonBook?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    binding?.textTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding?.textPrice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
        }

        private fun applyCardType(context: Context, cardType: String?, isCarousel: Boolean) {
            // Matching is case-sensitive, and a null type falls to else.
            when (cardType) {
                "hotel" -> {
                    binding?.textType?.visibility = View.VISIBLE
                    binding?.linearWishlist?.visibility = View.GONE
                    binding?.listTag?.visibility = View.GONE
                    binding?.linearProvider?.visibility = View.VISIBLE
                    binding?.relativeExtrainfo?.visibility = View.VISIBLE
                    binding?.buttonBook?.let { button ->
                        val buttonText = button.context?.getString(R.string.button_book)
                        button.text = buttonText
                    }
                    val hotelColor = ContextCompat.getColor(context, R.color.hotel_orange)
                    binding?.textType?.setTextColor(hotelColor)
                    binding?.textPrice?.setTextColor(hotelColor)
                    // The hotel, package and contest minimums truncate with
                    // getDimension().toInt(), while trip rounds with getDimensionPixelSize.
                    applyCardSize(isCarousel, context.resources.getDimension(R.dimen.customcard_hotel_minheight).toInt())
                    // Hotel is the only type that resizes the user image.
                    adjustUserImageLayout(cardType)
                    applyTitleMaxLines(isCarousel, 2)
                }
                "tour-packages" -> {
                    binding?.textType?.visibility = View.VISIBLE
                    binding?.linearWishlist?.visibility = View.GONE
                    binding?.linearProvider?.visibility = View.VISIBLE
                    binding?.relativeExtrainfo?.visibility = View.VISIBLE
                    binding?.listTag?.visibility = View.VISIBLE
                    binding?.buttonBook?.text = "Get Quote"
                    context.let {
                        val packageColor = ContextCompat.getColor(it, R.color.package_green)
                        binding?.textType?.setTextColor(packageColor)
                        binding?.textPrice?.setTextColor(packageColor)
                    }
                    applyCardSize(isCarousel, context.resources.getDimension(R.dimen.customcard_package_minheight).toInt())
                    applyTitleMaxLines(isCarousel, 2)
                    // The adapter is attached after sizing; a non-carousel card already has
                    // listTag hidden.
                    setTagsAdapter(context)
                }
                "coupon", "contests" -> {
                    binding?.textType?.visibility = View.VISIBLE
                    binding?.linearWishlist?.visibility = View.GONE
                    binding?.linearProvider?.visibility = View.GONE
                    binding?.listTag?.visibility = View.GONE
                    binding?.relativeExtrainfo?.visibility = View.VISIBLE
                    val contestColor = ContextCompat.getColor(context, R.color.contest_yellow)
                    binding?.textType?.setTextColor(contestColor)
                    binding?.textPrice?.setTextColor(contestColor)
                    binding?.buttonBook?.text = "Learn More"
                    applyCardSize(isCarousel, context.resources.getDimension(R.dimen.customcard_contest_minheight).toInt())
                    applyTitleMaxLines(isCarousel, 2)
                }
                "plan", "trip" -> {
                    binding?.textType?.visibility = View.VISIBLE
                    binding?.relativeExtrainfo?.visibility = View.GONE
                    binding?.listTag?.visibility = View.GONE
                    binding?.linearWishlist?.visibility = View.VISIBLE
                    binding?.linearProvider?.visibility = View.VISIBLE
                    binding?.textType?.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour))
                    applyCardSize(isCarousel, context.resources.getDimensionPixelSize(R.dimen.customcard_trip_minheight))
                    applyTitleMaxLines(isCarousel, 4)
                }
                else -> {
                    binding?.linearWishlist?.visibility = View.GONE
                    binding?.linearProvider?.visibility = View.GONE
                    binding?.relativeExtrainfo?.visibility = View.GONE
                    binding?.listTag?.visibility = View.GONE
                    binding?.textType?.setTextColor(ContextCompat.getColor(context, R.color.custom_card_red))
                    // Passing 0 leaves relativeMain's minimum height alone for unknown types.
                    applyTitleMaxLines(isCarousel, 3)
                    applyCardSize(isCarousel, 0)
                }
            }
        }

        private fun adjustUserImageLayout(cardType: String?) {
            try {
                // Also runs when the type is null, because String?.equals returns false for null.
                if (cardType.equals("hotel", ignoreCase = true)) {
                    val imgUserView = binding?.includeUserView?.imgUser
                    val layoutParams = imgUserView?.layoutParams
                    // The new params are built from scratch, so only size and top margin are set
                    // on them.
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        // Grid cards get 60×15 dp with a 3 dp top margin, and others get 70×20 dp
                        // with 7 dp.
                        val newLayoutParams = ConstraintLayout.LayoutParams(CommonUtils.dpToPx(if (isGridCard) 60 else 70), CommonUtils.dpToPx(if (isGridCard) 15 else 20))
                        newLayoutParams.setMargins(0, CommonUtils.dpToPx(if (isGridCard) 3 else 7), 0, 0)
                        binding?.includeUserView?.imgUser?.layoutParams = newLayoutParams
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
        }

        private fun setTagsAdapter(context: Context) {
            // Grid cards get no adapter or layout manager.
            if (!isGridCard) {
                tagsAdapter = object : AdapterCmsTags(context) {
                    override fun onSpotClick(name: String?) {
                        // Spot clicks are ignored on cards
                    }
                }
                binding?.listTag?.adapter = tagsAdapter
                binding?.listTag?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        fun manageCornerRadius(isSetRadius: Boolean) {
            // Either 4 dp or no rounding at all.
            binding?.cardCover?.radius = (if (isSetRadius) CommonUtils.dpToPx(4).toFloat() else 0F)
        }

        /**
         * Despite its name, extraMarginInDp goes straight to setMargins, which takes pixels;
         * applyCardSize passes CommonUtils.dpToPx(10).
         */
        fun manageExtraMarginBottom(isAddMargin: Boolean, extraMarginInDp: Int) {
            try {
                val layoutParams = binding?.relativeMain?.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    // The params are replaced, not edited, so any rules on the old RelativeLayout
                    // params are dropped.
                    val newLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    if (isAddMargin) {
                        newLayoutParams.setMargins(extraMarginInDp, extraMarginInDp, extraMarginInDp, extraMarginInDp)
                    } else {
                        newLayoutParams.setMargins(0, 0, 0, extraMarginInDp)
                    }
                    binding?.relativeMain?.layoutParams = newLayoutParams
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
        }

        fun setCardPerRow(cardPerRow: String) {
            // This takes effect only on a later applyCardSize run, which happens during init.
            this.cardPerRow = cardPerRow
        }

        fun setCoverSize() {
            val coverHeight = binding?.relativeCover?.layoutParams
            // Edits the height of the existing params object in place and does not reassign
            // layoutParams.
            coverHeight?.height = context!!.resources.getDimensionPixelSize(R.dimen.cms_img_small_hight)
        }

        val adapterCmsTags: AdapterCmsTags? get() = tagsAdapter
        val customCardCodeUtills: CustomCardCodeUtills get() = codeUtils
        fun setMinHeight(minHeight: Int) {
            // Replaces any minimum set by applyCardSize, and no image height is added here.
            binding?.relativeMain?.minimumHeight = minHeight
        }
    }
}
