/*
 * Fills the views of CMS feed cards from model objects or string maps: video or image covers,
 * contests, coupons, hotels, holiday packages, trips, reviews and user profiles. Each public set*
 * method writes text, visibility and images (through ImageUrlLoader) onto a Holder's binding or a
 * generated binding. It also stores ids, types, positions and associations as view tags, so the
 * tag keys and the kinds of values set here must stay consistent with whatever reads them. Private
 * helpers build the HTML snippets passed to CommonUtils.fromHtml, pick cover image URLs and fill
 * the association attached to a card. The only shared state is an AppPreferencesHelper, which is
 * consulted when a trip is liked.
 */
package com.library.commonlib.cms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.R
import com.library.commonlib.Constants
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.cms.CustomCardViewHolder.Holder
import com.library.commonlib.cms.modal.MixCMSCard
import com.library.commonlib.cms.modal.ModelsData
import com.library.commonlib.cms.modal.ReviewData
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.commonlib.likeanimation.LikeButton
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.databinding.CmsReviewCardBinding
import com.library.databinding.CmsUserCardBinding
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.prefs.AppPreferencesHelper

/**
 * Holds no per-card data: the only field is preferencesHelper, so one instance can bind any number
 * of cards in any order.
 */
class CustomCardCodeUtills {
    /**
     * Read only inside setTrip's like listener, to choose between the wishlist click and the login
     * screen.
     */
    private val preferencesHelper: AppPreferencesHelper = AppPreferencesHelper()


    /**
     * Cover for a video that is not YouTube. When a large image or a video_thumbnail exists, it
     * shows that picture under the play icon and hides the web video view. Otherwise it loads
     * video_url into the web view as the preview and disables that view. mixCMSCard must be
     * non-null, or the !! throws.
     */
    private fun loadVideoCardCover(context: Context, holder: Holder, mixCMSCard: MixCMSCard?) {
        holder.binding?.includeVideoElement?.imgPlay?.setImageResource(R.drawable.iconp_play)
        // -0x1 is the ARGB int 0xFFFFFFFF, the same value as Color.WHITE, so the play icon is
        // tinted opaque white.
        holder.binding?.includeVideoElement?.imgPlay?.setColorFilter(-0x1)
        holder.binding?.includeVideoElement?.imgPlay?.visibility = View.VISIBLE
        holder.binding?.includeVideoElement?.imgPlay?.setBackgroundResource(
            R.drawable.drawable_rounded_black_overlay
        )
        // A null video_thumbnail or large image URL counts as empty.
        if ((mixCMSCard!!.video_thumbnail?.length ?: 0) > 0 || (mixCMSCard.image?.large?.url?.length ?: 0) > 0) {
            holder.binding?.includeVideoElement?.dmWebVideoView?.visibility = View.GONE
            // The large image wins over the thumbnail. With both set, the large URL loads. With
            // only video_thumbnail set, the thumbnail loads. The check above guarantees that at
            // least one of them is non-empty.
            val url = if ((mixCMSCard.image?.large?.url?.length ?: 0) > 0) mixCMSCard.image?.large?.url else mixCMSCard.video_thumbnail
            ImageUrlLoader.loadImage(url, holder.binding?.imgCover)
        } else {
            holder.binding?.includeVideoElement?.dmWebVideoView?.visibility = View.VISIBLE
            // setCustomCardCoverOrVideo only calls this with a non-empty video_url, so toString
            // never produces the text "null" here.
            holder.binding?.includeVideoElement?.dmWebVideoView?.loadUrl(mixCMSCard.video_url.toString())
            holder.binding?.includeVideoElement?.dmWebVideoView?.isEnabled = false
        }
    }

    /**
     * Maps a provider name, ignoring case, to its logo drawable. 0 means there is no logo, and
     * setHotel then hides the provider row. A null provider matches none of the names, because
     * String?.equals on a null receiver is true only against null.
     */
    private fun getHotelProviderLogo(provider: String?): Int {
        return if (provider.equals("airbnb", ignoreCase = true)) {
            R.drawable.iconp_hotel_airbnb_logo
        } else if (provider.equals("booking", ignoreCase = true)) {
            R.drawable.iconp_hotel_booking_logo
        } else if (provider.equals("agoda", ignoreCase = true)) {
            R.drawable.iconp_hotel_agoda_logo
        } else if (provider.equals("expedia", ignoreCase = true)) {
            R.drawable.iconp_hotel_expedia_logo
        } else if (provider.equals("stayzilla", ignoreCase = true)) {
            R.drawable.iconp_hotel_stayzilla_logo
        } else if (provider.equals("oyo", ignoreCase = true)) {
            R.drawable.iconp_hotel_oyo_logo
        } else if (provider.equals("jumeirah", ignoreCase = true)) {
            R.drawable.iconp_hotel_jumeirah_logo
        } else if (provider.equals("trip360", ignoreCase = true)) {
            R.drawable.iconp_hotel_trip360_logo
        } else if (provider.equals("vresorts", ignoreCase = true)) {
            R.drawable.iconp_hotel_v_resort_logo
        } else 0
    }

    /**
     * Wraps label in small, light-gray HTML for fromHtml. The color is inserted as the raw int
     * that getColor returns.
     */
    private fun formatSmallLabel(context: Context, label: String): String {
        return ("<small><font color='" + ContextCompat.getColor(context, R.color.light_gray) + "'>"
                + label + "</font></small>")
    }

    /**
     * Same gray small label followed by a line break, then text without styling. A null text is
     * concatenated as the four letters "null".
     */
    private fun formatLabelWithText(context: Context, label: String, text: String?): String {
        return ("<small><font color='" + ContextCompat.getColor(context, R.color.light_gray) + "'>"
                + label + "<br> </font></small>" + text)
    }

    /**
     * True only when the whole string parses as an Int. Null (through the !!) and values beyond
     * Int range, such as "3000000000", also give false, because every exception is caught.
     */
    private fun isNumeric(number: String?): Boolean {
        return try {
            number!!.toInt()
            true
        } catch (nfe: Exception) {
            false
        }
    }

    /**
     * YouTube cover. It always hides the web video view and shows the play icon on the YouTube
     * background. The cover URL is the large image if present, else video_thumbnail, else the
     * YouTube sddefault thumbnail URL built from videoId. A null videoId is inserted into that
     * template as "null".
     */
    private fun loadYoutubeCardCover(context: Context, holder: Holder, mixCMSCard: MixCMSCard?, videoId: String?) {
        holder.binding?.includeVideoElement?.dmWebVideoView?.visibility = View.GONE
        holder.binding?.includeVideoElement?.imgPlay?.visibility = View.VISIBLE
        holder.binding?.includeVideoElement?.imgPlay?.setImageResource(R.drawable.iconp_play)
        holder.binding?.includeVideoElement?.imgPlay?.setBackgroundResource(
            R.drawable.drawable_rounded_youtube
        )
        // Example: no image and no thumbnail with videoId "abc" yields the img.youtube.com path
        // for "abc" ending in sddefault.jpg.
        val url = if ((mixCMSCard?.image?.large?.url?.length ?: 0) > 0) mixCMSCard?.image?.large?.url else if ((mixCMSCard?.video_thumbnail?.length ?: 0) > 0 ) mixCMSCard?.video_thumbnail else "http://img.youtube.com/vi/$videoId/sddefault.jpg"
        ImageUrlLoader.loadImage(url, holder.binding?.imgCover)
    }

    /**
     * Attaches the card's first association to relativeMain under tag_association, after deciding
     * whether it takes the id and type derived from the cover. It takes them when the list is null
     * or empty, for "youtube" when the first id is empty, and for "unknown" when the id or type is
     * empty or the type is "0". In "customCard" mode the association keeps its own id and type. In
     * every mode its event is set from eventAction.
     */
    private fun updateAssociations(associationsCheckType : String?, holder: Holder, id: String?, type: String?, mixCMSCard: MixCMSCard?) {
        var isDataInitalized = false
        var associations = mixCMSCard?.associations
        if (!associations.isNullOrEmpty()) {
            when(associationsCheckType){
                "youtube" ->{
                    if (associations.isNullOrEmpty() || associations[0].id.isNullOrEmpty()) {
                        isDataInitalized = true
                    }
                }
                "unknown" ->{
                    if (associations.isNullOrEmpty() || associations[0].id.isNullOrEmpty() ||
                        associations[0].type.isNullOrEmpty() || associations[0].type.equals("0")) {
                        isDataInitalized = true
                    }
                }

                else ->{
                    isDataInitalized = false
                }
            }

        } else {
            isDataInitalized = true
        }
        // On the overwrite path the first association, if there is one, takes the given id and
        // type. For a null or empty list, getOrNull finds nothing, so the tag set below is null.
        if (isDataInitalized) {
            associations?.getOrNull(0)?.apply {
                this.id = id
                this.type = type
            }
        } else {
            associations?.get(0)?.apply {
                this.id = associations[0].id
                this.type = associations[0].type
            }
        }

        // Runs on both paths, so any tagged association carries the card's eventAction.
        associations?.getOrNull(0)?.event = mixCMSCard?.eventAction
        // Written even when the value is null, which replaces any association tag set by an
        // earlier bind of the same holder.
        holder.binding?.relativeMain?.setTag(R.string.tag_association, associations?.getOrNull(0))
    }

    /**
     * Binds a contest. For listId "past-contests" the card loses its click listener and shows the
     * first winner's name, a yellow winner label and the winner's avatar, plus either an "all
     * winners" link or a "see entry" link. For other lists it shows the result date and a
     * learn-more button, and tags relativeMain according to the first button. Cover, title and
     * reference type are set in both cases. contestData and its name must be non-null.
     */
    private fun bindContestCard(context: Context, modelsData: ModelsData?, holder: Holder, pos: Int, listId: String?) {
        val contestData = modelsData?.contestData
        val name = contestData?.name!!

        holder.binding?.textSubInfo?.visibility = View.GONE
        if (listId.equals("past-contests")) {
            holder.binding?.relativeMain?.setOnClickListener(null)
            holder.binding?.buttonBook?.visibility = View.GONE
            holder.binding?.textPrice?.visibility = View.GONE
            holder.binding?.relativeExtrainfo?.visibility = View.GONE
            val winners = contestData?.winners
            val winnerSize = contestData?.winners?.size
            // A null winners list makes winnerSize null and the !! throw. An empty list hides the
            // provider row and the entry link.
            if (winnerSize!! > 0) {
                holder.binding?.linearProvider?.visibility = View.VISIBLE
                holder.binding?.includeUserView?.textUsername?.text = winners?.get(0)?.user?.full_name
                val color = ContextCompat.getColor(context, R.color.contest_yellow)
                holder.binding?.includeUserView?.textUserStats?.setTextColor(color)
                holder.binding?.includeUserView?.textUserStats?.text = context.getString(R.string.winner)
                holder.binding?.includeUserView?.textUserStats?.visibility = View.VISIBLE
                ImageUrlLoader.loadCircleImage(winners?.get(0)?.user?.photos?.profile?.thumbnail?.url, holder.binding?.includeUserView?.imgUser)
                // Prefers the contest's own first association. Without one, it builds a type "10"
                // association pointing at the first winner's user id.
                val associations: Associations?
                if (!contestData.associations.isNullOrEmpty()) {
                    associations = contestData.associations?.get(0)
                } else {
                    associations = Associations()
                    associations.apply {
                        this.type = "10"
                        this.id = winners?.get(0)?.user?.id
                    }
                }

                holder.binding?.linearProvider?.setTag(R.string.tag_association, associations)
                // More than one winner: the link carries pos under tag_pos. With exactly one
                // winner, tag_pos is set to null so that an earlier value on this view is not
                // kept.
                if (winnerSize > 1) {
                    holder.binding?.includeUserView?.textSeeEntry?.text = context.getString(R.string.all_winner)
                    holder.binding?.includeUserView?.textSeeEntry?.visibility = View.VISIBLE
                    holder.binding?.includeUserView?.textSeeEntry?.setTag(R.string.tag_pos, pos)
                } else {
                    holder.binding?.includeUserView?.textSeeEntry?.setTag(R.string.tag_pos, null)
                    if ((winners?.get(0)?.entry_url?.length ?: 0) > 0) {
                        holder.binding?.includeUserView?.textSeeEntry?.text = context.getString(R.string.see_entry)
                        holder.binding?.includeUserView?.textSeeEntry?.visibility = View.VISIBLE
                        val associations1: Associations = Associations()
                        // Builds a type "5" association whose link is the winner's entry_url. The
                        // "see entry" text carries it under tag_association.
                        associations1.type = "5"
                        associations1.link = winners?.get(0)?.entry_url
                        holder.binding?.includeUserView?.textSeeEntry?.setTag(R.string.tag_association, associations1)
                    } else {
                        holder.binding?.includeUserView?.textSeeEntry?.visibility = View.GONE
                        holder.binding?.includeUserView?.textSeeEntry?.setTag(R.string.tag_association, null)
                    }
                }
            } else {
                holder.binding?.linearProvider?.visibility = View.GONE
                holder.binding?.includeUserView?.textSeeEntry?.visibility = View.GONE
            }
        } else {
            // The price line reads as a small gray announcement label plus a space, a line break,
            // and then result_date.
            var text = formatLabelWithText(context, context.getString(R.string.announcement) + " ", contestData?.result_date)
            // trim { it <= ' ' } strips leading and trailing characters at or below the space
            // character, control characters included, before the HTML is parsed.
            holder.binding?.textPrice?.text = CommonUtils.fromHtml(text.trim { it <= ' ' })
            holder.binding?.textPrice?.visibility = View.VISIBLE
            holder.binding?.relativeExtrainfo?.visibility = View.VISIBLE
            holder.binding?.buttonBook?.visibility = View.VISIBLE
            holder.binding?.buttonBook?.text = context.getString(R.string.learn_more)
            holder.binding?.linearProvider?.visibility = View.GONE
            holder.binding?.includeUserView?.textSeeEntry?.visibility = View.GONE
            // Only the first button decides the tags. For LINK, the "link" string from its JSON
            // description goes under tag_pos with type "page_link". MODAL and any other type put
            // pos with "contests". With no buttons, relativeMain's tags are left as they were.
            if (!contestData?.button_list.isNullOrEmpty() && contestData?.button_list?.get(0)?.data?.type == "LINK") {
                try {
                    var data = contestData?.button_list?.get(0)?.data?.description
                    // Any parse error lands in the catch below, leaving relativeMain's tags
                    // unchanged.
                    var dataObj: JsonElement = JsonParser().parse(data)
                    var descriptionJson: JsonObject?
                    if (dataObj.isJsonObject)
                        descriptionJson = dataObj.asJsonObject
                    else descriptionJson = null
                    var link = ""
                    // Throws into the catch when the description isn't a JSON object, since descriptionJson
                    // is null then.
                    if (descriptionJson?.has("link")?.equals(true)!!)
                        // A "link" value that is an object, an array or JSON null makes asString
                        // throw, and the catch absorbs it.
                        link = descriptionJson!!.get("link").asString
                    // Here tag_pos holds a String, while the other branches store the Int
                    // position. Code reading tag_pos has to handle both types.
                    holder.binding?.relativeMain?.setTag(R.string.tag_pos, link)
                    holder.binding?.relativeMain?.setTag(R.string.tag_type, "page_link")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!contestData?.button_list.isNullOrEmpty() && contestData?.button_list?.get(0)?.data?.type == "MODAL") {
                holder.binding?.relativeMain?.setTag(R.string.tag_pos, pos)
                holder.binding?.relativeMain?.setTag(R.string.tag_type, "contests")
            } else if (!contestData?.button_list.isNullOrEmpty()) {
                holder.binding?.relativeMain?.setTag(R.string.tag_pos, pos)
                holder.binding?.relativeMain?.setTag(R.string.tag_type, "contests")
            }
        }

        // toString turns a null reference_type into the text "null". The same happens to the null
        // image URLs passed on the next line.
        val referenceType = contestData?.reference_type.toString()
        ImageUrlLoader.loadImage(contestData?.contest_image?.tiny?.url.toString(), contestData?.contest_image?.large?.url.toString(), holder.binding?.imgCover)
        holder.binding?.textTitle?.text =  name
        holder.binding?.textType?.text = referenceType.trim { it <= ' ' }
    }

    /**
     * Binds a coupon: required points as the subtitle, the last date with a learn-more button, the
     * coupon image and the coupon type label. couponsData, its name and coupon_image must be
     * non-null (!!). The tags on relativeMain depend on whether the coupon has associations.
     */
    private fun bindCouponCard(context: Context, modelsData: ModelsData?, holder: Holder, pos: Int) {
        val couponsData = modelsData?.couponsData!!
        val name = couponsData.name!!
        // The points line appears only for a non-empty required_points. It is formatted into the
        // coupon_rdeem string and parsed as HTML.
        if (couponsData.required_points != null && couponsData.required_points?.length!! > 0) {
            holder.binding?.textSubInfo?.visibility = View.VISIBLE
            holder.binding?.textSubInfo?.text = CommonUtils.fromHtml(context.getString(R.string.coupon_rdeem, couponsData.required_points))
        } else {
            holder.binding?.textSubInfo?.visibility = View.GONE
        }
        val referenceType = context.getString(R.string.coupon)
        holder.binding?.linearProvider?.visibility = View.GONE
        holder.binding?.includeUserView?.textSeeEntry?.visibility = View.GONE
        val text = formatLabelWithText(context, context.getString(R.string.coupon_last_date) + " ", couponsData.end_date)
        holder.binding?.textPrice?.text = CommonUtils.fromHtml(text.trim { it <= ' ' })
        holder.binding?.relativeExtrainfo?.visibility = View.VISIBLE
        holder.binding?.textPrice?.visibility = View.VISIBLE
        holder.binding?.buttonBook?.visibility = View.VISIBLE
        holder.binding?.buttonBook?.text = context.getString(R.string.learn_more)
        val largeUrl: String = couponsData.coupon_image!!.large.url
        val tinyUrl: String = couponsData.coupon_image!!.tiny.url
        val associations = couponsData.associations

        if (associations != null && associations.size > 0) {
            holder.binding?.relativeMain?.setTag(R.string.tag_association, associations[0])
            // tag_pos and tag_type are reset so that values from an earlier contest or coupon bind
            // on this holder don't sit beside the association.
            holder.binding?.relativeMain?.setTag(R.string.tag_pos, null)
            holder.binding?.relativeMain?.setTag(R.string.tag_type, "")
        } else {
            // Without associations, the card is identified only by its position and the "coupon"
            // type.
            holder.binding?.relativeMain?.setTag(R.string.tag_pos, pos)
            holder.binding?.relativeMain?.setTag(R.string.tag_type, "coupon")
        }

        ImageUrlLoader.loadImage(tinyUrl, largeUrl, holder.binding?.imgCover)
        holder.binding?.textTitle?.text = name
        holder.binding?.textType?.text = referenceType.trim { it <= ' ' }
    }

    /**
     * Shows amount in big text, then newLine, then endTag as a small gray label. Amounts without a
     * comma are formatted by FormatteNumberUtils first; amounts with a comma are used as given. A
     * null or empty amount leaves textPrice untouched, while an empty formatting result hides it.
     * Example: setHotel passes " " for grid cards, which keeps the label on the same line, and
     * "<br>" otherwise.
     */
    private fun bindPriceText(context: Context, holder: Holder, amount: String?, newLine: String, endTag: String) {
        if ( amount != null && amount.isNotEmpty() ) {
            var formattedAmount = amount
            if (!amount.contains(",")) {
                formattedAmount = FormatteNumberUtils.getFormattedNumber(amount)
            }
            if (formattedAmount!= null && formattedAmount.isNotEmpty()) {
                val largeText = "<big>" + formattedAmount + "</big>" + newLine
                val smallText: String = formatSmallLabel(context, endTag)
                val htmlText = largeText + smallText
                holder.binding?.textPrice?.visibility = View.VISIBLE
                holder.binding?.textPrice?.text = CommonUtils.fromHtml(htmlText)
            } else {
                holder.binding?.textPrice?.visibility = View.GONE
            }
        }
    }

    /**
     * Writes a package price into two TextViews and returns whether a price was shown. It returns
     * false, leaving the views as they were, when price is null, empty or "0", or when
     * _pricingType is null. It also returns false on any exception. With a discount, textAmount
     * shows amount with a green badge and titleActualAmount shows price struck through. Without
     * one, textAmount shows price in green and titleActualAmount is hidden.
     */
    fun setAmount(context: Context, textAmount: TextView, titleActualAmount: TextView, price: String?, _discount: String?, discountType: String?, _pricingType: String?, amount: String?, currencySymbol: String?): Boolean {
        var amountSet = true
        var pricingLabel = _pricingType

        val currency = if (currencySymbol.isNullOrEmpty()) {
            ""
        } else {
            currencySymbol + ""
        }
        try {
            if (price != null && _pricingType != null && price.isNotEmpty() && !price.equals("0", ignoreCase = true)) {
                if (_pricingType.isNotEmpty()) {
                    if (_pricingType.contains("per_")) {
                        // Drops the first four characters. For example "per_night" becomes " /
                        // night". A type without "per_" is shown as given, with no slash, and an
                        // empty type becomes " / person".
                        pricingLabel = _pricingType.substring(4)
                        pricingLabel = " / $pricingLabel"
                    }
                } else pricingLabel = " / person"
                val totalAmtMarqueeSpanned = CommonUtils.fromHtml("<b>" + currency + " " + FormatteNumberUtils
                        .currencyIndianFormatter(price) + " </b>" + "<small><font color=\""
                        + ContextCompat.getColor(context, R.color.nordevia_grey)
                        + "\" >" + pricingLabel + "</font></small>")
                // The discount strings "0" and "0.0" count as no discount. Any other non-empty
                // text, such as "0.00", takes the discount branch.
                if (_discount != null && _discount.isNotEmpty() && _discount != "0" && _discount != "0.0") {
                    // amount must be non-null here: the !! otherwise throws, and the catch returns
                    // false. An empty amount skips setting textAmount's text but still makes the
                    // view visible below.
                    if (amount!!.isNotEmpty()) {
                        var discountBadgeText = ""
                        // A "percentage" type (ignoring case) gives, for example, "10% " plus the
                        // off string. Any other type formats the discount as a currency amount.
                        discountBadgeText = if (discountType.equals("percentage", ignoreCase = true)) {
                            _discount + "% " + context.getString(R.string.coupon_off)
                        } else {
                            currency + " " + FormatteNumberUtils
                                    .currencyIndianFormatter(_discount) + " " + context.getString(R.string.coupon_off)
                        }
                        val spanned = CommonUtils.fromHtml("<b>" + currency + " " + FormatteNumberUtils
                                .currencyIndianFormatter(amount) + "</b>" + " <small><font color=\""
                                + ContextCompat.getColor(context, R.color.package_green)
                                + "\" >" + discountBadgeText + " </font> </small>")
                        textAmount.text = spanned
                    }
                    titleActualAmount.setText(totalAmtMarqueeSpanned, TextView.BufferType.SPANNABLE)
                    // The cast holds because setText with BufferType.SPANNABLE stores the text as
                    // a Spannable.
                    val spannable = titleActualAmount.text as Spannable
                    // Example: with currency "₹" and price formatted as "12,000", the end index is
                    // the length of "₹ 12,000", which is 8. The strike then covers indexes 2 to 8,
                    // the digits after "₹ ".
                    spannable.setSpan(StrikethroughSpan(), 2, (currency + " " + FormatteNumberUtils
                            .currencyIndianFormatter(price)!!).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    textAmount.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black))
                    textAmount.visibility = View.VISIBLE
                    titleActualAmount.visibility = View.VISIBLE
                } else {
                    titleActualAmount.visibility = View.GONE
                    textAmount.visibility = View.VISIBLE
                    textAmount.text = totalAmtMarqueeSpanned
                    textAmount.setTextColor(ContextCompat.getColor(context, R.color.package_green))
                }
            } else {
                amountSet = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            amountSet = false
        }
        return amountSet
    }

    /**
     * Sizes a card from precomputed dimensions. Grid cards fill the parent's width and set only
     * the cover height. List cards get width cardImageWidth and a cover of MATCH_PARENT by
     * cardImageHeight. A zero height, or for lists a zero width, returns without changes. New
     * LayoutParams are built only for RelativeLayout views, and they replace any margins or rules
     * the old params had.
     */
    fun setCardImageSize(relativeMain: View, relativeCover: View?, cardImageHeight: Int, cardImageWidth: Int, isGrid: Boolean) {
        try {
            if (isGrid) {
                if (cardImageHeight == 0) {
                    return
                }
                if (relativeMain is RelativeLayout) {
                    val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    relativeMain.layoutParams = params
                }
                // In grid mode the cover's existing params are changed in place, so their other
                // settings stay. A cover with no params yet is skipped.
                relativeCover?.layoutParams?.height = cardImageHeight
            } else {
                if (cardImageHeight == 0 || cardImageWidth == 0) {
                    return
                }
                if (relativeMain is RelativeLayout) {
                    val params = RelativeLayout.LayoutParams(cardImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    relativeMain.layoutParams = params
                }
                if (relativeCover is RelativeLayout ) {
                    val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardImageHeight)
                    relativeCover.layoutParams = params
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows each non-empty field and hides each empty one. It returns false only when title,
     * subTitle and tag are all null or empty.
     */
    fun setCmsCustomCardInfo(holder: Holder, title: String?, subTitle: String?, tag : String?): Boolean {
        var isDataInitalized = false

        if (!title.isNullOrEmpty()) {
            holder.binding?.textTitle?.text = title
            holder.binding?.textTitle?.visibility = View.VISIBLE
            isDataInitalized = true
        } else {
            holder.binding?.textTitle?.visibility = View.GONE
        }

        if (!subTitle.isNullOrEmpty()) {
            holder.binding?.textSubInfo?.text = subTitle.trim { it <= ' ' }
            holder.binding?.textSubInfo?.visibility = View.VISIBLE
            isDataInitalized = true
        } else {
            holder.binding?.textSubInfo?.visibility = View.GONE
        }

        if (!tag.isNullOrEmpty()) {
            holder.binding?.textType?.text = tag
            holder.binding?.textType?.visibility = View.VISIBLE
            isDataInitalized = true
        } else {
            holder.binding?.textType?.visibility = View.GONE
        }
        return isDataInitalized
    }

    /**
     * Coupon data takes precedence. Anything else, including a null modelsData, goes to the
     * contest binder, where a missing contest or name throws.
     */
    fun setCouponsCard(context: Context, modelsData: ModelsData?, holder: Holder, pos: Int, listId: String?) {
        if (modelsData?.couponsData != null) {
            bindCouponCard(context, modelsData, holder, pos)
        } else {
            bindContestCard(context, modelsData, holder, pos, listId)
        }

    }

    /**
     * Chooses a video cover or an image cover, then hands the resulting id, type and association
     * mode to updateAssociations. A URL containing "youtube" uses the extracted video id with type
     * "youtube". Any other video URL serves as its own id, with type "unknown". Without a video,
     * the card's id (or its link) and pageType are used in "customCard" mode. For videos, tag_one
     * to tag_four on the video element hold the id, type, title and card type.
     */
    fun setCustomCardCoverOrVideo(context: Context, holder: Holder, mixCMSCard: MixCMSCard?) {
        var id: String?
        var type: String?
        var checkAssociations = ""
        // A null mixCMSCard fails the first test and falls to the else branch, where the !!
        // throws.
        if (!mixCMSCard?.video_url.isNullOrEmpty() && mixCMSCard?.video_url?.length!! > 0) {
            holder.binding?.includeVideoElement?.root?.visibility = View.VISIBLE
            // The match is case-sensitive and can occur anywhere in the URL.
            if (mixCMSCard.video_url!!.contains("youtube")) {
                val videoId = CmsCommonUtils.extractIdForVideoUrl(mixCMSCard.video_url!!)
                loadYoutubeCardCover(context, holder, mixCMSCard, videoId)
                id = videoId
                type = "youtube"
                checkAssociations = "youtube"
            } else {
                id = mixCMSCard.video_url
                loadVideoCardCover(context, holder, mixCMSCard)
                checkAssociations = "unknown"
                type = "unknown"
            }
            holder.binding?.includeVideoElement?.root?.setTag(R.string.tag_one, id)
            holder.binding?.includeVideoElement?.root?.setTag(R.string.tag_two, type)
            holder.binding?.includeVideoElement?.root?.setTag(R.string.tag_three, mixCMSCard.title)
            holder.binding?.includeVideoElement?.root?.setTag(R.string.tag_four, mixCMSCard.type)
        } else {
            // Falls back to the link when the id is empty or null.
            id = if ((mixCMSCard!!.id?.length ?: 0) > 0) mixCMSCard.id else mixCMSCard.link
            type = mixCMSCard.pageType
            val tinyUrl = mixCMSCard.image?.tiny?.url
            // Prefers the thumbnail over the large image when the thumbnail URL is present.
            val image_url = if ((mixCMSCard.image?.thumbnail?.url?.length ?: 0) > 0) mixCMSCard.image?.thumbnail?.url else mixCMSCard.image?.large?.url
            holder.binding?.includeVideoElement?.root?.visibility = View.GONE
            ImageUrlLoader.loadImage(tinyUrl, image_url, holder.binding?.imgCover)
            // "customCard" reaches the else branch of updateAssociations, so the association keeps
            // its own id and type.
            checkAssociations = "customCard"
        }

        updateAssociations(checkAssociations,holder,id,type,mixCMSCard)
    }

    /**
     * Binds a hotel card: cover, name, cost with the rating string as its small label, and a type
     * line. The type line becomes hotel, dot, rating value and the rating string when the rating
     * is non-empty and not "0". For example, rating "4.5" appends " · 4.5 " followed by the rating
     * text. The provider row shows only for providers with a known logo.
     */
    fun setHotel(context: Context, holder: Holder, isGridCard: Boolean, cover: String?,
                 cost: String?, rating: String?, provider: String?,name : String?) {
        val breakLine =  if (isGridCard) {
            " "
        } else {
            "<br>"
        }
        ImageUrlLoader.loadImage(cover, holder.binding?.imgCover)
        holder.binding?.textTitle?.text = name
        bindPriceText(context, holder, cost, breakLine, context.getString(R.string.rating))
        var type = context.getString(R.string.hotel)
        if (rating != null && !rating.isEmpty() && rating != "0") {
            type += " " + context.resources.getString(R.string.dot) + " " + rating + " " + context.getString(R.string.rating)
        }
        holder.binding?.textType?.text = type
        val providerId = getHotelProviderLogo(provider)
        if (providerId != 0) {
            holder.binding?.linearProvider?.visibility = View.VISIBLE
            holder.binding?.includeUserView?.imgUser?.setImageResource(providerId)
        } else {
            holder.binding?.linearProvider?.visibility = View.GONE
        }
    }


    /**
     * Binds a holiday package from a string map: title, images, price through setAmount, optional
     * button text, a holiday tag with duration, the provider row, and amenity tags. The price row
     * is hidden when setAmount returns false. The provider row needs isshowProvider and a
     * non-empty profile URL. Amenity tags appear only on list cards.
     */
    fun setPackages(context: Context, holder: Holder, isGridCard: Boolean, isshowProvider: Boolean, map: HashMap<String, String?>, amenities: ArrayList<String>? ) {
        holder.binding?.textTitle?.text = map["Title"]
        ImageUrlLoader.loadImage(map["Image"], map["largeImage"], holder.binding?.imgCover)
        // holder.binding must be non-null at this point; the !! throws otherwise.
        val isDataFilled = setAmount(context, holder.binding!!.textPrice, holder.binding!!.textActualPrice,
                map["actualAmount"], map["discount"], map["discountType"], map["price_type"],map[" amount"],map[" currency"])
        if (isDataFilled) {
            holder.binding?.linearPrice?.visibility = View.VISIBLE
        } else {
            holder.binding?.linearPrice?.visibility = View.GONE
        }
        holder.binding?.textType?.visibility = View.VISIBLE
        try {
            val bookButtonText = map["cardButtonTitle"]
            // Custom button text is used only at 1 to 11 characters. Anything else leaves the
            // button's current text.
            if (bookButtonText != null && bookButtonText.length>0&&bookButtonText.length<12){
                holder.binding?.buttonBook?.text = bookButtonText
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var tag = context.getString(R.string.holiday)
            val duration = map["duration"]
            if (duration != null && duration.isNotEmpty() && CommonUtils.isInteger(duration)) {
                // A non-numeric duration is left out of the tag. Example: "5" gives "5D 4N", and
                // "1" gives "1 Day".
                val d = Integer.parseInt(duration)
                val day = "Day"
                val night = "N"
                var extra: String? = null
                if (d == 1) {
                    extra = "1 $day"
                } else {
                    extra = d.toString() + "D " +
                            (d - 1) + night
                }
                tag = tag + " " + context.resources.getString(R.string.dot) + " " + extra
            }
        holder.binding?.textType?.text = tag

        val profile = map["profile"]
        if (isshowProvider && profile != null && profile.isNotEmpty()) {
            holder.binding?.linearProvider?.visibility = View.VISIBLE
            holder.binding?.includeUserView?.textUsername?.text = map["name"]
            val verified = map["verified"]
            // Only the exact, case-sensitive string "true" adds the verified logo.
            if ("true" == verified) {
                CommonUtils.addVerifiedLogo(holder.binding?.includeUserView?.textUsername!!)
            }
            ImageUrlLoader.loadCircleImage(profile, holder.binding?.includeUserView?.imgUser)
        } else {
            holder.binding?.linearProvider?.visibility = View.GONE
        }
        if (!isGridCard) {
            // Amenity chips also need the holder's tag adapter. setData receives the list and 4.
            if (amenities != null && amenities.size > 0 && holder.adapterCmsTags != null) {
                holder.binding?.listTag?.visibility = View.VISIBLE
                holder.adapterCmsTags!!.setData(amenities, 4)
            } else {
                holder.binding?.listTag?.visibility = View.GONE
            }
        } else {
            holder.binding?.listTag?.visibility = View.GONE
        }
    }

    /**
     * Binds a review: text with clickable links, an expand toggle decided after layout, and the
     * reviewer block when a user id exists. Line limits depend on what is shown: six with the
     * reviewer, nine without, and eight if binding the reviewer throws. The trip button's
     * visibility is decided last, by isGrid alone, and overrides what the branches set.
     */
    fun setReviewCard(context: Context? ,isGrid : Boolean,reviewData: ReviewData?,binding: CmsReviewCardBinding) {
        // Prefers the text field over review; throws when reviewData is null.
        var text = if (reviewData!!.text?.isNotEmpty() == true) reviewData.text else reviewData.review
        // Links are marked by bindUrlFromString and parsed as HTML, then the result is converted
        // back to a plain String. That String is trimmed, shown and stored in both tags below.
        text = CommonUtils.fromHtml(CmsCommonUtils.bindUrlFromString(text!!.toString().trim())).toString().trim()
        binding.cardText.text = text
        binding.cardText.movementMethod = object : CustomLinkMovementMethod(context) {
            override fun onLinkClick(url: String, type: String) {
                // context must be non-null when a link is tapped, or the !! throws.
                CommonUtils().clickLink(url, context!!)
            }
        }
        // The card text and the toggle both carry the same full text under tag_one.
        binding.cardText.setTag(R.string.tag_one, text)
        binding.textExpandcollapse.setTag(R.string.tag_one, text)

        // Show the expand/collapse toggle only once the text is laid out and exceeds six lines
        binding.cardText.post(Runnable {
            if (binding.cardText.lineCount > 6) {
                binding.textExpandcollapse.visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the toggle's space in the layout, so short reviews
                // keep the same height.
                binding.textExpandcollapse.visibility = View.INVISIBLE
            }
        })

        try {
            if (reviewData.modelUser?.id != null && reviewData.modelUser?.id!!.isNotEmpty()) {
                binding.includeUserView.root.visibility = View.VISIBLE
                binding.includeViewParent.visibility = View.VISIBLE

                binding.includeUserView.root.setTag(R.string.tag_one, reviewData.modelUser?.id)
                binding.viewTripBtn.setTag(R.string.tag_one, reviewData.tripId)

                binding.viewTripBtn.visibility = View.VISIBLE
                binding.includeUserView.textUsername.text = reviewData.modelUser?.full_name

                var imageUrl = ""
                // A null thumbnail URL makes the !! throw. The catch then hides the user block and
                // uses the eight-line layout.
                if (reviewData.modelUser?.photos?.profile?.thumbnail?.url?.length!! > 0) {
                    imageUrl = reviewData.modelUser?.photos!!.profile.thumbnail.url
                }
                ImageUrlLoader.loadCircleImage(imageUrl, binding.includeUserView.imgUser)

                // A null follow_count also throws into the catch. An empty one hides the stats
                // line.
                if(reviewData.modelUser?.follow_count?.length!! > 0){
                    var followCount = ""
                    if (reviewData.modelUser?.follow_count!!.isNotEmpty()) {
                        followCount = reviewData.modelUser?.follow_count + " Followers  "
                    } else {
                        followCount = "  "
                    }
                    binding.includeUserView.textUserStats.text = followCount
                    binding.includeUserView.textUserStats.visibility = View.VISIBLE
                } else {
                    binding.includeUserView.textUserStats.visibility = View.GONE
                }

                // Equal min and max fix the text at exactly six lines.
                binding.cardText.minLines = 6
                binding.cardText.maxLines = 6
            } else {
                binding.viewTripBtn.visibility = View.GONE
                binding.includeUserView.root.visibility = View.GONE
                binding.includeViewParent.visibility = View.GONE

                binding.cardText.minLines = 9
                binding.cardText.maxLines = 9
            }
        } catch (e: Exception) {
            binding.includeViewParent.visibility = View.GONE
            binding.includeUserView.root.visibility = View.GONE
            binding.cardText.minLines = 8
            binding.cardText.maxLines = 8
            e.printStackTrace()
        }
        binding.viewTripBtn.visibility = if (isGrid) View.GONE else View.VISIBLE
    }

    fun setTrip(context: Context,holder: Holder,map: HashMap<String, String?>) {
        ImageUrlLoader.loadImage(map["tinyUrl"], map["largeImage"], holder.binding?.imgCover)

        val isVideo = map["isVideo"]
        if (isVideo!= null && isVideo.equals("true", ignoreCase = true)) {
            holder.binding?.imgOption?.setImageResource(R.drawable.iconp_play)
            holder.binding?.imgOption?.visibility = View.VISIBLE
        } else {
            holder.binding?.imgOption?.visibility = View.GONE
        }

        val profile = map["profile"]
        if (profile!= null && !profile.isEmpty()) {
            ImageUrlLoader.loadCircleImage(profile, holder.binding?.includeUserView?.imgUser)
        }
        holder.binding?.includeUserView?.textUsername?.text = if (map["name"] != null) map["name"] else ""
        holder.binding?.textTitle?.text = if (map["Title"] != null) map["Title"] else ""
        try {
            // After the like animation, a logged-in user triggers linearWishlist's click, whose
            // tag_two (set below) holds the add or remove text. A logged-out user gets the login
            // intent, started for result with LoginRequestForWishList. The cast requires context
            // to be an Activity.
            holder.binding?.likebutton?.setOnLikeListener(object : LikeButton.OnLikeListener {
                public override fun onLikeButtonClickedAfterAnimation(likeButton: LikeButton) {
                    if (preferencesHelper.isLoggedIn) {
                        holder.binding?.linearWishlist?.performClick()
                    } else {
                        val intent: Intent? = AssociationUtils.openLoginPage(context)
                        if (intent != null) {
                            (context as Activity).startActivityForResult(intent, Constants.LoginRequestForWishList)
                        }
                    }
                }
                public override fun onLikeButtonClicked(likeButton: LikeButton) {

                }

            })

            val isWishlisted = map["wishListedTrips"]
            // Only "1" marks a wishlisted trip. Any other value, including null, shows the button
            // unliked and tags the add text.
            if (isWishlisted != null && isWishlisted == "1") {
                holder.binding?.likebutton?.setLiked(true)
                holder.binding?.linearWishlist?.setTag(R.string.tag_two, context.getString(R.string.removewishlist))
            } else {
                holder.binding?.likebutton?.setLiked(false)
                holder.binding?.linearWishlist?.setTag(R.string.tag_two, context.getString(R.string.addwishlist))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var isBookable = map["isBookable"];
        var tag = map["tag"];
        // A bookable trip ("1" or "true") always shows the sponsored-story label, replacing any
        // given tag. Otherwise a missing or empty tag falls back to the trip string.
        if ( (isBookable != null) && isBookable.isNotEmpty() && (isBookable == "1" || isBookable == "true")) {
            tag = context.getString(R.string.viewtrip_sponsored_story)
        } else if ( (tag == null) || tag.isEmpty()) {
            tag = context.getString(R.string.trip);
        }
        holder.binding?.textType?.text = tag

        var views = map[" Views"]
        // Numeric counts are shortened by numberWithSuffix. Non-numeric text such as "1.2k", or a
        // count beyond Int range, is shown as given. A count of "0" hides the line.
        if (!views.isNullOrEmpty() && views.isNotEmpty() && !views.equals("0", ignoreCase = true)) {
            if (isNumeric(views)) {
                views =  FormatteNumberUtils.numberWithSuffix(views!!.toLong())
            }
            val viewtag = if (map["tagLabel"] != null) map["tagLabel"] else ""
            holder.binding?.textExtratag?.text = "$views $viewtag"
            holder.binding?.textExtratag?.visibility = View.VISIBLE
        } else {
            holder.binding?.textExtratag?.visibility = View.GONE
        }

        val extversion = map["extraInfo"]
        if (extversion != null && extversion.isNotEmpty()) {
            holder.binding?.textSubInfo?.visibility = View.VISIBLE
            holder.binding?.textSubInfo?.text = extversion
        } else {
            holder.binding?.textSubInfo?.visibility = View.GONE
        }

        try {
            val followCount = map["follow"]
            val tripcount = map["trips"]
            // Both keys need non-null values: a null one makes its !! throw into the catch, which
            // leaves textUserStats as it was. Example: follow "1500" with trips "" gives the
            // shortened count, the followers text, two spaces, the dot, two spaces and nothing
            // after it.
            if ((followCount != null && followCount.isNotEmpty()) || (tripcount != null && tripcount.isNotEmpty())) {
                var followers:String
                followers = if (followCount!!.isNotEmpty())
                     ( if (isNumeric(followCount)) FormatteNumberUtils.numberWithSuffix(followCount!!.toLong()) else followCount) + " " + context.getString(R.string.followers)
                else ""
                var trips = if (tripcount!!.isNotEmpty()) ( if (isNumeric(tripcount)) FormatteNumberUtils.numberWithSuffix(tripcount!!.toLong()) else tripcount) + " " + context.getString(R.string.trips) else ""
                var followerstr = followers + "  " + context.getString(R.string.dot) + "  " + trips
                holder.binding?.includeUserView?.textUserStats?.visibility = View.VISIBLE
                holder.binding?.includeUserView?.textUserStats?.text = followerstr
            } else {
                holder.binding?.includeUserView?.textUserStats?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds a user profile card in separate try blocks for counts, images, name and location, and
     * the follow button, so a failure in one leaves the others bound. It ends by tagging the
     * parent with the user id, the follow button with pos, and the message button with userId,
     * full name and pos. modelUser must be non-null.
     */
    fun setUserCard(context: Context,modelUser: ModelUser?,pos: Int,binding: CmsUserCardBinding) {
        val userName = modelUser!!.full_name
        var userFollowingText = ""

        try {
            var followers = ""
            var credits = ""
            // follow_count and userPoints are parsed with toInt. A null or non-integer value
            // throws and leaves the whole stats text empty, even if the other count was valid.
            // Example: 1200 followers and 0 points gives only the followers part. Two positive
            // counts are joined with the dot.
            if (modelUser?.follow_count?.toInt()!! > 0)
                followers = FormatteNumberUtils.numberWithSuffix(modelUser?.follow_count!!.toLong()) + " " + context.getString(R.string.profile_followers)
            if (modelUser?.userPoints?.toInt()!! > 0)
                credits = FormatteNumberUtils.numberWithSuffix(modelUser?.userPoints!!.toLong()) + " " + context.getString(R.string.profile_credits)
            if (followers!!.isNotEmpty() && credits!!.isNotEmpty()) {
                followers += " " + context.getString(R.string.dot) + " "
            }
            userFollowingText = followers + credits
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Any null in these photo chains throws before loading, so neither the cover nor the
            // avatar loads.
            val profileUrl = modelUser.photos.profile.thumbnail.url
            val userImageUrl = modelUser.photos.profile.tiny.url
            val coverPhotoUrl = modelUser.photos.cover.large.url
            val coverPhotoTinyUrl = modelUser.photos.cover.tiny.url
            ImageUrlLoader.loadImage(coverPhotoTinyUrl, coverPhotoUrl, binding.imgCover)
            ImageUrlLoader.loadImage(userImageUrl, profileUrl, binding.imgUser)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // An exception anywhere in this block skips its later steps, such as the stats line or
            // the location.
            binding.textUserName.text = userName.trim()
            if (modelUser.isAmbassador) {
                CommonUtils.addVerifiedLogo(binding.textUserName)
            }
            if (userFollowingText.isNotEmpty()) {
                binding.textFollowFollowing.visibility = View.VISIBLE
                binding.textFollowFollowing.text = userFollowingText
            } else {
                binding.textFollowFollowing.visibility = View.GONE
            }
            var address: String = ""
            val userAddress = modelUser.details.location.name.trim()
            if (userAddress.isNotEmpty()) {
                address = userAddress
            }
            if (address!!.isNotEmpty()) {
                binding.textSubText.visibility = View.VISIBLE
                binding.textSubText.text = address
            } else {
                binding.textSubText.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Following: transparent background, blue color state list and medium font. Not
            // following: rounded blue background, white text and regular font. Both states set
            // 12sp.
            if (modelUser.is_follow) {
                binding.btnFollow.text = context.getString(R.string.button_following)
                binding.btnFollow.setBackgroundColor(Color.TRANSPARENT)
                binding.btnFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.btnFollow.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                binding.btnFollow.setTextColor(ContextCompat.getColorStateList(context, R.color.nordevia_primary_blue_white))
            } else {
                binding.btnFollow.text = context.getString(R.string.button_follow)
                binding.btnFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.btnFollow.setBackgroundResource(R.drawable.drawable_roundedcurly_blue)
                binding.btnFollow.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                binding.btnFollow.setTextColor(Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The follow and message buttons carry the adapter position pos, and the parent view
        // carries the profile id.
        binding.parentView.setTag(R.string.tag_one, modelUser.id)
        binding.btnFollow.setTag(R.string.tag_one,pos);
        binding.btnMessage.setTag(R.string.tag_one, modelUser.userId)
        binding.btnMessage.setTag(R.string.tag_two, modelUser.full_name)
        binding.btnMessage.setTag(R.string.tag_three,pos);
    }



}
