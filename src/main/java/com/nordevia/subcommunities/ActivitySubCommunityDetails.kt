package com.nordevia.subcommunities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.library.modal.profile.ModelUser
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.AdapterExplorePhotoVideoBlog
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.subcommunities.databinding.SubCommunitiesActivityDetailsBinding
import com.nordevia.subcommunities.databinding.SubCommunitiesDialogEditInfoBinding
import com.nordevia.subcommunities.databinding.SubCommunitiesDialogJoinRequestInfoBinding
import com.nordevia.subcommunities.databinding.SubCommunitiesDialogOptionsBinding
import com.nordevia.subcommunities.databinding.SubCommunitiesDialogPendingRequestsBinding
import com.nordevia.subcommunities.model.ModelJoinRequests
import com.nordevia.subcommunities.model.ModelSubCommunityDetails
import com.nordevia.subcommunities.viewmodel.NavigatorSubCommunities
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities.ApiType
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities.ViewType
import javax.inject.Inject

/**
 * One sub-community (association type 84, id in the "id" extra): its header with join and follow,
 * its members, and its feed. Admins also get the member and request lists (members, join
 * requests, ask requests, blocked users) and can edit the guidelines.
 */
class ActivitySubCommunityDetails : BaseActivity<SubCommunitiesActivityDetailsBinding, ViewModelSubCommunities>(),
    NavigatorSubCommunities {
    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    private var subCommunityId = ""
    private var details: ModelSubCommunityDetails.SubCommunityDetails? = null
    private var feedAdapter: AdapterExplorePhotoVideoBlog? = null
    private var feedScrollListener: RecyclerOnScrollListener? = null

    /**
     * The request list on show in the member sheet; approve, reject and block act on its kind.
     */
    private var requestTab = ViewType.ADMIN_JOIN_REQUEST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        if (intent?.getStringExtra("id").isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        subCommunityId = intent.getStringExtra("id")!!
        setupViews()
        loadDetails()
    }

    private fun setupViews() {
        viewDataBinding?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.imgShare?.visibility = View.GONE
        viewDataBinding?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
        viewDataBinding?.swipeContainer?.setOnRefreshListener { loadDetails() }
        viewDataBinding?.constraintNoData?.btnTryagain?.setOnClickListener { loadDetails() }

        val feedList = viewDataBinding?.listFeed
        val layoutManager = LinearLayoutManager(this)
        feedList?.layoutManager = layoutManager
        feedAdapter = AdapterExplorePhotoVideoBlog(factory, FeedUtils(this, pref, getString(R.string.category_sub_community)))
        feedList?.adapter = feedAdapter
        feedScrollListener = object : RecyclerOnScrollListener(layoutManager, 2) {
            override fun onLoadMore(currentPage: Int) {
                // Ten items a page; page 1 came with the details.
                val offset = (currentPage - 1) * 10
                if (offset > 0 && isNetworkConnected()) {
                    viewModel?.hitGetSubCommunityFeed(subCommunityId, offset)
                }
            }

            override fun onScroll(newState: Int) {}
        }
        feedScrollListener?.let { feedList?.addOnScrollListener(it) }

        viewDataBinding?.includeHeader?.listMember?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewModel?.modelUsers?.observe(this) { bindMemberPreview(it) }

        viewDataBinding?.includeHeader?.btnJoin?.setOnClickListener { joinCommunity() }
        viewDataBinding?.includeHeader?.btnCancelJoinRequest?.setOnClickListener { cancelJoinRequest() }
        viewDataBinding?.includeHeader?.btnFollow?.setOnClickListener { toggleFollow() }
        viewDataBinding?.includeHeader?.imgJoinInfo?.setOnClickListener { showGuidelines() }
        viewDataBinding?.btnGuideline?.setOnClickListener { showGuidelines() }
        viewDataBinding?.imgAdmin?.setOnClickListener { showMemberLists(true) }
        viewDataBinding?.constraintPendingRequest?.setOnClickListener { showMemberLists(true, 1) }
        viewDataBinding?.fabCta?.setOnClickListener { showEditInfo() }
    }

    private fun loadDetails() {
        if (isNetworkConnected()) {
            viewDataBinding?.constraintNoData?.root?.visibility = View.GONE
            viewDataBinding?.swipeContainer?.isRefreshing = true
            feedScrollListener?.reSetscroll()
            viewModel?.hitGetSubCommunityDetails(subCommunityId)
            viewModel?.hitGetSubCommunityMembers(subCommunityId)
        } else {
            showNoData(getString(R.string.nointernet))
        }
    }

    private fun bindDetails(model: ModelSubCommunityDetails) {
        viewDataBinding?.swipeContainer?.isRefreshing = false
        val community = model.data?.subcommunity ?: return showNoData(getString(R.string.nodata))
        details = community
        ImageUrlLoader.loadImage(community.banner, viewDataBinding?.imgBanner)
        viewDataBinding?.includeHeader?.apply {
            textTitle.text = community.name
            textInfo.text = community.guidelinesForReaders
            textInfo.visibility = if (community.guidelinesForReaders.isNullOrEmpty()) View.GONE else View.VISIBLE
            textMembersCount.text = getString(R.string.members_count, community.counts?.members ?: 0)
            textFollowersCount.text = getString(R.string.followers_count, community.counts?.following ?: 0)
        }
        bindMembership(community)
        // Admins see how many join and ask requests wait for them.
        val isAdmin = community.isAdmin == true
        val pending = (community.counts?.pendingJoinRequests ?: 0) + (community.counts?.pendingAskRequests ?: 0)
        viewDataBinding?.imgAdmin?.visibility = if (isAdmin) View.VISIBLE else View.GONE
        viewDataBinding?.fabCta?.visibility = if (isAdmin) View.VISIBLE else View.GONE
        viewDataBinding?.constraintPendingRequest?.visibility = if (isAdmin && pending > 0) View.VISIBLE else View.GONE
        viewDataBinding?.textRequestsCount?.text = pending.toString()
        feedAdapter?.setData(community.items ?: ArrayList(), -1)
        sendScreenView(community.name ?: "")
    }

    /**
     * Joined members see no join buttons; a pending request shows its status with a cancel
     * button; everyone else can ask to join.
     */
    private fun bindMembership(community: ModelSubCommunityDetails.SubCommunityDetails) {
        viewDataBinding?.includeHeader?.apply {
            val joined = community.isJoined == true
            val requested = community.isRequestedToJoin == true
            btnJoin.visibility = if (!joined && !requested) View.VISIBLE else View.GONE
            btnCancelJoinRequest.visibility = if (!joined && requested) View.VISIBLE else View.GONE
            textJoinStatus.visibility = if (!joined && requested) View.VISIBLE else View.GONE
            textJoinStatus.text = community.joinRequest?.status
            btnFollow.text = getString(if (community.isfollowed == true) R.string.unfollow else R.string.follow)
        }
    }

    private fun bindMemberPreview(members: ArrayList<ModelUser>?) {
        viewDataBinding?.includeHeader?.listMember?.adapter = object : AdapterMembersInfo(members) {
            override fun onItemClick() {
                showMemberLists(details?.isAdmin == true)
            }
        }
    }

    private fun joinCommunity() {
        viewModel?.hitPostJoinCommunity(subCommunityId)
        details?.isRequestedToJoin = true
        details?.let { bindMembership(it) }
        sendEvent("join")
    }

    private fun cancelJoinRequest() {
        val requestId = details?.joinRequest?.requestId
        if (!requestId.isNullOrEmpty()) {
            viewModel?.hitDeleteLeaveCommunity(requestId)
        }
        details?.isRequestedToJoin = false
        details?.let { bindMembership(it) }
        sendEvent("cancel_join_request")
    }

    private fun toggleFollow() {
        val community = details ?: return
        if (community.isfollowed == true) {
            viewModel?.hitDeleteUnFollowCommunity(subCommunityId)
            community.isfollowed = false
        } else {
            viewModel?.hitPostFollowCommunity(subCommunityId)
            community.isfollowed = true
        }
        bindMembership(community)
        sendEvent(if (community.isfollowed == true) "follow" else "unfollow")
    }

    private fun showGuidelines() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = SubCommunitiesDialogJoinRequestInfoBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textGuideline.text = CommonUtils.fromHtml(details?.guidelinesForJoiners)
        val canJoin = details?.isJoined != true && details?.isRequestedToJoin != true
        binding.btnRequests.visibility = if (canJoin) View.VISIBLE else View.GONE
        binding.btnRequests.setOnClickListener {
            joinCommunity()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showEditInfo() {
        val community = details ?: return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = SubCommunitiesDialogEditInfoBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textUser.text = community.name
        binding.textHandle.visibility = View.GONE
        ImageUrlLoader.loadCircleImage(pref.getCurrentUserProfilePicUrl(), binding.imgUser)
        binding.editTextReader.setText(community.guidelinesForReaders)
        binding.editTextJoiner.setText(community.guidelinesForJoiners)
        binding.editTextCreator.setText(community.guidelinesForCreators)
        binding.buttonEdit.setOnClickListener {
            val readers = binding.editTextReader.text?.toString() ?: ""
            val joiners = binding.editTextJoiner.text?.toString() ?: ""
            val creators = binding.editTextCreator.text?.toString() ?: ""
            viewModel?.hitPostEditInfo(subCommunityId, readers, joiners, creators)
            community.guidelinesForReaders = readers
            community.guidelinesForJoiners = joiners
            community.guidelinesForCreators = creators
            viewDataBinding?.includeHeader?.textInfo?.text = readers
            sendEvent("edit_info")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The member lists in a sheet, one tab per view type: viewers get the member list only, admins
     * also the join requests, ask requests and blocked users.
     */
    private fun showMemberLists(asAdmin: Boolean, selectTab: Int = 0) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val binding = SubCommunitiesDialogPendingRequestsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.listPendingRequests.layoutManager = LinearLayoutManager(this)
        val types = if (asAdmin) listOf(ViewType.ADMIN_MEMBER, ViewType.ADMIN_JOIN_REQUEST, ViewType.ADMIN_ASK_QUESTION_REQUEST, ViewType.ADMIN_BLOCKED_USERS)
        else listOf(ViewType.VIEWER)
        types.forEach { binding.tabLayoutFilter.addTab(binding.tabLayoutFilter.newTab().setText(it.type)) }
        binding.tabLayoutFilter.visibility = if (types.size > 1) View.VISIBLE else View.GONE

        val membersAdapter = memberAdapter(dialog)
        val requestsAdapter = requestAdapter()
        viewModel?.modelUsers?.observe(this) { users ->
            if (binding.listPendingRequests.adapter === membersAdapter) {
                membersAdapter.setData(types[binding.tabLayoutFilter.selectedTabPosition.coerceAtLeast(0)].type, users)
                setDataStatus(binding, users.isNullOrEmpty())
            }
        }
        val requestObserver = { type: ViewType, model: ModelJoinRequests? ->
            if (binding.listPendingRequests.adapter === requestsAdapter
                && types.getOrNull(binding.tabLayoutFilter.selectedTabPosition) == type) {
                requestsAdapter.setData(type.type, model?.data?.joinRequests)
                setDataStatus(binding, model?.data?.joinRequests.isNullOrEmpty())
            }
        }
        viewModel?.modelJoinRequests?.observe(this) { requestObserver(ViewType.ADMIN_JOIN_REQUEST, it) }
        viewModel?.modelAskedQuestionRequests?.observe(this) { requestObserver(ViewType.ADMIN_ASK_QUESTION_REQUEST, it) }
        viewModel?.modelBlockedUsers?.observe(this) { requestObserver(ViewType.ADMIN_BLOCKED_USERS, it) }

        binding.tabLayoutFilter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showMemberTab(binding, types[tab.position], membersAdapter, requestsAdapter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        dialog.setOnDismissListener {
            viewModel?.modelJoinRequests?.removeObservers(this)
            viewModel?.modelAskedQuestionRequests?.removeObservers(this)
            viewModel?.modelBlockedUsers?.removeObservers(this)
            viewModel?.modelUsers?.removeObservers(this)
            viewModel?.modelUsers?.observe(this) { bindMemberPreview(it) }
            // Requests may have been answered, so the counts are read again.
            loadDetails()
        }
        dialog.show()
        val start = selectTab.coerceIn(0, types.size - 1)
        if (start == 0) showMemberTab(binding, types[0], membersAdapter, requestsAdapter)
        else binding.tabLayoutFilter.getTabAt(start)?.select()
        sendEvent(if (asAdmin) "admin_lists" else "members")
    }

    private fun showMemberTab(
        binding: SubCommunitiesDialogPendingRequestsBinding, type: ViewType,
        membersAdapter: AdapterMembers, requestsAdapter: AdapterJoinRequests
    ) {
        binding.textDataStatus.visibility = View.GONE
        requestTab = type
        when (type) {
            ViewType.VIEWER, ViewType.ADMIN_MEMBER -> {
                binding.listPendingRequests.adapter = membersAdapter
                membersAdapter.setData(type.type, viewModel?.modelUsers?.value)
                viewModel?.hitGetSubCommunityMembers(subCommunityId)
            }
            ViewType.ADMIN_JOIN_REQUEST -> {
                binding.listPendingRequests.adapter = requestsAdapter
                viewModel?.hitGetJoinCommunityRequests(0, subCommunityId)
            }
            ViewType.ADMIN_ASK_QUESTION_REQUEST -> {
                binding.listPendingRequests.adapter = requestsAdapter
                viewModel?.hitGetAskedQuestionRequests(0, subCommunityId)
            }
            ViewType.ADMIN_BLOCKED_USERS -> {
                binding.listPendingRequests.adapter = requestsAdapter
                viewModel?.hitGetBlockedUsers(subCommunityId, 0)
            }
        }
    }

    private fun setDataStatus(binding: SubCommunitiesDialogPendingRequestsBinding, empty: Boolean) {
        binding.textDataStatus.text = getString(R.string.nodata)
        binding.textDataStatus.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun memberAdapter(dialog: BottomSheetDialog) = object : AdapterMembers() {
        override fun onClickProfile(pos: Int, userHandle: String) {
            openProfile(userHandle)
        }

        override fun onClickRemove(pos: Int, userId: String) {
            viewModel?.hitPostRemoveMember(subCommunityId, userId)
            viewModel?.modelUsers?.value?.let { users ->
                if (pos in users.indices) users.removeAt(pos)
                setData(ViewType.ADMIN_MEMBER.type, users)
            }
            sendEvent("remove_member")
        }

        override fun onClickOption(pos: Int, view: View) {
            val member = viewModel?.modelUsers?.value?.getOrNull(pos) ?: return
            showMemberOptions(member, dialog)
        }
    }

    private fun requestAdapter() = object : AdapterJoinRequests() {
        override fun onClickProfile(pos: Int, userHandle: String) {
            openProfile(userHandle)
        }

        override fun onClickStatus(pos: Int, requestId: String, isReject: Boolean) {
            if (requestTab == ViewType.ADMIN_ASK_QUESTION_REQUEST) {
                viewModel?.hitPostApproveForumQuestionRequest(requestId, isReject)
            } else {
                viewModel?.hitPostApproveJoinRequest(requestId, isReject)
            }
            sendEvent(if (isReject) "reject_request" else "approve_request")
        }

        override fun onClickBlock(pos: Int, userId: String) {
            // In the blocked list the same button unblocks.
            if (requestTab == ViewType.ADMIN_BLOCKED_USERS) {
                viewModel?.hitPostUnBlockUserRequest(subCommunityId, userId)
                sendEvent("unblock_user")
            } else {
                viewModel?.hitPostBlockUserRequest(subCommunityId, userId)
                sendEvent("block_user")
            }
        }
    }

    /**
     * Admin options for one member: make or remove admin, and for the user's own row, give up
     * admin rights.
     */
    private fun showMemberOptions(member: ModelUser, parent: BottomSheetDialog) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding = SubCommunitiesDialogOptionsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val isSelf = member.userId == pref.getCurrentUserId()
        val isAdmin = member.is_admin == true
        binding.textAdminStatus.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding.textAdminStatus.text = getString(if (isAdmin) R.string.remove_admin else R.string.make_admin)
        binding.textRemoveSelfAdminStatus.visibility = if (isSelf && isAdmin) View.VISIBLE else View.GONE
        binding.textAdminStatus.setOnClickListener {
            viewModel?.hitPutManageAdminStatus(subCommunityId, member.userId, !isAdmin)
            member.is_admin = !isAdmin
            viewModel?.modelUsers?.value = viewModel?.modelUsers?.value
            sendEvent(if (isAdmin) "remove_admin" else "make_admin")
            dialog.dismiss()
        }
        binding.textRemoveSelfAdminStatus.setOnClickListener {
            viewModel?.hitPutManageAdminStatus(subCommunityId, member.userId, false, true)
            sendEvent("remove_self_admin")
            dialog.dismiss()
            parent.dismiss()
        }
        dialog.show()
    }

    private fun openProfile(userHandle: String) {
        AssociationUtils.openProfile(this, userHandle)?.let { startActivity(it) }
        sendEvent("profile")
    }

    private fun showNoData(message: String) {
        viewDataBinding?.swipeContainer?.isRefreshing = false
        viewDataBinding?.constraintNoData?.root?.visibility = View.VISIBLE
        viewDataBinding?.constraintNoData?.txtMessage?.text = message
    }

    override fun onSuccess(type: Int?, model: Any?) {
        when (type) {
            ApiType.SubCommunityDetails.type, ApiType.SubCommunityFeed.type ->
                if (model is ModelSubCommunityDetails) bindDetails(model)
            ApiType.RemoveAdminAccess.type -> loadDetails()
        }
    }

    override fun handleError(type: Int?, throwable: Throwable?) {
        viewDataBinding?.swipeContainer?.isRefreshing = false
        // Only a failed details request leaves the screen without content.
        if (type == ApiType.SubCommunityDetails.type && details == null) {
            showNoData(if (isNetworkConnected()) getString(R.string.unknown_error) else getString(R.string.nointernet))
        } else {
            CommonUtils().showToast(this, throwable?.message ?: getString(R.string.unknown_error))
        }
    }

    private fun sendEvent(label: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", label)
            bundle.putString("id", subCommunityId)
            ga.sendFBEvents(this, getString(R.string.category_sub_community), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendScreenView(label: String) {
        try {
            ga.sendFirebaseScreenViewEvent(getString(R.string.category_sub_community), label, "sub_community_details")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): SubCommunitiesActivityDetailsBinding {
        return SubCommunitiesActivityDetailsBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ViewModelSubCommunities {
        return ViewModelProvider(this, factory).get(ViewModelSubCommunities::class.java)
    }
}
