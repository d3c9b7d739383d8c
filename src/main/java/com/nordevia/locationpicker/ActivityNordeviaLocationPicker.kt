/*
 * Runs a location picker screen that shows a main list (current location, recent searches and
 * nearby places) and a second suggestion list that appears while the user types. Typed text is
 * sent either to AutocompleteLocationAPI or to Google Places predictions, depending on `type`.
 * Every selection ends in finishWithLocation, which either opens an association intent or returns
 * a result map through setResult, and may also save history to the database. The shared
 * `locationList` backs the main adapter, and `type` (read from the intent) picks the behaviour of
 * almost every handler. onCreate must build `autocompleteApi` before reading the intent, and must
 * read the intent before building the adapters and starting location lookup.
 */
package com.nordevia.locationpicker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.R
import com.library.base.BaseActivityKotlinToJava
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.location.LocationUtils
import com.library.commonlib.location.modal.Location
import com.library.commonlib.oldapi.AutocompleteLocationAPI
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.db.AppDatabase
import com.library.db.DbUtils
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.prefs.AppPreferencesHelper
import com.nordevia.locationpicker.databinding.LocationpickerActivityHomeBinding
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Location picker activity whose mode comes from the "type" intent extra and whose answer is
 * returned as a "result" HashMap extra, unless an association intent is launched instead.
 */
class ActivityNordeviaLocationPicker : BaseActivityKotlinToJava() {

    private lateinit var binding: LocationpickerActivityHomeBinding
    
    /**
     * Drives the main list (`listLocation`) and is fed from `locationList`; it also supplies the
     * sticky headers.
     */
    private lateinit var locationPickerAdapter: AdapterLocationPicker
    /**
     * Drives the suggestion list (`listSearchlocation`), which is shown only while search mode is
     * visible.
     */
    private lateinit var searchLocationAdapter: AdapterSearchLocation
    
    /**
     * Created in setupLocationUtils; both permission handlers return early while it is still null.
     */
    private var locationUtils: LocationUtils? = null
    /**
     * Created in setupAutocompleteApi; its onComplete callback feeds whichever list is visible at
     * the time.
     */
    private var autocompleteApi: AutocompleteLocationAPI? = null
    private lateinit var preferences: AppPreferencesHelper
    
    /**
     * Built from locationPickerAdapter and invalidated whenever that adapter reports a change, so
     * section headers follow the data.
     */
    private var headerDecoration: StickyRecyclerHeadersDecoration? = null
    /**
     * Played when the suggestion list is shown; its duration is forced to 400 ms in
     * initializeViews.
     */
    private var slideUpAnimation: Animation? = null
    /**
     * Played when the suggestion list is hidden; its end listener swaps back to the main list.
     */
    private var scaleOutAnimation: Animation? = null
    
    // Google Places API client
    private var placesClient: PlacesClient? = null
    /**
     * Built lazily on the first prediction request and then reused for every later one.
     */
    private var locationBounds: RectangularBounds? = null

    private val analytics = GoogleAnalyticsTraking()
    /**
     * Internal rather than private, so code outside this class in the same module can reach it.
     */
    internal val database: AppDatabase? = DbUtils.provideRoomDb()
    private val commonUtils = CommonUtils()

    // State variables
    private var filter = ""
    /**
     * Screen mode. It starts as "hotel" but is overwritten by readIntentExtras whenever the intent
     * carries extras, becoming "" if the "type" extra is absent.
     */
    private var type = "hotel"
    /**
     * Name of the picked place, copied into "location_name" of the result map by buildResultMap.
     */
    internal var locationName: String? = ""
    /**
     * Value written under "type" in the result map, such as "user_address", "nearme" or "Recent
     * Searches".
     */
    private var locationType = ""
    /**
     * Keyword from the intent. When it is non-empty, closing search finishes the whole activity,
     * and noResultFound skips rebuilding the list.
     */
    private var keyword: String? = ""
    /**
     * Last segment of the geocoded address, stored under "admin_area" in results and used for the
     * nearby search.
     */
    private var city: String? = ""
    /**
     * -1 means no tap is waiting. Otherwise it holds the list index tapped before a location was
     * known, and addCurrentLocationEntry replays that tap.
     */
    private var pendingPosition = -1 // Position to select once the current location is available

    // State data
    private val locationList = ArrayList<HashMap<String, String?>>()

    /**
     * Created once per activity instance and shared by every prediction request made from this
     * screen.
     */
    private val sessionToken = AutocompleteSessionToken.newInstance()

    // region hasRecentSearches - Check if list already contains recent search items
    private fun hasRecentSearches(): Boolean {
        // Linear scan by the "type" marker; loadRecentSearches uses the result so it does not
        // insert the history block twice.
        for (i in locationList.indices) {
            val entry = locationList[i]
            if ("Recent Searches" == entry["type"]) {
                return true
            }
        }
        return false
    }
    // endregion hasRecentSearches

    // region readIntentExtras - Read type/filter from intent
    private fun readIntentExtras() {
        try {
            // Nothing is read when the intent carries no extras, so `type` keeps its "hotel"
            // default.
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                // If an extra exists but holds null, `!!` throws. The catch below then swallows
                // it, and the remaining setup and the screen-view event are skipped.
                type = if (intent.hasExtra("type")) intent.getStringExtra("type")!! else ""
                filter = if (intent.hasExtra("filter")) intent.getStringExtra("filter")!! else ""

                // "search" pre-fills the field from the "keyword" extra. The three form-style
                // modes instead open the keyboard on an empty field and hide the progress view at
                // once, because onCurrentLocationReady returns early for them.
                if (type == "search") {
                    prefillSearchFromIntent()
                } else if (type == "name_email" || type == "destination" || type == "departure_city") {
                    AnimationUtils.collaps(binding.relativeProgress)
                    binding.toolbarheaderSearch.editSearchlocation.isFocusable = true
                    binding.toolbarheaderSearch.editSearchlocation.isFocusableInTouchMode = true
                    runOnUiThread { showKeyboardDelayed() }
                }

                // The screen name includes the mode, e.g. type "search" is reported as
                // "location_picker_search".
                analytics.sendScreenView(
                    resources.getString(R.string.category_location_picker),
                    "location_picker_$type"
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    // endregion readIntentExtras

    // region showKeyboardDelayed - Show keyboard on search field
    private fun showKeyboardDelayed() {
        CommonUtils.showKeyboard(this, binding.toolbarheaderSearch.editSearchlocation)
    }
    // endregion showKeyboardDelayed

    // region loadRecentSearches - Load recent search history
    private fun loadRecentSearches() {
        // Recent history is shown only in "search" and "home" modes, compared case-insensitively.
        if (type.equals("search", ignoreCase = true) || type.equals("home", ignoreCase = true)) {
            if (hasRecentSearches()) return

            // The database read runs on Dispatchers.IO, and the list is changed only after
            // returning to the main thread.
            lifecycleScope.launch {
                val recentSearches = withContext(
                    Dispatchers.IO,
                    ActivityNordeviaLocationPickerSetRecentLocationListClosure(this@ActivityNordeviaLocationPicker)
                )

                // `!!` assumes the closure never returns null; an empty result leaves the list
                // untouched.
                if (recentSearches!!.size > 0) {
                    // Walking backwards and inserting each item at index 1 keeps the stored order
                    // just below the first entry. Trace: [current] with history [A, B, C] gives C,
                    // then B, then A at index 1, ending as [current, A, B, C].
                    for (i in recentSearches.size - 1 downTo 0) {
                        val map = HashMap<String, String?>()
                        map["location_name"] = recentSearches[i]?.history
                        map["locationLat"] = recentSearches[i]?.latitude
                        map["locationLng"] = recentSearches[i]?.longitude
                        map["searchObject"] = recentSearches[i]?.searchObject
                        map["type"] = "Recent Searches"
                        // Insert at position 1 or prepend
                        locationList.add(if (locationList.size > 0) 1 else 0, map)
                    }
                    locationPickerAdapter.setData(locationList)
                }
            }
        }
    }
    // endregion loadRecentSearches

    // region onPermissionResult - Handle location permission result
    private fun onPermissionResult(isPermissionAvaialble: Boolean) {
        // Handles the result of permission request 50, forwarded from onRequestPermissionsResult.
        if (locationUtils == null) return

        if (isPermissionAvaialble) {
            // Starts a provider fetch; its result comes back through the listener set in
            // setupLocationUtils.
            locationUtils!!.getLocationFromProvier()
            // The adapter shows the provider status text when location services are off, and the
            // "fetching" text otherwise.
            val status = when {
                !locationUtils!!.isLocationServicesAvaialble -> locationUtils!!.locationProvierStauts
                else -> getString(R.string.fatch_location)
            }
            locationPickerAdapter.setData(null, status)
        } else {
            // A denied permission only shows a toast; the list keeps its previous state.
            commonUtils.showToast(
                this,
                resources.getString(R.string.permission_denied),
                Toast.LENGTH_SHORT,
                false,
                1
            )
        }
    }
    // endregion onPermissionResult

    // region setupLocationUtils - Initialize and setup LocationUtils
    private fun setupLocationUtils() {
        // The three listener callbacks all lead to onCurrentLocationReady, so the main list is
        // rebuilt once the lookup succeeds, finds nothing or fails for lack of network.
        locationUtils = LocationUtils(this, object : LocationUtils.LocationUtilsListener {
            override fun onLocationSuccess(location: Location) {
                city = location.getCity()
                try {
                    // Keeps only the text after the last comma, e.g. "Andheri West, Mumbai"
                    // becomes "Mumbai". A city with no comma is used unchanged.
                    if (city != null && city!!.contains(",")) {
                        city = city!!.substring(city!!.lastIndexOf(',') + 1).trim { it <= ' ' }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                onCurrentLocationReady(location.getName(), city)
            }

            override fun noResultFound() {
                // When a keyword came from the intent the user is already searching, so the main
                // list is not rebuilt.
                if (keyword.isNullOrEmpty()) onCurrentLocationReady("", "")
            }

            override fun onNoInternet() {
                commonUtils.showToast(
                    this@ActivityNordeviaLocationPicker,
                    this@ActivityNordeviaLocationPicker.resources.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT, false, 0
                )
                // The list is still built, with an empty current-location name, so recent searches
                // and nearby results can appear.
                onCurrentLocationReady("", "")
            }
        })
        locationUtils!!.initLocation()
    }
    // endregion setupLocationUtils

    // region onCurrentLocationReady - Process when location is obtained
    private fun onCurrentLocationReady(currentLocation: String, city: String?) {
        // Clearing first means each location callback rebuilds the list from scratch. It also
        // empties the recent-search markers, so loadRecentSearches reloads them.
        locationList.clear()
        AnimationUtils.collaps(binding.relativeProgress)

        // The form-style modes stop here and leave the main list empty; they rely only on typed
        // suggestions.
        if (this.type == "destination" || this.type == "departure_city" || this.type == "name_email")
            return

        // The current location is added first so it lands at index 0; loadRecentSearches then
        // inserts history at index 1.
        addCurrentLocationEntry(currentLocation)
        loadRecentSearches()

        // "publishtrip" gets no nearby-area lookup based on the city.
        if (!this.type.equals("publishtrip", ignoreCase = true)) {
            searchArea(city)
        }

        // Posted so the sticky headers are recomputed after the list applies the new data.
        postInvalidateDecorations()
    }
    // endregion onCurrentLocationReady

    // region onLocationPermissionResult - Handle location permission callback
    private fun onLocationPermissionResult(isPermissionAvaialble: Boolean) {
        // Handles activity result 51; RESULT_OK counts as granted.
        if (locationUtils == null) return

        // Fetching starts only on success, but the adapter's status text is updated in both cases.
        if (isPermissionAvaialble) locationUtils!!.getLocationFromProvier()

        val status = when {
            isPermissionAvaialble -> getString(R.string.fatch_location)
            else -> locationUtils!!.locationProvierStauts
        }

        locationPickerAdapter.setData(null, status)
    }
    // endregion onLocationPermissionResult

    // region finishWithLocation - Open the association or finish activity with result
    private fun finishWithLocation(
        isStoreToDb: Boolean, locationLat: String?, locationLng: String?,
        linkType: String?, link: String?, linkId: String?,
        params: String?, mapFromString: HashMap<String, String?>?
    ) {
        // Only these three modes try to open a linked screen directly; every other mode returns a
        // result to the caller.
        if (this.type == "home" || this.type == "search" || this.type == "15") {
            val associations = Associations()
            
            // An empty linkType plus a map holding "hotel_type" marks a parsed recent-search
            // object, so the link data comes from that map instead of the arguments.
            if (linkType == "" && mapFromString != null && mapFromString.containsKey("hotel_type")) {
                // From recent searches
                associations.id = mapFromString["id"]
                associations.type = mapFromString["hotel_type"]
                associations.link = mapFromString["hotel_link"]
                // Stored params may be JSON, so toQueryString turns them into "k=v&" form before
                // they are handed to AssociationUtils.
                associations.params = if (mapFromString.containsKey("params")) toQueryString(mapFromString["params"]) else ""
            } else {
                associations.id = linkId
                associations.type = linkType
                associations.link = link
                associations.params = toQueryString(params)
            }
            
            try {
                // In mode "15", an empty or null params value is replaced by the intent's "filter"
                // extra, so the opened screen still receives the caller's filter.
                if (type == "15" && filter.length > 0) {
                    if (associations.params != null && associations.params!!.length == 0) {
                        associations.params = filter
                    } else if (associations.params == null) {
                        associations.params = filter
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            
            val intent = AssociationUtils.getIntentFromAssociation(associations, this)
            // A null intent means no screen matches the association, and the plain result path is
            // used instead.
            if (intent != null) {
                val resultMap = buildResultMap(
                    locationLat, locationLng, linkType, link, linkId, params, mapFromString
                )
                
                // In "search" mode these association types are returned to the caller: the
                // resolved intent itself becomes the result intent and the activity finishes.
                // Other types are started on top, and this activity stays open.
                if (this.type == "search" && (
                        associations.type == "2" || associations.type == "1" ||
                        associations.type == "6" || associations.type == "7" ||
                        associations.type == "8" || associations.type == "9")) {
                    intent.putExtra("result", resultMap)
                    intent.putExtra("type", this.type)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    intent.putExtra("source_class", "search")
                    startActivity(intent)
                }
                
                // History is written in both branches, using the same result map that was sent
                // along.
                if (isStoreToDb) saveHistoryToDb(locationLat, locationLng, resultMap)
            } else {
                // Falls back to returning the map to the caller when no association intent exists.
                finishWithResult(isStoreToDb, locationLat, locationLng, linkType, link, linkId, params, mapFromString)
            }
        } else {
            finishWithResult(isStoreToDb, locationLat, locationLng, linkType, link, linkId, params, mapFromString)
        }
    }
    // endregion finishWithLocation

    // region buildResultMap - Build result map for passing back
    private fun buildResultMap(
        locationLat: String?, locationLng: String?, linkType: String?,
        link: String?, linkId: String?, params: String?,
        mapFromString: HashMap<String, String?>?
    ): HashMap<String, String?> {
        // A non-null mapFromString (a parsed recent search) is returned as the same instance.
        // Otherwise a new map is built from the arguments and the activity fields.
        val resultMap = HashMap<String, String?>()
        if (mapFromString == null) {
            resultMap["location_name"] = this.locationName
            resultMap["type"] = this.locationType
            
            // Coordinates are stored only as a pair and only when both are non-empty, so the empty
            // strings used by text-only selections add no keys.
            if (locationLat != null && locationLat.length > 0 && locationLng != null && locationLng.length > 0) {
                resultMap["locationLat"] = locationLat
                resultMap["locationLng"] = locationLng
            }
            if (linkType != null && linkType.length > 0) {
                resultMap["hotel_type"] = linkType
            }
            if (params != null && params.length > 0) {
                resultMap["params"] = params
            }
            // The id is written under both "hotel_id" and "id". Example: pressing Enter on "Paris"
            // passes linkType "1" and linkId "Paris", giving hotel_type=1, hotel_id=Paris,
            // id=Paris and location_name=Paris.
            if (linkId != null && linkId.length > 0) {
                resultMap["hotel_id"] = linkId
                resultMap["id"] = linkId
            }
            // The literal text "null" is treated as no link.
            if (link != null && link.length > 0 && !link.equals("null", ignoreCase = true)) {
                resultMap["hotel_url"] = link
                resultMap["hotel_link"] = link
            }
            if (city != null && city!!.length > 0) {
                resultMap["admin_area"] = city
            }
            return resultMap
        } else {
            return mapFromString
        }
    }
    // endregion buildResultMap

    // region saveHistoryToDb - Save search result to database
    private fun saveHistoryToDb(locationLat: String?, locationLng: String?, map: HashMap<String, String?>?) {
        // Runs in lifecycleScope, with the write itself done by the closure on Dispatchers.IO.
        lifecycleScope.launch {
            withContext(
                Dispatchers.IO,
                ActivityNordeviaLocationPickerSaveHistoryToDbClosure(
                    this@ActivityNordeviaLocationPicker, locationLat, locationLng, map
                )
            )
        }
    }
    // endregion saveHistoryToDb

    // region parseSearchObject - Parse object string back to map
    private fun parseSearchObject(SearchObject: String?): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        // Expects a map rendered as "{k=v, k2=v2}": the first and last characters are dropped, and
        // the rest is split on commas into entries.
        val objectsss = SearchObject!!.substring(1, SearchObject.length - 1).split(",").toTypedArray()
        var txt: Array<String>
        
        var i = 0
        while (i < objectsss.size) {
            try {
                // An entry such as "a=b=c" gives key "a" and value "bc", joined by
                // joinTrimmedParts. An entry with no "=" gets an empty value.
                txt = objectsss[i].split("=").toTypedArray()
                var second = ""
                if (txt.size > 2) {
                    second = joinTrimmedParts(txt)
                } else if (txt.size > 1) {
                    second = txt[1].trim { it <= ' ' }
                }
                map[txt[0].trim { it <= ' ' }] = second
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            i++
        }
        return map
    }
    // endregion parseSearchObject

    // region finishWithResult - Set activity result and finish
    private fun finishWithResult(
        isStoreToDb: Boolean, locationLat: String?, locationLng: String?,
        linkType: String?, link: String?, linkId: String?,
        params: String?, mapFromString: HashMap<String, String?>?
    ) {
        // The same map is saved to history and returned, so a later recent-search tap replays
        // exactly what was returned here.
        val resultMap = buildResultMap(locationLat, locationLng, linkType, link, linkId, params, mapFromString)
        if (isStoreToDb) saveHistoryToDb(locationLat, locationLng, resultMap)
        // The keyboard is hidden before finishing so it does not stay open over the calling
        // screen.
        CommonUtils.hideSoftKeyboard(this)
        val returnIntent = Intent()
        returnIntent.putExtra("result", resultMap)
        returnIntent.putExtra("type", type)
        setResult(RESULT_OK, returnIntent)
        finish()
        // An enter animation of 0 and a slide-right exit give the closing transition.
        overridePendingTransition(0, R.anim.onboarding_sliderightexit)
    }
    // endregion finishWithResult

    // region onActivityResult - Handle location permission result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 51 is handled here; permission dialog results arrive through
        // onRequestPermissionsResult instead.
        if (requestCode == 51) {
            onLocationPermissionResult(resultCode == RESULT_OK)
        }
    }
    // endregion onActivityResult

    // region prefillSearchFromIntent - Pre-fill search field from intent keyword
    private fun prefillSearchFromIntent() {
        // Being offline only shows a toast; the field is still filled and a request is still
        // issued.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
        
        keyword = if (intent.hasExtra("keyword")) intent.getStringExtra("keyword") else ""
        // This runs before setupSearchField attaches the TextWatcher, so setting the text triggers
        // no search. The explicit request below does that job.
        binding.toolbarheaderSearch.editSearchlocation.setText(keyword)
        // Moves the cursor to the end of the pre-filled text.
        binding.toolbarheaderSearch.editSearchlocation.setSelection(binding.toolbarheaderSearch.editSearchlocation.text.length)
        
        binding.toolbarheaderSearch.actionDelete.visibility = View.VISIBLE
        AnimationUtils.collaps(binding.relativeProgress)
        binding.toolbarheaderSearch.editSearchlocation.isFocusable = true
        binding.toolbarheaderSearch.editSearchlocation.isFocusableInTouchMode = true
        
        // An empty keyword opens the search list without issuing a request.
        if (keyword != null && keyword!!.length > 0) {
            autocompleteApi!!.getSearchLocation(this, keyword!!, type, "", filter)
        }
        setSearchVisible(true)
    }
    // endregion prefillSearchFromIntent

    // region joinTrimmedParts - Helper for parseSearchObject
    private fun joinTrimmedParts(parts: Array<String>): String {
        val result = StringBuilder()
        
        // Index 0 is the key, so only the value parts are joined, with no separator between them.
        // Trace: ["k", " a ", " b"] becomes "ab".
        for (j in 1 until parts.size) {
            val value = parts[j]
            var start = 0
            var end = value.length - 1
            var startFound = false
            
            // Trims characters up to and including a space from both ends by hand, the same as
            // trim { it <= ' ' }. Start moves forward first, then end moves back. An all-blank
            // part leaves start past end and adds nothing.
            while (start <= end) {
                val ch = if (startFound) value[end] else value[start]
                val isTrimChar = ch <= ' '
                
                if (startFound) {
                    if (isTrimChar) end-- else break
                } else {
                    if (isTrimChar) start++ else startFound = true
                }
            }
            
            result.append(value.subSequence(start, end + 1).toString())
        }
        
        return result.toString()
    }
    // endregion joinTrimmedParts

    // region toQueryString - Convert JSON string to query string
    private fun toQueryString(params: String?): String {
        var objs: JsonObject? = null
        
        // Only text containing "{" or "[" is parsed as JSON; anything else is returned unchanged,
        // e.g. "a=1&b=2".
        if ((params!!.contains("{") || params.contains("["))) {
            val json = JsonParser().parse(params)
            // The parsed value must be a JSON object; `objs!!` throws for any other JSON kind.
            objs = if (json.isJsonObject) json.asJsonObject else null
            
            val stringBuilder = StringBuilder()
            // Each entry becomes key=value&, with the value URL-encoded and a trailing "&" kept.
            // Example: {"city":"New York","n":"2"} becomes "city=New+York&n=2&".
            for ((key, value) in objs!!.entrySet()) {
                stringBuilder.append(key).append("=")
                try {
                    stringBuilder.append(URLEncoder.encode(value.asString, "utf-8"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                stringBuilder.append("&")
            }
            return stringBuilder.toString()
        } else {
            return params
        }
    }
    // endregion toQueryString

    // region setupSearchField - Setup search text field with autocomplete
    private fun setupSearchField() {
        // Focus is requested at once, so typing can start without a tap.
        binding.toolbarheaderSearch.editSearchlocation.requestFocus()
        
        binding.toolbarheaderSearch.editSearchlocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Nothing happens offline, not even showing the search list.
                    if (Connectivity.isConnected(this@ActivityNordeviaLocationPicker)) {
                        binding.toolbarheaderSearch.actionDelete.visibility = View.VISIBLE
                        setSearchVisible(true)

                        // Most modes use the autocomplete API. "publishtrip", "destination",
                        // "departure_city" and "hotel" use Google Places predictions instead.
                        if (!type.equals("publishtrip", ignoreCase = true)
                            && type != "destination" && type != "departure_city"
                            && !type.equals("hotel", ignoreCase = true)) {
                            // Re-fetch autocomplete for new text
                            val search = s.toString().trim { it <= ' ' }
                            // Cancelling first keeps an older, slower response from overwriting
                            // the suggestions for the current text.
                            autocompleteApi!!.cancelRequest()
                            autocompleteApi!!.getSearchLocation(
                                this@ActivityNordeviaLocationPicker,
                                search,
                                type, "", filter
                            )
                        } else {
                            // Spaces are removed before querying Places, e.g. "New Delhi " is sent
                            // as "NewDelhi".
                            val query = s.toString().trim { it <= ' ' }.replace(" ", "")
                            
                            if (s.toString().trim { it <= ' ' }.length > 0) {
                                fetchLocationPredictions(query)
                            } else {
                                // Empty text hides the clear button and sends no request; the old
                                // suggestions stay in the list.
                                binding.toolbarheaderSearch.actionDelete.visibility = View.GONE
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Search action listener
        binding.toolbarheaderSearch.editSearchlocation.setOnEditorActionListener { _, i, _ ->
            if ((type.equals("home", ignoreCase = true) || type.equals("search", ignoreCase = true)
                        || type.equals("15", ignoreCase = true) || type.equals("name_email", ignoreCase = true)
                        || type.equals("departure_city", ignoreCase = true) || type.equals("destination", ignoreCase = true)
                        || type == "54") && (i == EditorInfo.IME_ACTION_GO || i == EditorInfo.IME_ACTION_NEXT
                        || i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH)) {
                try {
                    val locationName = binding.toolbarheaderSearch.editSearchlocation.text.toString()
                    if (locationName.length > 0) {
                        this@ActivityNordeviaLocationPicker.locationName = locationName
                        // The typed text becomes both the name and the link id, with link type
                        // "1", and it is saved to history.
                        finishWithLocation(true, "", "", "1", "", locationName, "", null)
                        analytics.sendLocationPickerEvents(
                            this@ActivityNordeviaLocationPicker,
                            "keyword_$locationName", getString(R.string.action_search), type
                        )
                    }
                    // The action is consumed even when the text is empty; false is returned only
                    // for other modes or actions, or after an exception.
                    return@setOnEditorActionListener true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            false
        }
    }
    // endregion setupSearchField

    // region setupClickListeners - Setup button click listeners
    private fun setupClickListeners() {
        // Clearing the text fires the TextWatcher, which hides this button again when the text is
        // empty.
        binding.toolbarheaderSearch.actionDelete.setOnClickListener { binding.toolbarheaderSearch.editSearchlocation.setText("") }
        // The toolbar back button behaves like the system back button.
        binding.toolbarheaderSearch.imgBack.setOnClickListener { setSearchVisible(false) }
    }
    // endregion setupClickListeners

    // region setupAdapters - Initialize and setup RecyclerView adapters
    private fun setupAdapters() {
        // Setup location picker adapter
        locationPickerAdapter = object : AdapterLocationPicker(this@ActivityNordeviaLocationPicker, locationList, this@ActivityNordeviaLocationPicker.type) {
            // Each click callback is passed to a handler on the activity, so adapter code stays
            // free of result logic.
            override fun onCurrentLocationClick(pos: Int, isLocationAvailable: Boolean) {
                this@ActivityNordeviaLocationPicker.onCurrentLocationSelected(pos, isLocationAvailable)
            }

            override fun onLocationClick(name: String, hotelId: String, linkType: String, link: String, params: String, pos: Int) {
                this@ActivityNordeviaLocationPicker.onNearbyLocationSelected(name, hotelId, linkType, link, params)
                analytics.sendLocationPickerEvents(this@ActivityNordeviaLocationPicker, "nearme_$name", this@ActivityNordeviaLocationPicker.getString(R.string.action_search), this@ActivityNordeviaLocationPicker.type)
            }

            override fun onRecentLocationClick(pos: Int) {
                this@ActivityNordeviaLocationPicker.onRecentLocationSelected(pos)
            }
        }.also {
            // The observer reads `headerDecoration!!`. It is only called once data changes, which
            // happens after the decoration is assigned just below.
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    headerDecoration!!.invalidateHeaders()
                }
            })
        }

        headerDecoration = StickyRecyclerHeadersDecoration(locationPickerAdapter)
        binding.listLocation.adapter = locationPickerAdapter
        // Inserted at index 0 so it is applied before any other decorations.
        binding.listLocation.addItemDecoration(headerDecoration!!, 0)

        // Setup search location adapter
        searchLocationAdapter = object : AdapterSearchLocation(this@ActivityNordeviaLocationPicker) {
            override fun onLocationClick(location: String, id: String, linkType: String, link: String, prams: String, pos: Int) {
                // In "publishtrip" mode the id is treated as a Places id and resolved to
                // coordinates before finishing.
                if (this@ActivityNordeviaLocationPicker.type.equals("publishtrip", ignoreCase = true)) {
                    fetchPlaceAndSelect(location, id)
                } else {
                    this@ActivityNordeviaLocationPicker.onNearbyLocationSelected(location, id, linkType, link, prams)
                }
                analytics.sendLocationPickerEvents(this@ActivityNordeviaLocationPicker, "suggestion_$location", getString(R.string.action_searchsuggestion), this@ActivityNordeviaLocationPicker.type)
            }
        }

        binding.listSearchlocation.adapter = searchLocationAdapter
    }
    // endregion setupAdapters

    // region setupAutocompleteApi - Initialize AutocompleteLocationAPI callback
    private fun setupAutocompleteApi() {
        autocompleteApi = object : AutocompleteLocationAPI() {
            // Results are routed by visibility: the main list is visible only outside search mode,
            // so area results are merged into it, and typed queries go to the suggestion list.
            override fun onComplete(status: String, locationlist: java.util.ArrayList<HashMap<String, String?>>?, queryString: String) {
                if (binding.listLocation.visibility == View.VISIBLE) {
                    if (status.equals("onSuccess", ignoreCase = true)) {
                        AnimationUtils.collaps(binding.relativeProgress)
                        if (locationlist != null) {
                            // Old hint rows are removed before the new results are appended, so
                            // repeated responses do not pile them up.
                            removeSearchHintEntries()
                            locationList.addAll(locationlist)
                            locationPickerAdapter.setData(locationList)
                        }
                    }
                } else {
                    // Passed on even when null or unsuccessful; how null is handled is left to the
                    // adapter.
                    searchLocationAdapter.setData(locationlist)
                }
            }
        }
    }
    // endregion setupAutocompleteApi

    // region initializeViews - Initialize views and setup animations
    private fun initializeViews() {
        preferences = AppPreferencesHelper()
        ThemeUtils.setStatusBarTheme(this, true, false)
        
        // Load animations
        slideUpAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.publishtrip_upslide)
        // The 400 ms duration overrides whatever duration the animation resource sets.
        if (slideUpAnimation != null) {
            slideUpAnimation!!.setDuration(400)
        }
        scaleOutAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.animscaleout)
        
        // Setup RecyclerViews
        binding.listLocation.layoutManager = LinearLayoutManager(this)
        binding.listSearchlocation.layoutManager = LinearLayoutManager(this)
        
        // This runs before readIntentExtras in onCreate, so `type` still holds its default when
        // the hint is chosen.
        updateSearchHint()
        
        // Initialize Google Places API
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.restricted_google_api_key))
        }
        placesClient = Places.createClient(this@ActivityNordeviaLocationPicker)
    }
    // endregion initializeViews

    // region onCurrentLocationSelected - Handle current location selection
    private fun onCurrentLocationSelected(pos: Int, isLocationAvailable: Boolean) {
        // Availability comes from the adapter. Without a location the tap is parked in
        // `pendingPosition`, and addCurrentLocationEntry replays it after a successful lookup.
        if (isLocationAvailable) {
            locationName = locationList[pos]["location_name"]
            locationType = "user_address"
            // Uses the coordinates stored in the list entry, link type "1" and the name as id, and
            // saves the choice to history.
            finishWithLocation(
                true, locationList[pos]["locationLat"], locationList[pos]["locationLng"],
                "1", "", locationName, "", null
            )
            analytics.sendLocationPickerEvents(
                this,
                "current_$locationName",
                this@ActivityNordeviaLocationPicker.resources.getString(R.string.action_search),
                this@ActivityNordeviaLocationPicker.type
            )
        } else {
            pendingPosition = pos
            locationUtils!!.checkPermission()
        }
    }
    // endregion onCurrentLocationSelected

    // region onNearbyLocationSelected - Handle nearby location selection
    private fun onNearbyLocationSelected(
        name: String?, id: String?, linkType: String?, link: String?, prams: String?
    ) {
        locationName = name
        locationType = "nearme"
        // In "hotel" mode, a Places id is resolved to coordinates before finishing. Without an id,
        // the given link data is used directly.
        if (type.equals("hotel", ignoreCase = true)) {
            if (id != null && id.isNotEmpty()) {
                fetchPlaceAndSelect(name, id)
            } else {
                finishWithLocation(true, "", "", linkType, link, id, prams, null)
            }
        } else {
            finishWithLocation(true, "", "", linkType, link, id, prams, null)
        }
    }
    // endregion onNearbyLocationSelected

    // region onRecentLocationSelected - Handle recent location selection
    private fun onRecentLocationSelected(pos: Int) {
        locationName = locationList[pos]["location_name"]
        locationType = "Recent Searches"
        
        val lat = locationList[pos]["locationLat"]
        val lng = locationList[pos]["locationLng"]
        
        // A non-empty "searchObject" holds the full stored result map. Parsing it lets
        // finishWithLocation reuse the original link; otherwise only the name is sent, with link
        // type "1".
        if (locationList[pos].containsKey("searchObject")) {
            val search_object = locationList[pos]["searchObject"]
            if (search_object!!.length > 0) {
                // isStoreToDb is false on these paths because the entry already comes from
                // history.
                finishWithLocation(false, lat, lng, "", "", "", "", parseSearchObject(locationList[pos]["searchObject"]))
            } else {
                finishWithLocation(false, lat, lng, "1", "", locationName, "", null)
            }
        } else {
            finishWithLocation(false, lat, lng, "1", "", locationName, "", null)
        }
        
        analytics.sendLocationPickerEvents(
            this,
            "recent_$locationName",
            this@ActivityNordeviaLocationPicker.resources.getString(R.string.action_search),
            this@ActivityNordeviaLocationPicker.type
        )
    }
    // endregion onRecentLocationSelected

    // region updateSearchHint - Setup search field hint
    private fun updateSearchHint() {
        // Modes without their own hint fall back to the generic search hint.
        when (type) {
            "destination" -> binding.toolbarheaderSearch.editSearchlocation.setHint(R.string.search_destination)
            "departure_city" -> binding.toolbarheaderSearch.editSearchlocation.setHint(R.string.search_dearture_city)
            "name_email" -> binding.toolbarheaderSearch.editSearchlocation.setHint(R.string.search_name_email)
            "date" -> binding.toolbarheaderSearch.editSearchlocation.setHint(R.string.search_departure_date)
            else -> binding.toolbarheaderSearch.editSearchlocation.setHint(resources.getString(R.string.search_hint))
        }
    }
    // endregion updateSearchHint

    // region setSearchVisible - Show or hide search UI
    private fun setSearchVisible(isVisiable: Boolean) {
        if (isVisiable) {
            // Show search list
            if (binding.listSearchlocation.visibility == View.GONE) {
                binding.listLocation.visibility = View.GONE
                binding.listSearchlocation.setAnimation(slideUpAnimation)
                binding.listSearchlocation.visibility = View.VISIBLE
            }
        } else {
            // Hide search list
            if (binding.listSearchlocation.visibility == View.VISIBLE) {
                // A screen opened with a keyword has no main list to go back to, so closing search
                // finishes the activity.
                if (keyword!!.length > 0) {
                    binding.toolbarheaderSearch.editSearchlocation.isFocusable = false
                    CommonUtils.hideSoftKeyboard(this)
                    finish()
                    overridePendingTransition(0, R.anim.onboarding_sliderightexit)
                } else {
                    scaleOutAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        // The text is cleared while the suggestion list is still VISIBLE. The
                        // TextWatcher's setSearchVisible(true) call therefore does nothing and
                        // cannot reopen search.
                        override fun onAnimationEnd(animation: Animation) {
                            binding.toolbarheaderSearch.editSearchlocation.setText("")
                            binding.listSearchlocation.visibility = View.GONE
                            binding.listLocation.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    binding.listSearchlocation.startAnimation(scaleOutAnimation)
                    CommonUtils.hideSoftKeyboard(this)
                }
            } else {
                // Back pressed outside search mode closes the picker with the same exit animation
                // as a result.
                CommonUtils.hideSoftKeyboard(this)
                finish()
                overridePendingTransition(0, R.anim.onboarding_sliderightexit)
            }
        }
    }
    // endregion setSearchVisible

    // region searchArea - Search for nearby areas/cities
    private fun searchArea(currentCity: String?) {
        var search = currentCity
        if (search != null && search.length > 0) {
            // Spaces are encoded by hand, e.g. "New Delhi" becomes "New%20Delhi". A null or empty
            // city is passed as is.
            search = search.replace(" ", "%20").trim { it <= ' ' }
        }
        // The query text is empty and the city goes in the fourth argument, so the API returns
        // areas around that city rather than matches for typed text.
        autocompleteApi!!.getSearchLocation(this, "", type, search, filter)
    }
    // endregion searchArea

    // region showLoader - Show loading animation
    private fun showLoader(isShow: Boolean) {
        // Loader errors are logged so they cannot break the place lookup that follows.
        try {
            if (isShow) {
                commonUtils.showAppLoader(this, true)
            } else {
                commonUtils.showAppLoader(this, false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    // endregion showLoader

    // region addCurrentLocationEntry - Add current location to list
    private fun addCurrentLocationEntry(currentLocation: String) {
        val map = HashMap<String, String?>()
        map["location_name"] = currentLocation
        // Coordinates come from the "nearMeLat" and "nearMeLang" preferences, not from the
        // Location object.
        map["locationLat"] = preferences["nearMeLat"]
        map["locationLng"] = preferences["nearMeLang"]
        map["type"] = "user_address"
        
        // Called right after locationList.clear(), so this entry lands at index 0.
        locationList.add(map)
        locationPickerAdapter.setData(locationList, locationUtils!!.locationProvierStauts)
        
        // Handle pending position
        if (pendingPosition != -1 && currentLocation.length > 0) {
            if (type.equals("search", ignoreCase = true)) {
                commonUtils.showToast(
                    this,
                    "Loading Result for $currentLocation",
                    Toast.LENGTH_SHORT,
                    true,
                    0
                )
            }
            onCurrentLocationSelected(pendingPosition, true)
        }
    }
    // endregion addCurrentLocationEntry

    // region fetchLocationPredictions - Fetch autocomplete predictions using Google Places API
    private fun fetchLocationPredictions(query: String) {
        // Create bounds for location biasing
        if (locationBounds == null) {
            // A fixed rectangle that biases predictions toward it without excluding places outside
            // it.
            locationBounds = RectangularBounds.newInstance(
                LatLng(23.63936, 68.14712),
                LatLng(28.20453, 97.34466)
            )
        }

        // Create the request
        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(locationBounds)
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()

        // Perform the request
        placesClient!!.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val locationSuggestions = ArrayList<HashMap<String, String?>>()
                
                for (prediction in response.autocompletePredictions) {
                    val map = HashMap<String, String?>()
                    // Passing null asks for plain text with no style spans.
                    map["location_name"] = prediction.getPrimaryText(null).toString()
                    map["address"] = prediction.getSecondaryText(null).toString()
                    // The place id is stored under both "id" and "hotel_id", so a tap passes it on
                    // to fetchPlaceAndSelect.
                    map["id"] = prediction.placeId
                    map["hotel_id"] = prediction.placeId
                    locationSuggestions.add(map)
                }
                
                // Update the adapter with new data
                searchLocationAdapter.setData(locationSuggestions)
            }
            .addOnFailureListener { }
    }
    // endregion fetchLocationPredictions

    // region fetchPlaceAndSelect - Fetch full place details and select location
    private fun fetchPlaceAndSelect(locationName: String?, locationId: String?) {
        showLoader(true)
        // The name is set before the request so buildResultMap can read it when the success
        // callback finishes.
        this.locationName = locationName
        
        // Specify the fields to return
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        
        // Create request to fetch place details
        val request = FetchPlaceRequest.newInstance(locationId, placeFields)
        
        placesClient!!.fetchPlace(request)
            .addOnSuccessListener { response ->
                val place = response.place
                showLoader(false)
                
                // Finish with location
                finishWithLocation(
                    false,
                    place.latLng?.latitude.toString(),
                    place.latLng!!.longitude.toString(),
                    "", "", "", "", null
                )
            }
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    finishWithLocation(false, "", "", "", "", "", "", null)
                }
            }
    }
    // endregion fetchPlaceAndSelect

    // region removeSearchHintEntries - Remove search hint entries from list
    private fun removeSearchHintEntries() {
        // Hint rows are recognised by comparing their "type" with the localized string, so the
        // comparison follows the app language.
        val localeEntryName = resources.getString(R.string.searchhint_location)
        // An explicit iterator allows removing entries while the list is being walked.
        val iterator = locationList.iterator()
        
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (localeEntryName == entry["type"]) {
                iterator.remove()
            }
        }
    }
    // endregion removeSearchHintEntries

    // region onResume - Resume activity and refresh recent searches
    override fun onResume() {
        super.onResume()
        try {
            // Skipped on first start, before the adapters exist or the list has data.
            if (this::locationPickerAdapter.isInitialized && locationList.size > 0) {
                // Handler() with no arguments posts to the current thread's looper, here the main
                // thread. The refresh runs 100 ms later.
                Handler().postDelayed({ refreshRecentSearches() }, 100L)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    // endregion onResume

    // region postInvalidateDecorations - Invalidate and refresh decorations
    private fun postInvalidateDecorations() {
        // Posted to the RecyclerView so it runs after the pending adapter update has been applied.
        binding.listLocation.post(Runnable {
            if (headerDecoration != null) {
                binding.listLocation.invalidateItemDecorations()
                headerDecoration!!.invalidateHeaders()
            }
        })
    }
    // endregion postInvalidateDecorations

    // region refreshRecentSearches - Refresh recent searches section
    private fun refreshRecentSearches() {
        // Old history rows must be removed first, because loadRecentSearches returns early when
        // any are present. Otherwise history saved while another screen was open would not show
        // up.
        val iterator = locationList.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if ("Recent Searches" == entry["type"]) {
                iterator.remove()
            }
        }
        loadRecentSearches()
    }
    // endregion refreshRecentSearches

    // region onBackPressed - Handle back button press
    override fun onBackPressed() {
        // Back first closes search mode, and finishes the activity only when search is not showing
        // or a keyword was given.
        setSearchVisible(false)
    }
    // endregion onBackPressed

    // region onCreate - Initialize activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationpickerActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Places and the layout managers must exist before anything sends requests or sets
        // adapters.
        initializeViews()
        setupAutocompleteApi()

        // Runs after setupAutocompleteApi, because the "search" path calls `autocompleteApi!!`. It
        // also runs before setupAdapters, so the adapter receives the final `type`.
        readIntentExtras()
        setupClickListeners()
        // The TextWatcher is attached only after the prefill, so the prefilled text does not start
        // a second search.
        setupSearchField()
        setupAdapters()
        // Started last, because its callbacks write to locationList and call the adapters created
        // above.
        setupLocationUtils()
    }
    // endregion onCreate

    // region onRequestPermissionsResult - Handle permission request result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // Only request 50 is handled. An empty grantResults array, as when the dialog is
        // cancelled, counts as denied, and 0 is PackageManager.PERMISSION_GRANTED.
        if (requestCode == 50) {
            val grantedPermissions = grantResults.isNotEmpty() && grantResults[0] == 0
            onPermissionResult(grantedPermissions)
        }
    }
    // endregion onRequestPermissionsResult
}
