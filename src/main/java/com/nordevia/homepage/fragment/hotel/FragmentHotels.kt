/*
 * A fragment that shows a hotel landing list filled by CmsUtils, loads it once when the page is
 * visible and online, and otherwise shows a no-internet panel with a retry button. onCreateView
 * builds the shared state (binding, preferences, analytics helpers, cmsUtils) and resets the
 * per-view load flags; both onCreateView and setUserVisibleHint route into loadOnVisible. A
 * location picked elsewhere returns through onActivityResult, is stored in the location fields,
 * and opens either a link or the hotel results screen. It is then posted to the journey analytics
 * API.
 */
package com.nordevia.homepage.fragment.hotel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.AnalyticsJourneyAPI
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.CmsUtils
import com.library.commonlib.utils.CommonUtils
import com.library.db.DB
import com.nordevia.hotels.ActivityHotelsResult
import com.library.prefs.AppPreferencesHelper
import com.nordevia.databinding.HotelsSearchLandingBinding

class FragmentHotels : Fragment(), View.OnClickListener {
    /**
     * Set once the item request has been issued through loadOnVisible, so that path requests at
     * most once per view; retry ignores it.
     */
    private var isDataRequested = false; // check if we are already got the data.
    private var db: DB? = null
    private var preferencesHelper: AppPreferencesHelper? = null
    private var userHandle: String? = null;
    private var userAuth: String? = null;
    private var googleAnalytics: GoogleAnalyticsTraking? = null;
    private var binding: HotelsSearchLandingBinding? = null
    private var cmsUtils: CmsUtils? = null
    private var analyticsJourneyAPI: AnalyticsJourneyAPI? = null
    /**
     * Filled by handleLocationResult and read by openHotelsSearch when it builds the results
     * intent.
     */
    private var locationName: String? = ""
    private var locationLat: String? = ""
    private var locationLng: String? = ""
    private var hotelId: String? = ""
    /**
     * Guards loadOnVisible so its body runs once per created view; onCreateView resets it to
     * false.
     */
    private var isVisibleHandled: Boolean = false;

    companion object {
        fun newInstance(): Fragment {
            return FragmentHotels()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes with no branch here are ignored; 113, 87 and 89 are handed to cmsUtils,
        // which must already exist from onCreateView.
        when (requestCode) {
            // location picked in the hotel search
            50 -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleLocationResult(data)
                }
            }
            113 -> {
                cmsUtils!!.onActivityResultContest();
            }
            87 -> {
                cmsUtils!!.onActivityResultFollow();
            }
            89 -> {
                cmsUtils!!.onActivityResultwishlist();
            }
            // returned from login: refresh the stored credentials
            90 -> {
                // When the user is not logged in, the earlier userAuth and userHandle values are
                // kept unchanged.
                if (preferencesHelper!!.isLoggedIn) {
                    userAuth = preferencesHelper!!.getCurrentUserAuth();
                    userHandle = preferencesHelper!!.getCurrentUserHandle();
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_tryagain -> retry()
        }
    }

    /**
     * Each tap while connected issues a fresh first-page request, even if one was already made.
     */
    private fun retry() {
        googleAnalytics!!.sendHotelSearch(activity, "retry", getString(R.string.click));
        if (Connectivity.isConnected(activity)) {
            setNoInternetState(false)

            cmsUtils!!.hitGetItemApi(0, "");
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HotelsSearchLandingBinding.inflate(layoutInflater, container, false)

        // initViews must run before initCmsUtils, because CmsUtils receives preferencesHelper
        // through a non-null assertion.
        initViews()
        initCmsUtils()

        // Resetting both flags lets a recreated view load again, since the old view's list is
        // gone.
        isVisibleHandled = false
        isDataRequested = false
        // Covers a page that is already visible when its view is created; setUserVisibleHint skips
        // the load while the view is null.
        if (userVisibleHint) {
            try {
                loadOnVisible()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }

        return binding?.root
    }

    private fun initCmsUtils() {
        cmsUtils = CmsUtils(requireContext(), binding?.recyclerView, "hotel", "hotels", preferencesHelper!!);
    }

    private fun initViews() {
        db = DB.getInstance(activity);

        preferencesHelper = AppPreferencesHelper()
        userHandle = preferencesHelper!!.getCurrentUserHandle()
        userAuth = preferencesHelper!!.getCurrentUserAuth()

        googleAnalytics = GoogleAnalyticsTraking();
        analyticsJourneyAPI = AnalyticsJourneyAPI();

        binding?.recyclerView?.setBackgroundColor(Color.WHITE);
        binding?.includeNointernet?.root?.visibility = View.GONE;

        binding?.includeNointernet?.btnTryagain?.setOnClickListener(this)
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    // Triggers on view page change.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // Before onCreateView, binding and cmsUtils are not set up yet, so loading waits
                // until the view exists.
                if (view != null) {
                    loadOnVisible()
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
    }

    private fun loadOnVisible() {
        // Runs at most once per created view; later visibility changes never re-check
        // connectivity or reload, only the retry button does.
        if (isVisibleHandled) return;
        isVisibleHandled = true;
        if (Connectivity.isConnected(activity)) {
            toggleNoInternet(false);
            if (!isDataRequested) {
                isDataRequested = true;
                cmsUtils!!.hitGetItemApi(0, "");
            }
        } else {
            // When offline, the panel appears only over an empty list: a count of 0 shows it,
            // while a count of 5 hides it and keeps the loaded items visible. Exceptions thrown
            // here reach the try blocks in both callers.
            val adapterCount = binding?.recyclerView?.adapter?.itemCount!!
            toggleNoInternet(adapterCount <= 0);
        }
    }

    /**
     * Changes only the panel; unlike setNoInternetState, it leaves the recycler's visibility as it
     * is.
     */
    private fun toggleNoInternet(isReTry: Boolean) {
        try {
            if (isReTry) {
                binding?.includeNointernet?.root?.visibility = View.VISIBLE
                binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
                binding?.includeNointernet?.txtMessage?.text = activity?.resources?.getString(R.string.nointernet);
            } else {
                binding?.includeNointernet?.root?.visibility = View.GONE;
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleLocationResult(data: Intent?) {
        try {
            // If data is null or has no "result" extra, the cast throws, the catch below swallows
            // it, and nothing else happens.
            val result: HashMap<String, String> = data?.getSerializableExtra("result") as HashMap<String, String>;
            locationName = result["location_name"]
            locationLat = result["locationLat"]
            locationLng = result["locationLng"]
            // Reset on every pick so a hotel id from an earlier result does not carry over; an
            // empty "hotel_id" also leaves it as "".
            hotelId = "";
            if (result.containsKey("hotel_id")) {
                if (result["hotel_id"] != "") {
                    hotelId = result["hotel_id"]!!;
                }
            }
            // Any "hotel_url" key wins over the search screen, even when its value is empty.
            if (result.containsKey("hotel_url")) {
                openUrl(result["hotel_url"]);
            } else {
                openHotelsSearch()
            }
            // The location is posted and the list scrolled to the top in both branches.
            postLocation(locationName)
            binding?.recyclerView!!.scrollToPosition(0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openHotelsSearch() {
        googleAnalytics!!.sendHotelSearch(activity, "select_location_$locationName", getString(R.string.click))
        if (Connectivity.isConnected(activity)) {
            // The coordinates travel under the keys "lat" and "lang", which the results screen
            // reads.
            val launchIntent: Intent? = Intent(activity, ActivityHotelsResult::class.java).putExtra("hotel_id", hotelId)
                .putExtra("location_name", locationName).putExtra("lat", locationLat).putExtra("lang", locationLng)
            if (launchIntent != null) {
                startActivity(launchIntent);
                requireActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            }
        } else {
            // When offline, a snackbar attached to the list replaces the launch.
            Snackbar.make(binding?.recyclerView!!, resources.getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Swaps the list and the no-internet panel as a pair, so exactly one of the two is visible.
     */
    private fun setNoInternetState(isNoInternet: Boolean) {
        if (isNoInternet) {
            binding?.recyclerView!!.visibility = View.GONE
            binding?.includeNointernet?.root?.visibility = View.VISIBLE
            binding?.includeNointernet?.txtMessage?.text = resources.getString(R.string.nointernet)
            binding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
        } else {
            binding?.includeNointernet?.root?.visibility = View.GONE
            binding?.recyclerView!!.visibility = View.VISIBLE
        }
    }

    private fun postLocation(locationName: String?) {
        try {
            // The trim drops spaces and control characters, so a name of "  " is never posted.
            if (locationName != null && locationName.trim { it <= ' ' }.isNotEmpty()) {
                val params = HashMap<String, String?>();
                // userAuth is nullable, which is why the map allows null values.
                params["token"] = userAuth;
                params["score"] = "1";
                params["type"] = "hotels_search";
                params["location"] = locationName;

                analyticsJourneyAPI!!.postLocation(activity, params);

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openUrl(url: String?) {
        googleAnalytics!!.sendHotelSearch(activity, "select_url_$url", getString(R.string.click));
        // The link is handed to CommonUtils.clickLink, which decides how it opens; the analytics
        // event carries the raw URL.
        CommonUtils().clickLink(url, requireActivity());
    }
}
