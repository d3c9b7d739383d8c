package com.nordevia.business.leads.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.GlobalScope
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.ThemeUtils
import com.library.db.AppDatabase
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModelProfile
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.CrmActivityIntoBinding
import com.nordevia.business.databinding.CrmItemFeatureBinding
import com.nordevia.business.leads.buylead.ActivityBuyLeads
import com.nordevia.business.leads.history.ActivityLeadPurchaseHistory
import com.nordevia.business.leads.model.ModelCrmFeature
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Entry page of the agents' CRM: the business profile with its credit balance and one card per
 * CRM feature (lead dashboard, buy leads, purchase history).
 */
class ActivityCrmIntro : BaseActivity<CrmActivityIntoBinding, CrmViewModel>(), CrmNavigator {
    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var db: AppDatabase

    private var credits: String = "0"

    override fun getLayoutId(): CrmActivityIntoBinding {
        return CrmActivityIntoBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): CrmViewModel {
        return ViewModelProvider(this, factory)[CrmViewModel::class.java]
    }

    /**
     * The navigator is set before the first request so both responses reach this activity; the
     * config request also stores the feature flags and the cached lead config.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarColor(
            this,
            R.color.darktheme_black_dark_overlay,
            android.R.color.white
        )
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        setupFeatures()
        viewDataBinding?.textHelp?.text = getString(com.nordevia.business.R.string.business_help_text)
        viewDataBinding?.includeProfileBanner?.imgOptions?.setOnClickListener { onBackPressed() }
        showLoading()
        viewModel?.hitGetBusinessProfile()
        viewModel?.hitGetCrmConfigApi(pref.businessAccountId)
    }

    override fun onStart() {
        super.onStart()
        ga.sendScreenView(getString(R.string.category_nordevia_crm), "crm_intro")
    }

    private fun setupFeatures() {
        val features = arrayListOf(
            ModelCrmFeature(
                FeatureType.LEAD_DASHBOARD.type,
                getString(com.nordevia.business.R.string.lead_dashboard)
            ),
            ModelCrmFeature(
                FeatureType.BUY_LEADS.type,
                getString(com.nordevia.business.R.string.buy_leads)
            ),
            ModelCrmFeature(
                FeatureType.PURCHASE_HISTORY.type,
                getString(com.nordevia.business.R.string.purchase_history)
            )
        )
        viewDataBinding?.chipGroupFeatures?.removeAllViews()
        for (feature in features) {
            val item = CrmItemFeatureBinding.inflate(layoutInflater, viewDataBinding?.chipGroupFeatures, false)
            item.textTitle.text = feature.title
            item.textInfo.text = feature.subInfo
            item.textInfo.visibility = if (feature.subInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (feature.icon.isEmpty()) {
                item.img.visibility = View.GONE
            } else {
                ImageUrlLoader.loadImage(feature.icon, item.img)
            }
            item.root.setOnClickListener { onFeatureClick(feature) }
            viewDataBinding?.chipGroupFeatures?.addView(item.root)
        }
    }

    /**
     * The lead dashboard opens only for users allowed to see it; others get the coming-soon
     * message.
     */
    private fun onFeatureClick(feature: ModelCrmFeature) {
        when (feature.clickType) {
            FeatureType.LEAD_DASHBOARD.type -> {
                if (pref.canViewLeadDashBoard) {
                    AssociationUtils.openMyLeadsActivity(this)?.let { startActivity(it) }
                } else {
                    showToast(getString(com.nordevia.business.R.string.coming_soon))
                }
            }
            FeatureType.BUY_LEADS.type -> {
                val intent = Intent(this, ActivityBuyLeads::class.java)
                intent.putExtra("credit", credits)
                startActivity(intent)
            }
            FeatureType.PURCHASE_HISTORY.type -> {
                startActivity(Intent(this, ActivityLeadPurchaseHistory::class.java))
            }
        }
        sendAnalyticEvent(feature.clickType)
    }

    private fun bindProfile(model: ModelProfile) {
        val data = model.data
        val header = viewDataBinding?.includeProfileBanner ?: return
        header.textUsername.text = data.full_name
        header.textLoggedIn.text = getString(com.nordevia.business.R.string.business)
        ImageUrlLoader.loadCircleImage(data.photos?.profile?.tiny, header.imgUser)
        val business = data.businessUserProfile
        if (business == null) {
            header.constraintAgentProfile.visibility = View.GONE
            return
        }
        header.constraintAgentProfile.visibility = View.VISIBLE
        header.textAgentUsername.text = business.fullName
        ImageUrlLoader.loadCircleImage(business.photos?.profile?.tiny, header.imgAgentUser)
        header.ratingBar.rating = business.averageRating ?: 0f
        header.textAvgRating.text = "${business.averageRating ?: 0f}"
        header.textTotalReview.text = "(${business.reviewCount ?: 0})"
        credits = "${business.businessPoints ?: 0}"
        header.textCredits.text = credits
        header.textCreditsLabel.text = getString(com.nordevia.business.R.string.available_credits)
    }

    private fun sendAnalyticEvent(label: String) {
        try {
            val eventsBundle = Bundle()
            eventsBundle.putString("action", "click")
            eventsBundle.putString("label", label)
            eventsBundle.putString("page_type", "crm_intro")
            ga.sendFBEvents(this, getString(R.string.category_nordevia_crm), eventsBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleApiResponseSuccess(type: String, model: Any?) {
        hideLoading()
        if (type == CrmViewModel.ApiType.BUSINESS_PROFILE.type && model is ModelProfile) {
            bindProfile(model)
        } else if (type == CrmViewModel.ApiType.CRM_CONFIG.type) {
            GlobalScope.launch(block = ActivityCrmIntroHandleApiResponseSuccessClosure(model))
        }
    }

    override fun handleApiResponseError(type: String, throwable: Throwable?) {
        hideLoading()
        showToast(
            if (!throwable?.message.isNullOrEmpty()) "${throwable?.message}" else getString(R.string.unknown_error)
        )
    }

    private enum class FeatureType(val type: String) {
        LEAD_DASHBOARD("lead_dashboard"), BUY_LEADS("buy_leads"), PURCHASE_HISTORY("purchase_history")
    }
}
