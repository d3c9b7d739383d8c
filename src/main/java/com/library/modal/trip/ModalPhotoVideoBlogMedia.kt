/*
 * Holds one feed card as Gson fills it from JSON, with nested CardImage, Spot and Cta shapes. Most
 * string getters pass the stored value through CommonUtils.checkIsNull on each read. The author,
 * counts, card_image and spot getters build a fresh default object when nothing was stored.
 * setTripData copies fields from an attached Trip over the card's own, so it must run after trip
 * is set. A private boolean, reached only through two methods, is set by setIsSpotDocApiIsProgress
 * and read back by isSpotDocApiComplete.
 */
package com.library.modal.trip

import com.google.gson.annotations.SerializedName
import com.library.commonlib.tripsync.modal.Spot_documents
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations
import com.library.modal.profile.Large
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Tiny
import com.library.modal.subcommunity.ModelSubCommunity

class ModalPhotoVideoBlogMedia
{

    // Each read passes the stored value through CommonUtils.checkIsNull, so callers see its result
    // rather than the raw field; the other checkIsNull getters below work the same way.
    @SerializedName("duration")
    var duration: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("thumb_url")
    var thumb_url: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("video_id")
    var video_id: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("type")
    var cardType: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("subcommunity")
    var subcommunity: ModelSubCommunity? = null

    @SerializedName("average_size_ratio")
    var average_size_ratio: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("bookable")
    var bookable: String? = null
        get() = CommonUtils.checkIsNull(field)

    // Gson fills this from either the spot_documents or the documents key.
    @SerializedName(value = "spot_documents", alternate = ["documents"])
    var spot_documents: List<Spot_documents>? = null

    @SerializedName("associations")
    var associations: List<Associations>? = null

    // When the field is null, every read returns a new ModelUser that is never stored, so changes
    // made to it are lost and two reads return different objects; counts, card_image and spot
    // behave the same way.
    @SerializedName("author")
    var author: ModelUser? = null
        get() = if (field != null) field else ModelUser()

    @SerializedName("counts")
    var counts: Counts? = null
        get() = if (field != null) field else Counts()

    @SerializedName("created")
    var created: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("view_type")
    var view_type: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("card_image")
    var card_image: CardImage? = null
        get() = if (field != null) field else CardImage()

    @SerializedName("sharing")
    var sharing: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("title")
    var title: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("is_saved")
     var isSaved: Boolean = false

    @SerializedName("is_wishlisted")
    var is_wishlisted: Boolean = false

    @SerializedName("spot")
    var spot: Spot? = null
        get() = if (field != null) field else Spot()

    @SerializedName("cta")
    var cta: Cta? = null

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

    // Private and reached only through the two methods below; the SerializedName lets Gson fill it
    // from JSON too.
    @SerializedName("isSpotDocApiInProgress")
    private var spotDocApiInProgress = false

    @SerializedName("currentVideoPosition")
    var currentVideoPosition: Long = 0

    @SerializedName("trip")
    var trip: Trip? = null

    @SerializedName("stream_url")
    var stream_url: String? = null
        get() =  CommonUtils.checkIsNull(field)

    @SerializedName("caption")
    var caption: String? = null
        get() =  CommonUtils.checkIsNull(field)

    // Starts as an empty string instead of null, unlike the other strings here.
    @SerializedName("featured_type")
    var featureType: String? = ""
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("feature_text")
    var featureText: String? = ""
        get() = CommonUtils.checkIsNull(field)

    fun isSpotDocApiComplete(): Boolean {
        return spotDocApiInProgress
    }

    fun setIsSpotDocApiIsProgress(isSpotDocApiInProgress: Boolean) {
        spotDocApiInProgress = isSpotDocApiInProgress
    }

    // Overwrites bookable, title, id, slug, is_wishlisted and view_type with the trip's values,
    // nulls included; for example, a trip whose title is null sets title to null, and later reads
    // of title go through checkIsNull. Does nothing when trip is null.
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


    // Inner class, so each instance is tied to an enclosing card; the tiny and large getters
    // return fresh, unstored defaults when unset.
    inner class CardImage {
        @SerializedName("tiny")
        var tiny: Tiny? = null

            get() {
                return if (field != null) field else Tiny()
            }

        @SerializedName("large")
        var large: Large? = null

            get() {
                return if (field != null) field else Large()
            }


        @SerializedName("thumb_url")
        var thumb_url: String? = null
            get() = CommonUtils.checkIsNull(field)
    }

    // Only name passes through checkIsNull; id, associations and searchParams come back raw and
    // may be null.
    inner class Spot {
        @SerializedName("name")
        var name: String? = null
            get() = CommonUtils.checkIsNull(field)

        @SerializedName("id")
        var id: String? = null

        @SerializedName("associations")
        var associations: List<Associations>? = null

        @SerializedName("search_params")
        var searchParams: SearchParams? = null

        inner class SearchParams {

            @SerializedName("location_id")
            var locationId: String? = null

            @SerializedName("location_type")
            var locationType: String? = null

            @SerializedName("destination")
            var destination: String? = null

        }
    }

    inner class Cta {

        @SerializedName("text")
        var text: String? = null

        @SerializedName("associations")
        var associations: List<Associations>? = null
    }
}
