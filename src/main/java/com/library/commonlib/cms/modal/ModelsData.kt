/*
 * Carries one CMS item's data blocks, mapped from JSON keys through Gson's SerializedName, and
 * derives a single MixCMSCard from them for display. When no card was supplied, the mixCMSCard
 * getter walks the blocks in a fixed priority order and copies only the first non-null one into a
 * new card. Adding a block or reordering that chain changes which card callers see. The card, lead
 * and user accessors return a fresh empty object in place of null. The card getter reads the raw
 * private fields, so those empty defaults never select a branch.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

class ModelsData {
    @SerializedName("hotels")
    var hotels: Hotels? = null
        private set

    @SerializedName("couponsData")
    var couponsData: CouponsData? = null

    @SerializedName("customPageData")
    var customPageData: CustomPageData? = null

    @SerializedName("packageData")
    var packageData: PackageData? = null

    @SerializedName("contestData")
    var contestData: ContestData? = null

    @SerializedName("cardData")
    private var cardData: CardData? = null

    @SerializedName("leadData")
    private var leadData: LeadData? = null

    @SerializedName("locationData")
    var locationPageData: LocationData? = null

    @SerializedName("multimedia")
    var multiMediaData: MultiMedia? = null

    @SerializedName("modelUser")
    private var modelUser: ModelUser? = null

    @SerializedName("tripData")
    var tripData: TripCard? = null

    @SerializedName("collectionData")
    var collectionData: CollectionData? = null

    @SerializedName("imageData")
    var imageData: Profile? = null

    @SerializedName("reviewData")
    var reviewPageData: ReviewData? = null

    // When no card was set, builds one from the first data block present; the built card is not stored.
    @SerializedName("mixCMSCard")
    var mixCMSCard: MixCMSCard? = null
        get() {
            // A card that was deserialized or assigned is returned unchanged, and the whole chain
            // below is skipped.
            var card = field
            if (card == null) {
                // Blocks are tried in this order and only the first non-null one is used, so with
                // both collectionData and hotels set, the card is built from collectionData alone.
                if (customPageData != null) {
                    card = MixCMSCard()
                    card.id = customPageData!!.id
                    card.title = customPageData!!.title
                    card.image = customPageData!!.card_image
                    card.link = customPageData!!.slug
                    card.associations = customPageData!!.associations
                    card.eventAction = customPageData!!.getEvent_action()
                } else if (collectionData != null) {
                    card = MixCMSCard()
                    card.id = collectionData!!.id
                    card.title = collectionData!!.title
                    card.image = collectionData!!.cover
                    card.associations = collectionData!!.associations
                    card.link = collectionData!!.url
                    card.eventAction = collectionData!!.event_action
                    // Only collection and package cards get a page type here; every other branch
                    // leaves it unset.
                    card.pageType = "13"
                } else if (cardData != null) {
                    card = MixCMSCard()
                    card.id = cardData?.id
                    card.title = cardData?.title
                    card.image = cardData?.image
                    card.type = cardData?.type
                    card.eventAction = cardData!!.event_action
                    var authorName = ""
                    // Joins a "By" author prefix and the sub text with a bullet: author A and
                    // sub_text "5 min" give "By A • 5 min". If only one is non-empty, that part
                    // appears alone. If both are empty, sub_text stays unset.
                    if (cardData?.author_name?.length!! > 0 || cardData?.sub_text?.length!! > 0) {
                        val subText = if (cardData?.sub_text?.length!! > 0) cardData?.sub_text else ""
                        if (cardData?.author_name?.length!! > 0)
                            authorName = "By " + cardData?.author_name
                        if (authorName.length > 0 && subText!!.length > 0) {
                            card.sub_text = "$authorName \u2022 $subText"
                        } else {
                            card.sub_text = if (authorName.length > 0) authorName else subText
                        }
                    }
                    card.video_url = cardData?.video_url
                    card.video_thumbnail = cardData?.video_thumbnail
                    card.associations = cardData?.associations
                    card.link = cardData?.link
                } else if (leadData != null) {
                    card = MixCMSCard()
                    card.id = leadData?.id
                    card.title = leadData?.title
                    card.image = leadData?.image
                    card.duration = leadData?.duration
                    card.amenities = leadData?.amenities
                    card.modelUser = leadData?.provider
                    card.associations = leadData?.associations
                    card.eventAction = leadData?.getEvent_action()
                    card.discount = leadData?.discount
                    card.amount = leadData?.amount
                    card.actualAmount = leadData?.actualAmount
                    card.pricingType = leadData?.pricingType
                    card.discount_type = leadData?.discount_type
                    card.currency = leadData?.currency
                    //Set Button Title
                    card.cardButtonTitle = leadData?.cardButtonTitle
                    var authorName = ""
                    // The gate tests the provider's first name or the duration, but the text shown
                    // uses the formatted amount. Provider A with an amount gives "By A • " plus
                    // the formatted amount. A duration alone with no name and no amount sets an
                    // empty sub text.
                    if (leadData?.provider?.first_name?.length!! > 0 || leadData?.duration?.length!! > 0) {
                        val amount =
                            if (leadData?.amount?.length!! > 0) FormatteNumberUtils.getFormatedAmount(
                                leadData?.amount
                            ) else ""

                        if (leadData?.provider?.first_name?.length!! > 0)
                            authorName = "By " + leadData?.provider?.first_name
                        if (authorName.length > 0 && amount!!.length > 0) {
                            card.sub_text = "$authorName \u2022 $amount"
                        } else {
                            card.sub_text = if (authorName.length > 0) authorName else amount
                        }
                    }
                    card.link = leadData?.url
                } else if (hotels != null) {
                    card = MixCMSCard()
                    card.id = hotels?.id
                    card.title = hotels?.name
                    card.link = hotels?.url
                    card.associations = hotels?.associations
                    card.eventAction = hotels?.getEvent_action()
                    // With price "120" and currency "USD" the sub text becomes "USD 120"; an empty
                    // price leaves it unset.
                    if (hotels?.price?.length!! > 0)
                        card.sub_text = hotels?.currency + " " + hotels?.price
                    // Hotels supply only a photo value, so it is wrapped in a new Profile as the
                    // thumbnail to fit the card's image type.
                    val profile = Profile()
                    profile.setThumbnailImage(hotels?.photo)
                    card.image = profile
                } else if (tripData != null) {
                    card = MixCMSCard()
                    card.id = tripData?.id
                    card.title = tripData?.trip_name
                    card.sub_text = "By " + tripData?.user_name
                    card.link = tripData?.trip_slug_full_url
                    card.associations = tripData?.associations
                    card.video_url = tripData?.video_url
                    card.eventAction = tripData?.getEvent_action()
                    // A missing progress flag is read as false.
                    card.showProgress = tripData?.showProgress ?: false
                    val profile = Profile()
                    // Both trip images share one Profile: the medium thumbnail as thumbnail and
                    // the full URL as the large image.
                    profile.setThumbnailImage(tripData?.medium_thumbnail_url)
                    profile.setLargeImage(tripData?.thumbnail_full_url)
                    card.image = profile
                } else if (locationPageData != null) {
                    card = MixCMSCard()
                    card.id = locationPageData!!.id
                    card.associations = locationPageData!!.associations
                    card.eventAction = locationPageData!!.getEvent_action()
                    card.title = locationPageData!!.name
                    card.image = locationPageData!!.card_image
                } else if (packageData != null) {
                    card = MixCMSCard()
                    card.id = packageData!!.id
                    card.title = packageData!!.title
                    card.associations = packageData!!.associations
                    // Without an author the sub text is left unset.
                    if (packageData!!.author != null)
                        card.sub_text = "By " + packageData!!.author!!.full_name
                    card.image = packageData!!.cardImage
                    card.duration = packageData!!.duration
                    card.link = packageData!!.slug
                    // Packages carry this fixed page type alongside their slug link.
                    card.pageType = "tour-packages"
                    card.eventAction = packageData!!.getEvent_action()
                    card.modelUser = packageData!!.author
                    card.currency = packageData!!.currency
                } else if (reviewPageData != null) {
                    card = MixCMSCard()
                    card.id = reviewPageData?.id
                    // The review body is preferred; text is used only when review is empty.
                    card.title =
                        if (reviewPageData?.review?.length!! > 0) reviewPageData?.review else reviewPageData?.text
                    card.associations = reviewPageData?.associations
                    card.eventAction = reviewPageData!!.getEvent_action()
                    card.modelUser =
                        if (reviewPageData?.modelUser != null) reviewPageData?.modelUser else null
                } else if (multiMediaData != null) {
                    card = MixCMSCard()
                    card.id = multiMediaData?.id
                    card.title = ""
                    card.associations = multiMediaData?.associations
                    // An image takes priority; only when no image comes back are the video and its
                    // stream URL copied.
                    if (multiMediaData?.getMobileImage() != null) {
                        card.image = multiMediaData?.getMobileImage()
                    } else {
                        card.video = multiMediaData!!.getMobileVideo()
                        card.video_url =
                            multiMediaData!!.getMobileVideo()?.streamUrl
                    }
                } else {
                    // With no block present an empty card is returned, so this getter never
                    // returns null.
                    card = MixCMSCard()
                }
            }
            return card
        }


    /**
     * Builds a new empty CardData on each call when none is set and does not store it, so edits to
     * that default are lost.
     */
    fun getCardData(): CardData? {
        return cardData ?: CardData()
    }

    fun setCardData(cardData: CardData?) {
        this.cardData = cardData
    }

    /**
     * Same rule as getCardData: a new, unstored LeadData when none is set.
     */
    fun getLeadData(): LeadData? {
        return leadData ?: LeadData()
    }

    fun setLeadData(leadData: LeadData?) {
        this.leadData = leadData
    }

    /**
     * The only way to assign hotels from outside the class, since its setter is private.
     */
    fun setHotelData(hotels: Hotels?) {
        this.hotels = hotels
    }

    /**
     * Exposes the private modelUser; a read with nothing set yields a new, unstored ModelUser.
     */
    var userData: ModelUser?
        get() = modelUser ?: ModelUser()
        set(value) { modelUser = value }
}
