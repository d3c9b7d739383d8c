package com.nordevia.profile.collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.databinding.IncludeDialogConformationBinding
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.profile.collection.viewmodel.NavigatorCollections
import com.nordevia.profile.collection.viewmodel.ViewModelCollections
import com.nordevia.profile.databinding.CollectionActivityDetailsPageBinding
import com.nordevia.profile.databinding.CollectionPopupSettingsBinding
import javax.inject.Inject

/**
 * One saved collection (association type 81, extra "id"): a header with title, privacy and
 * author, then its saved posts as feed cards, ten per page. The author can rename, describe,
 * make public or private and delete it; the caller is told (result extra "value") when it
 * changed.
 */
class ActivityCollectionDetails : BaseActivity<CollectionActivityDetailsPageBinding, ViewModelCollections>(), NavigatorCollections {
    @Inject
    lateinit var gaTracking: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    var collectionId: String? = ""
    var feedUtils: FeedUtils? = null
    private var adapter: AdapterCollectionDetails? = null
    private var settingsDialog: BottomSheetDialog? = null
    private var share: Share? = null

    override fun getLayoutId(): CollectionActivityDetailsPageBinding =
        CollectionActivityDetailsPageBinding.inflate(layoutInflater)

    override fun getmViewModel(): ViewModelCollections =
        ViewModelProvider(this, factory)[ViewModelCollections::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarTheme(this, true, true)
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        if (!readIntentExtras()) return
        bindClickListeners()
        setAdapterAndPagination()
        observeCollection()
        loadCollection()
    }

    private fun readIntentExtras(): Boolean {
        collectionId = intent?.getStringExtra("id")
        if (collectionId.isNullOrEmpty()) {
            showToast(getString(R.string.no_relevant_data_found))
            finish()
            return false
        }
        return true
    }

    private fun bindClickListeners() {
        viewDataBinding?.imgToolbarBack?.setOnClickListener {
            onBackPressed()
            sendAnalyticEvent("header_back")
        }
        viewDataBinding?.imgShareCta?.setOnClickListener { onShareClick() }
        viewDataBinding?.imgSettingCta?.setOnClickListener { openSettings() }
        viewDataBinding?.includeNointernet?.btnTryagain?.setOnClickListener { onRetryClick() }
        // Both stay hidden until the collection is known.
        viewDataBinding?.imgShareCta?.visibility = View.GONE
        viewDataBinding?.imgSettingCta?.visibility = View.GONE
    }

    private fun setAdapterAndPagination() {
        feedUtils = FeedUtils(this, pref, "collection")
        adapter = AdapterCollectionDetails(pref, feedUtils)
        val layoutManager = LinearLayoutManager(this)
        viewDataBinding?.exoplayerRecyclerview?.layoutManager = layoutManager
        viewDataBinding?.exoplayerRecyclerview?.adapter = adapter
        viewDataBinding?.exoplayerRecyclerview?.addOnScrollListener(
            CollectionTripsScrollListener(layoutManager, this)
        )
    }

    private fun observeCollection() {
        viewModel?.collectionModel?.observe(this) { onCollectionLoaded(it) }
    }

    private fun loadCollection() {
        showLoading()
        viewModel?.hitGetPageDetailsApi(collectionId)
    }

    private fun isOwnCollection(model: CollectionsData?): Boolean =
        model?.author?.id != null && model.author?.id == pref.currentUserHandle

    private fun onCollectionLoaded(model: CollectionsData?) {
        hideLoading()
        if (model == null) {
            showEmptyState(true)
            return
        }
        showEmptyState(false)
        ImageUrlLoader.loadImage(model.cover?.cover?.url, viewDataBinding?.imgCover)
        viewDataBinding?.imgSettingCta?.visibility = if (isOwnCollection(model)) View.VISIBLE else View.GONE
        // A private collection can only be shared by its author.
        viewDataBinding?.imgShareCta?.visibility =
            if (model.isPublic == "1" || isOwnCollection(model)) View.VISIBLE else View.GONE
        adapter?.setData(model)
    }

    private fun showEmptyState(show: Boolean) {
        viewDataBinding?.exoplayerRecyclerview?.visibility = if (show) View.GONE else View.VISIBLE
        viewDataBinding?.includeNointernet?.root?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // The connection state at this moment picks the message and icon.
            if (isNetworkConnected()) {
                viewDataBinding?.includeNointernet?.txtMessage?.text = getString(R.string.nodata)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nodata)
            } else {
                viewDataBinding?.includeNointernet?.txtMessage?.text = getString(R.string.nointernet)
                viewDataBinding?.includeNointernet?.imgNointernet?.setImageResource(R.drawable.iconp_nointernet)
            }
        }
    }

    private fun onRetryClick() {
        if (isNetworkConnected()) {
            showEmptyState(false)
            loadCollection()
            sendAnalyticEvent("retry")
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    private fun onShareClick() {
        val model = viewModel?.collectionModel?.value ?: return
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }
        if (share == null) share = Share(this)
        val modelShare = ModelShare().apply {
            shareLink = "https://www.travelapp.example/saved-lists/$collectionId"
            shareTitle = model.title
            shareDes = model.description
            mailBody = model.title
            mainImage = model.cover?.cover?.url
            pageType = "collection"
        }
        share?.openShareListPopup(modelShare)
        sendAnalyticEvent("share")
    }

    private fun openSettings() {
        val model = viewModel?.collectionModel?.value ?: return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = CollectionPopupSettingsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        binding.includeEditTitle.textTitle.text = getString(R.string.title)
        binding.includeEditTitle.edittext.setText(model.title)
        binding.includeEditDes.textTitle.text = getString(R.string.collection_description)
        binding.includeEditDes.edittext.setText(model.description)
        binding.textPrivacyTitle.text = getString(R.string.publishtrip_public)
        binding.switchPrivacy.isChecked = model.isPublic == "1"
        ImageUrlLoader.loadImage(model.cover?.cover?.url, binding.imgView)

        binding.btnSave.setOnClickListener { onSaveSettings(binding) }
        binding.btnDelete.setOnClickListener { confirmDelete() }
        settingsDialog = dialog
        dialog.show()
        sendAnalyticEvent("settings")
    }

    private fun onSaveSettings(binding: CollectionPopupSettingsBinding) {
        val title = binding.includeEditTitle.edittext.text.toString().trim()
        if (title.isEmpty()) {
            showToast(getString(R.string.collection_enter_name))
            return
        }
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }
        CommonUtils.hideSoftKeyboard(this)
        showLoading()
        viewModel?.hitEditCollectionApi(
            title = title,
            description = binding.includeEditDes.edittext.text.toString().trim(),
            privacy = if (binding.switchPrivacy.isChecked) "1" else "0",
            id = collectionId
        )
        sendAnalyticEvent("save_settings")
    }

    private fun confirmDelete() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = IncludeDialogConformationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textTitle.text = getString(R.string.collection_delete_confirm)
        binding.buttonSave.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.VISIBLE
        binding.buttonSave.text = getString(R.string.button_delete)
        binding.buttonCancel.text = getString(R.string.button_cancel)
        binding.buttonCancel.setOnClickListener { dialog.dismiss() }
        binding.buttonSave.setOnClickListener {
            dialog.dismiss()
            if (isNetworkConnected()) {
                showLoading()
                viewModel?.hitDeleteCollectionApi(collectionId)
                sendAnalyticEvent("delete")
            } else {
                showToast(getString(R.string.no_internet))
            }
        }
        dialog.show()
    }

    /**
     * Tells the opener that the collection changed, so its list reloads.
     */
    private fun setChangedResult() {
        setResult(Activity.RESULT_OK, Intent().putExtra("value", true))
    }

    override fun onCollectionUpdate(model: CollectionsData) {
        hideLoading()
        settingsDialog?.dismiss()
        settingsDialog = null
        setChangedResult()
        showToast(getString(R.string.save_success))
    }

    override fun onDelete() {
        hideLoading()
        settingsDialog?.dismiss()
        settingsDialog = null
        setChangedResult()
        finish()
    }

    override fun handleError(throwable: Throwable, type: String) {
        hideLoading()
        // Without a loaded collection the screen has nothing to show; a failed edit or next page
        // keeps what is shown.
        if (viewModel?.collectionModel?.value == null) showEmptyState(true)
        else showToast(throwable.message ?: getString(R.string.unknown_error))
        sendAnalyticEvent("${type}_${throwable.cause?.message ?: "unknown"}", "error")
    }

    private fun sendAnalyticEvent(label: String, action: String = "click") {
        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            params.putString("page_type", getString(R.string.page_collection_details))
            gaTracking.sendFBEvents(this, getString(R.string.category_collections), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        gaTracking.sendScreenView(getString(R.string.category_collections), getString(R.string.page_collection_details))
    }
}
