/*
 * Shows a paged grid of the spots near one spot, opened with that spot's name and id as extras.
 * onCreate runs setup in a fixed order: toolbar, intent reading (which sets spotName and spotId),
 * the request for offset 0, the adapter, and then the scroll listener. SpotPlacesToSeeApi reports
 * back through onComplete, which stores the returned model and total count and hands its
 * spots_nearby list to the adapter. Later pages are requested from onLoadMore in steps of 10.
 * Tapping a card looks up the spot id by index in the stored model and opens the details screen.
 */
package com.nordevia.search.spots.seeall

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.library.R
import com.library.base.BaseActivityKotlinToJava
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.db.DB
import com.nordevia.search.spots.ActivitySearchSpotDetails
import com.nordevia.search.api.SpotPlacesToSeeApi
import com.nordevia.search.databinding.SearchspotActivityAllplacesBinding
import com.nordevia.search.spots.model.ModelSpot

class ActivityAllPlcaestoSee : BaseActivityKotlinToJava(), View.OnClickListener {
    lateinit var binding: SearchspotActivityAllplacesBinding
    private val commonUtils = CommonUtils()
    private var analytics = GoogleAnalyticsTraking()
    private var db: DB? = null
    private var spotName = ""
    var spotId: String? = null
    /**
     * Total count of nearby spots from the last successful response; paging stops once 10 times
     * the page index reaches it.
     */
    var totalCount = 0
    var api: SpotPlacesToSeeApi? = null
    /**
     * Latest model from the API, passed back into each request and used to turn a clicked index
     * into a spot id.
     */
    var spotModel: ModelSpot? = null
    var adapter: AdapterAllPlacesToSee? = null
    private fun setupScrollListener() {
        val recyclerView: RecyclerView = binding.listPlaces
        // The grid layout manager returned by the shared utility also drives the scroll listener
        // below.
        val layoutManager = RecyclerListUtils.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0)
        recyclerView.addOnScrollListener(object : RecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(pageNumber: Int) {
                var pageNumber = pageNumber
                // The listener's page number is lowered by one and used as the page index. With
                // totalCount 25, 2 becomes 1 and 25 > 10 requests offset "10". 3 becomes 2 and 25
                // > 20 requests "20". 4 becomes 3 and 25 > 30 fails, so the footer is switched
                // off. An index of 0 never makes a request, because fetchPlaces loads offset 0.
                pageNumber = pageNumber - 1
                try {
                    if (Connectivity.isConnected(this@ActivityAllPlcaestoSee)) {
                        if (pageNumber > 0 && totalCount > 10 * pageNumber) {
                            api!!.getAllPlaces(this@ActivityAllPlcaestoSee,
                                    spotModel, "10", "" + pageNumber * 10, spotId)
                        } else {
                            // Nothing is left to load, so the progress footer that setData turned
                            // on is removed.
                            adapter!!.setIsProgress(false)
                        }
                    } else {
                        // When offline, no request is made and the footer is left as it is.
                        Snackbar.make(binding.listPlaces, resources.getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onScroll(dy: Int) {}
        })
    }

    private fun setupAdapter() {
        adapter = object : AdapterAllPlacesToSee(this@ActivityAllPlcaestoSee, null) {
            override fun onItemClick(index: Int, Spotname: String?, spotUrl: String) {
                // The third argument is the card's image URL taken from the adapter's tag, so it
                // is sent as the "Spoturl" extra. The id is read from the current model at the
                // same index.
                openSpotDetails(spotUrl, spotModel!!.data?.spots_nearby!![index]?.id!!)
            }
        }
        binding.listPlaces.setAdapter(adapter)
    }

    private fun setupToolbar() {
        analytics = GoogleAnalyticsTraking()
        db = DB.getInstance(this)
        // spotName is still empty at this point; readIntent sets the header again once the extra
        // has been read.
        binding.toolbarheader.textHeader.text = spotName
        commonUtils.manageLowerVersion(this)
        binding.toolbarheader.imgBack.setOnClickListener(this)
    }

    private fun fetchPlaces() {
        api = object : SpotPlacesToSeeApi() {
            override fun onComplete(compl: String, model: ModelSpot?) {
                try {
                    // Only a result of "onSuccess", in any letter case, updates the model; any
                    // other result leaves the list as it was.
                    if (compl.equals("onSuccess", ignoreCase = true)) {
                        spotModel = model
                        // A missing count leaves totalCount at its previous value, which then
                        // blocks paging.
                        totalCount = model?.data?.spotsNearbyCount ?: totalCount
                        // Replaces the adapter's list and turns its progress footer back on.
                        adapter!!.setData(spotModel!!.data?.spots_nearby)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Requests the first page, 10 items from offset 0. The callback writes to adapter, which
        // setupAdapter creates right after this call.
        api!!.getAllPlaces(this, spotModel, "10", "0", spotId)
    }

    private fun readIntent() {
        val intent = this.intent
        // If this check fails, the screen shows a toast and finishes instead of reading the
        // extras.
        val check = CommonUtils.checkEmptyIntent(this)
        if (check) {
            spotName = intent.getStringExtra("Spotname")!!
            binding.toolbarheader.textHeader.text = spotName
            spotId = intent.getStringExtra("spot_id")
            // The screen view label includes the spot id when one is present, for example
            // "spotlist_spot_42"; otherwise it is plain "spotlist_spot".
            if (spotId != null && spotId!!.length > 0) analytics.sendScreenView(getString(R.string.category_spotlist), "spotlist_spot_$spotId") else analytics.sendScreenView(getString(R.string.category_spotlist), "spotlist_spot")
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun openSpotDetails(spotUrl: String, spotID: String) {
        val intentSpot: Intent? = Intent(this, ActivitySearchSpotDetails::class.java)
            .putExtra("Spotname", spotName).putExtra("Spoturl", spotUrl).putExtra("spot_id", spotID)
        if (intentSpot != null) {
            startActivity(intentSpot)
            // The details screen slides up over this one; onBackPressed and onClick use the
            // matching slide-down exit.
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
        analytics.sendSpotsListingEvents(this, "spot_$spotID", getString(R.string.click))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.publishtrip_downslide)
    }

    override fun onClick(view: View) {
        // setupToolbar registers this listener only on the toolbar's back image.
        if (view.id == R.id.img_back) {
            finish()
            overridePendingTransition(0, R.anim.publishtrip_downslide)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchspotActivityAllplacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        readIntent()
        fetchPlaces()
        setupAdapter()
        setupScrollListener()
    }
}
