/*
 * Renders a content-managed page as one vertical RecyclerView. Row 0 is a page header, each entry
 * of items follows one row later, and a progress footer is appended while footerEnabled is true.
 * getItemViewType turns each item's card_type string into an int; onCreateViewHolder builds a
 * matching holder, which is either a container with its own horizontal child adapter or a single
 * full-width card; onBindViewHolder routes by holder class to a bind method using the item index
 * (position − 1). Binding stores ids, URLs and associations as view tags, and the click handlers
 * read them back, send analytics through cmsAnalyticUtils, then open screens through
 * AssociationUtils or call the abstract hooks a subclass supplies.
 */
package com.library.commonlib.cms.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.gson.JsonObject
import com.library.R
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.commonlib.cms.lib.RecyclerViewCarouselMargin
import com.library.commonlib.cms.modal.CollectionData
import com.library.commonlib.cms.modal.ContainerData
import com.library.commonlib.cms.modal.Items
import com.library.commonlib.cms.modal.MixCMSCard
import com.library.commonlib.cms.modal.ReviewData
import com.library.commonlib.cms.modal.TripCard
import com.library.commonlib.cms.utils.CmsAnalyticUtils
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.commonlib.cms.utils.CmsUtilsCoupons
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.databinding.CmsItemHeaderBinding
import com.library.databinding.CmsReviewCardBinding
import com.library.databinding.CmsUserCardBinding
import com.library.databinding.ContainerHeaderBinding
import com.library.databinding.ContainerListBinding
import com.library.databinding.CustomCardBinding
import com.library.databinding.ProgressbarBinding
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.prefs.AppPreferencesHelper
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * The context is cast to Activity for transitions and for the YouTube intent, so it has to be an
 * Activity. pref is read only to decide whether wishlist and follow toggles also change the local
 * model.
 */
abstract class AdapterCms protected constructor(private val context: Context, private val pageType: String, private val pref: AppPreferencesHelper, private val cmsAnalyticUtils: CmsAnalyticUtils) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; the item for adapter position p is items[p − 1] because row 0 is the page
     * header. It may be set to null through setData, and getItemCount and getItemViewType handle
     * that case.
     */
    private var items: ArrayList<Items>? = ArrayList()

    /**
     * View type ids for content rows. They must stay different from the literal types used in
     * getItemViewType and onCreateViewHolder (0 header, 1–8 container lists, 99 footer).
     * profileType and reviewType get their own holders; the rest share
     * CustomCardViewHolder.Holder.
     */
    private val headerType = 15
    private val customCardType = 16
    private val tripType = 17
    private val hotelType = 18
    private val locationType = 19
    private val collectionType = 20
    private val tourPackagesType = 21
    private val profileType = 22
    private val contestsType = 23
    private val reviewType = 24

    /**
     * Starts true, so a new adapter shows the header row plus a progress row before any data
     * arrives; setData turns it off.
     */
    private var footerEnabled: Boolean = true
    /**
     * title and pageDescription feed only the row-0 header and are written by setDescription.
     */
    private var title: String? = ""
    /**
     * Compared with an association's id in onAssociationClick to tell whether a link points back
     * at this same page.
     */
    private var parentPageId: String? = ""
    private var pageDescription: String? = ""
    /**
     * One shared instance fills the views of every single-card holder.
     */
    private val cardCodeUtils: CustomCardCodeUtills = CustomCardCodeUtills()

    /**
     * Clicks whose association tag is missing or of another type do nothing.
     */
    private fun onAssociationTagClick(view: View) {
        if (view.getTag(R.string.tag_association) is Associations) {
            val association = view.getTag(R.string.tag_association) as Associations
            onAssociationClick(association)
        }
    }

    /**
     * tripSlug comes from the tag_one view tag; view is the row's itemView, whose ctr and
     * container_data tags were set by setItemTags and give the analytics label and payload.
     */
    internal fun onTripClick(tripSlug: String, view: View) {
        // buildAnalyticsLabel always returns the non-null label it was given or built, so the !!
        // cannot fail here.
        cmsAnalyticUtils.sendGaEvent(buildAnalyticsLabel(view, "trip_$tripSlug")!!, context.getString(R.string.click), view.getTag(R.string.container_data).toString())
        // Nothing starts and no transition runs when AssociationUtils returns no intent for the
        // slug.
        val intent = AssociationUtils.openTrip(context, tripSlug, null)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
    }

    /**
     * Prefixes the label with the row's sub type and container type when the sub type tag is set.
     * Example: sub type "Featured", type "top_trips", label "trip_goa" gives
     * "featured_top_trips_trip_goa". Only the type part has spaces turned into underscores. With
     * no sub type tag, the label is returned unchanged.
     */
    private fun buildAnalyticsLabel(view: View?, _label: String): String? {
        var label = _label
        if(view?.getTag(R.string.ctr_sub_type)!=null && view.getTag(R.string.ctr_type).toString() !=null) {
            label = view.getTag(R.string.ctr_sub_type).toString()
                .lowercase(Locale.getDefault()) + "_" + view.getTag(R.string.ctr_type).toString()
                .lowercase(Locale.getDefault()).replace(" ", "_") + "_" + label
        }

        return label
    }

    /**
     * Opens the screen for the container's first association. It is called with adapter = this, so
     * adapter.context is the same context the constructor received. A null or empty association
     * list ignores the click.
     */
    private fun onSeeAllClick(data: ContainerData, adapter: AdapterCms, view: View) {
        if (data.associations != null) {
            if (data.associations?.isNotEmpty() == true) {
                val intent = AssociationUtils.getIntentFromAssociation(data.associations?.get(0)!!, adapter.context)
                if (intent != null)
                    adapter.context.startActivity(intent)
            }
        }
    }

    /**
     * Chooses a player in three ways: type "youtube" (any case) uses the standalone YouTube
     * player; any other type with "mux" in the URL uses the in-app player in portrait mode;
     * everything else uses the web-view player. Any exception, such as a failing startActivity, is
     * caught and printed. The transition and the analytics event are then skipped.
     */
    internal fun onVideoClick(videoUrl: String, videoType: String, title: String, tag: String, view: View) {
        try {
            if (videoType.equals("youtube", true)) {
                // videoUrl is passed as the video id argument, starting at 0 ms with autoplay and
                // lightbox mode both on.
                val intent: Intent = YouTubeStandalonePlayer.createVideoIntent(context as Activity, context.resources.getString(R.string.googleApiKey), videoUrl, 0, true, true)
                context.startActivity(intent)
            } else {
                // The transition and analytics below still run in this branch when no intent is
                // returned.
                var intent: Intent? = null
                if (videoUrl.contains("mux")) {
                    intent = AssociationUtils.openVideoPlayerActivity(context, videoUrl, "mux",
                            title, tag, false, "portrait", 0)
                } else {
                    intent = AssociationUtils.openWebViewVideoPlayerActivity(context, videoUrl)
                }
                if (intent != null)
                    context.startActivity(intent)
            }

            (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)

            // Unlike the trip, hotel and user events, this label has no ctr prefix and is built
            // straight from the type and URL.
            cmsAnalyticUtils.sendGaEvent("video_${videoType}_$videoUrl", context.resources.getString(R.string.click), view.getTag(R.string.container_data).toString())

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Handles every association-based click. When the params carry a scroll target and the
     * association points to this page (its id equals parentPageId), the subclass handles it in
     * place with the target and link, and no activity starts. Otherwise the association is turned
     * into the map AssociationUtils expects, with this page's pageType as extra_param1. The
     * subclass hook runs with its defaults only after an intent was actually started. The
     * analytics event is sent in both cases; a null association gives the label "null".
     */
    internal fun onAssociationClick(association: Associations?) {
        val localParams = CmsCommonUtils.getScrollTarget(association?.params)

        if (localParams.isNotEmpty() && parentPageId == association?.id) {
            onClickCardToManageSpecialEvent(localParams, association?.link.toString())
        }else {
            val associationMap = HashMap<String, String?>()
            associationMap["path"] = association?.id
            associationMap["page_type"] = association?.type
            associationMap["page_link"] = association?.link
            associationMap["params"] = association?.params
            associationMap["extra_param1"] = pageType
            // The map is built with nullable values and cast to a non-null value type; the cast is
            // not checked at runtime, so null entries reach AssociationUtils as they are.
            val intent = AssociationUtils.getIntentFromAssociation(associationMap as HashMap<String, String>, context)

            if (intent != null) {
                context.startActivity(intent)
                onClickCardToManageSpecialEvent()
            }
        }
        cmsAnalyticUtils.sendGaEvent("${association?.link}", "click", "${association?.event ?: ""}")
    }

    /**
     * Stores "true" as the list's plain tag only for size "Compact" (any case); null and every
     * other value store "false".
     */
    private fun setListTag(list: RecyclerView, padding: String?) {
        if (padding.equals("Compact", true)) {
            list.tag = "true"
        } else {
            list.tag = "false"
        }
    }

    /**
     * Shows the see-all link only when the container has at least one association. Both branches
     * return false, so in bindHeader a container's visibility rests on its title and description
     * alone. Only Error is caught, not Exception.
     */
    private fun bindSeeAll(itemData: Items?, linearShowMore: LinearLayout, textSeeAll: TextView): Boolean {
        try {
            val data: ContainerData? = itemData?.data
            if (data?.associations != null && data.associations!!.isNotEmpty()) {

                textSeeAll.text = context.getString(R.string.see_all)
                linearShowMore.visibility = View.VISIBLE
                linearShowMore.setOnClickListener { v ->
                    onSeeAllClick(data, this, v)
                }
                return false
            } else {
                linearShowMore.visibility = View.GONE
            }
        } catch (error: Error) {
            error.printStackTrace()
        }
        return false
    }

    /**
     * h1 must not be null (!! throws). Text is trimmed before the emptiness check and display, so
     * "  Goa " shows "Goa" and "   " hides the title.
     */
    private fun bindTitle(h1: String?, title: TextView): Boolean {
        if (h1!!.trim().isNotEmpty()) {
            title.text = h1.trim()
            title.visibility = View.VISIBLE
            return true
        } else {
            title.visibility = View.GONE
        }
        return false
    }

    /**
     * description must not be null. Newlines become <br> and <p> tags are stripped before
     * CommonUtils.fromHtml, so paragraphs do not add extra blank space. Links inside the text open
     * through CommonUtils.clickLink. When collapsing is requested, the text is capped at four
     * lines and a read-more label is offered after layout. Otherwise the cap is removed and the
     * label stays hidden. Returns whether the description is shown.
     */
    private fun bindDescription(description: String?, _subTitle: TextView, textExpandCollapse: TextView, isCollapseDescription: Boolean): Boolean {
        if (description!!.trim().isNotEmpty()) {
            val encodedHtml = CommonUtils.fromHtml(description.replace("\n", "<br>").replace("<p>", "").replace("</p>", "").trim())
            _subTitle.text = encodedHtml
            _subTitle.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color))
            _subTitle.visibility = View.VISIBLE
            textExpandCollapse.visibility = View.GONE
            // A new movement method per bind keeps link taps tied to this adapter's context.
            _subTitle.movementMethod = object : CustomLinkMovementMethod(context) {
                override fun onLinkClick(url: String, type: String) {
                    CommonUtils().clickLink(url, context)
                }
            }
            if (isCollapseDescription) {

                val maxLines = 4
                _subTitle.maxLines = maxLines
                textExpandCollapse.maxLines = maxLines
                // Tapping the text expands it; tapping the read-more label forwards to this same
                // listener through onSubtitleClick.
                _subTitle.setOnClickListener { view ->
                    onExpandClick(maxLines, textExpandCollapse, view)
                }
                textExpandCollapse.setOnClickListener { view ->
                    onSubtitleClick(_subTitle, view)
                }
                // lineCount is only known after layout, so the read-more check is posted to run
                // once the view has been measured with the new text.
                _subTitle.post {
                    updateExpandVisibility(_subTitle, encodedHtml, maxLines, textExpandCollapse)
                }
            } else {
                // Integer.MAX_VALUE removes any cap left on a recycled view by an earlier
                // collapsed bind.
                val collapsedMaxLines = Integer.MAX_VALUE
                _subTitle.maxLines = collapsedMaxLines
                textExpandCollapse.visibility = View.GONE
            }
            return true
        } else {
            _subTitle.visibility = View.GONE
            textExpandCollapse.visibility = View.GONE
            return false
        }
    }

    /**
     * Reuses the subtitle's click listener set in bindDescription, so both views expand the text
     * the same way.
     */
    private fun onSubtitleClick(subTitle: TextView, view: View) {
        subTitle.performClick()
    }

    /**
     * i is the collapsed line cap. The text is expanded only if the view is still capped at
     * exactly i, so a second tap does not change it; the read-more label is hidden either way. A
     * view that is not a TextView throws ClassCastException, which is caught.
     */
    private fun onExpandClick(i: Int, textExpandCollapse: TextView, view: View) {
        try {
            if (TextViewCompat.getMaxLines(view as TextView) == i)
                (view as TextView).maxLines = Int.MAX_VALUE
            textExpandCollapse.visibility = View.GONE
        } catch (error: Exception) {
            error.printStackTrace()
        } catch (error: Error) {
            error.printStackTrace()
        }
    }

    /**
     * The header shows only when the container has at least one item or a non-blank description.
     * Even then, it is hidden again unless the title or description actually bound. Example: no
     * items and description "  " hides the whole header. The items !! throws when the items list
     * itself is null, and the caller's catch handles that.
     */
    private fun bindHeader(itemData: Items?, binding: ContainerHeaderBinding) {
        val data: ContainerData? = itemData?.data
        if (itemData?.data?.items?.size!! > 0 || data!!.description?.trim()?.length!! > 0) {
            val showSeeAllButton = bindSeeAll(itemData, binding.linearShowmore, binding.textSeeall)
            val showTitle = bindTitle(data?.h1, binding.textIncludetrips)
            // Collapsing is on only when collapseDescription is exactly the string "true"; null
            // counts as "".
            val showDescription = bindDescription(data?.description, binding.textInfo, binding.textExpandcollapse, (data?.collapseDescription?:"") == "true")
            if (showSeeAllButton || showTitle || showDescription) {
                binding.root.visibility = View.VISIBLE
            } else
                binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Runs after layout from the posted task. The text comparison skips the work when a recycled
     * view has since been rebound with different text. The read-more label shows only when the
     * text needs more than i lines and the view is still capped at i. Example: 6 laid-out lines
     * with cap 4 shows "read more"; 3 lines hides it.
     */
    private fun updateExpandVisibility(subTitle: TextView, spanned: Spanned?, i: Int, textExpandCollapse: TextView) {
        if (subTitle.text.toString() == spanned.toString()) {
            if (subTitle.lineCount > i) {
                if (subTitle.maxLines == i) {
                    textExpandCollapse.visibility = View.VISIBLE
                    textExpandCollapse.text = subTitle.context.getString(R.string.read_more)
                } else
                    textExpandCollapse.visibility = View.GONE
            } else
                textExpandCollapse.visibility = View.GONE
        } else {
            textExpandCollapse.visibility = View.GONE
        }
    }

    /**
     * Gives the name passed to CustomCardViewHolder.Holder; onBindViewHolder compares
     * holder.cardType with "hotel", "trip", "collection", "tour-packages" and "contests".
     * "customCard" and "Location" fall through to bindMixCard there. profileType and reviewType
     * never reach this method because onCreateViewHolder handles them first.
     */
    private fun getCardTypeName(viewType: Int): String {
        return when (viewType) {
            customCardType -> {
                "customCard"
            }
            hotelType -> {
                "hotel"
            }
            tripType -> {
                "trip"
            }
            locationType -> {
                "Location"
            }
            tourPackagesType -> {
                "tour-packages"
            }
            collectionType -> {
                "collection"
            }
            contestsType -> {
                "contests"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Called once from each holder's init rather than on bind, so the carousel margin decoration
     * is not added again every time a row is rebound.
     */
    private fun setupCardList(cardList: RecyclerView) {
        RecyclerListUtils.getRecyclerGallery(cardList, context, false, false)
        cardList.addItemDecoration(RecyclerViewCarouselMargin(CommonUtils.dpToPx(8), 1))
    }

    /**
     * Replaces the layout params only when the parent gives LinearLayout params. It adds a 20 dp
     * bottom margin and turns off nested scrolling so the inner list does not take part in the
     * outer list's scrolling.
     */
    private fun configureCardList(cardList: RecyclerView) {
        try {
            if (cardList.layoutParams is LinearLayout.LayoutParams) {
                val margin = CommonUtils.dpToPx(20)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, margin)
                cardList.layoutParams = params
            }
            cardList.isNestedScrollingEnabled = false
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Shows a banner image for a container with no cards. Width fills the screen and height keeps
     * the cover's aspect ratio. It needs is_banner to be true and a non-empty cover URL; otherwise
     * the image is hidden. A failing !! in the condition is caught, leaving the image as it was.
     */
    private fun bindBanner(pos: Int, binding: ContainerListBinding) {
        try {
            if (items!![pos]?.data?.is_banner!! && items!![pos]?.data?.mobile_banner?.cover?.url?.length!! > 0) {
                val screenWidth = DeviceConfigUtils.getScreenWidth(context)
                binding.bannerImg.visibility = View.VISIBLE

                var imageWidth = 0.0f
                var imageHeight = 0.0f
                try {
                    // Without a cover size both dimensions stay 0
                    if (items!![pos]?.data?.mobile_banner?.cover?.size != null) {
                        val height = items!![pos]?.data?.mobile_banner?.cover?.size?.height
                        val width = items!![pos]?.data?.mobile_banner?.cover?.size
                                ?.width
                        // Uses the cover size when both strings are non-empty, and otherwise falls
                        // back to the container's card_image_width and card_image_height. A
                        // non-numeric string throws and is caught, leaving both values at 0.
                        if (height!!.isNotEmpty() && width!!.isNotEmpty()) {
                            imageHeight = height.toFloat()
                            imageWidth = width.toFloat()
                        } else {
                            imageWidth = items!![pos]?.data?.card_image_width!!.toFloat()
                            imageHeight = items!![pos]?.data?.card_image_height!!.toFloat()
                        }
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }


                if (binding.bannerImg.layoutParams is LinearLayout.LayoutParams) {
                    // Example: screen width 1080 and cover 1200×600 give 1080 / 1200 × 600 = 540
                    // px. A width of 0 uses a fixed scaled size of 100 instead, which also
                    // prevents dividing by zero.
                    val calculateHeight: Number = if (imageWidth == 0.0f)
                        CommonUtils.getScaledSize(context, 100.0)
                    else
                        (screenWidth / imageWidth) * imageHeight
                    // calculateHeight may be a Float or another Number type, so it goes through
                    // its text form to get one Float; toInt drops any fraction, so 540.6 becomes
                    // 540.
                    val h = calculateHeight.toString().toFloat()

                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h.toInt())
                    params.setMargins(0, CommonUtils.dpToPx(1), 0, CommonUtils.dpToPx(5))
                    binding.bannerImg.layoutParams = params
                }
                ImageUrlLoader.loadImage(items!![pos]?.data?.mobile_banner?.cover?.url, binding.bannerImg)

                // Uses the first association when there is one; otherwise it builds one of type
                // "5" whose link is the container's h1_url.
                val association: Associations? = if (items?.get(pos)?.data?.associations.isNullOrEmpty()) {
                    val associationMap = Associations()
                    associationMap.type = "5"
                    associationMap.link = items?.get(pos)?.data?.h1_url
                    associationMap
                } else {
                    items?.get(pos)?.data?.associations?.get(0)
                }

                binding.bannerImg.setOnClickListener { onAssociationClick(association) }

            } else {
                binding.bannerImg.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds row 0. It can become visible only for pageType "search" or "17"; for every other page
     * type the parent view stays gone. The description is always bound as collapsible.
     */
    private fun bindHeaderView(holder: CmsHeaderViewHolder) {
        var isShowData = false

        if (pageType == "search" || pageType == "17") {
            // Title and description are each checked after trimming, so whitespace-only values do
            // not show the block.
            if (!pageDescription.isNullOrEmpty() && pageDescription?.trim()?.isNotEmpty() == true || !title.isNullOrEmpty() && title?.trim()?.isNotEmpty() == true) {
                isShowData = true
                holder.binding.includeDescription.root.visibility = View.VISIBLE
                bindTitle(title, holder.binding.includeDescription.textIncludetrips)
                bindDescription(pageDescription, holder.binding.includeDescription.textInfo,
                        holder.binding.includeDescription.textExpandcollapse, true)
            } else {
                holder.binding.includeDescription.root.visibility = View.GONE
            }
        }
        holder.binding.parentView.visibility = if (isShowData) View.VISIBLE else View.GONE
    }


    /**
     * Fills a single trip card from the first entry of the container's items. Any null required by
     * !! (trip, thumbnail URL, full URL or user image URL) throws, is caught, and leaves the card
     * partly bound with no click listeners.
     */
    private fun bindTripCard(holder: CustomCardViewHolder.Holder, pos: Int) {
        try {
            val itemData = items!![pos]
            val trip: TripCard? = itemData?.data?.items?.get(0)?.modelsData?.tripData
            val userHandle = trip?.user_handle
            val tripSlug = trip?.trip_slug

            // Prefers the medium thumbnail, then the full URL, and otherwise uses an empty string.
            val imageUrl: String? = if (trip!!.medium_thumbnail_url!!.length > 0) trip.medium_thumbnail_url
            else if (trip.full_url!!.length > 0) trip.full_url
            else ""
            // The map keys are handed to setTrip as written, including the leading space in "
            // Views"; tagLabel holds the same text.
            val map = HashMap<String, String?>()
            map["largeImage"] = imageUrl
            map["profile"] = if (trip.user_image_full_url!!.length > 0) trip.user_image_full_url else ""
            map["Title"] = trip.trip_name.trim()
            map["name"] = trip.user_name
            map["wishListedTrips"] = trip.is_wished
            map["isBookable"] = trip.bookable
            map[" Views"] = trip.trip_view_count
            map["tagLabel"] = " Views"
            map["tag"] = ""
            map["isVideo"] = if (trip.isVideo) "true" else "false"
            map["follow"] = trip.follow_count
            map["trips"] = trip.trip_count
            cardCodeUtils.setTrip(context, holder, map)

            // The tags store what the click handlers below read back: the slug for the card, the
            // user handle for the provider row, and the item index for the wishlist toggle.
            holder.binding?.relativeMain?.setTag(R.string.tag_one, tripSlug)
            holder.binding?.linearProvider?.setTag(R.string.tag_one, userHandle)
            holder.binding?.linearWishlist?.setTag(R.string.tag_one, pos)

            // holder.itemView is passed instead of the clicked view because the analytics tags
            // live on the row.
            holder.binding?.linearProvider?.setOnClickListener { it ->
                openProfile(it.getTag(R.string.tag_one).toString(), holder.itemView)
            }

            holder.binding?.relativeMain?.setOnClickListener {
                onTripClick(it.getTag(R.string.tag_one).toString(), holder.itemView)
            }
            holder.binding?.linearWishlist?.setOnClickListener { v -> onWishListClick(v) }
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * Reads back the item index stored by bindTripCard; a tag that is not an integer makes toInt
     * throw.
     */
    private fun onWishListClick(v: View) {
        onWishListToggle(v.getTag(R.string.tag_one).toString().toInt())
    }

    /**
     * The subclass hook runs first and sees the current state. Only a logged-in user then gets the
     * local flip: "1" becomes "0", and any other value, including null, becomes "1". The whole
     * list is then refreshed. cardPos is always 0 from here.
     */
    private fun onWishListToggle(itemPos: Int) {
        try {
            onClickWishList(itemPos, 0)
            if (pref.isLoggedIn()) {
                val trip = items!![itemPos]?.data?.items?.get(0)?.modelsData?.tripData
                if (trip != null) {
                    trip.is_wished = if (items!![itemPos]?.data?.items?.get(0)?.modelsData?.tripData?.is_wished == "1") "0" else "1"
                }
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only size "Compact" (any case) turns rounded corners off; null and all other sizes keep them
     * on.
     */
    private fun bindCardCornerRadius(viewHolder: CustomCardViewHolder.Holder, pos: Int) {
        val itemData = items!![pos]
        if (itemData?.data?.size.equals("Compact", true))
            viewHolder.manageCornerRadius(false)
        else {
            viewHolder.manageCornerRadius(true)
        }
    }

    /**
     * Adds the extra bottom margin only for one card per row ("1" or "1.0"); other values leave
     * the holder's margin unchanged.
     */
    private fun applyBottomMargin(viewHolder: CustomCardViewHolder.Holder, pos: Int) {
        try {
            val itemData = items!![pos]
            if (itemData?.data?.cardsPerRowApp.equals("1", true) || itemData?.data?.cardsPerRowApp.equals("1.0", true)) {
                viewHolder.manageExtraMarginBottom(false, 30)
            }

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * The child adapter gets the container and this row's item index. The list is hidden when the
     * container has no cards, and a null items list throws, which is caught.
     */
    private fun bindTripList(holder: TripDataList, pos: Int) {
        try {
            if (items!![pos]?.data?.items?.size!! > 0) {
                holder.binding.itemsList.visibility = View.VISIBLE
            } else {
                holder.binding.itemsList.visibility = View.GONE
            }
            holder.adapter.setData(items!![pos]?.data, pos)
            setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * A container with cards fills its child list and hides the banner. A container with none
     * hides the list and indicator and may show a banner instead. The header is bound in both
     * cases.
     */
    private fun bindCustomList(holder: CustomDataList, pos: Int) {
        try {
            if (items!![pos]?.data?.items!!.size > 0) {
                holder.adapter.setData(items!![pos]?.data)
                setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
                holder.binding.itemsList.visibility = View.VISIBLE
                holder.binding.bannerImg.visibility = View.GONE
                if (items!![pos]?.data?.bannerType == "2") {
                    holder.binding.indicator.visibility = View.VISIBLE
                    // The tag_path tag marks that the indicator and snap helper are already
                    // attached. A rebound holder then skips attaching again, because attaching a
                    // second LinearSnapHelper to the same RecyclerView throws
                    // IllegalStateException.
                    if (holder.binding.itemsList.getTag(R.string.tag_path) == null) {
                        holder.binding.indicator.attachToRecyclerView(holder.binding.itemsList)
                        LinearSnapHelper().attachToRecyclerView(holder.binding.itemsList)
                        holder.binding.itemsList.setTag(R.string.tag_path, "tag")
                    }

                } else {
                    holder.binding.indicator.visibility = View.GONE
                    holder.binding.itemsList.setTag(R.string.tag_path, null)
                }
            } else {
                holder.binding.itemsList.visibility = View.GONE
                holder.binding.indicator.visibility = View.GONE
                bindBanner(pos, holder.binding)
            }
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * Here the child adapter is filled before the empty check, so it receives the data even when
     * the list ends up hidden.
     */
    private fun bindUserList(holder: UserDataList, pos: Int) {
        try {
            holder.adapter.setData(items!![pos]?.data, pos)
            if (items!![pos]?.data?.items?.size!! > 0) {
                holder.binding.itemsList.visibility = View.VISIBLE
            } else {
                holder.binding.itemsList.visibility = View.GONE
            }
            setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * The card image height and width must be non-null (!!). The last argument is true for every
     * size except "Compact".
     */
    private fun bindCollectionList(holder: CollectionDataList, pos: Int) {
        try {
            val isNotCompactMode = !items!![pos]?.data?.size.equals("Compact", true)

            holder.adapter.setData(items!![pos]?.data?.items, items!![pos]?.data?.card_image_height!!,
                    items!![pos]?.data?.card_image_width!!,
                    isNotCompactMode)

            if (items!![pos]?.data?.items?.size!! > 0) {
                holder.binding.itemsList.visibility = View.VISIBLE
            } else {
                holder.binding.itemsList.visibility = View.GONE
            }
            setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }


    private fun bindCollectionCard(holder: CustomCardViewHolder.Holder, pos: Int) {
        try {
            val collection: CollectionData = items!![pos]?.data?.items?.get(0)?.modelsData?.collectionData!!
            val url = collection.cover?.thumbnail?.url
            val type = collection.category
            ImageUrlLoader.loadImage(url, holder.binding?.imgCover)
            holder.binding?.textTitle?.text = collection.title

            cardCodeUtils.setCmsCustomCardInfo(holder, collection.title, "", "${collection.category} collection")

            if (type.equals("hotel", true)) {
                holder.binding?.textType?.text = context.resources.getString(R.string.collection_hotel)
                holder.binding?.textType?.setTextColor(ContextCompat.getColor(context, R.color.hotel_orange))
            } else if (type.equals("trip", true)) {
                holder.binding?.textType?.text = context.resources.getString(R.string.collection_trip)
                holder.binding?.textType?.setTextColor(ContextCompat.getColor(context, R.color.custom_card_red))
            } else if (type.equals("spot", true)) {
                holder.binding?.textType?.text = context.resources.getString(R.string.collection_spot)
                holder.binding?.textType?.setTextColor(ContextCompat.getColor(context, R.color.package_green))
            }

            val clickedAssociation = if (collection.associations.isNullOrEmpty()) {
                val associationMap = Associations()
                associationMap.type = "5"
                associationMap.link = collection.url
                associationMap
            } else {
                collection.associations?.get(0)
            }

            holder.binding?.relativeMain?.tag = clickedAssociation
            holder.binding?.relativeMain?.setOnClickListener { onAssociationClick(it.tag as Associations) }
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * Passes list_id along with the container and item index. Unlike most containers, this row
     * never hides its list when it is empty.
     */
    private fun bindCompetitionList(holder: CompetitionList, pos: Int) {
        try {
            holder.adapter.setData(items!![pos]?.data, pos, items!![pos]?.data?.list_id)
            setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * Only the cards and header are bound here. The cards list must be non-null, and no compact
     * tag is set.
     */
    private fun bindReviewList(holder: ReviewDataList, pos: Int) {
        try {
            holder.adapter.setData(items!![pos]?.data?.items!!)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * The child list is neither shown nor hidden here, so it keeps the visibility set by its
     * layout or an earlier bind.
     */
    private fun bindHotelList(holder: HotelCardList, pos: Int) {
        try {
            holder.adapter.setData(items!![pos]?.data)
            setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * The child adapter's third argument is always false from this adapter.
     */
    private fun bindPackageList(holder: PackageCardList, pos: Int) {
        try {
            holder.adapter.setData(items!![pos]?.data, pos, false)

            if (items!![pos]?.data?.items?.size!! > 0) {
                holder.binding.itemsList.visibility = View.VISIBLE
            } else {
                holder.binding.itemsList.visibility = View.GONE
            }
            setListTag(holder.binding.itemsList, items!![pos]?.data?.size)
            bindHeader(items!![pos], holder.binding.includedHeader)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * A header-type item either shows a spacer, with the explore-all button when the container is
     * infinite, or a normal container header. shouldShowDummySpace must not be null; a null there
     * throws to onBindViewHolder's catch.
     */
    private fun bindItemHeader(holder: ItemHeaderViewHolder, pos: Int) {
        if (items!![pos]?.shouldShowDummySpace!!) {
            holder.binding.spaceDummy.visibility = View.VISIBLE
            holder.binding.includedHeader.root.visibility = View.GONE

            try {
                // A null is_infinite throws here, which is caught, so the button keeps its earlier
                // visibility.
                if (items!![pos]?.data?.is_infinite!!) {
                    holder.binding.btnExploreAll.visibility = View.VISIBLE
                    holder.binding.btnExploreAll.setOnClickListener { v -> onExploreAllClick(this, pos, v) }
                } else {
                    holder.binding.btnExploreAll.visibility = View.GONE
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }

        } else {
            holder.binding.spaceDummy.visibility = View.GONE
            holder.binding.btnExploreAll.visibility = View.GONE
            bindHeader(items!![pos], holder.binding.includedHeader)
        }
    }

    /**
     * The user comes from the item's own modelsData rather than from data.items[0] as the other
     * single cards do. Card image height and width must be non-null. Both click listeners read
     * tag_one, which this method does not set itself; it leaves that to setUserCard.
     */
    private fun bindProfileCard(holder: ProfileCardViewHolder, pos: Int) {
        val user: ModelUser? = items!![pos]?.modelsData?.userData

        cardCodeUtils.setCardImageSize(holder.binding.parentView, holder.binding.imgCover, items!![pos]?.data?.card_image_height!!,
                items!![pos]?.data?.card_image_width!!, true)

        cardCodeUtils.setUserCard(context, user, pos, holder.binding)
        holder.binding.parentView.setOnClickListener {
            openProfile(it.getTag(R.string.tag_one).toString(), holder.itemView)
        }
        holder.binding.btnFollow.setOnClickListener { v -> onFollowClick(v) }
    }


    /**
     * tag_one holds the item index. The subclass hook always runs; only a logged-in user gets the
     * local flip and the row refresh. A tag that is not an integer throws before the try block.
     */
    private fun onFollowClick(v: View) {
        val position = v.getTag(R.string.tag_one).toString().toInt()
        onClickFollow(position, 0)

        try {
            if (pref.isLoggedIn()) {
                if (items!![position]?.modelsData?.userData != null)
                    // Flips is_follow once onClickFollow has used the current state. The row is
                    // refreshed at position + 1 because of the header offset.
                    items!![position]?.modelsData?.userData?.is_follow = !items!![position]?.modelsData?.userData?.is_follow!!

                notifyItemChanged(position + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping the review text opens the shared coupon or contest dialog with the tag_one value and
     * kind "Review". The read-more label forwards to that tap. The user row opens a profile, and
     * the trip button opens a trip, but ReviewCardViewHolder hides that button.
     */
    private fun bindReviewCard(holder: ReviewCardViewHolder, pos: Int) {
        val review: ReviewData? = items!![pos]?.modelsData?.reviewPageData

        cardCodeUtils.setReviewCard(context, true, review, holder.binding)
        holder.binding.cardText.setOnClickListener { v ->

            CmsCommonUtils.openCouponOrContestDialog("", v.getTag(R.string.tag_one).toString(), "", "",
                    "Review", context)
        }
        holder.binding.textExpandcollapse.setOnClickListener {
            holder.binding.cardText.performClick()
        }
        holder.binding.includeUserView.root.setOnClickListener {
            openProfile(it.getTag(R.string.tag_one).toString(), holder.itemView)
        }


        holder.binding.viewTripBtn.setOnClickListener {
            onTripClick(it.getTag(R.string.tag_one).toString(), holder.itemView)
        }
    }

    /**
     * Fills a single hotel card from the first entry of the container's items. When the hotel is
     * missing, tag_one is not updated, so a recycled view keeps its old URL; tag_two then becomes
     * null.
     */
    private fun bindHotelCard(holder: CustomCardViewHolder.Holder, pos: Int) {
        try {
            val hotel = items!![pos]?.data?.items?.get(0)?.modelsData?.hotels
            val name = hotel?.name
            val imageUrl = hotel?.photo
            val amount = hotel?.price
            val star = hotel?.star_rating
            val provider = hotel?.provider
            cardCodeUtils.setHotel(context, holder, false, imageUrl, amount, star, provider, name)
            if (hotel != null)
                holder.binding?.relativeMain?.setTag(R.string.tag_one, hotel.url)
            holder.binding?.relativeMain?.setTag(R.string.tag_two, hotel?.name)
            holder.binding?.relativeMain?.setOnClickListener { v -> onHotelClick(holder, v) }
        } catch (error: Exception) {
            error.printStackTrace()
        }


    }

    /**
     * holder.itemView carries the row's analytics tags; the clicked view only supplies the URL.
     */
    private fun onHotelClick(holder: CustomCardViewHolder.Holder, v: View) {
        openHotelLink(v.getTag(R.string.tag_one).toString(), holder.itemView)

    }

    /**
     * This method has no try block. A missing package, user, image or ambassador flag throws into
     * onBindViewHolder's catch, which also skips applyBottomMargin and setItemTags for the row.
     */
    private fun bindPackageCard(holder: CustomCardViewHolder.Holder, pos: Int) {

        val pkg: MixCMSCard? = items!![pos]?.data?.items?.get(0)?.modelsData?.mixCMSCard
        val name = pkg?.modelUser?.full_name
        val packagedId = pkg?.id
        val amenities = pkg?.amenities

        val map = HashMap<String, String?>()
        map["Title"] = pkg?.title
        // Uses the large image when its URL is non-empty, and otherwise the thumbnail.
        val imageUrl = if (pkg?.image?.large?.url?.length!! > 0) pkg!!.image!!.large.url
        else pkg!!.image!!.thumbnail.url
        map["largeImage"] = imageUrl
        map["Image"] = pkg.image!!.tiny.url
        map["name"] = name
        val isAmbassador = pkg.modelUser?.isAmbassador!!
        map["verified"] = if (isAmbassador) "true" else "false"
        map["profile"] = pkg.modelUser?.photos?.profile?.thumbnail?.url
        map["duration"] = pkg.duration
        // Keys such as " amount" and " currency" keep their leading space exactly as setPackages
        // receives them.
        map[" amount"] = pkg.amount
        map["id"] = packagedId
        map["discount"] = pkg.discount
        map["price_type"] = pkg.pricingType
        map["discountType"] = pkg.discount_type
        map["actualAmount"] = pkg.actualAmount
        map[" currency"] = pkg.currency?.symbol

        cardCodeUtils.setPackages(context, holder, false, true, map, amenities)

        // The provider row gets a click target only when the user has a name. It uses the user's
        // first association, or one built with type "10" and the user's id. The package's
        // eventAction is copied onto it for analytics.
        if (!name.isNullOrEmpty()) {
            val associationMap = if (pkg.modelUser?.associations.isNullOrEmpty()) {
                val association = Associations()
                association.type = "10"
                association.id = pkg.modelUser?.id.toString()
                association
            } else {
                pkg.modelUser?.associations?.get(0)
            }
            associationMap?.event = pkg.eventAction

            holder.binding?.linearProvider?.setTag(R.string.tag_association, associationMap)

            holder.binding?.linearProvider?.setOnClickListener { view: View ->
                onPackageTagClick(view)
            }
        }

        // Writes eventAction into the package's own first association, so the label reaches
        // onAssociationClick's analytics call. A null association list skips the write and leaves
        // a null card tag.
        pkg.associations?.get(0)?.event = pkg.eventAction
        holder.binding?.relativeMain?.setTag(R.string.tag_association, pkg.associations?.get(0))

        holder.binding?.relativeMain?.setOnClickListener { view: View -> onPackageClick(view) }
    }

    /**
     * onPackageTagClick and onPackageClick both expect the tag_association tag and cast it without
     * a type check.
     */
    private fun onPackageTagClick(view: View) {
        val association = view.getTag(R.string.tag_association) as Associations
        onAssociationClick(association)
    }

    private fun onPackageClick(view: View) {
        val association = view.getTag(R.string.tag_association) as Associations
        onAssociationClick(association)
    }

    /**
     * The URL is opened with CommonUtils.clickLink after the analytics event, with the event
     * labelled "hotel_" plus the URL.
     */
    private fun openHotelLink(url: String, view: View) {
        cmsAnalyticUtils.sendGaEvent(buildAnalyticsLabel(view, "hotel_$url")!!, context.getString(R.string.click), view.getTag(R.string.container_data).toString())

        CommonUtils().clickLink(url, context)
    }

    /**
     * Analytics are sent only when a profile intent exists and the screen was started; a null
     * handle is passed through as is.
     */
    internal fun openProfile(userHandle: String?, view: View) {
        val intent = AssociationUtils.openProfile(context, userHandle, false)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)

            cmsAnalyticUtils.sendGaEvent(buildAnalyticsLabel(view, "user_$userHandle")!!, context.getString(R.string.click), view.getTag(R.string.container_data).toString())
        }
    }


    /**
     * Counts the header row plus the items plus the optional footer. Examples: 5 items with the
     * footer on gives 7; with it off, 6; no items with the footer on gives 2 (header and
     * progress); no items with it off gives 0, so the header row disappears as well.
     */
    override fun getItemCount(): Int {
        return if (items != null) {
            if (items!!.size > 0) {
                if (footerEnabled) {
                    items!!.size + 2
                } else {
                    items!!.size + 1
                }
            } else {
                if (footerEnabled) 2 else 0
            }
        } else {
            if (footerEnabled) 2 else 0
        }
    }


    /**
     * Position 0 is always the page header (type 0). Other positions map the item's card_type, in
     * lower case, to a view type. Named types select container lists 1–8, numeric strings "1"–"9"
     * select single cards 15–24, and unknown or null types fall back to 1. A null items list, or
     * an exception such as an index out of range, returns −1, which onCreateViewHolder also builds
     * as a CustomDataList.
     */
    override fun getItemViewType(_position: Int): Int {
        if (_position == 0) {
            return 0
        }
        var viewType = -1
        val position = _position - 1
        try {
            if (items != null) {
                // Last row is the loading footer while it is enabled
                if (footerEnabled && position >= items!!.size) {
                    return 99
                }
                // Several names share a holder: "contributorcard" and "profilecard" both give 5,
                // "competitioncard" and "contests" both give 3, and the three mix names give 1.
                viewType = when (items!![position]?.data?.card_type?.lowercase(Locale.getDefault())) {
                    "contributorcard" -> 5
                    "header" -> headerType
                    "hotelcard" -> 4
                    "tripcard" -> 2
                    "competitioncard" -> 3
                    "reviewcard" -> 6
                    "packagecard" -> 7
                    "profilecard" -> 5
                    "contests" -> 3
                    "collectioncard" -> 8
                    "mixcmscard", "videocard", "textonimagecard" -> 1
                    "1" -> tripType
                    "2" -> hotelType
                    "3" -> tourPackagesType
                    "4" -> collectionType
                    "5" -> locationType
                    "6" -> customCardType
                    "7" -> contestsType
                    "8" -> profileType
                    "9" -> reviewType
                    else -> 1
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
        return viewType
    }

    /**
     * Subclass hooks. Calls made from this class pass the item index (adapter position − 1) and 0
     * as cardPos.
     */
    internal abstract fun onClickWishList(pos: Int, cardPos: Int)
    internal abstract fun onClickFollow(pos: Int, cardPos: Int)
    internal abstract fun onClickRedeem(pos: Int, cardPos: Int)
    internal abstract fun onClickContest(pos: Int, cardPos: Int)
    internal abstract fun onClickMessage(pos: Int, cardPos: Int)
    protected abstract fun onItemClick(v: View?, tripSlug: String?, linkText: String?, imageURL: String?, tinyUrl: String?)
    /**
     * Called with a scroll target and link for in-page links, and with its defaults after another
     * screen was started.
     */
    protected abstract fun onClickCardToManageSpecialEvent(uniqueId: String? = "", defaultRedirectionLink: String? = "")


    /**
     * pos is the item index, so the header binds with −1, which bindHeaderView ignores. The
     * progress footer matches no branch, and setItemTags skips it through its bounds check. Any
     * exception is caught and printed, leaving that row partly bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, _pos: Int) {
        val pos = _pos - 1

        try {
            when (holder) {
                is CmsHeaderViewHolder -> {
                    bindHeaderView(holder)
                }
                is TripDataList -> {
                    bindTripList(holder, pos)
                }
                is CustomDataList -> {
                    bindCustomList(holder, pos)
                }
                is UserDataList -> {
                    bindUserList(holder, pos)
                }
                is CollectionDataList -> {
                    bindCollectionList(holder, pos)
                }
                is CompetitionList -> {
                    bindCompetitionList(holder, pos)
                }
                is ReviewDataList -> {
                    bindReviewList(holder, pos)
                }
                is HotelCardList -> {
                    bindHotelList(holder, pos)
                }
                is PackageCardList -> {
                    bindPackageList(holder, pos)
                }
                is ItemHeaderViewHolder -> {
                    bindItemHeader(holder, pos)
                }
                is ProfileCardViewHolder -> {
                    bindProfileCard(holder, pos)
                }
                is ReviewCardViewHolder -> {
                    bindReviewCard(holder, pos)
                }
                is CustomCardViewHolder.Holder -> {
                    // Single cards share one holder class and are told apart by the name given at
                    // creation through getCardTypeName.
                    val cardType = holder.cardType

                    bindCardCornerRadius(holder, pos)
                    // Sizes the card before the type-specific bind. A null card image height or
                    // width throws here and skips the rest of the row's binding.
                    cardCodeUtils.setCardImageSize(holder.binding!!.relativeMain, holder.binding!!.relativeCover, items!![pos]?.data?.card_image_height!!,
                            items!![pos]?.data?.card_image_width!!, true)
                    if (cardType.equals("hotel", true)) {
                        bindHotelCard(holder, pos)
                    } else if (cardType.equals("trip", true)) {
                        bindTripCard(holder, pos)
                    } else if (cardType.equals("collection", true)) {
                        bindCollectionCard(holder, pos)
                    } else if (cardType.equals("tour-packages", true)) {
                        bindPackageCard(holder, pos)
                    } else if (cardType.equals("contests", true)) {
                        bindCouponCard(holder, pos)
                    } else {
                        bindMixCard(holder, pos)
                    }
                    applyBottomMargin(holder, pos)
                }
            }
            // Runs after every bind, so click handlers that fire later find the row's analytics
            // tags.
            setItemTags(holder, pos)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * setCouponsCard gets the item's own modelsData, the item index and list_id. The three
     * listeners below act only on the tags found on the clicked view.
     */
    private fun bindCouponCard(holder: CustomCardViewHolder.Holder, pos: Int) {
        cardCodeUtils.setCouponsCard(context, items!![pos]?.modelsData, holder, pos, items!![pos]?.data?.list_id)
        holder.binding?.relativeMain?.setOnClickListener { onCouponClick(it) }
        holder.binding?.linearProvider?.setOnClickListener { onAssociationTagClick(it) }
        holder.binding?.includeUserView?.textSeeEntry?.setOnClickListener { onContestClick(it) }
    }

    /**
     * An Int tag_pos is an item index whose contest winners are shown in a dialog. Without it, an
     * association tag opens that association instead, and anything else is ignored.
     */
    private fun onContestClick(view: View) {
        try {
            val id = view.getTag(R.string.tag_pos)
            if (id != null && id is Int) {
                val cmsUtilsCoupons: CmsUtilsCoupons = AdapterCmsWinnerListCoupons(this)
                cmsUtilsCoupons.openWinnerListDialog(context, items?.get(id)?.modelsData?.contestData?.winners)
            } else if (view.getTag(R.string.tag_association) is Associations) {
                val association = view.getTag(R.string.tag_association) as Associations
                onAssociationClick(association)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * The action depends on both tag_type and the type of the tag_pos value: "coupon" with an Int
     * redeems, "page_link" with a String opens it as a link, and "contests" with an Int opens the
     * contest. Any other mix falls back to the association tag, if there is one.
     */
    private fun onCouponClick(view: View) {
        val id = view.getTag(R.string.tag_pos)
        val type = view.getTag(R.string.tag_type).toString()

        if (type.equals("coupon", true) && id is Int) {
            onClickRedeem(id, 0)
        } else if (type.equals("page_link", true) && id is String) {
            CommonUtils().clickLink(id, context)
        } else if (type.equals("contests", true) && id is Int) {
            onClickContest(id, 0)
        } else if (view.getTag(R.string.tag_association) is Associations) {
            val association = view.getTag(R.string.tag_association) as Associations
            onAssociationClick(association)
        }
    }

    /**
     * Fills a mix, video or text card from the first entry of the container's items. The footer is
     * shown only when setCmsCustomCardInfo reports that it wrote something, and the shadow is
     * always hidden. The package's type field is passed as the third info value.
     */
    private fun bindMixCard(holder: CustomCardViewHolder.Holder, pos: Int) {
        try {

            val pkg: MixCMSCard? = items!![pos]?.data?.items?.get(0)?.modelsData?.mixCMSCard
            val title = pkg?.title
            val subText = pkg?.sub_text
            val amount = pkg?.type

            cardCodeUtils.setCustomCardCoverOrVideo(context, holder, pkg)

            if (cardCodeUtils.setCmsCustomCardInfo(holder, title, subText, amount)) {
                holder.binding?.linearFooter?.visibility = View.VISIBLE
            } else {
                holder.binding?.linearFooter?.visibility = View.GONE
            }
            holder.binding?.viewShadow?.visibility = View.GONE
            holder.binding?.relativeMain?.setOnClickListener { v ->
                onMixCardClick(v)
            }

            holder.binding?.includeVideoElement?.root?.setOnClickListener { view ->
                onVideoCardClick(holder, view)
            }

        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    /**
     * The click is ignored unless the card carries an Associations tag.
     */
    private fun onMixCardClick(v: View) {
        if (v.getTag(R.string.tag_association) != null) {
            if (v.getTag(R.string.tag_association) is Associations) {
                val association = v.getTag(R.string.tag_association) as Associations
                onAssociationClick(association)
            }
        }
    }

    /**
     * The four tags hold the URL, the video type, the title and an extra tag, in that order. A
     * missing tag becomes the text "null" rather than failing.
     */
    private fun onVideoCardClick(holder: CustomCardViewHolder.Holder, v: View) {
        val videoUrl = v.getTag(R.string.tag_one).toString()
        val videoType = v.getTag(R.string.tag_two).toString()
        val title = v.getTag(R.string.tag_three).toString()
        val tag = v.getTag(R.string.tag_four).toString()
        onVideoClick(videoUrl, videoType, title, tag, holder.itemView)
    }

    /**
     * Builds the holder for a view type from getItemViewType. Every container type reuses
     * ContainerListBinding with a different holder class. 99 is the progress footer. −1 and any
     * unknown type become a CustomDataList, the same as type 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {

            0 -> {
                val binding: CmsItemHeaderBinding = CmsItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CmsHeaderViewHolder(binding)

            }

            2 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = TripDataList(binding)
            }

            3 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CompetitionList(binding)
            }

            4 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = HotelCardList(binding)
            }
            5 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = UserDataList(binding)
            }
            6 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ReviewDataList(binding)
            }
            99 -> {
                val binding: ProgressbarBinding = ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ProgressViewHolder(binding)
            }
            7 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = PackageCardList(binding)

            }
            8 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CollectionDataList(binding)
            }
            headerType -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ItemHeaderViewHolder(binding)
            }
            profileType -> {
                val binding = CmsUserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ProfileCardViewHolder(binding)
            }
            reviewType -> {
                val binding = CmsReviewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ReviewCardViewHolder(binding)
            }
            // Single cards inflate with the adapter's context rather than the parent's.
            tripType, hotelType, customCardType, collectionType, locationType, tourPackagesType, contestsType -> {
                val name = getCardTypeName(viewType)
                val binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)
                viewHolder = CustomCardViewHolder.Holder(context, binding, name, false, true)
            }
            1 -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CustomDataList(binding)
            }
            else -> {
                val binding: ContainerListBinding = ContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CustomDataList(binding)
            }
        }
        return viewHolder
    }

    /**
     * Keeps the given list itself without copying it, so later in-place changes, such as the
     * wishlist flip, write into the caller's models. It turns off the loading footer and refreshes
     * every row.
     */
    fun setData(item: ArrayList<Items>?) {
        items = item
        footerEnabled = false
        notifyDataSetChanged()
    }

    /**
     * parentPageId is always updated. Title and description are replaced, and row 0 refreshed,
     * only when at least one of them is non-empty. pageDescription must not be null, and title
     * must not be null when the description is empty, since both use !!.
     */
    fun setDescription(parentPageId: String?, title: String?, pageDescription: String?) {
        this.parentPageId = parentPageId
        if (pageDescription!!.isNotEmpty() || title!!.isNotEmpty()) {
            this.title = title
            this.pageDescription = pageDescription
            notifyItemChanged(0)
        }
    }

    /**
     * Sets the footer flag to the given value, so passing true shows the progress row again, and
     * then refreshes the whole list.
     */
    fun stopLoadingFooter(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        notifyDataSetChanged()
    }

    /**
     * The id is the position itself, so a row's id changes whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Stores per-row analytics tags on the itemView. The bounds check skips the header (index −1)
     * and the footer (index equal to the list size).
     */
    private fun setItemTags(holder: RecyclerView.ViewHolder, pos: Int) {
        try {
            if(items!!.size >0 && pos>=0 && items!!.size >pos) {
                // ctr_sub_type is stored as is; ctr_type is lowercased with spaces replaced, so
                // "Top Trips" becomes "top_trips".
                holder.itemView.setTag(R.string.ctr_sub_type, items!![pos]?.sub_type)
                holder.itemView.setTag(
                    R.string.ctr_type, items!![pos]?.data?.type?.lowercase(
                        Locale.getDefault()
                    )?.replace(" ".toRegex(), "_")
                )

                // container_data holds a JSON string with id, type, sub_type and sequence; any
                // missing value is written as "". It is sent as the payload of the click analytics
                // events.
                val cardData = JsonObject()

                cardData.addProperty("id", if (items!![pos]?.data?.id != null) items!![pos]?.data?.id else "")
                cardData.addProperty("type", if (items!![pos]?.item_type != null) items!![pos]?.item_type else "")
                cardData.addProperty("sub_type", if (items!![pos]?.sub_type != null) items!![pos]?.sub_type else "")
                cardData.addProperty("sequence", if (items!![pos]?.sequence != null) items!![pos]?.sequence else "")

                holder.itemView.setTag(R.string.container_data, cardData.toString())
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * i is the item index. The see-all page opens with the first association's id and params and
     * the container's original_card_type; a null or empty association list ignores the click.
     */
    private fun onExploreAllClick(adapter: AdapterCms, i: Int, view: View) {
        val associations = adapter.items!![i]?.data?.associations
        if (associations != null && associations.size > 0) {
            val intent = AssociationUtils.openCmsSeeAllPage(adapter.context, associations[0]!!.id,
                    associations[0]!!.params, adapter.items!![i]?.data?.original_card_type)
            if (intent != null)
                adapter.context.startActivity(intent)
        }
    }


    class CmsHeaderViewHolder(val binding: CmsItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgressViewHolder(v: ProgressbarBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * Hides the list, banner, read-more label and see-all link once at creation; bindItemHeader
     * then shows only the spacer, the button or the header.
     */
    inner class ItemHeaderViewHolder(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            binding.itemsList.visibility = View.GONE
            binding.bannerImg.visibility = View.GONE
        }
    }


    /**
     * Each container holder sets up its carousel and child adapter once in init and only refreshes
     * data on bind. The child adapter receives the outer adapter and this holder.
     */
    inner class TripDataList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterTripCards

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsTripDataListClosure(this@AdapterCms, this@TripDataList, context)
            binding.itemsList.adapter = adapter
        }
    }

    inner class CustomDataList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterCustomCards

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsCustomDataListClosure(this@AdapterCms, this@CustomDataList, context)
            binding.itemsList.adapter = adapter
        }
    }

    inner class UserDataList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterUserCards

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            // User and review containers also get configureCardList's full-width params with a
            // bottom margin and no nested scrolling.
            adapter = AdapterCmsUserDataListClosure(this@AdapterCms, this@UserDataList, context)
            binding.itemsList.adapter = adapter
            configureCardList(binding.itemsList)
        }
    }

    inner class CollectionDataList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterCollectionCard

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsCollectionDataListClosure(this@AdapterCms, context)
            binding.itemsList.adapter = adapter
        }
    }

    inner class CompetitionList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterCompetitionCards

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsCompetitionListClosure(this@AdapterCms, context)
            binding.itemsList.adapter = adapter
        }
    }

    inner class ReviewDataList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterReviewCards

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsReviewDataListClosure(this@AdapterCms, this@ReviewDataList, context)
            binding.itemsList.adapter = adapter
            configureCardList(binding.itemsList)
        }
    }

    inner class HotelCardList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterHotelsOnMap

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsHotelCardListClosure(this@AdapterCms, context)
            binding.itemsList.adapter = adapter
        }
    }

    inner class PackageCardList(val binding: ContainerListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AdapterPackageCards

        init {
            setupCardList(binding.itemsList)
            binding.includedHeader.textExpandcollapse.visibility = View.GONE
            binding.includedHeader.linearShowmore.visibility = View.GONE
            adapter = AdapterCmsPackageCardListClosure(this@AdapterCms, context)
            binding.itemsList.adapter = adapter
        }
    }

    /**
     * Stretches the card to full width and hides the view-trip button at creation; bindReviewCard
     * still attaches that button's listener.
     */
    inner class ReviewCardViewHolder(val binding: CmsReviewCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            try {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                binding.parentView.layoutParams = params

                binding.viewTripBtn.visibility = View.GONE
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * The message button is hidden and the follow button text is set to 10 sp once at creation,
     * not on each bind.
     */
    inner class ProfileCardViewHolder(val binding: CmsUserCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnMessage.visibility = View.GONE
            binding.btnFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        }

    }


}
