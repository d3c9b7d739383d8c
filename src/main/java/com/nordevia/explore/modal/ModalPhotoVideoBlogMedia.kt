/*
 * Holds one photo/video blog card as mapped by Gson, with nested card image, spot, author, counts
 * and trip data. Most String getters pass the stored value through CommonUtils.checkIsNull, and
 * several object getters return a new default instance when the field is null. setTripData copies
 * key fields from an attached trip onto the card, and a private flag tracks the spot-document
 * request.
 */
package com.nordevia.explore.modal

import com.google.gson.annotations.SerializedName
import com.nordevia.appcomponents.utils.CommonUtils
import com.nordevia.messenger.forum.model.ModelUser
import com.nordevia.search.models.spot.Trip
import com.nordevia.viewtrips.model.trip.Counts
import com.nordevia.viewtrips.model.trip.Spot_documents

class ModalPhotoVideoBlogMedia {
    @SerializedName("average_size_ratio")
    var average_size_ratio: String? = null
        get() = CommonUtils.checkIsNull(field)


    @SerializedName("bookable")
    var bookable: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("spot_documents")
    var spot_documents: List<Spot_documents>? = null

    /**
     * A null author yields a fresh ModelUser on each read that is never stored, so changes made to
     * that returned object are lost on the next read.
     */
    @SerializedName("author")
    var author: ModelUser? = null
        get() = field ?: ModelUser()

    /**
     * Image sizes for the card; both getters fall back to new default Tiny and Large objects when
     * the JSON omits them.
     */
    inner class CardImage {
        @SerializedName("tiny")
        var tiny: com.nordevia.profile.model.profile.Tiny? = null
            get() = field ?: com.nordevia.profile.model.profile.Tiny()


        @SerializedName("large")
        var large: com.nordevia.profile.model.profile.Large? = null
            get() = field ?: com.nordevia.profile.model.profile.Large()
    }

    inner class Spot {
        @SerializedName("name")
        var name: String? = null
            get() = CommonUtils.checkIsNull(field)


        /**
         * Unlike name, id has no getter fallback and can be read as null.
         */
        @SerializedName("id")
        var id: String? = null
    }

    @SerializedName("counts")
    var counts: Counts? = null
        get() = field ?: Counts()

    @SerializedName("created")
    var created: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("view_type")
    var view_type: String? = null
        get() = CommonUtils.checkIsNull(field)


    /**
     * Being an inner class, a default CardImage is created through this card instance each time
     * card_image is read while null.
     */
    @SerializedName("card_image")
    var card_image: CardImage? = null
        get() = field ?: CardImage()


    @SerializedName("sharing")
    var sharing: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("title")
    var title: String? = null
        get() = CommonUtils.checkIsNull(field)

    /**
     * Plain Boolean that keeps its false default when the JSON has no is_wishlisted key.
     */
    @SerializedName("is_wishlisted")
    var is_wishlisted: Boolean = false

    @SerializedName("spot")
    var spot: Spot? = null
        get() = field ?: Spot()

    @SerializedName("id")
    var id: String? = null
        get() = CommonUtils.checkIsNull(field)


    @SerializedName("create_date")
    var create_date: String? = null
        get() = CommonUtils.checkIsNull(field)


    @SerializedName("slug")
    var slug: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("share_url")
    var share_url: String? = null
        get() = CommonUtils.checkIsNull(field)

    /**
     * Gson maps private fields as well, so this flag is part of the JSON mapping though code
     * reaches it only through the two methods below.
     */
    @SerializedName("isSpotDocApiInProgress")
    private var isSpotDocApiInProgress = false

    /**
     * Mutable playback position kept on the card and mapped by Gson; 0 until set.
     */
    @SerializedName("currentVideoPosition")
    var currentVideoPosition:Long = 0

    @SerializedName("trip")
    var trip: Trip? = null

    @SerializedName("stream_url")
    var stream_url: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("caption")
    var caption: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("duration")
    var duration: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("thumb_url")
    var thumb_url: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("video_id")
    var video_id: String? = null
        get() = CommonUtils.checkIsNull(field)

    /**
     * JSON key "type" maps to cardType, which is separate from view_type above.
     */
    @SerializedName("type")
    var cardType: String? = null
        get() = CommonUtils.checkIsNull(field)

    /**
     * Returns the same flag that setIsSpotDocApiIsProgress writes, false until first set.
     */
    fun isSpotDocApiComplete(): Boolean {
        return isSpotDocApiInProgress
    }

    fun setIsSpotDocApiIsProgress(isSpotDocApiInProgress: Boolean) {
        this.isSpotDocApiInProgress = isSpotDocApiInProgress
    }

    /**
     * Does nothing when trip is null; otherwise overwrites bookable, title, id, slug,
     * is_wishlisted and view_type with the trip's values, so it must run after trip is set, and
     * the String setters store the raw values while reads still go through checkIsNull.
     */
    fun setTripData() {
        trip?.let {
            bookable = it.bookable
            title = it.title
            id = it.id
            slug = it.slug
            is_wishlisted = it.is_wishlisted
            view_type = it.view_type
        }

    }

}
