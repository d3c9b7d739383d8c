package com.nordevia.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.Constants
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.RecyclerListUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModalInterestTags
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.ProfileActivityTravelpreferencesBinding
import com.nordevia.profile.model.profile.ModalEditedProfileResponse
import com.nordevia.profile.viewmodal.EditProfileNavigator
import com.nordevia.profile.viewmodal.EditProfileViewModel
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * The user's travel interests (association type 69): a grid of tags to tick, saved with the
 * footer button once at least [MIN_TAGS] are ticked.
 */
class ActivityTravelPreferences : BaseActivity<ProfileActivityTravelpreferencesBinding, EditProfileViewModel>(), EditProfileNavigator {
    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    private var adapter: AdapterProfileSelectInterest? = null

    override fun getLayoutId(): ProfileActivityTravelpreferencesBinding =
        ProfileActivityTravelpreferencesBinding.inflate(layoutInflater)

    override fun getmViewModel(): EditProfileViewModel =
        ViewModelProvider(this, factory)[EditProfileViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, true, false)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        if (ensureLoggedIn())
            initialize()
    }

    private fun initialize() {
        viewDataBinding?.toolbar?.title = getString(R.string.onboarding_interests)
        viewDataBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
            sendAnalyticEvent("header_back")
        }
        adapter = AdapterProfileSelectInterest { position -> onTagClick(position) }
        viewDataBinding?.listTravelPreferences?.let {
            RecyclerListUtils.setGridConfig(this, it, true, 10, 70, R.color.nordevia_white, 0, 3)
            it.adapter = adapter
        }
        viewDataBinding?.includeFooterSelection?.btnSelect?.text = getString(R.string.button_save)
        viewDataBinding?.includeFooterSelection?.btnSelect?.setOnClickListener { onSaveClick() }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { onRetryClick() }
        viewModel?.modalInterestTags?.observe(this) { onTagsChanged(it) }
        showLoading()
        viewModel?.hitGetIntrestTagsApi()
    }

    private fun onTagsChanged(model: ModalInterestTags?) {
        hideLoading()
        if (model?.isFromPostRequest == true) {
            showToast(getString(R.string.save_success))
            finish()
            return
        }
        if (model?.data.isNullOrEmpty()) {
            showEmptyState(true)
            return
        }
        showEmptyState(false)
        adapter?.setData(model)
        updateSelectedCount()
    }

    private fun selectedCount(): Int =
        viewModel?.modalInterestTags?.value?.data?.count { it.is_selected } ?: 0

    private fun updateSelectedCount() {
        viewDataBinding?.includeFooterSelection?.textTotalSelected?.text =
            getString(R.string.travel_preferences_selected, selectedCount())
    }

    private fun onTagClick(position: Int) {
        // -1 comes while the list is changing; such a tap is dropped.
        if (position < 0) return
        val tag = adapter?.getData(position) ?: return
        tag.is_selected = !tag.is_selected
        adapter?.notifyItemChanged(position)
        updateSelectedCount()
        sendAnalyticEvent("tag_click_" + tag.tag_name)
    }

    private fun onSaveClick() {
        val tags = viewModel?.modalInterestTags?.value?.data ?: return
        if (selectedCount() < MIN_TAGS) {
            showToast(getString(R.string.travel_preferences_min, MIN_TAGS))
            return
        }
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }
        val tagsArray = JSONArray()
        for (tag in tags) {
            val item = JSONObject()
            item.put("is_selected", tag.is_selected)
            item.put("tag_id", tag.tag_id)
            tagsArray.put(item)
        }
        showLoading()
        viewModel?.hitPostIntrestTagsApi(tagsArray)
        sendAnalyticEvent("save")
    }

    private fun onRetryClick() {
        if (isNetworkConnected()) {
            showEmptyState(false)
            showLoading()
            viewModel?.hitGetIntrestTagsApi()
            sendAnalyticEvent("retry")
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    private fun showEmptyState(show: Boolean) {
        viewDataBinding?.listTravelPreferences?.visibility = if (show) View.GONE else View.VISIBLE
        viewDataBinding?.includeFooterSelection?.root?.visibility = if (show) View.GONE else View.VISIBLE
        viewDataBinding?.includeNointernet?.root?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            if (isNetworkConnected()) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = getString(R.string.nodata)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
            } else {
                viewDataBinding?.includeNointernet?.txtMessage?.text = getString(R.string.nointernet)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
            }
        }
    }

    private fun ensureLoggedIn(): Boolean {
        return if (pref.isLoggedIn()) {
            true
        } else {
            val login = AssociationUtils.openLoginPage(this, false)
            if (login != null) {
                startActivityForResult(login, Constants.LoginRequestCode)
                sendAnalyticEvent("not_login", "result")
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90 is the login started by ensureLoggedIn: a cancelled login leaves the screen.
        if (requestCode == Constants.LoginRequestCode) {
            if (pref.isLoggedIn()) initialize() else finish()
        }
    }

    private fun sendAnalyticEvent(label: String, action: String = "click") {
        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            params.putString("page_type", getString(R.string.page_travel_preferences))
            googleAnalyticsTraking.sendFBEvents(this, getString(R.string.category_profile), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTraking.sendScreenView(getString(R.string.category_profile), getString(R.string.page_travel_preferences))
    }

    override fun updateSuccess(modalEditedProfileResponse: ModalEditedProfileResponse?) {
    }

    override fun onOtpVerifySuccess(isSuccess: Boolean) {
    }

    override fun handleError(throwable: Throwable?, type: String?) {
        hideLoading()
        // A failed save keeps the ticked tags on screen; a failed load shows the empty state.
        if (viewModel?.modalInterestTags?.value?.data.isNullOrEmpty()) showEmptyState(true)
        else showToast(throwable?.message ?: getString(R.string.unknown_error))
        sendAnalyticEvent("error_$type", "result")
    }

    companion object {
        const val MIN_TAGS = 3
    }
}
