/*
 * Shows a spot's reviews as a paged list. It reads the spot name and id from the launching intent,
 * loads the first ten reviews through SpotReviewApi, and requests ten more each time the scroll
 * listener reports a further page. The adapter and the paging limit are updated in onComplete.
 * That callback writes to the adapter, so the adapter that setupAdapter creates must exist by the
 * time a response arrives. Tapping a reviewer opens their profile and logs an analytics event, and
 * tapping a trip opens that trip with a slide-up animation.
 */
package com.nordevia.search.spots.seeall

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.library.R
import com.library.base.BaseActivityKotlinToJava
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.VerticalSpaceItemDecoration
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.db.DB
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.search.api.SpotReviewApi
import com.nordevia.search.databinding.SearchspotActivityAllplacesBinding
import com.nordevia.search.spots.model.ModelSpot
import com.nordevia.search.spots.model.Reviews

class ActivityAllAuthorReview : BaseActivityKotlinToJava(), View.OnClickListener {
    private var spotName: String? = null
    private var spotId: String? = null

    private var layoutManager: LinearLayoutManager? = null
    private lateinit var api: SpotReviewApi
    private lateinit var adapter: AdapterSpotAuthorReview
    private lateinit var db: DB
    private lateinit var preferencesHelper: AppPreferencesHelper
    private var currentUserId: String? = null
    private var spot: ModelSpot? = null
    private var list: ArrayList<Reviews> = ArrayList()
    private var analytics = GoogleAnalyticsTraking()
    /**
     * Holds the total review count from the last successful response and bounds paging. Every
     * assignment in this class gives it a number.
     */
    private var reviewsCount: Int? = 0
    private val commonUtils = CommonUtils()

    private lateinit var binding: SearchspotActivityAllplacesBinding

    /**
     * Order matters here: setupViews creates the layout manager that setupScrollListener hands to
     * its listener, and fetchReviews creates the api the listener later calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchspotActivityAllplacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntent()
        setupViews()
        fetchReviews()
        setupAdapter()
        setupScrollListener()
    }

    /**
     * Runs on every start, so returning from a profile or trip sends another screen view.
     */
    override fun onStart() {
        analytics.sendScreenView(
            getString(R.string.category_reviwelist),
            "reviewlist_spot"
        )
        super.onStart()
    }

    private fun setupScrollListener() {
        val listener = object : RecyclerOnScrollListener(layoutManager) {
            override fun onScroll(newState: Int) {}

            override fun onLoadMore(_page: Int) {
                try {
                    if (Connectivity.isConnected(this@ActivityAllAuthorReview)) {
                        // Each page holds 10 reviews; load the next one while more remain
                        if (_page - 1 > 0 && reviewsCount!! > (_page - 1) * 10) {
                            // Worked trace: page 1 never requests because fetchReviews already
                            // loaded it. Page 2 asks for offset 10 only if reviewsCount is above
                            // 10. With 25 reviews, page 3 asks for offset 20 and page 4 stops,
                            // since 25 is not above 30.
                            api.getAllReview(
                                this@ActivityAllAuthorReview,
                                spot,
                                "10",
                                "${(_page - 1) * 10}",
                                spotId
                            )
                            // Shows the loading footer while the request is pending; a successful
                            // onComplete clears it.
                            adapter.setIsProgress(true)
                        } else {
                            adapter.setIsProgress(false)
                        }
                    } else {
                        // When offline, the footer is hidden and a snackbar reports the missing
                        // connection instead of requesting.
                        adapter.setIsProgress(false)
                        Snackbar.make(
                            binding.listPlaces,
                            resources.getString(R.string.no_internet),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        binding.listPlaces.addOnScrollListener(listener)
    }

    private fun setupAdapter() {
        // Routes reviewer taps to openUserProfile and trip taps to AssociationUtils.openTrip. When
        // openTrip returns null, nothing is started.
        adapter = object : AdapterSpotAuthorReview(null, true) {
            override fun onItemClick(v: View?, userId: String, type: String?) {
                openUserProfile(userId)
            }

            override fun onTripClick(tripId: String?) {
                try {
                    AssociationUtils.openTrip(
                        this@ActivityAllAuthorReview,
                        tripId,
                        null
                    )?.let {
                        startActivity(it)
                        overridePendingTransition(
                            R.anim.publishtrip_upslide,
                            R.anim.publishtrip_hold
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.listPlaces.adapter = adapter
    }


    private fun setupViews() {
        db = DB.getInstance(this)
        preferencesHelper = AppPreferencesHelper()
        currentUserId = preferencesHelper.currentUserId
        analytics = GoogleAnalyticsTraking()
        db = DB.getInstance(this)

        binding.toolbarheader.textHeader.text = spotName
        commonUtils.manageLowerVersion(this)
        binding.listPlaces.addItemDecoration(
            VerticalSpaceItemDecoration(
                CommonUtils.dpToPx(
                    20
                )
            )
        )
        // setupScrollListener passes this field to its listener, so this assignment must come
        // first.
        layoutManager = LinearLayoutManager(this)
        binding.listPlaces.layoutManager = layoutManager
        binding.toolbarheader.imgBack.setOnClickListener(this)
    }

    private fun fetchReviews() {
        api = object : SpotReviewApi() {
            override fun onComplete(success: String, model: ModelSpot?) {
                // Only a result equal to onSuccess, ignoring case, changes any state. Any other
                // result leaves the list and the footer as they were.
                if (success.equals("onSuccess", true)) {
                    spot = model
                    // Falls back to 0 when the response has no data or no
                    // reviewsCount.
                    reviewsCount = model?.data?.reviewsCount ?: 0
                    // The safe call and nullable cast let a missing reviews list reach the adapter
                    // as null.
                    adapter.setData(spot?.data?.reviews as ArrayList<Reviews>?)
                    adapter.setIsProgress(false)
                }
            }
        }
        // First page: limit 10, offset 0. On this call spot is still null.
        api.getAllReview(this, spot, "10", "0", spotId)
    }

    private fun readIntent() {
        val mBundle = intent
        // If the intent check fails, a toast is shown and finish is called. onCreate still runs
        // the remaining setup steps, with spotName and spotId left null.
        if (CommonUtils.checkEmptyIntent(this)) {
            spotName = mBundle.getStringExtra("Spotname")
            spotId = mBundle.getStringExtra("spot_id")
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same exit animation as the toolbar back button in onClick.
        overridePendingTransition(0, R.anim.publishtrip_downslide)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
                overridePendingTransition(0, R.anim.publishtrip_downslide)
            }
        }
    }

    /**
     * If openProfile returns null, no screen opens, but the analytics event below is still sent
     * with the label user_ followed by the handle.
     */
    private fun openUserProfile(userHandle: String) {
        AssociationUtils.openProfile(
            this,
            userHandle,
            false
        )?.let {
            startActivity(it)
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
        }
        analytics.sendReviewListingEvents(
            this,
            "user_$userHandle",
            getString(R.string.click)
        )
    }
}
