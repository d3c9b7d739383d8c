/*
 * Fills a RecyclerView with a mixed explore feed. Each ModelFeed.Items entry is mapped by its type
 * string to a view type, and onCreateViewHolder builds a photo/video/blog card holder, a
 * horizontal user carousel, a banner image or a progress footer for it. setData swaps the list and
 * rebinds either everything or one position, while setIsProgress toggles an extra footer slot that
 * getItemCount adds. Card binding and scroll handling are delegated to FeedUtils. The position
 * stored on each card's layout tag during binding is read back in onViewRecycled to release video
 * players for that position.
 */
package com.nordevia.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.library.base.BaseNordeviaApp
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.cms.lib.RecyclerViewCarouselMargin
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.databinding.ContainerListBinding
import com.library.databinding.ProgressbarBinding
import com.library.modal.trip.ModelFeed
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding
import com.nordevia.explore.utils.FeedCommonClickUtils
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.explore.utils.ViewHolderPhotoVideoBlog

class AdapterExplorePhotoVideoBlog(
    private val viewModelProviderFactory: ViewModelProviderFactory?,
    private val feedUtils: FeedUtils?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ModelFeed.Items>? = ArrayList()
    private var footerEnabled = false
    override fun getItemCount(): Int {
        // A null list shows nothing, not even the footer.
        if (items == null) return 0
        var count = items!!.size
        // The footer takes one slot after the last item, so 3 items with the footer on give a
        // count of 4.
        if (footerEnabled) ++count
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the list is the footer slot.
        if (footerEnabled && position >= items!!.size) return ItemType.FOOTER.type
        // trip_card, video_card and generic_card all share one view type and one holder. A null
        // type becomes the string "null" and falls through to the footer.
        if (items?.get(position)?.type.toString()
                .contentEquals(ItemType.TRIP_CARD.cardName) || items?.get(position)?.type.toString()
                .contentEquals(ItemType.VIDEO_CARD.cardName) || items?.get(position)?.type.toString()
                .contentEquals(ItemType.PRODUCT_INFO_CARD.cardName)
        ) return ItemType.TRIP_CARD.type else if (items?.get(
                position
            )?.type.toString().contentEquals(ItemType.USER_LIST.cardName)
        ) return ItemType.USER_LIST.type else if (items?.get(position)?.type.toString()
                .contentEquals(ItemType.BANNER.cardName)
        ) return ItemType.BANNER.type
        // Unrecognised card types are rendered as the progress footer.
        return ItemType.FOOTER.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is ViewHolderPhotoVideoBlog) {
            // The bind position is stored on the card's root so onViewRecycled can release the
            // players tied to it.
            holder.setTag()
            holder.includeExplorePhotoVideoBlogBinding.constraintLayoutParent.setTag(
                com.library.R.string.parent_position,
                pos
            )
            // The whole list is passed, not just this position's item.
            feedUtils?.setPhotoVideoBlogCardData(
                holder.includeExplorePhotoVideoBlogBinding,
                items
            )
            // The item at this position must be non-null, or `!!` throws.
            feedUtils?.setPhotoVideoBlogScrollListener(
                holder.includeExplorePhotoVideoBlogBinding,
                pos,
                items?.get(pos)?.item!!
            )
        } else if (holder is ViewHolderUserList) {
            holder.binding.includedHeader.textIncludetrips.text =
                items?.get(pos)?.userList?.h1
            // The nested list is handed to the carousel adapter that the holder built once at
            // creation.
            holder.adapter?.setData(items?.get(pos)?.userList?.items)
        } else if (holder is ViewHolderBanner) {
            // The image is loaded as a Bitmap so its pixel size is known in onResourceReady.
            BaseNordeviaApp.instance?.getGlide()!!.asBitmap().load(items?.get(pos)?.banner?.image?.large?.url)
                .dontAnimate()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        // Returning false lets Glide continue its normal failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The height keeps the bitmap's aspect ratio at full screen width. For
                        // example, a 540x300 bitmap on a 1080 px screen gives 1080/540*300 = 600
                        // px.
                        val width: Float = holder.screenWidth
                        holder.binding.bannerImg.layoutParams.height =
                            (width / resource!!.width * resource.height).toInt()
                        // Returning false lets Glide still put the bitmap into bannerImg.
                        return false
                    }
                }).into(holder.binding.bannerImg)
            // The click uses the position captured at bind time.
            holder.binding.bannerImg.setOnClickListener { v: View ->
                onBannerClick(
                    pos,
                    v
                )
            }
        }
    }

    /**
     * Opens the banner's first association and does nothing when the list is null or empty.
     */
    private fun onBannerClick(position: Int, v: View) {
        if (items?.get(position)?.banner?.associations != null && items?.get(
                position
            )?.banner?.associations?.isNotEmpty()!!
        ) {
            FeedCommonClickUtils.clickBanner(
                v.context, feedUtils?.analyticCategory
                    .toString(), items?.get(position)?.banner?.associations?.get(0)!!
            )
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // User-list and banner holders inflate the same container layout, and each holder's init
        // hides the parts it does not use.
        return if (viewType == ItemType.TRIP_CARD.type) {
            val includeExplorePhotoVideoBlogBinding = IncludeExplorePhotovideoBlogBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            ViewHolderPhotoVideoBlog(includeExplorePhotoVideoBlogBinding, feedUtils)
        } else if (viewType == ItemType.USER_LIST.type) {
            val binding = ContainerListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            ViewHolderUserList(binding, feedUtils?.analyticCategory)
        } else if (viewType == ItemType.BANNER.type) {
            val binding = ContainerListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            ViewHolderBanner(binding)
        } else {
            val vFooter = ProgressbarBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            // The else branch covers the footer type and any other view type.
            ViewHolderLoader(vFooter)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The tag holds the position this card was last bound at. adapterPosition is used only
        // when the tag is missing.
        val parentPosition = if (holder is ViewHolderPhotoVideoBlog) {
            holder.includeExplorePhotoVideoBlogBinding.constraintLayoutParent.getTag(
                com.library.R.string.parent_position
            ) as? Int ?: holder.adapterPosition
        } else holder.adapterPosition
        // Players are released by analytic category and parent position, so a recycled card stops
        // its video.
        VideoPlayerUtils.releasePlayerWithParentPosition(
            feedUtils?.analyticCategory.toString(),
            parentPosition
        )
        super.onViewRecycled(holder)
    }

    /**
     * type is the RecyclerView view type, and cardName is compared with each item's type string.
     * PRODUCT_INFO_CARD and VIDEO_CARD contribute only their names, because getItemViewType
     * returns TRIP_CARD's type for them.
     */
    private enum class ItemType private constructor(val cardName: String, val type: Int) {
        FOOTER("footer", 4), TRIP_CARD(
            "trip_card", 5
        ),
        PRODUCT_INFO_CARD("generic_card", 6), VIDEO_CARD(
            "video_card", 7
        ),
        USER_LIST("user_list", 8), BANNER("banner", 9);

    }

    /**
     * The list reference is replaced, not copied. A currentActionPosition of -1 rebinds
     * everything, while any other value rebinds just that row.
     */
    fun setData(modalPhotoVideoBlogMediaList: List<ModelFeed.Items>, currentActionPosition: Int) {
        items = modalPhotoVideoBlogMediaList
        // Any new data hides the loading footer.
        footerEnabled = false
        if (currentActionPosition == -1) notifyDataSetChanged() else notifyItemChanged(
            currentActionPosition
        )
    }

    fun setIsProgress(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        // A full refresh is used because the footer slot changes the item count.
        notifyDataSetChanged()
    }

    /**
     * Holds one horizontal carousel of user cards with its own adapter, created once per holder
     * and refilled on each bind.
     */
    class ViewHolderUserList(val binding: ContainerListBinding, analyticCategory: String?) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        var adapter: AdapterFeedUserCard? = null

        init {
            adapter = AdapterFeedUserCard(analyticCategory)
            binding.itemsList.adapter = adapter
            binding.itemsList.visibility = View.VISIBLE
            binding.includedHeader.root.visibility = View.VISIBLE
            binding.includedHeader.linearInfo.visibility = View.GONE
            binding.bannerImg.visibility = View.GONE
            binding.linearParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.linearParent.context,
                    com.library.R.color.profile_bg
                )
            )
            binding.linearParent.setPadding(0, CommonUtils.dpToPx(15), 0, CommonUtils.dpToPx(5))
            val layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Adds 15 dp margins between the carousel's cards.
            val decoration =
                RecyclerViewCarouselMargin(
                    CommonUtils.dpToPx(15),
                    1
                )
            binding.itemsList.addItemDecoration(decoration)
            binding.itemsList.layoutManager = layoutManager
            binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Stops the outer list from taking over the touch while the carousel's scroll
                    // state changes, so horizontal swipes stay in the carousel.
                    recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                }
            })
        }
    }

    /**
     * Shows only the banner image from the shared container layout.
     */
    class ViewHolderBanner(val binding: ContainerListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var screenWidth: Float = 0f

        init {
            binding.includedHeader.root.visibility = View.GONE
            binding.itemsList.visibility = View.GONE
            binding.btnExploreAll.visibility = View.GONE
            binding.spaceDummy.visibility = View.GONE
            binding.bannerImg.visibility = View.VISIBLE
            // The screen width is read once at creation and used in onBindViewHolder to scale
            // banner heights.
            screenWidth = DeviceConfigUtils.getScreenWidth(binding.root.context).toFloat()
            binding.linearParent.setPadding(0, CommonUtils.dpToPx(7), 0, CommonUtils.dpToPx(13))
        }
    }

    /**
     * Shows the progress footer while more feed items load.
     */
    class ViewHolderLoader(v: ProgressbarBinding) :
        RecyclerView.ViewHolder(v.root)
}
