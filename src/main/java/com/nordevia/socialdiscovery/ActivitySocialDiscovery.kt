package com.nordevia.socialdiscovery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModelProfile
import com.library.prefs.AppPreferencesHelper
import com.nordevia.socialdiscovery.databinding.SocialDiscoveryActivityBinding
import com.nordevia.socialdiscovery.databinding.SocialDiscoveryDialogIntroBinding
import com.nordevia.socialdiscovery.lib.SwipeableLayoutManager
import com.nordevia.socialdiscovery.modal.ModalConnectResponse
import com.nordevia.socialdiscovery.modal.ModalSocialDiscovery
import com.nordevia.socialdiscovery.utils.SocialConnectionUtils
import com.nordevia.socialdiscovery.viewmodal.NavigatorSocialDiscovery
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery
import javax.inject.Inject

/**
 * Social discovery (association type 74): a stack of suggested travellers. Swiping a card up or
 * tapping dislike passes on that traveller; connect and super connect send a request, and an
 * accepted connection offers to open the chat.
 */
class ActivitySocialDiscovery : BaseActivity<SocialDiscoveryActivityBinding, ViewModelSocialDiscovery>(),
    NavigatorSocialDiscovery {
    @Inject
    lateinit var googleAnalyticsTraking: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Id of the traveller on top of the stack, the one the buttons and a swipe act on; null when
     * the stack is empty.
     */
    var userId: String? = null
        private set

    private var adapter: AdapterSocialDiscovery? = null

    private val connectionUtils = object : SocialConnectionUtils() {
        override fun onClickSuperConnect(isFreeSuperConnectAvailable: Boolean) {
            userId?.let {
                setSwipeState(1)
                viewModel?.hitPostSuperConnect(it)
            }
            dismissInstantConnectPopup()
            logSwipeEvent("super_connect")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        setupToolbar()
        setupStack()
        setupButtons()
        viewModel?.modelSocialDiscovery?.observe(this) { bindUsers(it) }
        viewModel?.modalConnectResponse?.observe(this) { onConnectResponse(it) }
        loadUsers(0)
    }

    private fun setupToolbar() {
        viewDataBinding?.toolbar?.textHeader?.text = getString(R.string.discover_text)
        viewDataBinding?.toolbar?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.includeIntro?.root?.visibility = View.GONE
    }

    private fun setupStack() {
        val list = viewDataBinding?.list ?: return
        val cardAdapter = AdapterSocialDiscovery(this, { openTopProfile(it) }, { openTopProfile("image") })
        adapter = cardAdapter
        list.layoutManager = SwipeableLayoutManager(this)
        list.adapter = cardAdapter
        ItemTouchHelper(SocialDiscoverySwipeCallback(SocialDiscoverySwipeListener(this, cardAdapter))).attachToRecyclerView(list)
    }

    private fun setupButtons() {
        viewDataBinding?.imgDislike?.setOnClickListener { passTopUser("dislike") }
        viewDataBinding?.imgConnect?.setOnClickListener {
            val id = userId ?: return@setOnClickListener
            setSwipeState(1)
            viewModel?.hitPostUserMatches(id, 1)
            logSwipeEvent("connect")
        }
        viewDataBinding?.imgSuperconnect?.setOnClickListener {
            val user = adapter?.takeIf { it.itemCount > 0 }?.getData(0) ?: return@setOnClickListener
            connectionUtils.askForSuperConnectPopup(
                layoutInflater, user.photos?.profile?.thumbnail?.url ?: "", pref, 1, user.full_name ?: ""
            )
        }
        viewDataBinding?.includeCardLimit?.textCta?.setOnClickListener { loadUsers(0) }
    }

    private fun loadUsers(offset: Int) {
        if (isNetworkConnected()) {
            viewDataBinding?.progressbar?.visibility = View.VISIBLE
            viewModel?.hitGetUserMatches(offset)
        } else {
            showCardLimit(getString(R.string.nointernet))
        }
    }

    private fun bindUsers(modal: ModalSocialDiscovery?) {
        viewDataBinding?.progressbar?.visibility = View.GONE
        adapter?.setData(modal?.data ?: ArrayList())
        userId = adapter?.takeIf { it.itemCount > 0 }?.getData(0)?.userId
        refreshList()
    }

    /**
     * Shows the card-limit view once the stack is empty, the stack otherwise. userId is left
     * alone, so a swipe can still report the card it removed.
     */
    fun refreshList() {
        val count = adapter?.itemCount ?: 0
        if (count == 0) {
            showCardLimit(getString(R.string.nodata))
        } else {
            viewDataBinding?.includeCardLimit?.root?.visibility = View.GONE
            viewDataBinding?.list?.visibility = View.VISIBLE
        }
    }

    /**
     * 0 is idle: the buttons act on the top card. Any other state means a request for the top
     * card is on its way, so the buttons wait.
     */
    fun setSwipeState(state: Int) {
        val idle = state == 0
        viewDataBinding?.imgConnect?.isEnabled = idle
        viewDataBinding?.imgDislike?.isEnabled = idle
        viewDataBinding?.imgSuperconnect?.isEnabled = idle
    }

    /**
     * Records the user's choice for a traveller; for "user_matches" a pass (not interested).
     */
    fun trackEvent(id: String, type: String) {
        if (type == "user_matches" && id.isNotEmpty() && id != "null") {
            viewModel?.hitPostUserMatches(id, 0)
        }
    }

    /**
     * Sends the analytics event of a card action, then moves userId on to the card now on top.
     */
    fun logSwipeEvent(action: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", action)
            googleAnalyticsTraking.sendFBEvents(this, getString(R.string.category_social_discovery), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        userId = adapter?.takeIf { it.itemCount > 0 }?.getData(0)?.userId
    }

    private fun passTopUser(label: String) {
        val id = userId ?: return
        setSwipeState(0)
        viewModel?.modelSocialDiscovery?.value?.data?.removeAt(0)
        adapter?.notifyDataSetChanged()
        refreshList()
        trackEvent(id, "user_matches")
        logSwipeEvent(label)
    }

    private fun onConnectResponse(response: ModalConnectResponse?) {
        setSwipeState(0)
        // The connected traveller leaves the stack like a passed one, without a pass being sent.
        viewModel?.modelSocialDiscovery?.value?.data?.takeIf { it.isNotEmpty() }?.let { users ->
            val user = users.removeAt(0)
            adapter?.notifyDataSetChanged()
            refreshList()
            showConnectedDialog(user.full_name, user.photos?.profile?.thumbnail?.url, response?.data?.group?.id)
        }
        userId = adapter?.takeIf { it.itemCount > 0 }?.getData(0)?.userId
        if (response?.data?.matches_remaining == 0) {
            showCardLimit(getString(R.string.thanks_for_connect))
        }
    }

    private fun showConnectedDialog(name: String?, imageUrl: String?, groupId: String?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = SocialDiscoveryDialogIntroBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textTitle.text = getString(R.string.thanks_for_connect)
        binding.textName.text = name
        binding.textInfo.text = getString(R.string.messenger_unlock_messaging)
        ImageUrlLoader.loadCircleImage(imageUrl, binding.imgProfile)
        // Without a chat group there is no chat to open yet.
        binding.buttonUnlockChat.visibility = if (groupId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.buttonUnlockChat.setOnClickListener {
            AssociationUtils.openDirectMessageActivity(this, groupId, HashMap())?.let { startActivity(it) }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showCardLimit(message: String) {
        viewDataBinding?.progressbar?.visibility = View.GONE
        viewDataBinding?.list?.visibility = View.GONE
        viewDataBinding?.includeCardLimit?.root?.visibility = View.VISIBLE
        viewDataBinding?.includeCardLimit?.textTitle?.text = message
        viewDataBinding?.includeCardLimit?.textCta?.text = getString(R.string.retry)
    }

    private fun openTopProfile(label: String) {
        val id = userId ?: return
        AssociationUtils.openProfile(this, id)?.let { startActivity(it) }
        logSwipeEvent("profile_$label")
    }

    override fun handleError(throwable: Throwable?, type: String) {
        setSwipeState(0)
        viewDataBinding?.progressbar?.visibility = View.GONE
        if (type == "user_matches" && (adapter?.itemCount ?: 0) == 0) {
            showCardLimit(if (isNetworkConnected()) getString(R.string.unknown_error) else getString(R.string.nointernet))
        } else {
            CommonUtils().showToast(this, throwable?.message ?: getString(R.string.unknown_error))
        }
    }

    override fun handleProfileReponse(modelUserProfile: ModelProfile) {
        hideLoading()
    }

    override fun onStart() {
        super.onStart()
        googleAnalyticsTraking.sendFirebaseScreenViewEvent(getString(R.string.category_social_discovery), "social_discovery", "social_discovery")
    }

    override fun getLayoutId(): SocialDiscoveryActivityBinding {
        return SocialDiscoveryActivityBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ViewModelSocialDiscovery {
        return ViewModelProvider(this, factory).get(ViewModelSocialDiscovery::class.java)
    }
}
