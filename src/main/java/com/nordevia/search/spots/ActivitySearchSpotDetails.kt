/*
 * Shows one travel spot's details, identified by the spot_id, Spotname and Spoturl intent extras.
 * onCreate reads the signed-in user's credentials, reads the extras and wires the listeners, then
 * loadSpotDetails requests the spot from SpotApi. A successful response replaces the shared `spot`
 * model, and the setup methods turn each of its lists into a section: images, info, hotels, trips,
 * reviews and nearby places. A no-data or no-internet status swaps the app bar for an error panel
 * instead. The full-image dialog pages further images through imagesApi, which is only assigned
 * after a successful load, and isLoadingImages guards that paging. The wishlist fields hold a
 * pending add or remove so it can be replayed after a login round trip.
 */
package com.nordevia.search.spots

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.library.R
import com.library.base.BaseActivityKotlinToJava
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.VerticalSpaceItemDecoration
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.oldapi.WishlistTripAPI
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.search.api.SpotApi
import com.nordevia.search.api.SpotImagesApi
import com.nordevia.search.databinding.SearchspotActivityHomeBinding
import com.nordevia.search.databinding.SearchspotDialogImagesBinding
import com.nordevia.search.spots.model.ModelSpot
import com.nordevia.search.spots.model.Hotels_nearby
import com.nordevia.search.spots.model.Reviews
import com.nordevia.search.spots.model.Spots_nearby
import com.nordevia.search.spots.model.Trips_nearby
import com.nordevia.search.spots.seeall.ActivityAllAuthorReview
import com.nordevia.search.spots.seeall.ActivityAllPlcaestoSee
import com.nordevia.search.spots.seeall.ActivityHotelShowAll
import com.nordevia.search.spots.seeall.ActivityTripsShowAll
import com.nordevia.search.spots.seeall.AdapterSpotFullImages
import com.nordevia.search.spots.seeall.AdapterSpotHotel
import com.nordevia.search.spots.seeall.AdapterSpotPlacestoSee
import com.nordevia.search.spots.seeall.AdapterSpotTrips
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * Also listens to the app bar's collapse offset so onOffsetChanged can fade the toolbar title in
 * as the header collapses.
 */
class ActivitySearchSpotDetails : BaseActivityKotlinToJava(), AppBarLayout.OnOffsetChangedListener {
    private var binding: SearchspotActivityHomeBinding? = null
    /**
     * Starts as an empty ModelSpot from setupViews, is passed into getSpotDetails, and is replaced
     * by the response model on success. Every section reads spot.data from here.
     */
    private var spot: ModelSpot? = null
    private var tripsAdapter: AdapterSpotTrips? = null
    /**
     * Created anew each time the full-image dialog opens; the imagesApi callback feeds later pages
     * into whichever instance is current.
     */
    private var fullImagesAdapter: AdapterSpotFullImages? = null
    private var wishlistApi: WishlistTripAPI? = null
    /**
     * These three fields record the last wishlist request, together with wishlistPosition, so
     * onActivityResult can resend it once a login finishes.
     */
    private var wishlistTripId: String? = ""
    private var wishlistEvent: String? = null
    private var wishlistPosition = 0
    private var preferencesHelper: AppPreferencesHelper? = null
    private var userHandle: String? = null
    private var userAuth: String? = null
    private var imagesApi: SpotImagesApi? = null
    /**
     * Set just before an image page request is sent and cleared in the imagesApi callback, so that
     * only one page request is in flight at a time.
     */
    private var isLoadingImages = false
    private val utils = CommonUtils()
    private var analytics = GoogleAnalyticsTraking()
    private var spotName: String = ""
    private var spotId: String? = ""
    private var spotUrl: String? = ""
    private var share: Share? = null
    /**
     * Chooses the error panel's message and icon. It is true for a NODATA status and false for
     * NOINTERNET.
     */
    private var noData = false
    /**
     * Only setupSpotInfo sets this, and only to true. It turns true when at least one of the four
     * info rows has content.
     */
    private var hasSpotInfo = false

    /**
     * The order matters here. setupViews loads userHandle and userAuth, and readIntentExtras sets
     * spotId, and loadSpotDetails sends all three with the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        binding = SearchspotActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupViews()
        readIntentExtras()
        setClickListeners()
        loadSpotDetails()
    }

    /**
     * Credentials are read once here. Only onActivityResult refreshes them after a login.
     */
    private fun setupViews() {
        analytics = GoogleAnalyticsTraking()
        preferencesHelper = AppPreferencesHelper()
        userAuth = preferencesHelper!!.currentUserAuth
        userHandle = preferencesHelper!!.currentUserHandle
        spot = ModelSpot()
        wishlistApi = WishlistTripAPI()
        binding?.textToolbartitle!!.isSelected = true
        val collapsingToolbar =
                findViewById<View>(com.nordevia.search.R.id.collapsing_toolbar) as CollapsingToolbarLayout
        // A single space leaves the collapsing bar with no visible title of its own.
        // textToolbartitle carries the name instead, faded by onOffsetChanged.
        collapsingToolbar.title = " "
        binding?.includeInfo?.textOpenhoursTitle?.text =
                CommonUtils.fromHtml(getString(R.string.spot_open_hours))
        binding?.listAuthorreview?.layoutManager = LinearLayoutManager(this)
        binding?.listAuthorreview?.addItemDecoration(
                VerticalSpaceItemDecoration(CommonUtils.dpToPx(20))
        )
        // Lets the review list scroll along with its scrolling parent instead of handling scroll
        // gestures itself.
        binding?.listAuthorreview?.isNestedScrollingEnabled = false
    }

    /**
     * CommonUtils.checkEmptyIntent decides whether the extras are usable; when it says no, a toast
     * is shown and the activity finishes. The Spotname extra must be present because of the `!!`,
     * while spot_id and Spoturl may be null.
     */
    private fun readIntentExtras() {
        val validIntent = CommonUtils.checkEmptyIntent(this)
        if (validIntent) {
            spotName = intent.getStringExtra("Spotname")!!
            spotId = intent.getStringExtra("spot_id")
            spotUrl = intent.getStringExtra("Spoturl")

            // Tags the screen view with the id when one exists. For example, spot_id "42" is
            // reported as "spot_home_42", and a null or empty id is reported as plain "spot_home".
            if (spotId?.isNotEmpty() == true) {
                analytics.sendScreenView(getString(R.string.category_spot), "spot_home_$spotId")
            } else {
                analytics.sendScreenView(getString(R.string.category_spot), "spot_home")
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun setClickListeners() {
        binding?.imgToolbarback?.setOnClickListener { finish() }
        // The back arrow on the error panel delegates to the toolbar back button, so both end in
        // finish().
        binding?.includeNointernet?.imgBack!!.setOnClickListener { binding?.imgToolbarback?.performClick() }
        binding?.imgToolbarmap?.setOnClickListener { clickMapEvent() }
        binding?.includeNointernet?.btnTryagain?.setOnClickListener { retryLoad() }
        binding?.includeTrips?.linearShowmore?.setOnClickListener { openTripsShowAll() }
        binding?.includePlacestosee?.linearShowmore?.setOnClickListener { openPlacesShowAll() }
        binding?.includeHotels?.linearShowmore?.setOnClickListener { openHotelsShowAll() }
        binding?.includeAuthorreview?.linearShowmore?.setOnClickListener { openReviewsShowAll() }
        binding?.imgToolbarshare!!.setOnClickListener { shareSpot() }
        // Without this registration onOffsetChanged never runs, and the toolbar title keeps its
        // initial alpha.
        binding?.appbar!!.addOnOffsetChangedListener(this)
    }

    /**
     * Only builds the callback object. The request itself is sent from the page listener in
     * showFullImages, with a page size and an offset.
     */
    private fun getAllImages() {
        imagesApi = object : SpotImagesApi() {
            override fun onComplete(status: String, modelSpot: ModelSpot?) {
                // Every status resets the loading flag, so further pages can be requested after a
                // failed load too.
                isLoadingImages = false
                if (status.equals("onSuccess", ignoreCase = true)) {
                    // fullImagesAdapter is only assigned in showFullImages, which is the only
                    // place that sends this request, so the dialog's adapter exists by the time a
                    // page arrives.
                    fullImagesAdapter!!.setData(modelSpot!!.data?.images)
                }
            }
        }
    }

    /**
     * The loader is hidden on the success path, and by showErrorState on either failure status.
     */
    private fun loadSpotDetails() {
        showLoader(true)
        object : SpotApi() {
            override fun onComplete(status: String, modelSpot: ModelSpot?) {
                if (status.equals("onSuccess", ignoreCase = true)) {
                    spot = modelSpot
                    // Every section setter reads spot!!.data, so they only run after this null
                    // check. getAllImages runs last, which makes imagesApi usable for the
                    // full-image dialog.
                    if (spot!!.data != null) {
                        setupTitle()
                        setSpotImages()
                        setupDescription()
                        setupSpotInfo()
                        setupHotels()
                        setupTrips()
                        setAuthorReview()
                        setupNearbyPlaces()
                        getAllImages()
                        showLoader(false)
                        // The elevation gives the app bar its shadow once content is showing.
                        ViewCompat.setElevation(binding?.appbar!!, 10f)
                    }
                } else if (status.equals(NODATA, ignoreCase = true)) {
                    noData = true
                    showErrorState(false)
                } else if (status.equals(NOINTERNET, ignoreCase = true)) {
                    noData = false
                    showErrorState(false)
                }
            }
        }.getSpotDetails(this, spot, userHandle, userAuth, spotId)
    }

    /**
     * With isClick false, the app bar is replaced by the error panel, styled from noData. With
     * isClick true, retryLoad uses it to restore the app bar and hide the panel before reloading.
     * Both paths hide the loader.
     */
    private fun showErrorState(isClick: Boolean) {
        if (!isClick) {
            // On API levels up to and including Lollipop, a separate shadow view is made visible
            // on the panel.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                binding?.includeNointernet?.viewNointerneshadow!!.visibility = View.VISIBLE
            }
            if (noData) {
                binding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nodata)
                binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
            } else {
                binding?.includeNointernet?.txtMessage!!.text = resources.getString(R.string.nointernet)
                binding?.includeNointernet?.imgNointernet
                        ?.setImageResource(R.drawable.iconp_nointernet)
            }
            ImageUrlLoader.loadImage("", binding?.imgHeader)
            // The panel's header shows the name from the intent, because on a failed load there is
            // no spot data to read it from.
            binding?.includeNointernet?.textHeader!!.text = spotName
            binding?.appbar?.visibility = View.GONE
            binding?.includeNointernet?.root?.visibility = View.VISIBLE
        } else {
            binding?.appbar!!.visibility = View.VISIBLE
            binding?.includeNointernet?.root?.visibility = View.GONE
        }
        showLoader(false)
    }

    /**
     * Builds a geo: URI that Google Maps opens as a search for the URL-encoded spot name. When
     * coordinates are present it centres there. For example, latitude 12.5, longitude 77.1 and
     * name "Red Fort" give "geo:12.5,77.1?q=Red%20Fort".
     */
    private fun clickMapEvent() {
        analytics.sendSpotsEvents(this, "map_" + spotName, getString(R.string.click))
        val name = Uri.encode(spotName)
        val position = spot!!.data?.position
        var uri = Uri.parse("geo:0,0?q=$name")
        // If the position or either coordinate is missing, the fallback "geo:0,0?q=name" searches
        // by name alone.
        if (position != null && position.latitude != null && position.longitude != null) {
            uri =
                    Uri.parse("geo:" + position.latitude + "," + position.longitude + "?q=" + name)
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent is limited to the Google Maps package. When no activity resolves it, the
        // click does nothing apart from the analytics event.
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The share option is offered only when the spot has a non-empty shareUrl. Any exception
     * thrown while building or opening the popup is printed and does not reach the user.
     */
    private fun shareSpot() {
        try {
            if (spot!!.data?.shareUrl != null && spot!!.data?.shareUrl != "") {
                openSharePopup(spot!!.data?.url!!, spotUrl)
            } else {
                Toast.makeText(this, "No share Url found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The imageURL argument is the link that opens, and it also goes into the analytics label as
     * "hotel_<link>".
     */
    private fun openHotelLink(imageURL: String) {
        utils.clickLink(imageURL, this)
        analytics.sendSpotsEvents(this, "hotel_$imageURL", getString(R.string.book_intent))
    }

    /**
     * The analytics event is sent even when AssociationUtils returns no intent and nothing opens.
     */
    internal fun openUserProfile(userHandle: String) {
        val intent = AssociationUtils.openProfile(this, userHandle, false)
        intent?.let {
            startActivity(it)
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
        analytics.sendSpotsEvents(this, "user_$userHandle", getString(R.string.click))
    }

    /**
     * Opens another instance of this activity for a nearby spot. The extra keys must match the
     * ones readIntentExtras reads.
     */
    private fun openSpotDetails(spotname: String?, url: String?, spotID: String) {
        analytics.sendSpotsEvents(this, "spot_$spotID", getString(R.string.click))
        val spotIntent = Intent(this, ActivitySearchSpotDetails::class.java)
        spotIntent.putExtra("Spotname", spotname)
        spotIntent.putExtra("Spoturl", url)
        spotIntent.putExtra("spot_id", spotID)
        startActivity(spotIntent)
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
    }

    /**
     * When AssociationUtils returns null, nothing opens and no animation runs.
     */
    internal fun openTrip(tripId: String) {
        val intent = AssociationUtils.openTrip(this, tripId, null)
        intent?.let {
            startActivity(it)
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
    }

    /**
     * Opens the photo blog editor with the spot-page referrer string. A null intent is ignored.
     */
    internal fun openPhotoBlog() {
        val intent = AssociationUtils.openPhotoBlogEditor(
                this, null, true, false, resources
                .getString(R.string.referrer_spot_page), null, null, null
        )
        intent?.let {
            startActivity(it)
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
    }

    /**
     * The grid uses 4 columns when DeviceConfigUtils reports "Android-Phone" and 6 on any other
     * device type.
     */
    private fun setSpotImages() {
        if (spot!!.data?.images != null && spot!!.data?.images!!.size > 0) {
            val deviceType = DeviceConfigUtils.getDeviceType(this)
            if (deviceType.equals("Android-Phone", ignoreCase = true)) {
                binding?.gridSpotimages?.layoutManager = GridLayoutManager(this, 4)
            } else {
                binding?.gridSpotimages?.layoutManager = GridLayoutManager(this, 6)
            }
            binding?.gridSpotimages?.isNestedScrollingEnabled = false
            // The total image count comes from counts.images and defaults to 0 when that is
            // absent. It is handed to the grid adapter inside an AtomicReference.
            val imageCount = AtomicReference<Int?>(0)
            if (spot!!.data?.counts?.images != null) {
                imageCount.set(spot!!.data?.counts?.images?.toInt()!!)
            }
            val spotImagesAdapter = ActivitySearchSpotDetailsSetSpotImagesAdapterSpotImagesClosure(
                    this, imageCount, spot!!.data?.images
            )
            binding?.gridSpotimages?.adapter = spotImagesAdapter
            binding?.gridSpotimages?.visibility = View.VISIBLE
            // The header image uses the Spoturl extra when it is non-empty. Otherwise it falls
            // back to the spot_document of the first loaded image, which the size check above
            // guarantees exists.
            val url = if (spotUrl!!.isEmpty()) spot!!.data?.images!![0]?.spot_document else spotUrl!!
            ImageUrlLoader.loadImage(url, binding?.imgHeader)
        } else {
            binding?.gridSpotimages?.visibility = View.GONE
        }
    }

    /**
     * The share button becomes visible only once spot data has loaded, so shareSpot always has a
     * loaded spot to read.
     */
    private fun setupTitle() {
        binding?.imgToolbarshare!!.visibility = View.VISIBLE
        if (spot!!.data?.name != null && spot!!.data?.name!!.isNotEmpty()) {
            binding?.textSpotTitle?.visibility = View.VISIBLE
            binding?.textSpotTitle?.text = spot!!.data?.name
            binding?.textToolbartitle?.text = spot!!.data?.name
        } else {
            binding?.textSpotTitle?.visibility = View.GONE
        }
    }

    /**
     * The text is set first, and the line count is read in a post callback, because lineCount is
     * only valid after the TextView has been laid out.
     */
    private fun setupDescription() {
        if (spot!!.data?.description != null && spot!!.data?.description!!.isNotEmpty()) {
            binding?.textDes!!.visibility = View.VISIBLE
            binding?.textDes?.text = spot!!.data?.description
            binding?.textDes?.post {
                // For example, if the layout caps the view at 4 lines and the text lays out in 6,
                // "show more" appears; if it fits in 3, it stays hidden.
                binding?.textShowMore?.visibility =
                        if (binding?.textDes?.lineCount!! > binding?.textDes?.maxLines!!)
                            View.VISIBLE else View.GONE
            }
            // Expanding removes the line cap and the ellipsis and hides the button, so a
            // description cannot be collapsed again.
            binding?.textShowMore?.setOnClickListener {
                binding?.textDes?.maxLines = Integer.MAX_VALUE
                binding?.textDes?.ellipsize = null
                binding?.textShowMore?.visibility = View.GONE
            }
        } else {
            binding?.textDes!!.visibility = View.GONE
        }
    }

    /**
     * Each of the four rows appears only when its field is non-empty. The info block as a whole is
     * shown when any row has content.
     */
    private fun setupSpotInfo() {
        if (spot!!.data?.things_to_do != null && spot!!.data?.things_to_do!!.isNotEmpty()) {
            binding?.includeInfo?.linearThinggtodo!!.visibility = View.VISIBLE
            binding?.includeInfo?.textThinggtodo!!.text =
                    CommonUtils.capitalize(spot!!.data?.things_to_do?.trim { it <= ' ' })
            hasSpotInfo = true
        } else {
            binding?.includeInfo?.linearThinggtodo!!.visibility = View.GONE
        }
        if (spot!!.data?.best_time_to_visit != null && spot!!.data?.best_time_to_visit!!.isNotEmpty()) {
            binding?.includeInfo?.linearBesttime?.visibility = View.VISIBLE
            binding?.includeInfo?.textBesttime?.text =
                    CommonUtils.fromHtml(spot!!.data?.best_time_to_visit?.trim { it <= ' ' })
            hasSpotInfo = true
        } else {
            binding?.includeInfo?.linearBesttime?.visibility = View.GONE
        }
        if (spot!!.data?.budget != null && spot!!.data?.budget!!.isNotEmpty()) {
            binding?.includeInfo?.linearBadget?.visibility = View.VISIBLE
            binding?.includeInfo?.textBadget?.text = CommonUtils.fromHtml(spot!!.data?.budget)
            hasSpotInfo = true
        } else {
            binding?.includeInfo?.linearBadget?.visibility = View.GONE
        }
        if (spot!!.data?.open_hours != null && spot!!.data?.open_hours!!.isNotEmpty()) {
            binding?.includeInfo?.textOpenhours?.text = CommonUtils.fromHtml(spot!!.data?.open_hours)
            binding?.includeInfo?.linearOpenhours?.visibility = View.VISIBLE
            hasSpotInfo = true
        } else {
            binding?.includeInfo?.linearOpenhours?.visibility = View.GONE
        }
        if (hasSpotInfo) {
            binding?.includeInfo?.root?.visibility = View.VISIBLE
        } else {
            binding?.includeInfo?.root?.visibility = View.GONE
        }
    }

    /**
     * The header reads "<trips> <dot> <count>" when counts.tripsNearby exists; for example, a
     * count of "12" is appended after the dot. Without a count, only the plain label shows.
     */
    private fun setupTrips() {
        if (spot!!.data?.trips_nearby != null && spot!!.data?.trips_nearby!!.size > 0) {
            binding?.listTrips!!.visibility = View.VISIBLE
            binding?.includeTrips?.root?.visibility = View.VISIBLE
            if (spot!!.data?.counts?.tripsNearby != null) {
                binding?.includeTrips?.textIncludetrips?.text =
                        getString(R.string.trips) + " " + getString(R.string.dot) + " " +
                                spot!!.data?.counts?.tripsNearby
            } else {
                binding?.includeTrips?.textIncludetrips?.text = getString(R.string.trips)
            }
            binding?.includeTrips?.textInfo?.text = getString(R.string.spot_trip_info)
            tripsAdapter = object : AdapterSpotTrips(this, spot!!.data?.trips_nearby as ArrayList<Trips_nearby>?) {
                // Wishlist taps go through toggleWishlist, which either calls the API or sends the
                // user to log in first.
                override fun onWishListClick(pos: Int, tripId: String?, event: String?) {
                    toggleWishlist(pos, tripId, event)
                }

                override fun onUserClick(userId: String) {
                    openUserProfile(userId)
                }

                override fun onItemClick(v: View, tripId: String, tinyUrl: String?, imageURL: String?) {
                    openTrip(tripId)
                    analytics.sendSpotsEvents(
                            binding?.listTrips?.context,
                            "trip_$tripId", getString(R.string.click)
                    )
                }
            }
            RecyclerListUtils.getRecyclerGallery(binding?.listTrips!!, this, true, true)
            binding?.listTrips?.adapter = tripsAdapter
            binding?.listTrips?.isFocusable = false
        } else {
            binding?.listTrips?.visibility = View.GONE
            binding?.includeTrips?.root?.visibility = View.GONE
        }
    }

    /**
     * The event is compared to the addwishlist string, case-insensitively, to pick the "add_" or
     * "remove_" analytics label. Any other value counts as a removal.
     */
    private fun toggleWishlist(pos: Int, tripId: String?, event: String?) {
        try {
            if (event.equals(resources.getString(R.string.addwishlist), ignoreCase = true)) {
                analytics.sendTripsListingEvents(this, "add_$tripId", getString(R.string.wishlist))
            } else {
                analytics.sendTripsListingEvents(this, "remove_$tripId", getString(R.string.wishlist))
            }
            // The request is saved before the login check, so that onActivityResult can resend the
            // same position, trip and event after login succeeds.
            wishlistPosition = pos
            wishlistTripId = tripId
            wishlistEvent = event
            if (preferencesHelper!!.isLoggedIn) {
                wishlistApi!!.wishlistTrips(this, userHandle, userAuth, tripId, event)
            } else {
                // A user who is not logged in has their stored login state cleared and is sent to
                // the login screen for a result under REQUEST_LOGIN_WISHLIST.
                preferencesHelper!!.setLoggedOut()
                val intent = AssociationUtils.openLoginPage(this, false)
                intent?.let { startActivityForResult(it, REQUEST_LOGIN_WISHLIST) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same pattern as setupTrips. A hotel tap opens the tapped item's link through
     * openHotelLink.
     */
    private fun setupHotels() {
        if (spot!!.data?.hotels_nearby != null && spot!!.data?.hotels_nearby!!.size > 0) {
            binding?.listHotels?.visibility = View.VISIBLE
            binding?.includeHotels?.root?.visibility = View.VISIBLE
            if (spot!!.data?.counts?.hotelsNearby != null) {
                binding?.includeHotels?.textIncludetrips?.text =
                        getString(R.string.spot_hotel) + " " + getString(R.string.dot) + " " +
                                spot!!.data?.counts?.hotelsNearby
            } else {
                binding?.includeHotels?.textIncludetrips?.text = getString(R.string.spot_hotel)
            }
            binding?.includeHotels?.textInfo?.text = getString(R.string.spot_hotels_info)
            val adapterHotel = object : AdapterSpotHotel(this, spot!!.data?.hotels_nearby as ArrayList<Hotels_nearby>?) {
                override fun onItemClick(imageURL: String, provider: String, title: String) {
                    openHotelLink(imageURL)
                }
            }
            binding?.listHotels?.adapter = adapterHotel
            RecyclerListUtils.getRecyclerGallery(binding?.listHotels!!, this, true, true)
            binding?.listHotels?.isFocusable = false
        } else {
            binding?.listHotels?.visibility = View.GONE
            binding?.includeHotels?.root?.visibility = View.GONE
        }
    }

    /**
     * Reviews use the LinearLayoutManager and spacing set up in setupViews, so only the adapter is
     * attached here.
     */
    private fun setAuthorReview() {
        if (spot!!.data?.reviews != null && spot!!.data?.reviews!!.size > 0) {
            binding?.linearAuthorreview?.visibility = View.VISIBLE
            binding?.includeAuthorreview?.root?.visibility = View.VISIBLE
            if (spot!!.data?.counts?.reviews != null) {
                binding?.includeAuthorreview?.textIncludetrips?.text =
                        getString(R.string.spot_review) + " " + getString(R.string.dot) + " " +
                                spot!!.data?.counts?.reviews
            } else {
                binding?.includeAuthorreview?.textIncludetrips?.text = getString(R.string.spot_review)
            }
            binding?.includeAuthorreview?.textInfo?.text = getString(R.string.spot_author)
            val adapterAuthorReview = ActivitySearchSpotDetailsSetAuthorReviewAdapterAuthorReviewClosure(
                    spot!!.data?.reviews as ArrayList<Reviews>?, this
            )
            binding?.listAuthorreview?.adapter = adapterAuthorReview
            binding?.listAuthorreview?.isFocusable = false
        } else {
            binding?.linearAuthorreview?.visibility = View.GONE
            binding?.includeAuthorreview?.root?.visibility = View.GONE
        }
    }

    /**
     * A nearby-place tap looks up the spot id by position in spots_nearby and opens that spot in a
     * new instance of this activity.
     */
    private fun setupNearbyPlaces() {
        if (spot!!.data?.spots_nearby != null && spot!!.data?.spots_nearby!!.size > 0) {
            binding?.gridPlacetosee?.visibility = View.VISIBLE
            binding?.includePlacestosee?.root?.visibility = View.VISIBLE
            if (spot!!.data?.counts?.spotsNearby != null) {
                binding?.includePlacestosee?.textIncludetrips?.text =
                        getString(R.string.spot_places) + " " + getString(R.string.dot) + " " +
                                spot!!.data?.counts?.spotsNearby
            } else {
                binding?.includePlacestosee?.textIncludetrips?.text = getString(R.string.spot_places)
            }
            binding?.includePlacestosee?.textInfo!!.text = getString(R.string.spot_places_info)
            val adapterPlaces = object : AdapterSpotPlacestoSee(
                    this, spot!!.data?.spots_nearby as ArrayList<Spots_nearby>?
            ) {
                override fun onPlaceClick(spotName: String, pos: Int, url: String) {
                    // The position indexes the same list the adapter was built from, so it points
                    // at the tapped spot.
                    val id = spot!!.data?.spots_nearby!![pos]?.id
                    openSpotDetails(spotName, url, id!!)
                }
            }
            binding?.gridPlacetosee?.adapter = adapterPlaces
            RecyclerListUtils.getRecyclerGallery(binding?.gridPlacetosee!!, this, true, true)
        } else {
            binding?.gridPlacetosee?.visibility = View.GONE
            binding?.includePlacestosee?.root?.visibility = View.GONE
        }
    }

    /**
     * Creates the Share helper once for this activity. A tag on the share button records that it
     * exists, and later calls reuse the stored instance.
     */
    private fun openSharePopup(spotUrl: String, imageUrl: String?) {
        if (binding?.imgToolbarshare!!.getTag(R.string.tag_one) == null) {
            share = Share(this)
            binding?.imgToolbarshare?.setTag(R.string.tag_one, "true")
        }
        val model = ModelShare()
        model.shareLink = spotUrl
        model.shareTitle = spot?.data?.name
        model.mailBody = spot?.data?.name
        model.shareDes = spot?.data?.name
        // The imageUrl argument comes from the Spoturl extra, and the spot name fills the title,
        // the mail body and the description.
        model.mainImage = imageUrl
        model.shouldShareUrlWithoutProcess = true
        model.pageType = "spot"
        share?.openShareListPopup(model)
        analytics.sendSpotsEvents(this, "share_" + spotName, getString(R.string.click))
    }

    /**
     * The coordinates are passed under the keys "lat" and "lang", along with the spot name.
     */
    private fun openTripsShowAll() {
        analytics.sendSpotsEvents(this, "seeall_trips_$spotName", getString(R.string.click))
        val intent = Intent(this, ActivityTripsShowAll::class.java)
        intent.putExtra("lat", spot!!.data?.position?.latitude)
        intent.putExtra("lang", spot!!.data?.position?.longitude)
        intent.putExtra("Spotname", spotName)
        startActivity(intent)
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
    }

    /**
     * Passes the spot id and name, so the list screen can load nearby places itself.
     */
    private fun openPlacesShowAll() {
        analytics.sendSpotsEvents(
                this,
                "seeall_near_by_places_$spotName", getString(R.string.click)
        )
        val intent = Intent(this, ActivityAllPlcaestoSee::class.java)
        intent.putExtra("Spotname", spotName)
        intent.putExtra("spot_id", spotId)
        startActivity(intent)
    }

    private fun openReviewsShowAll() {
        analytics.sendSpotsEvents(
                this,
                "seeall_reviews_$spotName", getString(R.string.click)
        )
        val intent = Intent(this, ActivityAllAuthorReview::class.java)
        intent.putExtra("Spotname", spotName)
        intent.putExtra("spot_id", spotId)
        startActivity(intent)
    }

    /**
     * Only the coordinates are passed, under the same "lat" and "lang" keys as the trips list.
     */
    private fun openHotelsShowAll() {
        analytics.sendSpotsEvents(
                this,
                "seeall_hotels_$spotName", getString(R.string.click)
        )
        val intent = Intent(this, ActivityHotelShowAll::class.java)
        intent.putExtra("lat", spot!!.data?.position?.latitude)
        intent.putExtra("lang", spot!!.data?.position?.longitude)
        startActivity(intent)
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
    }

    /**
     * Inside this method, `binding` is the dialog's own binding, which shadows the activity field.
     * It opens a full-screen pager over spot.data.images, starting at the tapped position.
     */
    internal fun showFullImages(currentPos: Int) {
        try {
            val binding = SearchspotDialogImagesBinding.inflate(layoutInflater)
            val dialogImages = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
            dialogImages.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogImages.setContentView(binding.root)
            dialogImages.show()
            val spotImages = spot!!.data?.images
            val imagesCount = spot!!.data?.counts?.images
            fullImagesAdapter = AdapterSpotFullImages(this, spotImages)
            binding.pager.adapter = fullImagesAdapter
            binding.pager.currentItem = currentPos
            binding.includePagerindicator.indicator.attachToPager(binding.pager)
            // The "n/total" counter is drawn only when counts.images is non-empty. Otherwise it
            // stays as the layout leaves it.
            if (!imagesCount.isNullOrEmpty()) {
                updatePageCounter(currentPos, imagesCount.toInt(), binding.includePagerindicator.textCount)
            }
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                        pos: Int,
                        partialoffset: Float,
                        partialOffsetPixel: Int
                ) {
                    try {
                        // Connectivity is checked on every scroll callback. While offline, a toast
                        // is shown instead of a request being sent.
                        if (Connectivity.isConnected(this@ActivitySearchSpotDetails)) {
                            val spotImages = spot!!.data?.images
                            // This is the number of pages from the current position to the end of
                            // the adapter. For example, with 10 images loaded, scrolling at
                            // position 8 gives 2 and triggers a request.
                            val loadMorePosition = fullImagesAdapter!!.count - pos

                            // When only 2 pages are left, request the next 10 images
                            if (loadMorePosition == 2) {
                                // Another page is requested only while the reported total exceeds
                                // the number of images in spot.data.images. The request asks for
                                // "10" images at an offset equal to that list's current size.
                                if (imagesCount!!.toInt() > spotImages?.size!! && !isLoadingImages) {
                                    // Set before the call so repeated scroll callbacks on the same
                                    // page do not send duplicate requests. getAllImages clears it
                                    // when the request completes, whatever its status.
                                    isLoadingImages = true
                                    imagesApi!!
                                            .getAllImages(
                                                    this@ActivitySearchSpotDetails,
                                                    spot,
                                                    "10",
                                                    "" + spotImages.size,
                                                    spotId
                                            )
                                }
                            }
                        } else {
                            Toast
                                    .makeText(
                                            this@ActivitySearchSpotDetails,
                                            this@ActivitySearchSpotDetails.resources.getString(
                                                    R.string.no_internet
                                            ),
                                            Toast.LENGTH_SHORT
                                    )
                                    .show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Keeps the counter in step with the selected page, using the same total as the
                // initial update.
                override fun onPageSelected(i: Int) {
                    if (!imagesCount.isNullOrEmpty()) {
                        updatePageCounter(
                                i,
                                imagesCount.toInt(),
                                binding.includePagerindicator.textCount
                        )
                    }
                }
            })
            binding.imgClose.setOnClickListener { dialogImages.dismiss() }
            analytics.sendSpotsEvents(this, "full_image_$spotName", getString(R.string.click))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            utils.showAppLoader(this, true)
        } else {
            utils.showAppLoader(this, false)
        }
    }

    /**
     * Handles only the wishlist login request. It checks the stored login state rather than the
     * result code. After a successful login it refreshes the credentials, resends the saved
     * request, and updates the saved item in the trips adapter.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN_WISHLIST) {
            try {
                if (preferencesHelper!!.isLoggedIn) {
                    userAuth = preferencesHelper!!.currentUserAuth
                    userHandle = preferencesHelper!!.currentUserHandle
                    toggleWishlist(wishlistPosition, wishlistTripId, wishlistEvent)
                    // Changes the adapter's wishlist state for the saved position and redraws the
                    // list.
                    tripsAdapter!!.manageTripWishlist(wishlistPosition, wishlistEvent)
                    tripsAdapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Positions are zero-based, so a position of 0 with a length of 25 shows as "1/25".
     */
    private fun updatePageCounter(position: Int, length: Int, textTotalImagesCount: TextView) {
        textTotalImagesCount.text =
                CommonUtils.fromHtml((position + 1).toString() + "/" + length)
    }

    /**
     * When connected, the normal layout is restored before the reload, and loadSpotDetails shows
     * the loader again. When offline, a snackbar appears on the error panel.
     */
    private fun retryLoad() {
        if (Connectivity.isConnected(this)) {
            showErrorState(true)
            loadSpotDetails()
        } else {
            val snackbar = Snackbar.make(
                    binding?.includeNointernet?.root!!,
                    resources.getString(R.string.no_internet), Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }
    }

    /**
     * Replaces the default exit transition with the slide-down animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.publishtrip_downslide)
    }

    /**
     * The title's alpha is the fraction of the scroll range used: 0 when fully expanded and 1 when
     * fully collapsed. For example, a range of 400 with an offset of -100 gives 0.25.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = abs(offset).toFloat() / maxScroll
        binding?.textToolbartitle?.alpha = percentage
    }

    /**
     * The home button finishes the activity. Every item is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {}
        }
        return true
    }

    private fun applyTheme() {
        setTheme(R.style.AppTheme)
    }

    /**
     * The two status strings are matched against SpotApi's status without regard to case. 89 is
     * the request code for the wishlist login round trip.
     */
    companion object {
        private const val NODATA = "noData"
        private const val NOINTERNET = "noInternet"
        private const val REQUEST_LOGIN_WISHLIST = 89
    }
}
